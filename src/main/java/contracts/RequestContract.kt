package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Asks for one permission; the result (a Boolean grant) is handed on untyped, to the crop screens' shared callbacks. */
class RequestContract(private val kind: Int) : ActivityResultContract<String, Any>() {
    private val request = ActivityResultContracts.RequestPermission()

    override fun createIntent(context: Context, input: String): Intent = request.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any = request.parseResult(resultCode, intent)

    override fun getSynchronousResult(context: Context, input: String): SynchronousResult<Any>? =
        request.getSynchronousResult(context, input)?.let { SynchronousResult(it.value as Any) }
}

package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Starts an activity for its result; the ActivityResult is handed on untyped, to the crop screens' shared callbacks. */
class StartForResultContract : ActivityResultContract<Intent, Any>() {
    private val start = ActivityResultContracts.StartActivityForResult()

    override fun createIntent(context: Context, input: Intent): Intent = start.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any = start.parseResult(resultCode, intent)
}

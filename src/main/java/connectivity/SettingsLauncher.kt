package connectivity

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import com.applovin.impl.a.a.e_2
import com.telvinia.army.police.uniform.photo.editor.databinding.NoInternetBinding

/** The "no internet" dialog: its button opens the Wi-Fi settings, its other one closes it. */
class SettingsLauncher(activity: Activity) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = NoInternetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.settingsBtn.setOnClickListener(e_2(this, 11))
        binding.retryBtn.setOnClickListener { dismiss() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

package connectivity

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import app.dispatch.DispatchClickListener
import com.telvinia.army.police.uniform.photo.editor.databinding.NoInternetBinding

/** The "no internet" dialog: its button opens the Wi-Fi settings, its other one closes it. */
class SettingsLauncher(activity: Activity) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = NoInternetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.settingsBtn.setOnClickListener(DispatchClickListener(this, 11))
        binding.retryBtn.setOnClickListener { dismiss() }
    }
}

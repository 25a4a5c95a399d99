/*
 * Handles the offline screen's two buttons. Retry checks the network again; when it is up, the app
 * restarts at the splash screen, and otherwise a short toast says there is still no connection.
 * Settings opens the system Wi-Fi settings and leaves this screen underneath.
 */
package com.telvinia.army.police.uniform.photo.editor.activities

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast
import app.ads.BaseActivity
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.NoInternetBinding
import util.ErrorLogger

/** Shown when the app starts offline: retry once connected, or open the Wi-Fi settings. */
class NoInternetActivity : BaseActivity<NoInternetBinding>(NoInternetBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.retryBtn.setOnClickListener {
            if (ErrorLogger.isNetworkAvailable(this)) {
                // CLEAR_TASK together with NEW_TASK empties the task, so back from the splash
                // screen cannot land here.
                startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            } else {
                Toast.makeText(this, R.string.no_internet, Toast.LENGTH_SHORT).show()
            }
        }
        binding.settingsBtn.setOnClickListener { startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }
    }
}

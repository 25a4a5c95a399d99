/*
 * Base class for view-binding activities. attachBaseContext reads the saved language from
 * App_Preferences, makes it the default locale and wraps the context in a configuration with that
 * locale and layout direction. onCreate builds the binding with the constructor lambda, keeps the
 * screen on and sets the content view. It then logs an analytics event and requests consent, each
 * inside runCatching so that a failure does not stop creation. onDestroy dismisses the lazily
 * created SettingsLauncher dialog if it is showing.
 */
package app.ads

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import ui.ConsentManager
import connectivity.SettingsLauncher
import java.util.Locale

abstract class BaseActivity<VB : ViewBinding>(private val bindingInflater: (LayoutInflater) -> VB) :
    AppCompatActivity() {

    companion object{const val  DEFAULT_VALUE = 0}

    override fun attachBaseContext(context: Context) {
        val sharedPref: SharedPreferences =
            context.getSharedPreferences("App_Preferences", Context.MODE_PRIVATE)
        val language = sharedPref.getString("languageKey", "").toString()

        val locale = Locale(language)
        Locale.setDefault(locale)

        val configuration: Configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        super.attachBaseContext(ContextWrapper (context.createConfigurationContext(configuration)))
    }

    /**
     * Assigned only in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set
    /**
     * The JVM name keeps the generated getter from clashing with the explicit getLoadingDialog
     * function below.
     */
    @get:JvmName("lazyLoadingDialog")
    private val loadingDialog by lazy { SettingsLauncher(this) }

    fun getLoadingDialog(): SettingsLauncher = loadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingInflater.invoke(layoutInflater)
        binding.root.keepScreenOn = true
        setContentView(binding.root)

        runCatching {
            Firebase.analytics
                .logEvent("BaseActivity", Bundle().apply { putString(FirebaseAnalytics.Param.SCREEN_NAME, "") })
        }

        runCatching {
            ConsentManager(this).gatherConsent(this) { consentError ->  }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calling getLoadingDialog here creates the dialog if it was never used.
        runCatching { if (getLoadingDialog().isShowing) getLoadingDialog().dismiss() }
    }
}

/*
 * Routes clicks from many views through one listener: type picks a branch of onClick, which casts
 * target to the class that branch needs and acts on it. Branches 0 to 2 pass target and the
 * clicked view to static handlers. The others clear a text field, toggle password masking, finish
 * an activity, store a preference before opening onboarding, or open Wi-Fi settings. Only branches
 * 0 to 2 use the view.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.applovin.impl.a.a.a_2
import app.dispatch.ClearableTextField
import app.dispatch.PasswordToggleField
import app.dispatch.Updatable
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.datepicker.CalendarSelectorToggle
import com.telvinia.army.police.uniform.photo.editor.activities.GalleryActivity
import com.telvinia.army.police.uniform.photo.editor.activities.LanguageActivity
import com.telvinia.army.police.uniform.photo.editor.activities.OnboardingActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SeeAllActivity
import com.telvinia.army.police.uniform.photo.editor.activities.StickerListActivity
import connectivity.SettingsLauncher

/**
 * One listener class serves many click targets. type picks the branch, and target must have the type that
 * branch casts to, or the cast throws ClassCastException.
 */
class DispatchClickListener(@JvmField val target: Any?, @JvmField val type: Int) : View.OnClickListener {
    // type selects which click action runs on target
    override fun onClick(view: View) {
        // Branches 0 to 2 cast with nullable types, so a null target is passed on; every later
        // branch casts to a non-null type and fails on a null target.
        when (type) {
            0 -> {
                a_2.f(target as a_2?, view)
            }

            1 -> {
                com.applovin.impl.a.a.b.a.c_2.a(target as com.applovin.impl.a.a.b.a.c_2?, view)
            }

            2 -> {
                MaxNativeAdView.b(target as MaxNativeAd?, view)
            }

            3 -> {
                val picker = target as CalendarSelectorToggle
                picker.toggle()
                throw NullPointerException()
            }

            4 -> {
                val clearField = target as ClearableTextField
                val editText = clearField.editText
                // Nothing happens when the field has no editText; otherwise the text is emptied in
                // place, and refreshState runs even when the text itself was null.
                if (editText != null) {
                    val text = editText.text
                    if (text != null) {
                        text.clear()
                    }
                    clearField.refreshState()
                }
            }

            5 -> {
                (target as Updatable).update()
            }

            6 -> {
                val passwordField = target as PasswordToggleField
                val et = passwordField.textView
                if (et != null) {
                    // The caret offset is read before masking changes and restored afterwards, so
                    // a caret at 4 in an 8-character password stays at 4.
                    val pos = et.selectionEnd
                    val current = passwordField.textView
                    // Masking counts as on only when the current method is a
                    // PasswordTransformationMethod; any other method, or none, switches masking
                    // on.
                    val isHidden = current != null && current.transformationMethod is PasswordTransformationMethod
                    if (isHidden) {
                        passwordField.textView.transformationMethod = null
                    } else {
                        passwordField.textView.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no selection, and the restore is then
                    // skipped.
                    if (pos >= 0) {
                        passwordField.textView.setSelection(pos)
                    }
                    passwordField.refreshState()
                }
            }

            7 -> {
                val activity = target as GalleryActivity
                activity.finish()
            }

            8 -> {
                // The flag is stored before onboarding starts, and the language screen is not
                // finished here.
                val context = target as LanguageActivity
                // apply writes the flag asynchronously, so onboarding may start before it
                // reaches disk.
                context.getSharedPreferences("IS_LANGUAGE_SET", Context.MODE_PRIVATE).edit().apply {
                    putBoolean("IS_FIRST_TIME", true)
                    apply()
                }
                context.startActivity(Intent(context, OnboardingActivity::class.java))
            }

            9 -> {
                val activity = target as SeeAllActivity
                activity.finish()
            }

            10 -> {
                val activity = target as StickerListActivity
                activity.finish()
            }

            else -> {
                // Any type outside 0 to 10 lands here, so target must then be a SettingsLauncher.
                val settingsLauncher = target as SettingsLauncher
                settingsLauncher.context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }
}

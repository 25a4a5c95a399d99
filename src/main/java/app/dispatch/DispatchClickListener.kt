package com.applovin.impl.a.a

import android.content.Intent
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.dispatch.ClearableTextField
import app.dispatch.PasswordToggleField
import app.dispatch.Updatable
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.android.material.datepicker.n_2
import com.telvinia.army.police.uniform.photo.editor.activities.GalleryActivity
import com.telvinia.army.police.uniform.photo.editor.activities.LanguageActivity
import com.telvinia.army.police.uniform.photo.editor.activities.OnboardingActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SeeAllActivity
import com.telvinia.army.police.uniform.photo.editor.activities.StickerListActivity
import connectivity.SettingsLauncher

/**
 * One listener class serves many click targets. a picks the branch, and b must have the type that
 * branch casts to, or the cast throws ClassCastException.
 */
class e_2(@JvmField val b: Any?, @JvmField val a: Int) : View.OnClickListener {
    // a selects which click action runs on b
    override fun onClick(view: View) {
        when (a) {
            0 -> {
                a_2.f(b as a_2?, view)
            }

            1 -> {
                com.applovin.impl.a.a.b.a.c_2.a(b as com.applovin.impl.a.a.b.a.c_2?, view)
            }

            2 -> {
                MaxNativeAdView.b(b as MaxNativeAd?, view)
            }

            3 -> {
                val picker = b as n_2
                n_2.y
                picker.b()
                throw NullPointerException()
            }

            4 -> {
                val clearField = b as ClearableTextField
                val editText = clearField.editText
                // With no edit text, nothing is cleared and refreshState is not called either.
                if (editText != null) {
                    val text = editText.text
                    if (text != null) {
                        text.clear()
                    }
                    // refreshState runs after the clear so the field's state matches the now empty
                    // text.
                    clearField.refreshState()
                }
            }

            5 -> {
                (b as Updatable).update()
            }

            6 -> {
                val passwordField = b as PasswordToggleField
                val et = passwordField.textView
                if (et != null) {
                    // The cursor position is read before the transformation method is swapped so
                    // it can be restored afterwards.
                    val pos = et.selectionEnd
                    val current = passwordField.textView
                    // The text counts as hidden only while a PasswordTransformationMethod is set.
                    // Any other method, or none, makes the click hide it.
                    val isHidden = current != null && current.transformationMethod is PasswordTransformationMethod
                    if (isHidden) {
                        passwordField.textView.transformationMethod = null
                    } else {
                        passwordField.textView.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when there is no selection, and setSelection rejects a
                    // negative index.
                    if (pos >= 0) {
                        passwordField.textView.setSelection(pos)
                    }
                    passwordField.refreshState()
                }
            }

            7 -> {
                val activity = b as GalleryActivity
                val defaultMode = GalleryActivity.DEFAULT_MODE
                activity.finish()
            }

            8 -> {
                val context = b as LanguageActivity
                val defaultMode = LanguageActivity.DEFAULT_MODE
                // Mode 0 is MODE_PRIVATE. apply writes the flag asynchronously, so onboarding may
                // start before it reaches disk.
                context.getSharedPreferences("IS_LANGUAGE_SET", 0).edit().apply {
                    putBoolean("IS_FIRST_TIME", true)
                    apply()
                }
                context.startActivity(Intent(context, OnboardingActivity::class.java))
            }

            9 -> {
                val activity = b as SeeAllActivity
                val defaultMode = SeeAllActivity.DEFAULT_MODE
                activity.finish()
            }

            10 -> {
                val activity = b as StickerListActivity
                val defaultMode = StickerListActivity.DEFAULT_MODE
                activity.finish()
            }

            else -> {
                // Any a outside 0 to 10 lands here, so b must then be a SettingsLauncher.
                val settingsLauncher = b as SettingsLauncher
                val defaultValue = SettingsLauncher.DEFAULT_VALUE
                settingsLauncher.context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }
}

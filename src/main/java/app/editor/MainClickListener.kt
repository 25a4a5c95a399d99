/*
 * Routes taps on the main dashboard, by a fixed integer action, to the drawer, the suits list, the
 * special screen, the sticker list, the see-all gallery or the in-app screen. Most navigation
 * branches first log a named analytics event inside runCatching, so a failing analytics call
 * cannot stop the navigation that follows. The two suits branches also save the chosen type in the
 * SUITS_TYPE preferences before starting the activity. The gallery branch checks the media read
 * permission first and hands a missing permission to MediaPermissionCheck on an IO coroutine.
 */
package app.editor

import analytics.AnalyticsProvider
import android.Manifest
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.view.GravityCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvinia.army.police.uniform.photo.editor.activities.InAppActivity
import com.telvinia.army.police.uniform.photo.editor.activities.MainActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SeeAllActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SpecialActivity
import com.telvinia.army.police.uniform.photo.editor.activities.StickerListActivity
import com.telvinia.army.police.uniform.photo.editor.activities.SuitsListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainClickListener(private val mainActivity: MainActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        mainActivity.apply {
            // Action map: 0 opens the drawer, 1 shows men police suits, 2 shows women police
            // suits, 3 opens the special screen, 4 shows cap stickers, 5 opens the gallery, 6
            // shows glasses stickers and 7 opens the in-app screen; any other value closes the
            // drawers and then opens the in-app screen.
            when (action) {
                0 -> {
                    binding.drawerLayout.openDrawer(GravityCompat.START)
                }
                1 -> {
                    runCatching {
                        AnalyticsProvider.getAnalytics().apply {
                            // Every analytics event in this listener sends SCREEN_NAME as an empty
                            // string.
                            logEvent("Suits_men_dashboard", Bundle().apply {
                                putString(
                                    FirebaseAnalytics.Param.SCREEN_NAME,
                                    ""
                                )
                            })
                        }
                    }
                    // The choice is kept in the SUITS_TYPE preference beyond this screen and is
                    // also passed as the intent's "type" extra; apply() updates the in-memory
                    // preferences at once and writes them to disk in the background.
                    val suitsShared = getSharedPreferences("SUITS_TYPE", MODE_PRIVATE)
                    val edit = suitsShared.edit()
                    edit.putString("SUITS_TYPE", "menPolice")
                    edit.apply()
                    startActivity(Intent(this, SuitsListActivity::class.java).apply {
                        putExtra("type", "menPolice")
                    })
                }
                2 -> {
                    runCatching {
                        AnalyticsProvider.getAnalytics().apply {
                            logEvent("Suits_women_dashboard", Bundle().apply {
                                putString(
                                    FirebaseAnalytics.Param.SCREEN_NAME,
                                    ""
                                )
                            })
                        }
                    }
                    val suitsShared = getSharedPreferences("SUITS_TYPE", MODE_PRIVATE)
                    val edit = suitsShared.edit()
                    edit.putString("SUITS_TYPE", "womenPolice")
                    edit.apply()
                    startActivity(Intent(this, SuitsListActivity::class.java).apply {
                        putExtra("type", "womenPolice")
                    })
                }
                3 -> {
                    runCatching {
                        AnalyticsProvider.getAnalytics().apply {
                            logEvent("Suits_army_dashboard", Bundle().apply {
                                putString(
                                    FirebaseAnalytics.Param.SCREEN_NAME,
                                    ""
                                )
                            })
                        }
                    }
                    // Unlike actions 1 and 2, the special screen gets no extra and no saved
                    // preference.
                    startActivity(
                        Intent(this, SpecialActivity::class.java)
                    )
                }
                4 -> {
                    runCatching {
                        AnalyticsProvider.getAnalytics().apply {
                            logEvent("cap_dashboard", Bundle().apply {
                                putString(
                                    FirebaseAnalytics.Param.SCREEN_NAME,
                                    ""
                                )
                            })
                        }
                    }
                    // Sticker branches use the extra key "Type" with a capital T, unlike the suits
                    // key "type"; the value is "caps" here and "glasses" in action 6.
                    startActivity(Intent(this, StickerListActivity::class.java).apply {
                        putExtra("Type", "caps")
                    })
                }
                5 -> {

                    // From Android 13 (API 33), READ_MEDIA_IMAGES takes the place of the storage
                    // read permission for images, so the permission checked depends on the running
                    // SDK.
                    if (ActivityCompat.checkSelfPermission(this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(
                            Intent(this, SeeAllActivity::class.java)
                        )
                    } else {

                        // Without the permission, no screen opens here; MediaPermissionCheck runs
                        // in a new IO-dispatched scope that is not tied to the activity's
                        // lifecycle.
                        CoroutineScope(Dispatchers.IO).launch {
                            MediaPermissionCheck(mainActivity = mainActivity).invoke()
                        }

                    }

                }
                6 -> {

                    runCatching {
                        AnalyticsProvider.getAnalytics().apply {
                            logEvent("glasses_dashboard", Bundle().apply {
                                putString(
                                    FirebaseAnalytics.Param.SCREEN_NAME,
                                    ""
                                )
                            })
                        }
                    }

                    startActivity(
                        Intent(this, StickerListActivity::class.java).apply {
                            putExtra("Type", "glasses")
                        }
                    )
                }
                // Action 7 opens the in-app screen without logging an event and without closing
                // the drawer.
                7 -> {

                    startActivity(
                        Intent(this, InAppActivity::class.java)
                    )

                }
                else -> {
                    // Closing the drawers first means the drawer is already shut when the user
                    // comes back from InAppActivity.
                    binding.drawerLayout.closeDrawers()
                    startActivity(
                        Intent(this, InAppActivity::class.java)
                    )
                }
            }
        }
    }
}

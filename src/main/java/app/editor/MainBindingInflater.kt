/*
 * Builds ActivityMainBinding by inflating activity_main and looking up each required child view by
 * id in a fixed order. Each lookup runs only if the one before it succeeded. Found views are
 * passed to the binding constructor. Some views are only checked for presence and are not kept.
 * The first missing view stops the chain, and the method throws with that view's resource name.
 */
package app.editor

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityMainBinding
import views.ViewFinder
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.navigation.NavigationView
import com.telvinia.army.police.uniform.photo.editor.R

object MainBindingInflater : (LayoutInflater) -> ActivityMainBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMainBinding {
        // Inflates with no parent and without attaching, so the inflated root becomes the binding
        // root and the caller decides where it goes.
        val localView = inflater.inflate(R.layout.activity_main, null, false)
        // Remembers the id of the view being looked up, for the error message
        var missingId = R.id.bannerView
        // A null result from ViewFinder counts as missing. Every later lookup sits inside this
        // null check.
        val bannerView = ViewFinder.findChildViewById<FrameLayout>(R.id.bannerView, localView)
        if (bannerView != null) {
            // missingId is updated before each lookup, so when a lookup fails it already names the
            // view that failed.
            missingId = R.id.capBtn
            val capBtn = ViewFinder.findChildViewById<LinearLayout>(R.id.capBtn, localView)
            if (capBtn != null) {
                missingId = R.id.creationBtn
                val creationBtn = ViewFinder.findChildViewById<LinearLayout>(R.id.creationBtn, localView)
                if (creationBtn != null) {
                    // The layout root itself is used as the DrawerLayout. If the root is another
                    // type, the cast throws ClassCastException, but only once bannerView, capBtn
                    // and creationBtn have all been found.
                    val drawerLayout = localView as DrawerLayout
                    missingId = R.id.glassesBtn
                    val glassesBtn = ViewFinder.findChildViewById<LinearLayout>(R.id.glassesBtn, localView)
                    if (glassesBtn != null) {
                        missingId = R.id.ivMenu
                        val ivMenu = ViewFinder.findChildViewById<ImageView>(R.id.ivMenu, localView)
                        if (ivMenu != null) {
                            missingId = R.id.layout
                            // The layout, linearLayout, linearLayout2 and textView9 lookups only
                            // check that the view exists. Their results are not passed to the
                            // binding.
                            if (ViewFinder.findChildViewById<ConstraintLayout>(R.id.layout, localView) != null) {
                                missingId = R.id.linearLayout
                                if (ViewFinder.findChildViewById<LinearLayout>(R.id.linearLayout, localView) != null) {
                                    missingId = R.id.linearLayout2
                                    if (ViewFinder.findChildViewById<LinearLayout>(R.id.linearLayout2, localView) != null) {
                                        missingId = R.id.menBtn
                                        val menBtn = ViewFinder.findChildViewById<LinearLayout>(R.id.menBtn, localView)
                                        if (menBtn != null) {
                                            missingId = R.id.navView
                                            // navView must be a NavigationView and
                                            // shimmerBannerView below must be a
                                            // ShimmerFrameLayout, matching the binding's field
                                            // types.
                                            val navView = ViewFinder.findChildViewById<NavigationView>(R.id.navView, localView)
                                            if (navView != null) {
                                                missingId = R.id.premiumBtn
                                                val premiumBtn = ViewFinder.findChildViewById<ImageView>(R.id.premiumBtn, localView)
                                                if (premiumBtn != null) {
                                                    missingId = R.id.shimmerBannerView
                                                    val shimmerBannerView = ViewFinder.findChildViewById<ShimmerFrameLayout>(
                                                        R.id.shimmerBannerView,
                                                        localView
                                                    )
                                                    if (shimmerBannerView != null) {
                                                        missingId = R.id.specialBtn
                                                        val specialBtn = ViewFinder.findChildViewById<LinearLayout>(
                                                            R.id.specialBtn,
                                                            localView
                                                        )
                                                        if (specialBtn != null) {
                                                            missingId = R.id.textView9
                                                            if (ViewFinder.findChildViewById<TextView>(R.id.textView9, localView) != null) {
                                                                missingId = R.id.womenBtn
                                                                val womenBtn = ViewFinder.findChildViewById<LinearLayout>(
                                                                    R.id.womenBtn,
                                                                    localView
                                                                )
                                                                if (womenBtn != null) {
                                                                    // The arguments must follow the binding
                                                                    // constructor's parameter order. drawerLayout fills
                                                                    // both the first and the fifth position.
                                                                    return ActivityMainBinding(
                                                                        drawerLayout,
                                                                        bannerView,
                                                                        capBtn,
                                                                        creationBtn,
                                                                        drawerLayout,
                                                                        glassesBtn,
                                                                        ivMenu,
                                                                        menBtn,
                                                                        navView,
                                                                        premiumBtn,
                                                                        shimmerBannerView,
                                                                        specialBtn,
                                                                        womenBtn
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if bannerView and capBtn are
        // found but creationBtn is not, missingId is R.id.creationBtn. getResourceName then gives
        // a "package:id/creationBtn" style name for the message.
        val resourceName = localView.resources.getResourceName(missingId)
        // The method never returns null. A missing view always surfaces as this exception to the
        // caller.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

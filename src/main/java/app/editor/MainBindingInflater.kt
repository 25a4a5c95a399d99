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

/**
 * Inflates activity_main and returns its binding only if every required child is found; otherwise
 * it throws, naming the first id that was missing.
 */
object MainBindingInflater : (LayoutInflater) -> ActivityMainBinding {
    override fun invoke(inflater: LayoutInflater): ActivityMainBinding {
        // Inflated with no parent and not attached; the caller has to attach the returned root
        // itself.
        val localView = inflater.inflate(R.layout.activity_main, null, false)
        // Remembers the id of the view being looked up, for the error message
        var missingId = R.id.bannerView
        // Lookups run in a fixed order, and missingId is set before each one, so on failure it
        // holds the id of the first view not found. A view that exists but has a different type
        // throws ClassCastException instead of the missing-view error.
        val bannerView = ViewFinder.findChildView(R.id.bannerView, localView) as FrameLayout?
        if (bannerView != null) {
            missingId = R.id.capBtn
            val capBtn = ViewFinder.findChildView(R.id.capBtn, localView) as LinearLayout?
            if (capBtn != null) {
                missingId = R.id.creationBtn
                val creationBtn = ViewFinder.findChildView(R.id.creationBtn, localView) as LinearLayout?
                if (creationBtn != null) {
                    // The root must be a DrawerLayout or this cast throws. It is passed twice to
                    // the binding below.
                    val drawerLayout = localView as DrawerLayout
                    missingId = R.id.glassesBtn
                    val glassesBtn = ViewFinder.findChildView(R.id.glassesBtn, localView) as LinearLayout?
                    if (glassesBtn != null) {
                        missingId = R.id.ivMenu
                        val ivMenu = ViewFinder.findChildView(R.id.ivMenu, localView) as ImageView?
                        if (ivMenu != null) {
                            // This id comes from another package's R class, so the layout must
                            // contain a view with exactly that id.
                            missingId = R.id.layout
                            // Checked only for presence. The view is not stored in the binding.
                            if ((ViewFinder.findChildView(R.id.layout, localView) as ConstraintLayout?) != null) {
                                missingId = R.id.linearLayout
                                // Presence-only check, like linearLayout2 and textView9 below;
                                // none of them reaches the binding.
                                if ((ViewFinder.findChildView(R.id.linearLayout, localView) as LinearLayout?) != null) {
                                    missingId = R.id.linearLayout2
                                    if ((ViewFinder.findChildView(R.id.linearLayout2, localView) as LinearLayout?) != null) {
                                        missingId = R.id.menBtn
                                        val menBtn = ViewFinder.findChildView(R.id.menBtn, localView) as LinearLayout?
                                        if (menBtn != null) {
                                            missingId = R.id.navView
                                            val navView = ViewFinder.findChildView(R.id.navView, localView) as NavigationView?
                                            if (navView != null) {
                                                missingId = R.id.premiumBtn
                                                val premiumBtn = ViewFinder.findChildView(R.id.premiumBtn, localView) as ImageView?
                                                if (premiumBtn != null) {
                                                    missingId = R.id.shimmerBannerView
                                                    val shimmerBannerView = ViewFinder.findChildView(
                                                        R.id.shimmerBannerView,
                                                        localView
                                                    ) as ShimmerFrameLayout?
                                                    if (shimmerBannerView != null) {
                                                        missingId = R.id.specialBtn
                                                        val specialBtn = ViewFinder.findChildView(
                                                            R.id.specialBtn,
                                                            localView
                                                        ) as LinearLayout?
                                                        if (specialBtn != null) {
                                                            missingId = R.id.textView9
                                                            if ((ViewFinder.findChildView(R.id.textView9, localView) as TextView?) != null) {
                                                                missingId = R.id.womenBtn
                                                                val womenBtn = ViewFinder.findChildView(
                                                                    R.id.womenBtn,
                                                                    localView
                                                                ) as LinearLayout?
                                                                if (womenBtn != null) {
                                                                    // Reached only when every lookup above returned
                                                                    // non-null. Argument order must match the binding's
                                                                    // constructor.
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
        // Builds the message from the full resource name rather than the raw integer id.
        val resourceName = localView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}

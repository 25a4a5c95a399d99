/*
 * Builds the view binding for the activity_inapp layout by inflating it detached and then looking
 * up 23 child views in a fixed order. Each step stores the id it is about to look up in one shared
 * variable before the lookup. When any lookup returns null, control drops out of the nested ifs to
 * a single throw, which names the view that was missing. Nine of the views are only required to
 * exist: imageView2, linearLayout4, the third TextView of each plan card, and textView, textView5,
 * textView6 and textView7. The binding keeps the root and the other fourteen views. The one
 * instance lives in the companion and is used as a plain (LayoutInflater) -> ActivityInappBinding
 * function.
 */
package app.editor

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityInappBinding

/**
 * The constructor is private, so INFLATER is the only instance. The class has no fields, so that
 * one instance can be reused for every inflation.
 */
class InAppBindingInflater private constructor() : (LayoutInflater) -> ActivityInappBinding {
    companion object {
        /**
         * Shared function object. Calling INFLATER(layoutInflater) inflates a fresh layout and
         * returns a new binding each time.
         */
        val INFLATER = InAppBindingInflater()
    }

    // Binds activity_inapp; on failure reports the id of the first missing view
    override fun invoke(inflater: LayoutInflater): ActivityInappBinding {
        // Inflated with a null parent and attachToRoot false. The returned root is detached and
        // has no parent layout params, so the caller has to attach it, for example as the
        // activity's content view.
        val rootView = inflater.inflate(R.layout.activity_inapp, null, false)
        // id begins at the first view to be checked, and every later step reassigns it before its
        // own lookup. At the throw it therefore holds exactly the id whose lookup came back null.
        // For example, if closeBtn and imageView2 exist but linearLayout4 does not, id is
        // linearLayout4 when control falls through.
        var id = R.id.closeBtn
        // findChildViewById searches rootView's descendants for the id. closeBtn is kept in a
        // local so it can be passed to the binding constructor at the end.
        val closeBtn = ViewBindings.findChildViewById<ImageView>(rootView, id)
        if (closeBtn != null) {
            id = R.id.imageView2
            // imageView2 must be present, but its reference is thrown away and never stored in the
            // binding.
            if (ViewBindings.findChildViewById<ImageView>(rootView, id) != null) {
                id = R.id.linearLayout4
                // linearLayout4 is likewise checked for presence only. Removing it from the layout
                // would still make inflation throw, even though nothing in the binding points to
                // it.
                if (ViewBindings.findChildViewById<LinearLayout>(rootView, id) != null) {
                    id = R.id.manageSubscription
                    // manageSubscription is kept and passed to the binding.
                    val manageSubscription = ViewBindings.findChildViewById<TextView>(rootView, id)
                    if (manageSubscription != null) {
                        // Each plan card is checked the same way: a ConstraintLayout container,
                        // then three TextViews. The container and the first two TextViews are
                        // kept; the third only has to exist.
                        id = R.id.plan1
                        val plan1 = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)
                        if (plan1 != null) {
                            id = R.id.plan11
                            val plan11 = ViewBindings.findChildViewById<TextView>(rootView, id)
                            if (plan11 != null) {
                                id = R.id.plan12
                                val plan12 = ViewBindings.findChildViewById<TextView>(rootView, id)
                                if (plan12 != null) {
                                    id = R.id.plan13
                                    // plan13 is the third TextView of the first card, so it is
                                    // checked here but not kept.
                                    if (ViewBindings.findChildViewById<TextView>(rootView, id) != null) {
                                        // The second card starts here and repeats the first card's
                                        // pattern, with plan2 as the container, plan21 and plan22
                                        // kept, and plan23 checked only.
                                        id = R.id.plan2
                                        val plan2 =
                                            ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)
                                        if (plan2 != null) {
                                            id = R.id.plan21
                                            val plan21 =
                                                ViewBindings.findChildViewById<TextView>(rootView, id)
                                            if (plan21 != null) {
                                                id = R.id.plan22
                                                val plan22 =
                                                    ViewBindings.findChildViewById<TextView>(rootView, id)
                                                if (plan22 != null) {
                                                    id = R.id.plan23
                                                    // plan23 must exist, but like plan13 it gets no
                                                    // field in the binding.
                                                    if (ViewBindings.findChildViewById<TextView>(
                                                            rootView,
                                                            id
                                                        ) != null
                                                    ) {
                                                        // The third card follows the same pattern with
                                                        // plan3, plan31, plan32 and plan33.
                                                        id = R.id.plan3
                                                        val plan3 =
                                                            ViewBindings.findChildViewById<ConstraintLayout>(
                                                                rootView,
                                                                id
                                                            )
                                                        if (plan3 != null) {
                                                            id = R.id.plan31
                                                            val plan31 =
                                                                ViewBindings.findChildViewById<TextView>(
                                                                    rootView,
                                                                    id
                                                                )
                                                            if (plan31 != null) {
                                                                id = R.id.plan32
                                                                val plan32 =
                                                                    ViewBindings.findChildViewById<TextView>(
                                                                        rootView,
                                                                        id
                                                                    )
                                                                if (plan32 != null) {
                                                                    id = R.id.plan33
                                                                    // plan33 is the last presence-only card text. After
                                                                    // it, the footer views are looked up.
                                                                    if (ViewBindings.findChildViewById<TextView>(
                                                                            rootView,
                                                                            id
                                                                        ) != null
                                                                    ) {
                                                                        // privacyPolicy, subscribeBtn and termsConditions
                                                                        // are all kept for the binding.
                                                                        id = R.id.privacyPolicy
                                                                        val privacyPolicy =
                                                                            ViewBindings.findChildViewById<TextView>(
                                                                                rootView,
                                                                                id
                                                                            )
                                                                        if (privacyPolicy != null) {
                                                                            id = R.id.subscribeBtn
                                                                            // The type argument is not checked by the lookup
                                                                            // itself. If the layout had a view of another class
                                                                            // under this id, the failure would be a
                                                                            // ClassCastException, not the missing-view error
                                                                            // below.
                                                                            val subscribeBtn =
                                                                                ViewBindings.findChildViewById<MaterialButton>(
                                                                                    rootView,
                                                                                    id
                                                                                )
                                                                            if (subscribeBtn != null) {
                                                                                id = R.id.termsConditions
                                                                                val termsConditions =
                                                                                    ViewBindings.findChildViewById<TextView>(
                                                                                        rootView,
                                                                                        id
                                                                                    )
                                                                                if (termsConditions != null) {
                                                                                    // The last four lookups, textView then textView5,
                                                                                    // textView6 and textView7, are presence checks only.
                                                                                    // All four must exist for inflation to succeed.
                                                                                    id = R.id.textView
                                                                                    if (ViewBindings.findChildViewById<TextView>(
                                                                                            rootView,
                                                                                            id
                                                                                        ) != null
                                                                                    ) {
                                                                                        id = R.id.textView5
                                                                                        if (ViewBindings.findChildViewById<TextView>(
                                                                                                rootView,
                                                                                                id
                                                                                            ) != null
                                                                                        ) {
                                                                                            id = R.id.textView6
                                                                                            if (ViewBindings.findChildViewById<TextView>(
                                                                                                    rootView,
                                                                                                    id
                                                                                                ) != null
                                                                                            ) {
                                                                                                id = R.id.textView7
                                                                                                if (ViewBindings.findChildViewById<TextView>(
                                                                                                        rootView,
                                                                                                        id
                                                                                                    ) != null
                                                                                                ) {
                                                                                                    // Reached only after all 23 lookups succeed. The
                                                                                                    // root is cast to ConstraintLayout, so a layout
                                                                                                    // whose root is some other class throws
                                                                                                    // ClassCastException here. The constructor receives
                                                                                                    // the root plus fourteen views in this exact order.
                                                                                                    return ActivityInappBinding(
                                                                                                        rootView as ConstraintLayout,
                                                                                                        closeBtn,
                                                                                                        manageSubscription,
                                                                                                        plan1,
                                                                                                        plan11,
                                                                                                        plan12,
                                                                                                        plan2,
                                                                                                        plan21,
                                                                                                        plan22,
                                                                                                        plan3,
                                                                                                        plan31,
                                                                                                        plan32,
                                                                                                        privacyPolicy,
                                                                                                        subscribeBtn,
                                                                                                        termsConditions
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName expands the id into its full
        // package:type/entry name, so a missing plan21 gives a message ending in id/plan21.
        // Inflation fails at once, before any partly bound object is returned.
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(
                id
            )
        )
    }
}

/*
 * Inflates the edit-success layout and builds its binding by hand. Each required child is looked
 * up by ID, and any absent one aborts with a NullPointerException naming its resource. The found
 * views and the root are then passed into the binding. As a function from LayoutInflater to
 * binding, the object serves wherever such a factory is expected.
 */
package app.editor

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityEditSuccessfullyBinding
import com.telvinia.army.police.uniform.photo.editor.utils.CustomImageView2

internal object EditSuccessfullyInflater : (LayoutInflater) -> ActivityEditSuccessfullyBinding {
	override fun invoke(inflater: LayoutInflater): ActivityEditSuccessfullyBinding {
		// With no parent and attachToRoot false, the result is the layout's detached root, and its
		// layout_ attributes are not applied yet.
		val root = inflater.inflate(R.layout.activity_edit_successfully, null, false)

		// Fails on the first required view that the layout lacks
		fun View.missing(id: Int): Nothing =
			throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

		// Lookups run in order, so the first absent view is the one reported. Because missing
		// returns Nothing, each value is non-null.
		val armyBtn = root.findChild<ImageView>(R.id.armyBtn) ?: root.missing(R.id.armyBtn)
		val bannerView = root.findChild<FrameLayout>(R.id.bannerView) ?: root.missing(R.id.bannerView)
		val fbBtn = root.findChild<ImageView>(R.id.fbBtn) ?: root.missing(R.id.fbBtn)
		val glassesBtn = root.findChild<ImageView>(R.id.glassesBtn) ?: root.missing(R.id.glassesBtn)
		val homeBtn = root.findChild<ImageView>(R.id.homeBtn) ?: root.missing(R.id.homeBtn)
		val instaBtn = root.findChild<ImageView>(R.id.instaBtn) ?: root.missing(R.id.instaBtn)
		// This view, textView13 and textView9 are checked only for presence; the binding keeps no
		// field for them.
		root.findChild<LinearLayout>(R.id.linearLayout3) ?: root.missing(R.id.linearLayout3)
		val mainIV = root.findChild<CustomImageView2>(R.id.mainIV) ?: root.missing(R.id.mainIV)
		val shareBtn = root.findChild<ImageView>(R.id.shareBtn) ?: root.missing(R.id.shareBtn)
		val shareLayout = root.findChild<LinearLayout>(R.id.shareLayout) ?: root.missing(R.id.shareLayout)
		val shimmerBannerView = root.findChild<ShimmerFrameLayout>(R.id.shimmerBannerView) ?: root.missing(R.id.shimmerBannerView)
		val suitsBtn = root.findChild<ImageView>(R.id.suitsBtn) ?: root.missing(R.id.suitsBtn)
		root.findChild<TextView>(R.id.textView13) ?: root.missing(R.id.textView13)
		root.findChild<TextView>(R.id.textView9) ?: root.missing(R.id.textView9)
		val whatsAppBtn = root.findChild<ImageView>(R.id.whatsAppBtn) ?: root.missing(R.id.whatsAppBtn)

		// Positional arguments must follow the constructor's order. The cast throws
		// ClassCastException if the root is not a ConstraintLayout.
		return ActivityEditSuccessfullyBinding(
			root as ConstraintLayout,
			armyBtn,
			bannerView,
			fbBtn,
			glassesBtn,
			homeBtn,
			instaBtn,
			mainIV,
			shareBtn,
			shareLayout,
			shimmerBannerView,
			suitsBtn,
			whatsAppBtn
		)
	}
}

/*
 * Inflates the crop screen's layout and builds its binding by hand. Each required child is looked
 * up by ID, and the first one that is absent aborts with a NullPointerException naming its
 * resource. The found views and the root then go into the binding's constructor. Because the
 * object is itself a function from LayoutInflater to binding, it can be passed wherever such a
 * factory is expected.
 */
package app.editor

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.canhub.cropper.CropImageView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivityCropImageBinding

internal object CropImageInflater : (LayoutInflater) -> ActivityCropImageBinding {
	override fun invoke(inflater: LayoutInflater): ActivityCropImageBinding {
		// With no parent and attachToRoot false, the returned view is the layout's own root,
		// detached, and its layout_ attributes are not applied yet.
		val root = inflater.inflate(R.layout.activity_crop_image, null, false)

		// Fails on the first required view that the layout lacks
		fun View.missing(id: Int): Nothing =
			throw NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(id)))

		// Lookups run in this order, so only the first absent view is reported. Because missing
		// returns Nothing, each value is non-null.
		val backBtn = root.findChild<ImageView>(R.id.backBtn) ?: root.missing(R.id.backBtn)
		val bannerView = root.findChild<FrameLayout>(R.id.bannerView) ?: root.missing(R.id.bannerView)
		val cropBtn = root.findChild<TextView>(R.id.cropBtn) ?: root.missing(R.id.cropBtn)
		val cropContainer = root.findChild<CropImageView>(R.id.cropContainer) ?: root.missing(R.id.cropContainer)
		val cropLayout = root.findChild<ConstraintLayout>(R.id.cropLayout) ?: root.missing(R.id.cropLayout)
		val downloadingLayout = root.findChild<ConstraintLayout>(R.id.downloadingLayout) ?: root.missing(R.id.downloadingLayout)
		val imgDone = root.findChild<ImageView>(R.id.imgDone) ?: root.missing(R.id.imgDone)
		val loadingTxt = root.findChild<TextView>(R.id.loadingTxt) ?: root.missing(R.id.loadingTxt)
		val nativeAdView = root.findChild<FrameLayout>(R.id.nativeAdView) ?: root.missing(R.id.nativeAdView)
		val nativeShimmerView = root.findChild<ShimmerFrameLayout>(R.id.nativeShimmerView) ?: root.missing(R.id.nativeShimmerView)
		val pBar = root.findChild<LinearProgressIndicator>(R.id.pBar) ?: root.missing(R.id.pBar)
		val shimmerBannerView = root.findChild<ShimmerFrameLayout>(R.id.shimmerBannerView) ?: root.missing(R.id.shimmerBannerView)
		// Checked only so that a layout without it fails here; the binding has no field for it.
		root.findChild<TextView>(R.id.textView9) ?: root.missing(R.id.textView9)
		val useBtn = root.findChild<MaterialButton>(R.id.useBtn) ?: root.missing(R.id.useBtn)

		// Arguments are positional and must follow the constructor's order. The cast throws
		// ClassCastException if the root is not a ConstraintLayout.
		return ActivityCropImageBinding(
			root as ConstraintLayout,
			backBtn,
			bannerView,
			cropBtn,
			cropContainer,
			cropLayout,
			downloadingLayout,
			imgDone,
			loadingTxt,
			nativeAdView,
			nativeShimmerView,
			pBar,
			shimmerBannerView,
			useBtn
		)
	}
}

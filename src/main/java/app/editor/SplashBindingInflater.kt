/*
 * Inflates the splash layout without a parent and wraps its ConstraintLayout root and image view
 * in a SplashBinding, failing at once when the image view is absent.
 */
package app.editor

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.SplashBinding
import views.ViewFinder

/** Inflates activity_splash. */
object SplashBindingInflater : (LayoutInflater) -> SplashBinding {
    override fun invoke(inflater: LayoutInflater): SplashBinding {
        val root = inflater.inflate(R.layout.activity_splash, null, false)
        // A null lookup means the layout lacks the view, and the exception names its resource id
        // so the layout at fault is easy to find.
        val imageView = ViewFinder.findChildViewById<ImageView>(R.id.imageView, root)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.imageView))
        return SplashBinding(root as ConstraintLayout, imageView)
    }
}

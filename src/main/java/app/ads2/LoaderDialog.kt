/*
 * Full-screen, non-cancellable black loading dialog inflated from AppOpenDialogBoxBinding. Its
 * size comes from the display metrics of the context passed in. A value of 1 switches to the
 * bottom loader animation and "Welcome Back" text; any other value keeps the layout's defaults.
 */
package app.ads2

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Window
import androidx.core.graphics.drawable.toDrawable
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.AppOpenDialogBoxBinding

class LoaderDialog(val mContext:Context,val value:Int):Dialog(mContext) {
 private lateinit var binding:AppOpenDialogBoxBinding
   @SuppressLint("MissingInflatedId", "SetTextI18n")
   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Must come before setContentView, because Android rejects window feature requests once
      // content has been added.
      requestWindowFeature(Window.FEATURE_NO_TITLE)
      window?.setBackgroundDrawable(Color.BLACK.toDrawable())
      val width = mContext.resources.displayMetrics.widthPixels
      val height = mContext.resources.displayMetrics.heightPixels
      binding =AppOpenDialogBoxBinding.inflate(layoutInflater)
      setContentView(binding.root)
      // Back presses and outside taps cannot close it, so whoever shows it must dismiss it.
      setCancelable(false)

      // A failure here only prints a stack trace and leaves the dialog showing with the layout's
      // default size and content.
      try {
         window?.setLayout(width, height)

         if (value == 1) {
            binding.animation.setAnimation(R.raw.ads_loader_bottom)
            binding.textView3.text="Welcome Back"

         }
      } catch (e: Exception) {
         e.printStackTrace()
      }

   }
}

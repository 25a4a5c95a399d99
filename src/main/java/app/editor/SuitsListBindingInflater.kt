/*
 * Builds the suits list screen's view binding by hand. It inflates the layout, looks up each child
 * view by resource id through ViewFinder, casts it to the type its binding field expects, and
 * passes them all to ActivitySuitsListBinding. Lookups run in a fixed order and stop at the first
 * id that yields null, and missingId turns that into an exception naming the resource.
 */
package app.editor

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivitySuitsListBinding
import views.ViewFinder

// Binds the suits list layout; fails on the first required view that is missing.
object SuitsListBindingInflater : (LayoutInflater) -> ActivitySuitsListBinding {
    override fun invoke(p0: LayoutInflater): ActivitySuitsListBinding
    {
        // The layout is inflated with no parent and is not attached, so the caller must attach the
        // returned root itself.
        val v = p0.inflate(R.layout.activity_suits_list, null, false)
        val algeriaBtnId = R.id.algeriaBtn
        // Every lookup follows this pattern. A null result goes to missingId, while a view of
        // another class fails the cast with ClassCastException, since the nullable cast tolerates
        // only null.
        val algeriaBtn = ViewFinder.findChildViewById(algeriaBtnId, v) as TextView? ?: missingId(v, algeriaBtnId)
        val armyId = R.id.army
        val army = ViewFinder.findChildViewById(armyId, v) as LinearLayout? ?: missingId(v, armyId)
        val backBtnId = R.id.backBtn
        val backBtn = ViewFinder.findChildViewById(backBtnId, v) as ImageView? ?: missingId(v, backBtnId)
        val bangladeshBtnId = R.id.bangladeshBtn
        val bangladeshBtn = ViewFinder.findChildViewById(bangladeshBtnId, v) as TextView? ?: missingId(v, bangladeshBtnId)
        val bannerViewId = R.id.bannerView
        val bannerView = ViewFinder.findChildViewById(bannerViewId, v) as FrameLayout? ?: missingId(v, bannerViewId)
        val indiaBtnId = R.id.indiaBtn
        val indiaBtn = ViewFinder.findChildViewById(indiaBtnId, v) as TextView? ?: missingId(v, indiaBtnId)
        val indonesiaBtnId = R.id.indonesiaBtn
        val indonesiaBtn = ViewFinder.findChildViewById(indonesiaBtnId, v) as TextView? ?: missingId(v, indonesiaBtnId)
        val kenyaBtnId = R.id.kenyaBtn
        val kenyaBtn = ViewFinder.findChildViewById(kenyaBtnId, v) as TextView? ?: missingId(v, kenyaBtnId)
        val linearLayout5Id = R.id.linearLayout5
        // linearLayout5 must exist but is not kept, because the binding constructor has no
        // parameter for it; textView9 below is handled the same way.
        ViewFinder.findChildViewById(linearLayout5Id, v) as LinearLayout? ?: missingId(v, linearLayout5Id)
        val malaysiaBtnId = R.id.malaysiaBtn
        val malaysiaBtn = ViewFinder.findChildViewById(malaysiaBtnId, v) as TextView? ?: missingId(v, malaysiaBtnId)
        val menArmyBtnId = R.id.menArmyBtn
        // Both army toggles are cast to MaterialButton rather than TextView, so a plain TextView
        // under these ids fails the cast.
        val menArmyBtn = ViewFinder.findChildViewById(menArmyBtnId, v) as MaterialButton? ?: missingId(v, menArmyBtnId)
        val menScrollViewId = R.id.menScrollView
        // menScrollView and womenScrollView are HorizontalScrollView, while army is a
        // LinearLayout; all three are stored on the binding.
        val menScrollView = ViewFinder.findChildViewById(menScrollViewId, v) as HorizontalScrollView? ?: missingId(v, menScrollViewId)
        val pakistanBtnId = R.id.pakistanBtn
        val pakistanBtn = ViewFinder.findChildViewById(pakistanBtnId, v) as TextView? ?: missingId(v, pakistanBtnId)
        val philippinesBtnId = R.id.philippinesBtn
        val philippinesBtn = ViewFinder.findChildViewById(philippinesBtnId, v) as TextView? ?: missingId(v, philippinesBtnId)
        val recyclerViewStickerId = R.id.recyclerViewSticker
        val recyclerViewSticker = ViewFinder.findChildViewById(recyclerViewStickerId, v) as RecyclerView? ?: missingId(v, recyclerViewStickerId)
        val saudiBtnId = R.id.saudiBtn
        val saudiBtn = ViewFinder.findChildViewById(saudiBtnId, v) as TextView? ?: missingId(v, saudiBtnId)
        val shimmerBannerViewId = R.id.shimmerBannerView
        val shimmerBannerView = ViewFinder.findChildViewById(shimmerBannerViewId, v) as ShimmerFrameLayout? ?: missingId(v, shimmerBannerViewId)
        val textView9Id = R.id.textView9
        ViewFinder.findChildViewById(textView9Id, v) as TextView? ?: missingId(v, textView9Id)
        val uaeBtnId = R.id.uaeBtn
        val uaeBtn = ViewFinder.findChildViewById(uaeBtnId, v) as TextView? ?: missingId(v, uaeBtnId)
        val ukBtnId = R.id.ukBtn
        val ukBtn = ViewFinder.findChildViewById(ukBtnId, v) as TextView? ?: missingId(v, ukBtnId)
        val usaBtnId = R.id.usaBtn
        val usaBtn = ViewFinder.findChildViewById(usaBtnId, v) as TextView? ?: missingId(v, usaBtnId)
        val womenArmyBtnId = R.id.womenArmyBtn
        val womenArmyBtn = ViewFinder.findChildViewById(womenArmyBtnId, v) as MaterialButton? ?: missingId(v, womenArmyBtnId)
        val womenBangladeshBtnId = R.id.womenBangladeshBtn
        val womenBangladeshBtn = ViewFinder.findChildViewById(womenBangladeshBtnId, v) as TextView? ?: missingId(v, womenBangladeshBtnId)
        val womenBrazilBtnId = R.id.womenBrazilBtn
        val womenBrazilBtn = ViewFinder.findChildViewById(womenBrazilBtnId, v) as TextView? ?: missingId(v, womenBrazilBtnId)
        val womenIndiaBtnId = R.id.womenIndiaBtn
        val womenIndiaBtn = ViewFinder.findChildViewById(womenIndiaBtnId, v) as TextView? ?: missingId(v, womenIndiaBtnId)
        val womenIndonesiaBtnId = R.id.womenIndonesiaBtn
        val womenIndonesiaBtn = ViewFinder.findChildViewById(womenIndonesiaBtnId, v) as TextView? ?: missingId(v, womenIndonesiaBtnId)
        val womenMexicoBtnId = R.id.womenMexicoBtn
        val womenMexicoBtn = ViewFinder.findChildViewById(womenMexicoBtnId, v) as TextView? ?: missingId(v, womenMexicoBtnId)
        val womenPhilippinesBtnId = R.id.womenPhilippinesBtn
        val womenPhilippinesBtn = ViewFinder.findChildViewById(womenPhilippinesBtnId, v) as TextView? ?: missingId(v, womenPhilippinesBtnId)
        val womenScrollViewId = R.id.womenScrollView
        val womenScrollView = ViewFinder.findChildViewById(womenScrollViewId, v) as HorizontalScrollView? ?: missingId(v, womenScrollViewId)
        val womenUsaBtnId = R.id.womenUsaBtn
        val womenUsaBtn = ViewFinder.findChildViewById(womenUsaBtnId, v) as TextView? ?: missingId(v, womenUsaBtnId)
        // Arguments are positional and must follow the constructor's order; swapping two views of
        // the same type would still compile but bind the wrong view. The layout root must be a
        // ConstraintLayout or this cast throws.
        return ActivitySuitsListBinding(v as ConstraintLayout, algeriaBtn, army, backBtn, bangladeshBtn,
                                        bannerView, indiaBtn, indonesiaBtn, kenyaBtn, malaysiaBtn,
                                        menArmyBtn, menScrollView, pakistanBtn, philippinesBtn, recyclerViewSticker,
                                        saudiBtn, shimmerBannerView, uaeBtn, ukBtn,
                                        usaBtn, womenArmyBtn, womenBangladeshBtn, womenBrazilBtn,
                                        womenIndiaBtn, womenIndonesiaBtn, womenMexicoBtn, womenPhilippinesBtn,
                                        womenScrollView, womenUsaBtn)
    }
    
    /**
     * Returning Nothing lets each elvis above yield a non-null view. getResourceName gives the
     * full name in the form package:id/entry, so the message shows which view the layout lacks.
     */
    private fun missingId(root: View, id: Int): Nothing = throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
}

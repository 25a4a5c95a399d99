/*
 * Runs a suit-editing screen. In onCreate it loads a banner ad, logs an analytics event, starts
 * background loading jobs, and builds two bottom-sheet layouts by hand. It then uses a stored
 * suits type to choose the starting suitPath and which button groups are visible, and connects the
 * buttons to listeners. Most listeners get this activity and an integer code, so they share its
 * fields: the dialogs, the bindings, suitPath and suitsType. Those fields are assigned in onCreate
 * before any listener is attached, and a back-press callback replaces the default back action with
 * an exit sheet.
 */
package com.telvinia.army.police.uniform.photo.editor.activities

import app.ads2.AdBannerLoader
import app.ads2.NativeAdHelper
import analytics.AnalyticsProvider
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.BaseActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.databinding.ActivitySuitEditBinding
import com.telvinia.army.police.uniform.photo.editor.databinding.SuitEditBinding
import com.telvinia.army.police.uniform.photo.editor.databinding.SuitsSpecialBinding
import com.telvinia.army.police.uniform.photo.editor.databinding.SuitsSheetBinding
import app.editor.BottomSheetDismissListener
import app.editor.ButtonClickListener
import app.editor.ConfigLambda
import app.editor.SuitBackgroundLoadJob
import app.editor.SuitButtonClickListener
import app.editor.SuitEditBindingInflater
import app.editor.SuitEditClickListener
import app.editor.SuitGridCoroutine
import app.editor.loadSuits
import app.editor.SuitLoadRetryJob
import editor.SuitViewsJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import views.ViewFinder

class SuitEditActivity : BaseActivity<SuitEditBinding>(
    SuitEditBindingInflater
) {
    /**
     * Assigned in onCreate. Reading it before then throws UninitializedPropertyAccessException, as
     * do the two dialogs below.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Its content is the root of the hand-bound special layout.
     */
    lateinit var bottomSheetSpecialDialog: BottomSheetDialog
    /**
     * Its content is the root of the hand-bound country list layout.
     */
    lateinit var suitsBottomSheetDialog: BottomSheetDialog
    /**
     * Set in onCreate from suitsType, for example "army" gives "menArmy". It stays null when the
     * stored type matches none of the four cases.
     */
    var suitPath: String? = null
    var sheetMode = 2
    /**
     * Null until the manual bind in onCreate succeeds. A failed bind throws instead of leaving it
     * null.
     */
    var suitsListBinding: ActivitySuitEditBinding? = null
    var suitsSpecialBinding: SuitsSpecialBinding? = null
    /**
     * Read from the "SUITS_TYPE" preference with "" as the default. An empty or unknown value
     * selects no case in onCreate.
     */
    var suitsType: String? = null

    /** Background picks since the last interstitial; every second one shows an ad. */
    var selectionCount = 0
    /**
     * Created enabled (true), so it handles every back press while registered. Back therefore
     * opens the exit sheet rather than closing the screen directly.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showBottomSheet()
        }
    }

    /**
     * Launches the retry job for one item on the IO dispatcher and returns at once. The job is
     * driven through invokeSuspend with a null continuation argument.
     */
    fun loadSuit(item: String) {
        CoroutineScope(Dispatchers.IO).launch {
            SuitLoadRetryJob(this@SuitEditActivity, item, null).invokeSuspend(Unit)
        }
    }

    /**
     * Builds a new dialog and binding on every call, so repeated back presses each open a separate
     * sheet. runCatching discards any exception from inflating, showing or ad loading.
     */
    fun showBottomSheet() {
        runCatching {
            val dialog = BottomSheetDialog(this)
            val binding: SuitsSheetBinding = SuitsSheetBinding.inflate(LayoutInflater.from(this))
            dialog.setContentView(binding.getRoot())
            dialog.show()

            // The native ad goes into a sheet that is already showing, with the shimmer view
            // passed in alongside the ad container.
            val nativeAdView: FrameLayout = binding.nativeAdView
            val shimmerLayout: ShimmerFrameLayout = binding.nativeShimmerView
            NativeAdHelper.loadNativeAd(
                this, nativeAdView, shimmerLayout,
                1, ConfigLambda.ACTION_7
            )

            // Code 4 selects the behaviour inside BottomSheetDismissListener for the close button.
            binding.closeButton.setOnClickListener(BottomSheetDismissListener(dialog, 4))
            // Dismisses the sheet before finish so its window is closed while the activity is
            // still alive.
            binding.actionButton.setOnClickListener {
                dialog.dismiss()
                finish()
            }
        }
    }

    /**
     * Reloads suits on the IO dispatcher and returns without waiting for the result.
     */
    fun refreshSuit() {
        CoroutineScope(Dispatchers.IO).launch {
            loadSuits(this@SuitEditActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The banner container and its shimmer placeholder are taken from this screen's main
        // binding.
        binding.bannerView.let { frameLayout ->
            binding.shimmerBannerView.let { shimmerLayout ->
                AdBannerLoader.loadBanner(this, frameLayout,this,shimmerLayout)
            }
        }

        // A failure in analytics is caught here, so it cannot stop the rest of screen setup.
        runCatching {
            AnalyticsProvider.getAnalytics().logEvent(
                "SuitsEditActivity",
                Bundle().apply {
                    putString("screen_name", "")
                }
            )
        }

        // Runs on another thread, so its body can run while the remaining onCreate steps continue.
        CoroutineScope(Dispatchers.IO).launch {
            SuitBackgroundLoadJob(this@SuitEditActivity, null).invokeSuspend(Unit)
        }

        // All three dialogs exist before any click listener is attached, which lets listeners
        // reach them through the activity.
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetSpecialDialog = BottomSheetDialog(this)
        suitsBottomSheetDialog = BottomSheetDialog(this)

        // Bind the sheet views by hand, reporting the first one missing from the layout
        val listView = LayoutInflater.from(this).inflate(R.layout.bottom_list_suits_layout, null, false)
        // missingId is updated before each lookup, so it always names the view being sought. For
        // example, if kenyaBtn is absent, every earlier lookup succeeds, missingId holds
        // R.id.kenyaBtn, the block returns null, and the exception message carries that resource
        // name.
        var missingId = R.id.algeriaBtn
        val listBinding = run bind@{
            // A view that exists but has a different type fails the cast with ClassCastException,
            // not the missing-view exception.
            val algeriaBtn = ViewFinder.findChildViewById(R.id.algeriaBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.army
            val army = ViewFinder.findChildViewById(R.id.army, listView) as LinearLayout? ?: return@bind null
            missingId = R.id.bangladeshBtn
            val bangladeshBtn = ViewFinder.findChildViewById(R.id.bangladeshBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.imageView3
            // imageView3 and linearLayout5 are required to exist but are not passed to the
            // binding.
            ViewFinder.findChildViewById(R.id.imageView3, listView) as ImageView? ?: return@bind null
            missingId = R.id.indiaBtn
            val indiaBtn = ViewFinder.findChildViewById(R.id.indiaBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.indonesiaBtn
            val indonesiaBtn = ViewFinder.findChildViewById(R.id.indonesiaBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.kenyaBtn
            val kenyaBtn = ViewFinder.findChildViewById(R.id.kenyaBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.linearLayout5
            ViewFinder.findChildViewById(R.id.linearLayout5, listView) as LinearLayout? ?: return@bind null
            missingId = R.id.malaysiaBtn
            val malaysiaBtn = ViewFinder.findChildViewById(R.id.malaysiaBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.menArmyBtn
            val menArmyBtn = ViewFinder.findChildViewById(R.id.menArmyBtn, listView) as MaterialButton? ?: return@bind null
            missingId = R.id.menScrollView
            val menScrollView = ViewFinder.findChildViewById(R.id.menScrollView, listView) as HorizontalScrollView? ?: return@bind null
            missingId = R.id.pakistanBtn
            val pakistanBtn = ViewFinder.findChildViewById(R.id.pakistanBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.philippinesBtn
            val philippinesBtn = ViewFinder.findChildViewById(R.id.philippinesBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.recyclerViewSticker
            val recyclerViewSticker = ViewFinder.findChildViewById(R.id.recyclerViewSticker, listView) as RecyclerView? ?: return@bind null
            missingId = R.id.saudiBtn
            val saudiBtn = ViewFinder.findChildViewById(R.id.saudiBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.uaeBtn
            val uaeBtn = ViewFinder.findChildViewById(R.id.uaeBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.ukBtn
            val ukBtn = ViewFinder.findChildViewById(R.id.ukBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.usaBtn
            val usaBtn = ViewFinder.findChildViewById(R.id.usaBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.womenArmyBtn
            val womenArmyBtn = ViewFinder.findChildViewById(R.id.womenArmyBtn, listView) as MaterialButton? ?: return@bind null
            missingId = R.id.womenBangladeshBtn
            val womenBangladeshBtn = ViewFinder.findChildViewById(R.id.womenBangladeshBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.womenBrazilBtn
            val womenBrazilBtn = ViewFinder.findChildViewById(R.id.womenBrazilBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.womenIndiaBtn
            val womenIndiaBtn = ViewFinder.findChildViewById(R.id.womenIndiaBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.womenIndonesiaBtn
            val womenIndonesiaBtn = ViewFinder.findChildViewById(R.id.womenIndonesiaBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.womenMexicoBtn
            val womenMexicoBtn = ViewFinder.findChildViewById(R.id.womenMexicoBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.womenPhilippinesBtn
            val womenPhilippinesBtn = ViewFinder.findChildViewById(R.id.womenPhilippinesBtn, listView) as TextView? ?: return@bind null
            missingId = R.id.womenScrollView
            val womenScrollView = ViewFinder.findChildViewById(R.id.womenScrollView, listView) as HorizontalScrollView? ?: return@bind null
            missingId = R.id.womenUsaBtn
            val womenUsaBtn = ViewFinder.findChildViewById(R.id.womenUsaBtn, listView) as TextView? ?: return@bind null
            // Arguments are positional and must follow the constructor's parameter order. The
            // layout root must be a ConstraintLayout or the cast throws.
            ActivitySuitEditBinding(
                listView as ConstraintLayout,
                algeriaBtn, army, bangladeshBtn, indiaBtn, indonesiaBtn,
                kenyaBtn, malaysiaBtn, menArmyBtn, menScrollView, pakistanBtn,
                philippinesBtn, recyclerViewSticker, saudiBtn, uaeBtn, ukBtn,
                usaBtn, womenArmyBtn, womenBangladeshBtn, womenBrazilBtn, womenIndiaBtn,
                womenIndonesiaBtn, womenMexicoBtn, womenPhilippinesBtn, womenScrollView, womenUsaBtn
            )
        } ?: throw NullPointerException("Missing required view with ID: " + listView.resources.getResourceName(missingId))
        suitsListBinding = listBinding

        val sharedPreferences =
            getSharedPreferences("SUITS_TYPE", MODE_PRIVATE)
        // A missing preference yields "", which leaves suitPath null and every group at its layout
        // default visibility.
        suitsType = sharedPreferences.getString("SUITS_TYPE", "")

        // The when has no else branch. Each branch shows at most one of the three button groups
        // and hides the others.
        suitsType?.let { type ->
            when (type) {
                "menPolice" -> {
                    // Men's police starts on the UAE folder with only the men's country row
                    // visible.
                    suitPath = "menPolice/UAE"
                    suitsListBinding?.menScrollView?.visibility = View.VISIBLE
                    suitsListBinding?.womenScrollView?.visibility = View.GONE
                    suitsListBinding?.army?.visibility = View.GONE
                }
                "womenPolice" -> {
                    suitPath = "womenPolice/USA"
                    suitsListBinding?.womenScrollView?.visibility = View.VISIBLE
                    suitsListBinding?.menScrollView?.visibility = View.GONE
                    suitsListBinding?.army?.visibility = View.GONE
                }
                "special" -> {
                    // Special hides all three groups, so none of the list sheet's button rows is
                    // shown.
                    suitPath = "special"
                    suitsListBinding?.menScrollView?.visibility = View.GONE
                    suitsListBinding?.army?.visibility = View.GONE
                    suitsListBinding?.womenScrollView?.visibility = View.GONE
                }
                "army" -> {
                    suitPath = "menArmy"
                    suitsListBinding?.army?.visibility = View.VISIBLE
                    suitsListBinding?.menScrollView?.visibility = View.GONE
                    suitsListBinding?.womenScrollView?.visibility = View.GONE
                }
            }
        }

        // missingId is reused and reset, so a failure in this layout reports an id from this
        // layout rather than a stale one.
        val specialView = LayoutInflater.from(this).inflate(R.layout.bottom_list_suits_special_layout, null, false)
        missingId = R.id.army
        val specialBinding = run bind@{
            // army must exist in the special layout even though SuitsSpecialBinding never receives it.
            ViewFinder.findChildViewById(R.id.army, specialView) as LinearLayout? ?: return@bind null
            missingId = R.id.imageView3
            ViewFinder.findChildViewById(R.id.imageView3, specialView) as ImageView? ?: return@bind null
            missingId = R.id.linearLayout5
            val linearLayout5 = ViewFinder.findChildViewById(R.id.linearLayout5, specialView) as LinearLayout? ?: return@bind null
            missingId = R.id.menArmyBtn
            val menArmyBtn = ViewFinder.findChildViewById(R.id.menArmyBtn, specialView) as MaterialButton? ?: return@bind null
            missingId = R.id.recyclerViewSticker
            val recyclerViewSticker = ViewFinder.findChildViewById(R.id.recyclerViewSticker, specialView) as RecyclerView? ?: return@bind null
            missingId = R.id.womenArmyBtn
            val womenArmyBtn = ViewFinder.findChildViewById(R.id.womenArmyBtn, specialView) as MaterialButton? ?: return@bind null
            // Only linearLayout5, both army buttons and the grid reach the binding; army and
            // imageView3 are only checked for presence.
            SuitsSpecialBinding(specialView as ConstraintLayout, linearLayout5, menArmyBtn, recyclerViewSticker, womenArmyBtn)
        } ?: throw NullPointerException("Missing required view with ID: " + specialView.resources.getResourceName(missingId))
        suitsSpecialBinding = specialBinding

        // Each inflated root is given to exactly one dialog, since a view can have only one
        // parent.
        suitsListBinding?.let { binding ->
            val rootView = binding.getRoot()
            if (rootView != null) {
                suitsBottomSheetDialog.setContentView(rootView)
            }
        }

        suitsSpecialBinding?.let { binding ->
            val rootView = binding.root
            if (rootView != null) {
                bottomSheetSpecialDialog.setContentView(rootView)
            }
        }
        // The integer passed to SuitEditClickListener selects its action. Codes 0 to 4 are used
        // here, 5 and 6 on the army buttons, and 7 on next.
        this.binding.suitBtn.setOnClickListener(SuitEditClickListener(this, 0))
        this.binding.specialBtn.setOnClickListener(SuitEditClickListener(this, 1))
        this.binding.wsuitBtn.setOnClickListener(SuitEditClickListener(this,2))
        this.binding.backBtn.setOnClickListener(SuitEditClickListener(this, 3))
        this.binding.bgBtn.setOnClickListener(SuitEditClickListener(this,4))

        // Constructed on the IO dispatcher with the activity passed for both parameters.
        CoroutineScope(Dispatchers.IO).launch {
            SuitViewsJob(this@SuitEditActivity, this@SuitEditActivity)
        }

        // The list position becomes the index given to ButtonClickListener: indiaBtn gets 0 and
        // indonesiaBtn gets 11. Each listener also receives the whole list.
        val countryButtons = listOf(
            suitsListBinding?.indiaBtn,
            suitsListBinding?.malaysiaBtn,
            suitsListBinding?.saudiBtn,
            suitsListBinding?.uaeBtn,
            suitsListBinding?.philippinesBtn,
            suitsListBinding?.bangladeshBtn,
            suitsListBinding?.algeriaBtn,
            suitsListBinding?.usaBtn,
            suitsListBinding?.ukBtn,
            suitsListBinding?.pakistanBtn,
            suitsListBinding?.kenyaBtn,
            suitsListBinding?.indonesiaBtn
        )
        // The safe call skips null entries without shifting the indices of the others.
        countryButtons.forEachIndexed { index, materialButton ->
            materialButton?.setOnClickListener(ButtonClickListener(this, index, countryButtons, materialButton, 0))
        }

        // The bind succeeded, so each key is a distinct non-null view and all seven entries
        // survive. Two equal keys would collapse into one, with the later path kept.
        val womenSuitsMap = mapOf(
            suitsListBinding?.womenUsaBtn to "womenPolice/USA",
            suitsListBinding?.womenBangladeshBtn to "womenPolice/Bangladesh",
            suitsListBinding?.womenPhilippinesBtn to "womenPolice/Philippines",
            suitsListBinding?.womenIndiaBtn to "womenPolice/India",
            suitsListBinding?.womenIndonesiaBtn to "womenPolice/Indonesia",
            suitsListBinding?.womenMexicoBtn to "womenPolice/Mexico",
            suitsListBinding?.womenBrazilBtn to "womenPolice/Brazil"
        )

        // Each women's button receives its own folder path, the whole map, and itself.
        womenSuitsMap.forEach { (btn, path) ->
            btn?.setOnClickListener(SuitButtonClickListener(this, path, womenSuitsMap, btn, 0))
        }

        Log.d(
            "suitsSheetTAG",
            "suitsSheet:        SEA    type $suitsType        suits  $suitPath "
        )

        // These army buttons live in the list sheet, not the special sheet.
        suitsListBinding?.menArmyBtn?.setOnClickListener(SuitEditClickListener(this, 5))
        suitsListBinding?.womenArmyBtn?.setOnClickListener(SuitEditClickListener(this, 6))

        this.binding.nextBtn.setOnClickListener(SuitEditClickListener(this, 7))

        // Registered with this activity as lifecycle owner, so the dispatcher only uses the
        // callback while the activity is started and removes it when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the banner container after the superclass teardown.
        binding.bannerView.removeAllViews()
    }

    /** The suit pictures in an asset folder. */
    fun getSuitList(folder: String): Array<String>? = assets.list(folder)

    /** Shows the special sheet's grid of these items. */
    fun setupSuitGrid(name: String?, items: List<String>?) = SuitGridCoroutine(this, name, items).run()

    companion object {
        // A compile-time constant with the value 0.
        const val NO_VALUE = 0
    }
}

/*
 * Fills the suit editor's background bottom sheet and shows it. It inflates BackgroundSheetBinding
 * into the activity's bottomSheetDialog, builds a SuitAdapter over the given asset names for the
 * "background" folder, lays items out in a three-column grid and shows the dialog. Picks go to
 * SuitItemClickHandler mode 0. It must run on the main thread.
 */
package app.editor

import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sticker.list.SuitAdapter
import com.telvinia.army.police.uniform.photo.editor.databinding.BackgroundSheetBinding
import com.telvinia.army.police.uniform.photo.editor.activities.SuitEditActivity

class SuitSheetSetup(
    private val activity: SuitEditActivity,
    private val backgrounds: List<String>?
) {

    fun setup() {
        val binding = BackgroundSheetBinding.inflate(LayoutInflater.from(activity))

        val bottomSheetDialog = activity.bottomSheetDialog
        // Each call replaces the dialog's content with a newly inflated sheet.
        bottomSheetDialog.setContentView(binding.rootLayout as RelativeLayout)

        val sharedPreferences = activity.getSharedPreferences("SUBSCRIPTION_PLAN_VALUE", 0)
        val isSubscribed = sharedPreferences.getBoolean("SUBSCRIPTION_PLAN_VALUE", false)

        // backgrounds may be null when the asset listing returned null. The subscription flag lets
        // the adapter know whether the user is subscribed.
        val backAdapter = SuitAdapter(activity, "background", backgrounds, isSubscribed, SuitItemClickHandler(activity, 0))

        val imageBgList = binding.recyclerView as RecyclerView
        imageBgList.adapter = backAdapter
        // Three columns per row.
        imageBgList.layoutManager = GridLayoutManager(activity, 3)

        activity.bottomSheetDialog.show()
    }

}

/*
 * Handles clicks for the subscription screen, with behavior chosen by the action code given at
 * construction. Codes 0 to 3 close the activity or open an external page in a viewing app. Codes 4
 * to 6 pick one of three subscription products: they write its id into activity.productId and
 * restyle the three plan cards so only the chosen one is highlighted. Any other code starts a
 * purchase for whatever productId holds at that moment. It queries the product's details
 * asynchronously through activity.billingClient and launches the billing flow from the callback.
 * That means the activity's billingClient must be set, and a product chosen, before the purchase
 * click.
 */
package app.editor

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat.getColor
import util.ErrorLogger.isNetworkAvailable
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.telvinia.army.police.uniform.photo.editor.R
import com.telvinia.army.police.uniform.photo.editor.activities.InAppActivity

class InAppClickHandler(private val activity: InAppActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                activity.finish()
            }

            1 -> {
                // runCatching swallows any exception from parsing the URI or starting the
                // activity, so a failure here is silent.
                runCatching {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://apps-vendor.example/privacy-policy")
                    )
                    // resolveActivity returns null when no installed app can handle this VIEW
                    // intent. In that case nothing is started and the user gets no message.
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    }
                }
            }

            2 -> {
                // Code 2 opens the store's subscription management page in the same guarded,
                // silent way.
                runCatching {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/account/subscriptions")
                    )
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    }
                }
            }

            3 -> {
                // Code 3 opens the terms page using the same guard as code 1.
                runCatching {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://apps-vendor.example/terms-and-conditions")
                    )
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    }
                }
            }

            4 -> {
                // The purchase branch compares this string exactly against productId in the
                // returned details, so it has to match the product's id character for character.
                activity.productId = "remove_one_year"
                // Highlight rule: the chosen card gets gradient_background and white text on its
                // first two TextViews, and the other two cards get card_layout_bg with black text.
                // The third TextView of each card is not in the binding, so it is never recolored.
                activity.binding.plan1.setBackgroundResource(R.drawable.gradient_background)
                activity.binding.plan2.setBackgroundResource(R.drawable.card_layout_bg)
                activity.binding.plan3.setBackgroundResource(R.drawable.card_layout_bg)
                activity.binding.plan11.setTextColor(getColor(activity, R.color.white))
                activity.binding.plan12.setTextColor(getColor(activity, R.color.white))
                activity.binding.plan21.setTextColor(getColor(activity, R.color.black))
                activity.binding.plan22.setTextColor(getColor(activity, R.color.black))
                activity.binding.plan31.setTextColor(getColor(activity, R.color.black))
                activity.binding.plan32.setTextColor(getColor(activity, R.color.black))
            }

            5 -> {
                // Same styling as code 4, but the second card is highlighted.
                activity.productId = "remove_six_month"
                activity.binding.plan1.setBackgroundResource(R.drawable.card_layout_bg)
                activity.binding.plan2.setBackgroundResource(R.drawable.gradient_background)
                activity.binding.plan3.setBackgroundResource(R.drawable.card_layout_bg)
                activity.binding.plan11.setTextColor(getColor(activity, R.color.black))
                activity.binding.plan12.setTextColor(getColor(activity, R.color.black))
                activity.binding.plan21.setTextColor(getColor(activity, R.color.white))
                activity.binding.plan22.setTextColor(getColor(activity, R.color.white))
                activity.binding.plan31.setTextColor(getColor(activity, R.color.black))
                activity.binding.plan32.setTextColor(getColor(activity, R.color.black))
            }

            6 -> {
                // Same styling again, with the third card highlighted.
                activity.productId = "remove_one_month"
                activity.binding.plan1.setBackgroundResource(R.drawable.card_layout_bg)
                activity.binding.plan2.setBackgroundResource(R.drawable.card_layout_bg)
                activity.binding.plan3.setBackgroundResource(R.drawable.gradient_background)
                activity.binding.plan11.setTextColor(getColor(activity, R.color.black))
                activity.binding.plan12.setTextColor(getColor(activity, R.color.black))
                activity.binding.plan21.setTextColor(getColor(activity, R.color.black))
                activity.binding.plan22.setTextColor(getColor(activity, R.color.black))
                activity.binding.plan31.setTextColor(getColor(activity, R.color.white))
                activity.binding.plan32.setTextColor(getColor(activity, R.color.white))
            }

            else -> {
                // When there is no network, only a toast is shown and the billing client is not
                // queried.
                if (isNetworkAvailable(activity)) {
                    // The id is captured when the click happens. If the user picks another plan
                    // while the query is running, the callback still buys this product.
                    val productId = activity.productId
                    val productList = listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(productId)
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build()
                    )
                    // The query asks for exactly one product, of the subscription type.
                    val params = QueryProductDetailsParams.newBuilder().setProductList(productList)
                    val billingClient = activity.billingClient
                    // A null billingClient ends the click with no query and no message.
                    if (billingClient != null) {
                        billingClient.queryProductDetailsAsync(params.build()) { billingResult, productDetailsList ->
                            // Starts the purchase flow for the selected plan once its details are known
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                // Picks the returned entry whose id matches. If none matches,
                                // productDetails is null and no purchase starts.
                                val productDetails =
                                    productDetailsList.firstOrNull { it.productId == productId }
                                // Uses the first subscription offer's token. If the product has
                                // several offers, whichever comes first in the returned list is
                                // the one bought.
                                val offerToken =
                                    productDetails?.subscriptionOfferDetails?.firstOrNull()?.offerToken
                                // A non-OK result, no matching product or no offer all end the
                                // purchase silently, with no message to the user.
                                if (productDetails != null && offerToken != null) {
                                    val productDetailsParams =
                                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                            .setProductDetails(productDetails)
                                            .setOfferToken(offerToken)
                                            .build()
                                    val flowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(listOf(productDetailsParams))
                                        .build()
                                    // billingClient is read again here, so if it was cleared while
                                    // the query ran, the safe call skips the launch.
                                    activity.billingClient?.launchBillingFlow(activity, flowParams)
                                }
                            }
                        }
                    }
                } else {
                    Toast.makeText(
                        activity,
                        "Please check your internet connection or try again later",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}

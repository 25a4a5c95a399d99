package config

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import analytics.AnalyticsProvider
import java.io.IOException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

/**
 * App-wide state: the ad switches and the interstitial cool-down, the bitmaps handed from one
 * screen to the next, and the bitmap and purchase helpers those screens share.
 */
object AdConfigFlags {
    var adsEnabled = true
    var appOpenEnabled = true
    var bannerEnabled = true
    var nativeAdEnabled = true
    var isInterstitialEnabled = true
    var preloadEnabled = true
    var maxRewardedEnabled = true
    var admobRewardedEnabled = true

    /** True while a full-screen ad is on screen. */
    var isAdShowing = false

    /** False during the cool-down after an interstitial; AdCountDownTimer sets it back. */
    var canShowAd = true

    /** The interstitial cool-down, in ms. */
    var adInterval = 30_000

    /** The face the user cropped, for the editor or the background eraser. */
    @JvmField var croppedBitmap: Bitmap? = null

    /** The face with its background erased, for the suit editor. */
    @JvmField var suitEditBitmap: Bitmap? = null

    /** The finished picture, for the result screen's shares. */
    @JvmField var capturedBitmap: Bitmap? = null

    /** Logs a screen or action event. */
    fun track(event: String) {
        runCatching { AnalyticsProvider.getAnalytics().logEvent(event, Bundle()) }
    }

    /** Scales the bitmap to fit inside width x height, keeping its proportions. */
    fun scaleBitmap(width: Int, height: Int, bitmap: Bitmap?): Bitmap? {
        if (bitmap == null || width <= 0 || height <= 0) return bitmap
        val scale = minOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        val w = (bitmap.width * scale).toInt().coerceAtLeast(1)
        val h = (bitmap.height * scale).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, w, h, true)
    }

    /**
     * Checks a purchase's signature with the app's Play licensing key. An empty key, data or
     * signature fails; a key that cannot be read throws IOException.
     */
    @Throws(IOException::class)
    fun verifyPurchase(base64PublicKey: String, signedData: String, signature: String): Boolean {
        if (base64PublicKey.isEmpty() || signedData.isEmpty() || signature.isEmpty()) return false
        val key: PublicKey = try {
            KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
        } catch (e: InvalidKeySpecException) {
            throw IOException("Invalid key specification: $e")
        } catch (e: IllegalArgumentException) {
            throw IOException("Invalid key: $e")
        }
        return try {
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: IllegalArgumentException) {
            false
        } catch (e: java.security.SignatureException) {
            false
        }
    }
}

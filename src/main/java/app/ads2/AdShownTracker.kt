package app.ads2

import config.AdConfigFlags

/** Counts a shown interstitial in analytics. */
class AdShownTracker {
    fun run() = AdConfigFlags.track("interstitial_shown")
}

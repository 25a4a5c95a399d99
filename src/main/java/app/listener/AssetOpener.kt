package app.listener

/** Receives a picked asset picture: its file:///android_asset path, and whether it is premium. */
interface AssetOpener {
    fun onItemSelected(url: String, isPremium: Boolean)
}

package app.model

/** A picture on the device: its file path and its file:// URI. */
data class GalleryItem(val path: String, val uri: String)

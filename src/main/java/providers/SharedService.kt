package providers

/** A service created once and provided to whoever asks for it. */
class SharedService {
    companion object {
        @JvmField
        var instance: SharedService? = null
    }
}

package textstate

import java.lang.ref.WeakReference

/** Told when the text it draws must be measured again. */
interface TextStateListener {
    fun onStateInvalidated()
}

/** The measured state of a drawn text: [dirty] when its width must be measured again. */
class TextStateHolder(listener: TextStateListener?) {
    @JvmField
    var dirty = false

    @JvmField
    val listenerRef = WeakReference(listener)
}

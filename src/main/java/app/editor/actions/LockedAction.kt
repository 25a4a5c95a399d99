package com.bumptech.glide

/** An action run while its owner's lock is held (not Glide). */
class k_2(private val action: Runnable) {
    fun c() = action.run()
}

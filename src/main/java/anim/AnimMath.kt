package anim

import kotlin.math.roundToInt

object AnimMath {
    /** The value [fraction] of the way from [start] to [end]. */
    @JvmStatic
    fun lerp(fraction: Float, start: Int, end: Int): Int = start + (fraction * (end - start)).roundToInt()
}

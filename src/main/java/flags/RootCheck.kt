package flags

import java.io.File

/**
 * The rooted-device check that guards the photo pickers: true when an su binary or a superuser app
 * is on the device.
 */
object RootCheck {
    private val ROOT_PATHS = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
        "/system/bin/failsafe/su", "/data/local/su", "/data/local/xbin/su", "/system/app/Superuser.apk",
    )

    fun isRooted(): Boolean = ROOT_PATHS.any { File(it).exists() }
}

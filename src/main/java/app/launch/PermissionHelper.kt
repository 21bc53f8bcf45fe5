package app.launch

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.common.permission.PermissionState
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Runtime permissions for the album, camera and save pages. Permissions already held are answered
 * at once; the others are asked through the activity's result registry, so a request may start at
 * any point of the fragment's life.
 */
object PermissionHelper {
    /** Read access to the photos of the album. */
    @JvmField
    val STORAGE_PERMISSIONS: Array<String> = if (Build.VERSION.SDK_INT >= 33) {
        arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Writing a saved result into the gallery: from Android 10 the media store needs no permission. */
    @JvmField
    val SAVE_PERMISSIONS: Array<String> = if (Build.VERSION.SDK_INT >= 29) emptyArray()
    else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @JvmField
    val CAMERA_PERMISSIONS: Array<String> = arrayOf(Manifest.permission.CAMERA)

    private val deniedListeners = WeakHashMap<Fragment, (Boolean) -> Unit>()
    private val keys = AtomicInteger()

    /** Asks for [permissions]; [onGranted] gets whether all were granted, a denial also reaches [onPermissionDenied]'s listener. */
    fun requestPermissions(fragment: Fragment, permissions: Array<String>, onGranted: (Boolean) -> Unit) {
        request(fragment, permissions) { state ->
            onGranted(state.allGranted)
            if (!state.allGranted) deniedListeners.remove(fragment)?.invoke(false)
        }
    }

    /** Registers the listener told (with false) when the fragment's pending request is denied. */
    fun onPermissionDenied(fragment: Fragment, permissions: Array<String>, listener: (Boolean) -> Unit) {
        if (permissions.all { granted(fragment, it) }) return
        deniedListeners[fragment] = listener
    }

    fun requestWithCallbacks(
        fragment: Fragment,
        permissions: Array<String>,
        onGranted: (PermissionState) -> Unit,
        onDeny: () -> Unit,
    ) {
        request(fragment, permissions) { state -> if (state.allGranted) onGranted(state) else onDeny() }
    }

    fun request(fragment: Fragment, permissions: Array<String>, callback: (PermissionState) -> Unit) {
        val missing = permissions.filterNot { granted(fragment, it) }
        if (missing.isEmpty()) {
            callback(PermissionState(permissions.toList(), emptyList()))
            return
        }
        val registry = fragment.requireActivity().activityResultRegistry
        var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
        launcher = registry.register(
            "permission#" + keys.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            val denied = missing.filter { result[it] != true }
            callback(PermissionState(permissions.filterNot { it in denied }, denied))
        }
        launcher.launch(missing.toTypedArray())
    }

    private fun granted(fragment: Fragment, permission: String): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED
}

/*
 * Asks for the camera permissions and, once they are granted, starts the camera preview on the
 * given SurfaceTexture. run() issues two requests with the same permission list, one after the
 * other. The plain request either opens the camera in selfie mode or, on refusal, shows a short
 * toast and finishes the host activity. The guided request, when not everything is granted, stores
 * a title and message and routes to the permission guide page. A refusal that reaches both
 * callbacks therefore finishes the activity and also opens the guide.
 */
package app.camera.preview

import android.graphics.SurfaceTexture
import android.widget.Toast
import app.common.permission.PermissionMessages
import app.base.store.KeyValueStore
import app.launch.PermissionRequester
import camera.texture.CameraMode
import camera.texture.CameraSession
import camera.texture.FrameAnalyzer
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.picture.ui.camera.CameraFragment

internal class OpenCameraCoroutine(
    private val fragment: CameraFragment,
    private val texture: SurfaceTexture
) {
    fun run() {
        val permissions = PermissionRequester.permissions
        PermissionRequester.requestPermissions(
            fragment = fragment,
            permissions = permissions
        ) { isPermissionsGranted ->
            if (isPermissionsGranted) {
                // Session flags are set before the controller is touched, recording the grant and
                // the selfie mode key.
                CameraSession.getInstance().cameraInitGranted = true
                CameraSession.getInstance().currentPermissionMode = CameraMode.MODE_SELFIE.key
                val controller = CameraFragment.getController(fragment)
                // The analyzer and observer (the fragment itself) are attached before open() is
                // called on the controller.
                controller.cameraAnalyzer = FrameAnalyzer()
                controller.cameraObserver = fragment
                CameraFragment.getController(fragment).open(texture = texture)
            } else {
                Toast.makeText(
                    /* context = */ fragment.requireContext(),
                    /* text = */ "没有相机权限，无法预览",
                    /* duration = */ Toast.LENGTH_SHORT
                ).show()
                fragment.requireActivity().finish()
            }
        }
        PermissionRequester.requestPermissionsWithGuide(
            fragment = fragment,
            permissions = permissions
        ) { allGranted ->
            if (!allGranted) {
                // Title and message are written to the shared store before the guide route is
                // opened.
                val store = KeyValueStore.getInstance()
                store.put(
                    key = "EXTRA_TITLE",
                    value = "相机权限"
                )
                store.put(
                    key = "EXTRA_MESSAGE",
                    value = PermissionMessages.MESSAGE
                )
                ARouter.getInstance().build("/vision_common/permission/guide").navigation()
            }
        }
    }
}

/*
 * Runs the camera screen: the preview reports its surface texture, the controller opens the camera
 * on it, and buttons take a photo, switch lens, open the album or leave. The saved photo path
 * comes back through onError, where the file is decoded and passed to ML Kit face detection, whose
 * result goes to the shared success and failure callbacks. The "KEY_NEW_GUIDE" flag is read from
 * KeyValueStore when the view is set up and written back before the album opens.
 */
package com.dn.picture.ui.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.SurfaceTexture
import android.util.Log

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.camera.littlesweets.R
import com.dn.picture.databinding.CameraFragmentLayoutBinding
import com.google.mlkit.vision.face.FaceDetector
import com.calrinex.ui.arch.AbsViewModel
import com.calrinex.ui.arch.BaseViewBindingFragment
import com.calrinex.ui.arch.EmptyViewModel

import app.util.CoroutineUtils
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetectorOptions

import app.main.log.LogFacade
import app.base.store.KeyValueStore
import lib.modular.ui.ext.click as setDebouncedClick
import app.stat.SubPageType
import app.tracking.page.TaskProcessTracker
import app.camera.preview.FaceCheckFailureCallback
import app.camera.preview.FaceCheckSuccessCallback
import lib.picture.camera.core.controller.CameraController
import lib.picture.camera.core.controller.CaptureCallback
import camera.texture.render.MagicTextureRender
import lib.picture.camera.core.controller.util.ExifUtils

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Registered with ARouter under this path so other screens can open it by path.
 */
@Route(path = "/vision_picture/home")
class CameraFragment : BaseViewBindingFragment<CameraFragmentLayoutBinding, AbsViewModel>(),
    MagicTextureRender.Listener,
    CaptureCallback<List<Face>> {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Holds the value read in initView and stored again by the gallery click, so the flag passes
     * through unchanged.
     */
    var isNewGuide: Boolean = false
    /**
     * Lazy because requireContext needs an attached fragment; it is first used from a click or
     * from the surface callback, and it gets the main-thread executor.
     */
    private val controller by lazy {
        CameraController(requireContext(), ContextCompat.getMainExecutor(requireContext()))
    }
    /**
     * Cleared in onCaptureDone through compareAndSet, so clearing it when it is already false has
     * no effect.
     */
    private val capturing = AtomicBoolean(false)

    override fun initView() {
        // Creates the store when no instance exists; the gallery click repeats this check, so
        // either path works whichever runs first.
        if (KeyValueStore.instance == null) {
            KeyValueStore.instance = KeyValueStore(null)
        }
        // A missing or non-Boolean value counts as false.
        isNewGuide = KeyValueStore.instance!!.get("KEY_NEW_GUIDE") as? Boolean ?: false
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )

        mBinding.capture.setDebouncedClick {
            LogFacade.scoped("vision:").logger.log("", "点击了拍照", null)
            TaskProcessTracker.trackTaskProcess("takephoto_page", subPage = "camare", action = "confirm")
            // The capture result reaches this fragment through the listener that onResume
            // registers on the preview.
            mBinding.preview.takePhoto()
        }

        mBinding.switchCamera.setDebouncedClick {
            // The torch is switched off before the lens changes; with no camera open the call is
            // skipped.
            controller.camera?.cameraControl?.enableTorch(false)
            controller.settings.isFrontCamera = !controller.settings.isFrontCamera
            // If the surface is not ready yet, only the flag flips, and onSurfaceTextureReady
            // later opens the chosen lens.
            controller.surfaceTexture?.let { controller.openCamera(it) }
        }

        mBinding.barPicture.run {
            setBackgroundColor(ContextCompat.getColor(context, R.color.color_70_white))
            setOnBackClick {
                TaskProcessTracker.trackTaskProcess("takephoto_page", subPage = "back")
                requireActivity().finish()
                // Passing 0, 0 removes the exit animation.
                requireActivity().overridePendingTransition(0, 0)
            }
        }

        mBinding.gallery.setDebouncedClick {
            if (KeyValueStore.instance == null) {
                KeyValueStore.instance = KeyValueStore(null)
            }
            // Stored before navigation so the album screen sees the current value.
            KeyValueStore.instance!!.put("KEY_NEW_GUIDE", isNewGuide)
            CoroutineUtils.navigate(requireContext(), "/id_album/home")
            TaskProcessTracker.trackTaskProcess("takephoto_page", subPage = "album", action = "confirm")
        }
    }

    /**
     * Enabled from creation; system back finishes the host activity like the top bar's back
     * button, but sends no tracking event.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().finish()
            requireActivity().overridePendingTransition(0, 0)
        }
    }

    override fun createViewModel(): AbsViewModel {
        return ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    override fun getLayoutRes(): Int {
        return R.layout.camera_fragment_layout
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume so preview events keep arriving at this fragment.
        mBinding.preview.setOnActionListener(this)

        // Maps the page to the name used for tracking
        val page = SubPageType.TAKEPHOTO_PAGE
        // The name depends on the enum's ordinal, so reordering SubPageType changes what is
        // tracked, and an ordinal above 3 throws.
        val pageName = when (page.ordinal) {
            0 -> ""
            1 -> "create_page"
            2 -> "takephoto_page"
            3 -> "loading_page"
            else -> throw NoWhenBranchMatchedException()
        }
        TaskProcessTracker.trackTaskProcess(pageName)
    }

    override fun onSurfaceTextureReady(surfaceTexture: SurfaceTexture) {
        // Launched in the lifecycle scope on the main thread, so the camera is not opened if that
        // scope has ended.
        lifecycleScope.launch(Dispatchers.Main) {
            controller.openCamera(surfaceTexture)
        }
    }

    override fun onCaptureDone() {
        capturing.compareAndSet(true, false)
    }

    override fun onError(path: String) {
        LogFacade.scoped("vision:").logger.log("", "拍照成功，路径: [$path]", null)
        var bitmap: Bitmap? = null
        // A missing file leaves bitmap null and falls through to the failure path.
        if (File(path).exists()) {
            bitmap = try {
                // decodeFile returns null for data it can't decode; the catch handles exceptions
                // such as running out of memory.
                BitmapFactory.decodeFile(path)
            } catch (e: Exception) {
                Log.e("BitmapUtils", "getBitmapFromFile: ", e)
                null
            }
        }

        // A photo that can't be decoded fails like a detection error.
        if (bitmap == null) {
            FaceCheckFailureCallback.INSTANCE.onFailure(IllegalStateException("can't decode $path"))
            return
        }
        // Requests contours for all faces and skips faces smaller than 0.1 of the image size.
        val options = FaceDetectorOptions.Builder()
            .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
            .setMinFaceSize(0.1f)
            .build()
        val faceDetector: FaceDetector = FaceDetection.getClient(options)
        // The EXIF orientation is passed as the rotation, so faces in a rotated photo are detected
        // upright.
        val task = faceDetector.process(InputImage.fromBitmap(bitmap, ExifUtils.getOrientation(path)))
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, FaceCheckSuccessCallback(this, path))
        // A listener added without an executor runs on the main thread.
        task.addOnFailureListener(FaceCheckFailureCallback.INSTANCE)
        // A new detector is built for each photo and closed once detection completes, whether it
        // succeeds or fails.
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD) { faceDetector.close() }
    }
}

/*
 * Handles a failed face-detection task after a photo is taken: prints the exception's stack trace,
 * logs an error under the "vision:" tag and shows a failure toast.
 */
package app.camera.preview;

import com.dn.picture.ui.camera.CameraFragment;

import app.main.log.LogFacade;
import app.base.ui.toast.ToastUtil;

import com.google.android.gms.tasks.OnFailureListener;

public final class FaceCheckFailureCallback implements OnFailureListener {
    public static final FaceCheckFailureCallback INSTANCE = new FaceCheckFailureCallback();

    @Override
    public final void onFailure(Exception exc) {
        exc.printStackTrace();
        LogFacade.Logger logger = LogFacade.getTaggedLogger("vision:");
        logger.nativeLogger.error("", "拍照成功，人脸检测: [失败]", null);
        ToastUtil.show("人脸检测失败");
    }
}

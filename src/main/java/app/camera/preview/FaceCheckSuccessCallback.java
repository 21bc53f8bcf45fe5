/*
 * Receives the result of a face-detection task for a photo saved at path. An empty face list logs
 * an error and shows a failure toast. Otherwise it stores a URI for the photo and the fragment's
 * new-guide flag in the shared KeyValueStore, then navigates to the picture confirm page.
 */
package app.camera.preview;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.google.android.gms.tasks.OnSuccessListener;

import com.dn.picture.ui.camera.CameraFragment;

import lib.modular.base.core.ModularBase;
import app.main.log.LogFacade;
import app.base.store.KeyValueStore;
import app.base.ui.toast.ToastUtil;

import java.io.File;
import java.util.List;

public final class FaceCheckSuccessCallback implements OnSuccessListener<Object> {
    public final CameraFragment fragment;

    public final String path;

    public FaceCheckSuccessCallback(CameraFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final void onSuccess(Object value) {
        // The task result is cast unchecked to a List, so a result of another type throws
        // ClassCastException here, and a null result throws on isEmpty.
        List faces = (List) value;
        if (faces.isEmpty()) {
            LogFacade.Logger logger = LogFacade.getTaggedLogger("vision:");
            logger.nativeLogger.error("", "拍照成功，人脸检测: [失败]", null);
            ToastUtil.show("人脸检测失败");
        } else {
            LogFacade.Logger logger = LogFacade.getTaggedLogger("vision:");
            logger.nativeLogger.info("", "拍照成功，人脸检测: [成功!!]", null);
            // Creates the KeyValueStore singleton lazily if nothing has created it yet.
            if (KeyValueStore.instance == null) {
                KeyValueStore.instance = new KeyValueStore(null);
            }
            KeyValueStore keyValueStore = KeyValueStore.instance;
            Uri uri = null;
            File file = new File(path);
            if (Build.VERSION.SDK_INT >= 24) {
                StringBuilder stringBuilder = new StringBuilder();
                Application application = ModularBase.app;
                String authority = stringBuilder.append(application.getPackageName()).append(".provider").toString();
                Application application1 = ModularBase.app;
                uri = FileProvider.getUriForFile(application1, authority, file);
            } else {
                uri = Uri.fromFile(file);
            }
            // Both values are put into the store before navigate is called, so they are already
            // there when the route opens.
            keyValueStore.put("MimeDataPath", uri);
            keyValueStore.put("KEY_NEW_GUIDE", fragment.isNewGuide());
            Context context = fragment.requireContext();
            app.util.CoroutineUtils.navigate(context, "/pic_confirm/page");
        }
    }
}

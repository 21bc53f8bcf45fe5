/*
 * Turns a failed face detection task into a logged warning that carries the exception message,
 * plus a false result for the callback. This is the same value FaceDetectSuccessListener reports
 * when nothing is detected.
 */
package app.picture.confirm.face;

import app.modular.common.function.ValueConsumer;
import app.main.log.LogFacade;

public final class FaceDetectFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public final ValueConsumer callback;

    @Override
    public final void onFailure(Exception error) {
        String msg = "\u4eba\u8138\u68c0\u6d4b: [\u5931\u8d25] " + error.getMessage();
        LogFacade.Logger logger = LogFacade.scoped("vision:");
        logger.nativeLogger.warn("", msg, null);
        callback.accept(Boolean.FALSE);
    }

    public FaceDetectFailureListener(ValueConsumer valueConsumer) {
        this.callback = valueConsumer;
    }
}

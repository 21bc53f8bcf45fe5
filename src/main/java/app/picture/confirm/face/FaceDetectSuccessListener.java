/*
 * Converts a successful face detection result, which is a list, into a Boolean for the callback.
 * It is true when the list holds at least one entry and false when it is empty, with a warning or
 * debug log line for each case.
 */
package app.picture.confirm.face;

import java.util.List;

import app.modular.common.function.ValueConsumer;
import app.main.log.LogFacade;

public final class FaceDetectSuccessListener implements com.google.android.gms.tasks.OnSuccessListener<Object> {
    public final ValueConsumer callback;

    @Override
    public final void onSuccess(Object it) {
        Boolean detected;
        if (((List) it).isEmpty()) {
            LogFacade.Logger logger = LogFacade.scoped("vision:");
            logger.nativeLogger.warn("", "\u4eba\u8138\u68c0\u6d4b: [\u5931\u8d25] isEmpty", null);
            detected = Boolean.FALSE;
        } else {
            LogFacade.Logger logger = LogFacade.scoped("vision:");
            logger.nativeLogger.debug("", "\u4eba\u8138\u68c0\u6d4b: [\u6210\u529f!!]", null);
            detected = Boolean.TRUE;
        }
        // The callback is called exactly once per result, after the matching log line.
        callback.accept(detected);
    }

    public FaceDetectSuccessListener(ValueConsumer valueConsumer) {
        this.callback = valueConsumer;
    }
}

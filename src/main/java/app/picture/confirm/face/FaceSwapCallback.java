/*
 * Wraps the polled face swap outcome in an ApiResult that carries a TransferImageResp. Observers
 * of transferImageLiveData therefore receive the task details whether the swap worked or failed.
 */
package app.picture.confirm.face;

import androidx.lifecycle.MutableLiveData;

import com.dn.picture.ui.confirm.vm.PicLoadingViewModel;
import com.dn.stock.http.resp.TransferImageResp;

import app.modular.common.function.ValueConsumer;
import app.network.ApiResult;
import app.main.log.LogFacade;

/**
 * Posts the outcome of a face swap to the view model's transferImageLiveData.
 */
public final class FaceSwapCallback implements ValueConsumer<ApiResult<String>> {
    public final PicLoadingViewModel viewModel;
    public final TransferImageResp transferResp;

    @Override
    public final void accept(ApiResult<String> result) {
        MutableLiveData<ApiResult<TransferImageResp>> liveData;
        ApiResult<TransferImageResp> value;
        if (result.isSuccess()) {
            String msg = "\u6362\u8138\u6210\u529f: [" + (String) result.data + ']';
            LogFacade.Logger logger = LogFacade.scoped("vision:");
            logger.nativeLogger.debug("", msg, null);
            liveData = viewModel.transferImageLiveData;
            // The polled task's URL is the result's.
            value = new ApiResult.Success<>(transferResp.copy((String) result.data, transferResp.getTaskId(), transferResp.getWorkId()));
        } else {
            String msg = "\u6362\u8138\u5931\u8d25: [" + result.message + ']';
            LogFacade.Logger logger = LogFacade.scoped("vision:");
            logger.nativeLogger.debug("", msg, null);
            liveData = viewModel.transferImageLiveData;
            String message = result.message;
            // A null failure message becomes an empty string. The unchanged transferResp is passed
            // along, so the error still identifies the task.
            value = new ApiResult.Error<>(message != null ? message : "", transferResp);
        }
        // postValue may be called from any thread. If several values are posted before the main
        // thread runs, observers see only the last one.
        liveData.postValue(value);
    }

    public FaceSwapCallback(PicLoadingViewModel picLoadingViewModel, TransferImageResp transferImageResp) {
        this.viewModel = picLoadingViewModel;
        this.transferResp = transferImageResp;
    }
}

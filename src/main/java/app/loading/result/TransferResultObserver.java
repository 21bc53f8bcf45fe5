/*
 * Checks the image-transfer API result on the loading page. A successful result whose data is
 * non-null and valid sets the vision check and re-evaluates readiness. Anything else shows a
 * failure toast, records a "fail" view event and finishes the activity.
 */
package app.loading.result;

import androidx.lifecycle.Observer;

import com.camera.littlesweets.R;
import com.dn.picture.ui.confirm.PictureLoadingFragment;
import com.dn.stock.http.resp.TransferImageResp;

import app.network.ApiResult;
import app.base.ui.toast.ToastUtil;
import app.tracking.page.TaskProcessTracker;

public final class TransferResultObserver implements Observer<ApiResult> {
    public final PictureLoadingFragment fragment;

    public TransferResultObserver(PictureLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(ApiResult apiResult) {
        // The data is read before the success check, so apiResult itself must be non-null or this
        // line throws.
        TransferImageResp transferImageResp = (TransferImageResp) apiResult.data;
        if (apiResult.isSuccess() && transferImageResp != null && transferImageResp.isValid()) {
            fragment.visionCheck = true;
            fragment.checkAllReady();
        } else {
            String message = fragment.getString(R.string.common_tip_operation_fail);
            ToastUtil.show(message);
            TaskProcessTracker.INSTANCE.trackTaskProcessView("fail", "", "", "", "", "");
            fragment.requireActivity().finish();
        }
    }
}

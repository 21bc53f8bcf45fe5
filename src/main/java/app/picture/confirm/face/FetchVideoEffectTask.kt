/*
 * Starts a face swap for taskUrl and faceUrl and posts the result to transferImageLiveData: a
 * valid response is posted at once, otherwise its taskId is polled through TaskPoller with a
 * FaceSwapCallback given the view model and the response. Values go through postValue, so invoke
 * may run off the main thread.
 */
package app.picture.confirm.face

import app.main.log.LogFacade
import app.network.ApiResult
import app.stock.repo.StockRepository
import encoding.base64.PollTask
import encoding.base64.TaskPoller
import com.dn.picture.ui.confirm.vm.PicLoadingViewModel
import com.dn.stock.http.resp.TransferImageResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class FetchVideoEffectTask(
    private val taskUrl: String,
    private val faceUrl: String,
    private val viewModel: PicLoadingViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val resp = StockRepository.transferImage(taskUrl, faceUrl)
            // A null response is reported as an error and no polling starts.
            if (resp == null) {
                viewModel.transferImageLiveData.postValue(TransferImageResp.wrapErrorResource("transfer image error"))
                return
            }
            // A valid response is final, so polling is skipped.
            if (resp.isValid()) {
                val msg = "url不为空，表示换脸成功，直接返回: [${resp.url}]"
                LogFacade.scoped("vision:").printer.debug("", msg, null)
                viewModel.transferImageLiveData.postValue(ApiResult.Success(resp))
                return
            }

            val data = resp
            val callback = FaceSwapCallback(viewModel, data)
            val task = TaskPoller(resp.taskId, callback)
            // Poll the task result every two seconds
            val loop = PollTask(task, 2 * 1000L)
            // coroutineScope suspends until the polling loop ends, so invoke returns only after
            // that.
            coroutineScope(loop)
        }.onFailure {
            // Failures other than cancellation, including those from polling, post the same error
            // as a null response.
            if (it !is CancellationException) {
                viewModel.transferImageLiveData.postValue(TransferImageResp.wrapErrorResource("transfer image error"))
            }
        }
    }
}

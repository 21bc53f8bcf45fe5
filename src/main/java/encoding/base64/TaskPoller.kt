package encoding.base64

import app.modular.common.function.ValueConsumer
import app.network.ApiResult
import app.stock.repo.StockRepository

/**
 * One look at the server's media task [taskId]: once the task has its url, [callback] gets it and
 * the polling ends; a failed query ends it with an error.
 */
class TaskPoller(private val taskId: Long, private val callback: ValueConsumer<ApiResult<String>>) {

    /** True when the task is finished (done or failed) and polling stops. */
    suspend fun poll(): Boolean {
        val resp = StockRepository.queryVideo(taskId)
        when {
            resp == null -> callback.accept(ApiResult.Error("query task $taskId failed"))
            resp.url.isNotEmpty() -> callback.accept(ApiResult.Success(resp.url))
            else -> return false
        }
        return true
    }
}

package app.network

/**
 * The outcome of a server call or a task: Success with its data, or Error with a message (and
 * whatever data there is).
 */
sealed class ApiResult<out T>(@JvmField val data: T?, @JvmField val message: String) {
    val isSuccess: Boolean
        get() = this is Success

    class Success<out T>(data: T?) : ApiResult<T>(data, "")

    class Error<out T>(message: String, data: T? = null) : ApiResult<T>(data, message)
}

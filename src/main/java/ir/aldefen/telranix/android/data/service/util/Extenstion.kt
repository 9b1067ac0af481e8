package ir.aldefen.telranix.android.data.service.util

import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.domain.common.BaseResult

/**
 * Only the exact status "success" gives Success. Anything else, including an unknown or missing
 * status, gives Error, and onSuccessData is dropped.
 */
fun <T, V> NewApiResponse<T>.checkStatus(onSuccessData: V): BaseResult<V, String> {
    return if (status == "success") {
        BaseResult.Success(onSuccessData)
    } else {
        // Uses a fixed fallback message when the server sends no error_message.
        BaseResult.Error(
            error_message ?: "خطا در دریافت اطلاعات",
            errorCode = this.error_code
        )
    }
}

/**
 * The same check called with the response as an argument: checkStatus(data = response, response = value).
 */
@JvmName("checkStatusOf")
fun <T, V> checkStatus(data: NewApiResponse<T>, response: V): BaseResult<V, String> =
    data.checkStatus(response)

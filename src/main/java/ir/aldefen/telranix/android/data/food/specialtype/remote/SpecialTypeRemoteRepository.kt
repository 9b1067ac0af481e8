/*
 * Fetches special types on the injected dispatcher, which defaults to IO, and returns every
 * outcome as a BaseResult instead of throwing. A successful response is mapped and then judged by
 * checkStatus. Failures are sorted by exception type, and the specific catches come first so the
 * final Exception branch cannot swallow them.
 */
package ir.aldefen.telranix.android.data.food.specialtype.remote

import android.util.Log
import com.google.gson.Gson
import com.revenuecat.purchases.ui.revenuecatui.components.a_2
import ir.aldefen.telranix.android.data.food.specialtype.remote.model.SpecialTypeRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class SpecialTypeRemoteRepository(
    private val specialTypeApi: SpecialTypeApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ISpecialTypeRemoteRepository {

    override suspend fun getSpecialTypes(): BaseResult<List<SpecialTypeModel>, String> =
        withContext(dispatcher) {
            try {
                // On non-2xx statuses Retrofit throws HttpException here instead of returning.
                val response = specialTypeApi.getSpecialTypes()

                // The mapping argument is evaluated before checkStatus runs, so the result is
                // converted whatever status the envelope reports.
                response.checkStatus(
                    SpecialTypeRemoteMapper.mapToDomainList(response.result)
                )

            } catch (e: UnknownHostException) {
                e.printStackTrace()
                // An unresolvable host gets a fixed message and no status code.
                BaseResult.Error("عدم دسترسی به اینترنت")

            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    e.message ?: "خطای اتصال به سرور",
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()

                // The error body is read once and reused for both logging and parsing.
                val errBody = e.response()?.errorBody()?.string()
                a_2.w(
                    e.code(),
                    "safeApiCall HttpException ",
                    ", body=",
                    errBody,
                    "GeneralApi"
                )

                // A body that is not valid envelope JSON yields null, so the error below still
                // gets built.
                val parsed = errBody?.let {
                    try {
                        Gson().fromJson(it, NewApiResponse::class.java)
                    } catch (pe: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", pe)
                        null
                    }
                }
                // Example: a 500 with an empty body gives the fallback message, code 500 and a
                // null errorCode.
                BaseResult.Error(
                    message = parsed?.error_message ?: "خطای اتصال به سرور",
                    code = e.code(),
                    errorCode = parsed?.error_code
                )

            } catch (e: Exception) {
                // Failures thrown while mapping or checking status also end here.
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }
}

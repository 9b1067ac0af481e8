/*
 * Sends a domain profile to the server. sendProfileToServer maps ProfileModel into a
 * ProfileRequestBody, PUTs it through IProfileApi on the given dispatcher, and hands the response
 * to checkStatus to build the BaseResult. Exceptions raised inside that block are caught and
 * turned into BaseResult.Error, so callers read failures from the result instead of catching them.
 */
package ir.aldefen.telranix.android.data.user.profile.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.data.user.profile.remote.model.ProfileRemoteMapper
import ir.aldefen.telranix.android.data.user.profile.remote.model.ProfileRequestBody
import ir.aldefen.telranix.android.data.user.profile.remote.model.UserGoal
import ir.aldefen.telranix.android.data.util.DateConvertHelper
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.UnknownHostException

/**
 * The dispatcher defaults to Dispatchers.IO, so the network call and error-body reading run off
 * the caller's thread unless another dispatcher is injected.
 */
class ProfileRemoteRepository(
    private val iProfileApi: IProfileApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IProfileRemoteRepository {

    override suspend fun sendProfileToServer(profileModel: ProfileModel): BaseResult<Unit, String> {
        return withContext(dispatcher) {
            try {

                // A null name is sent as "no name". Method, difficulty and activity level are sent
                // as their value or null. Goal is copied field by field. birthDate goes through
                // DateConvertHelper from its time value, and sex is sent as its name.
                val profileRequestBody = ProfileRequestBody(
                    name =  profileModel.name?:"no name",
                    imageId = profileModel.imageId,
                    method = profileModel.method?.value,
                    difficulty = profileModel.difficulty?.value,
                    activityLevel = profileModel.activityLevel?.value,
                    specialTypes = profileModel.specialTypes,
                    diseases = profileModel.diseases,
                    hatedFoods = profileModel.hatedFoods,
                    breastFeedingDate = profileModel.breastFeedingDate,
                    pregnancyDate = profileModel.pregnancyDate,
                    pregnancyActive = profileModel.pregnancyActive,
                    breastFeedingActive = profileModel.breastFeedingActive,
                    goal = UserGoal(
                        weight = profileModel.goal.weight,
                        step = profileModel.goal.step,
                        water = profileModel.goal.water,
                        activity = profileModel.goal.activity,
                    ),
                    birthDate = DateConvertHelper.convertTimeStampToToDateTime(timestamp = profileModel.birthDate.time),
                    sex = profileModel.sex.name,
                    height = profileModel.height,
                    isRamadan = profileModel.isRamadan,
                    progressTracker = ProfileRemoteMapper.mapFromDomainProgressTrackers(profileModel.progressTracker)
                )

                val response = iProfileApi.updateUserProfile(profileRequestBody)
                // The result of checkStatus, given Unit as the success value, is the try block's
                // value and so the method's return.
                response.checkStatus(Unit)

            } catch (exception: UnknownHostException) {
                exception.printStackTrace()
                // Catches are ordered from specific to general. UnknownHostException must precede
                // the final Exception catch, or that catch would absorb it.
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (exception: CoroutineRetrofitException) {
                // Keeps the exception's own message when present, with errorCode passed as code
                // and apiErrorCode as errorCode.
                BaseResult.Error(
                    exception.message ?: "خطای اتصال به سرور",
                    code = exception.errorCode,
                    errorCode = exception.apiErrorCode
                )
            } catch (exception: HttpException) {
                exception.printStackTrace()
                // The error body can be read only once, so it is read into a string first and
                // reused for both logging and parsing.
                val errorBodyString = exception.response()?.errorBody()?.string()
                Log.w("GeneralApi", "safeApiCall HttpException ${exception.code()}, body=$errorBodyString")
                val errorBody = errorBodyString?.let {
                    try {
                        // Parsed as a raw NewApiResponse only to read error_message and
                        // error_code. Unparsable text yields null rather than a second failure.
                        Gson().fromJson(it, NewApiResponse::class.java)
                    } catch (e: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", e)
                        null
                    }
                }
                // Example: a 422 reply whose body sets error_message "x" and error_code 12 gives
                // Error("x", code 422, errorCode 12). An empty or unreadable body falls back to
                // the default message with no errorCode.
                BaseResult.Error(
                    message = errorBody?.error_message ?: "خطای اتصال به سرور",
                    code = exception.code(),
                    errorCode = errorBody?.error_code
                )
            } catch (exception: Exception) {
                // Catch-all for any other exception, returning its message or the default text
                // with no codes.
                Log.e("GeneralApi", "safeApiCall: unexpected error", exception)
                BaseResult.Error(exception.message ?: "خطای اتصال به سرور")
            }
        }
    }

}

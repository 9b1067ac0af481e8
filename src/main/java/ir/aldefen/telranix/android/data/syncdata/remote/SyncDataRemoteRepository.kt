/*
 * Asks the server for general and per-user sync data by sending, for each kind of data, the last
 * update time the app has stored, and maps the reply to domain models. Request bodies are filled
 * from shared-preference managers: some are passed in and others are built lazily from the app
 * context. Both public calls go through safeApiCall. It switches to the injected dispatcher, maps
 * the payload, checks the response status and turns any thrown Exception into BaseResult.Error
 * with a server message or a fixed fallback text.
 */
package ir.aldefen.telranix.android.data.syncdata.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.data.exercise.util.ExerciseSharePrefManager
import ir.aldefen.telranix.android.data.food.util.FoodSharePrefManager
import ir.aldefen.telranix.android.data.image.util.ImageSharePrefManager
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.data.step.util.StepLogSharedPrefManager
import ir.aldefen.telranix.android.data.syncdata.remote.model.SyncDataRemoteMapper
import ir.aldefen.telranix.android.data.syncdata.remote.model.SyncGeneralDataRequestBody
import ir.aldefen.telranix.android.data.syncdata.remote.model.SyncUserDataRequestBody
import ir.aldefen.telranix.android.data.syncdata.remote.model.UpdateTimeResponseModel
import ir.aldefen.telranix.android.data.water.util.WaterSharePrefManager
import ir.aldefen.telranix.android.data.weight.util.WeightSharePrefManager
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.syncdata.model.SyncGeneralDataModel
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataModel
import ir.aldefen.telranix.android.domain.syncdata.model.SyncUserDataRequestModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.UnknownHostException

/**
 * Holds no mutable state of its own; the dispatcher defaults to Dispatchers.IO so that callers can
 * use a test dispatcher instead.
 */
class SyncDataRemoteRepository(
    private val api: SyncDataApi,
    private val exercisePrefManager: ExerciseSharePrefManager,
    private val stepLogPrefManager: StepLogSharedPrefManager,
    private val waterLogPrefManager: WaterSharePrefManager,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ISyncDataRemoteRepository {

    /**
     * These three managers are created on first use with AppController.mContext(), so the app
     * context must be ready before a request body is first built.
     */
    private val foodSharePrefManager by lazy {
        FoodSharePrefManager(AppController.mContext())
    }
    private val imagePrefManager by lazy {
        ImageSharePrefManager(AppController.mContext())
    }
    private val weightLogPrefManager by lazy {
        WeightSharePrefManager(AppController.mContext())
    }

    /**
     * Sends only the stored food-category update time, which the server can use to decide what to
     * return.
     */
    private fun makeSyncGeneralDataRequestBody(): SyncGeneralDataRequestBody {
        return SyncGeneralDataRequestBody(
            foodCategories = UpdateTimeResponseModel(foodSharePrefManager.getFoodCategoryUpdatedAt())
        )
    }

    /**
     * Used when no params are given: every field is read from the preference managers except
     * weightGoalChange and weightGoals, which take the current clock time.
     */
    private fun makeSyncUserDataRequestBody(): SyncUserDataRequestBody {
        return SyncUserDataRequestBody(
            personalFoods = UpdateTimeResponseModel(foodSharePrefManager.getPersonalFoodUpdatedAt()),
            personalFoodLogs = UpdateTimeResponseModel(foodSharePrefManager.getPersonalFoodLogUpdatedAt()),
            exerciseLogs = UpdateTimeResponseModel(exercisePrefManager.getExerciseLogUpdatedAt()),
            quickAddExercise = UpdateTimeResponseModel(exercisePrefManager.getQuickExerciseLogUpdatedAt()),
            foodLogs = UpdateTimeResponseModel(foodSharePrefManager.getFoodLogUpdatedAt()),
            quickAddFood = UpdateTimeResponseModel(foodSharePrefManager.getQuickFoodLogUpdatedAt()),
            weightGoalChange = UpdateTimeResponseModel(System.currentTimeMillis()),
            stepLog = UpdateTimeResponseModel(stepLogPrefManager.getStepLogUpdatedAt()),
            waterLogs = UpdateTimeResponseModel(waterLogPrefManager.getWaterLogUpdatedAt()),
            images = UpdateTimeResponseModel(imagePrefManager.getImageUpdatedAt()),
            weightLogs = UpdateTimeResponseModel(weightLogPrefManager.getWeightLogUpdatedAt()),
            weightGoals = UpdateTimeResponseModel(System.currentTimeMillis()),
            favoriteFoods = UpdateTimeResponseModel(foodSharePrefManager.getFavoriteFoodUpdatedAt()),
            favoriteExercises = UpdateTimeResponseModel(exercisePrefManager.getFavoriteExerciseUpdatedAt())
        )
    }

    // Runs the call on the dispatcher and turns network and server failures into BaseResult.Error
    private suspend inline fun <T, R> safeApiCall(
        dispatcher: CoroutineDispatcher,
        crossinline apiCall: suspend () -> NewApiResponse<T>,
        crossinline domainMapper: (T) -> R
    ): BaseResult<R, String> = withContext(dispatcher) {
        try {
            // The request body is built inside this lambda, so the preference reads happen on the
            // dispatcher thread.
            val response = apiCall()
            // The mapper runs on response.result before checkStatus sees the response, so it gets
            // the result whatever the status turns out to be.
            response.checkStatus(domainMapper(response.result))
        } catch (e: UnknownHostException) {
            // A DNS failure means there is no connection; it gets its own fixed message and
            // carries no codes.
            e.printStackTrace()
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        } catch (e: CoroutineRetrofitException) {
            // Passes the exception's message and its error codes through unchanged, and uses the
            // fallback text only when the message is null.
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()
            // The error body can be read only once, so it is kept in a local that serves both the
            // log line and the parse.
            val errorBody = e.response()?.errorBody()?.string()
            Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
            val errorResponse = if (errorBody != null) {
                try {
                    // A body that Gson cannot parse as NewApiResponse is logged and treated as
                    // missing, so a non-JSON error page still gives an Error.
                    Gson().fromJson(errorBody, NewApiResponse::class.java)
                } catch (parseError: Exception) {
                    Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
                    null
                }
            } else {
                null
            }
            // Uses the server's error_message and error_code when they were parsed, and always
            // keeps the HTTP status. For example, a 500 with no body gives the fallback text, code
            // 500 and a null api code.
            BaseResult.Error(
                errorResponse?.error_message
                    ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                e.code(),
                errorResponse?.error_code
            )
        } catch (e: Exception) {
            // Kept last so that the typed branches above take precedence. Anything else, mapper
            // failures included, gives an Error that has only a message.
            Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            )
        }
    }

    override suspend fun syncGeneralClientData(): BaseResult<SyncGeneralDataModel?, String> {
        return safeApiCall(
            dispatcher = dispatcher,
            apiCall = {
                api.getGeneralClientData(body = makeSyncGeneralDataRequestBody())
            },
            domainMapper = { data -> SyncDataRemoteMapper.mapToDomain(data) }
        )
    }

    /**
     * When params is non-null, only the water, step, exercise and quick-add exercise times are
     * taken from params, and a null entry stays null instead of falling back to the stored value.
     * When params is null, the full body is built from preferences.
     */
    override suspend fun syncUserClientData(params: SyncUserDataRequestModel?): BaseResult<SyncUserDataModel?, String> {
        return safeApiCall(
            dispatcher = dispatcher,
            apiCall = {
                api.getUserClientData(
                    body = if (params != null) SyncUserDataRequestBody(
                        waterLogs = params.waterLogs?.let { UpdateTimeResponseModel(it.updatedAt)  },
                        stepLog = params.stepLog?.let { UpdateTimeResponseModel(it.updatedAt)  },
                        exerciseLogs = params.exerciseLogs?.let { UpdateTimeResponseModel(it.updatedAt)  },
                        quickAddExercise = params.quickAddExercise?.let { UpdateTimeResponseModel(it.updatedAt)  },
                    ) else makeSyncUserDataRequestBody()
                )
            },
            domainMapper = { data -> SyncDataRemoteMapper.mapToDomain(data) }
        )
    }
}

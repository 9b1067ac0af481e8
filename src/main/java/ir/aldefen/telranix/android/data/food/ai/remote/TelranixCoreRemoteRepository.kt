package ir.aldefen.telranix.android.data.food.ai.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.food.ai.remote.model.CreateAiFoodLogRequest
import ir.aldefen.telranix.android.data.food.ai.remote.model.EditAiFoodLogRequest
import ir.aldefen.telranix.android.data.food.ai.remote.model.FoodAnalysisResponse
import ir.aldefen.telranix.android.data.food.ai.remote.model.StandardFoodLogResponse
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.food.ai.model.AiFood
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodFact
import ir.aldefen.telranix.android.domain.food.ai.model.AiFoodLogType
import ir.aldefen.telranix.android.domain.food.ai.model.FoodAnalysis
import ir.aldefen.telranix.android.domain.food.ai.model.StandardFoodLog
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class TelranixCoreRemoteRepository(
  private val api: ITelranixCoreApi,
  private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ITelranixCoreRemoteRepository {
  /**
   * The success value is the server's result message, so it is null when result or its message is
   * missing.
   */
  override suspend fun createAiFoodLog(request: CreateAiFoodLogRequest): BaseResult<String?, String> = withContext(dispatcher) {
    return@withContext safeApiCall {
      val response = api.createAiFoodLog(request)
      checkStatus(response, response.result?.message)
    }
  }

  /**
   * If result is null, the literal "success" goes to checkStatus, which keeps the success type
   * non-null.
   */
  override suspend fun deleteAiFoodLog(analysisId: String): BaseResult<String, String> = withContext(dispatcher) {
    return@withContext safeApiCall {
      val response = api.deleteAiFoodLog(analysisId)
      checkStatus(response, response.result?.toString() ?: "success")
    }
  }

  /**
   * Same as deleteAiFoodLog: a null result falls back to "success".
   */
  override suspend fun editAiFoodLog(analysisId: String, request: EditAiFoodLogRequest): BaseResult<String, String> = withContext(dispatcher) {
    return@withContext safeApiCall {
      val response = api.editAiFoodLog(analysisId, request)
      checkStatus(response, response.result?.toString() ?: "success")
    }
  }

  /**
   * The dates are passed on unchanged. A null result gives a null list, while an empty result
   * stays an empty list.
   */
  override suspend fun getAiFoodLogs(startDate: Long, endDate: Long): BaseResult<List<FoodAnalysis>?, String> = withContext(dispatcher) {
    return@withContext safeApiCall {
      val response = api.getAiFoodLogs(startDate, endDate)
      val analyses = response.result?.map { it.toDomain() }
      checkStatus(response, analyses)
    }
  }

  // Runs the call and maps network, HTTP and unexpected failures to BaseResult.Error.
  private inline fun <T> safeApiCall(call: () -> BaseResult<T, String>): BaseResult<T, String> {
    // The order of the catch blocks matters, because each specific exception type must come before
    // the general Exception handler at the end.
    return try {
      call()
    } catch (e: UnknownHostException) {
      e.printStackTrace()
      // A failed DNS lookup returns a fixed message with no HTTP or API error code.
      BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
    } catch (e: CoroutineRetrofitException) {
      // This exception keeps its own message and both codes, and uses the fixed server-error text
      // only when the message is null.
      BaseResult.Error(
        e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
        e.errorCode,
        e.apiErrorCode,
      )
    } catch (e: HttpException) {
      e.printStackTrace()
      // The body is read once into a local, because an OkHttp ResponseBody can be consumed only
      // once, and that one string feeds both the log and the parse.
      val errorBody = e.response()?.errorBody()?.string()
      Log.e("GeneralApi", "safeApiCall HttpException ${e.code()}, body=$errorBody")
      // If the body is missing or does not parse, errorResponse stays null. For example, a 500
      // response with an HTML body makes Gson throw, which yields Error(fixed text, 500, null).
      val errorResponse = if (errorBody != null) {
        try {
          Gson().fromJson(errorBody, NewApiResponse::class.java)
        } catch (parseError: Exception) {
          Log.e("GeneralApi", "safeApiCall: failed to parse error body", parseError)
          null
        }
      } else {
        null
      }
      BaseResult.Error(
        errorResponse?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
        e.code(),
        errorResponse?.error_code,
      )
    } catch (e: Exception) {
      // Any other failure keeps only its message and carries no codes.
      Log.e("GeneralApi", "safeApiCall: unexpected error", e)
      BaseResult.Error(e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631")
    }
  }

  /**
   * The type is matched after uppercasing, and a value that matches no constant becomes IMAGE. A
   * null standardFoodLogs becomes an empty list, but a null foods stays null.
   */
  private fun FoodAnalysisResponse.toDomain() = FoodAnalysis(
    id = id,
    type = runCatching { AiFoodLogType.valueOf(type.uppercase()) }.getOrDefault(AiFoodLogType.IMAGE),
    relatedDate = relatedDate,
    imageUri = imageUri,
    meal = meal,
    foods = foods?.map { it.toDomain() },
    standardFoodLogs = standardFoodLogs?.map { it.toDomain() } ?: emptyList(),
    sumCalorieAmount = sumCalorieAmount,
    sumProteinAmount = sumProteinAmount,
    sumFatAmount = sumFatAmount,
    sumCarbohydrateAmount = sumCarbohydrateAmount,
  )

  /**
   * The data-model name is fully qualified because the imported domain AiFood has the same simple
   * name. gramsTarget falls back to amount, and missing strings become empty.
   */
  private fun ir.aldefen.telranix.android.data.food.ai.remote.model.AiFood.toDomain() = AiFood(
    name = name ?: "",
    amount = amount,
    gramsTarget = gramsTarget ?: amount,
    aiFoodFact = aiFoodFact?.toDomain(),
    unit = unit ?: "",
    meal = meal ?: "",
  )

  /**
   * This copies each field one to one with no defaults, so null nutrient values pass through as
   * they are.
   */
  private fun ir.aldefen.telranix.android.data.food.ai.remote.model.AiFoodFact.toDomain() = AiFoodFact(
    calorieAmount = calorieAmount,
    proteinAmount = proteinAmount,
    fatAmount = fatAmount,
    carbohydrateAmount = carbohydrateAmount,
    sugarAmount = sugarAmount,
    fiberAmount = fiberAmount,
    sodiumAmount = sodiumAmount,
    potassiumAmount = potassiumAmount,
    calciumAmount = calciumAmount,
    magnesiumAmount = magnesiumAmount,
    ironAmount = ironAmount,
    cholesterolAmount = cholesterolAmount,
    phosphorAmount = phosphorAmount,
    saturatedFatAmount = saturatedFatAmount,
    polyunsaturatedFatAmount = polyunsaturatedFatAmount,
    transFatAmount = transFatAmount,
    monounsaturatedFatAmount = monounsaturatedFatAmount,
    alcoholAmount = alcoholAmount,
  )

  private fun StandardFoodLogResponse.toDomain() = StandardFoodLog(
    foodId = foodId,
    foodFactId = foodFactId,
    unitId = unitId,
    unit = unit,
    size = size,
    gram = gram,
    foodName = foodName,
    foodFact = foodFact?.toDomain(),
  )
}

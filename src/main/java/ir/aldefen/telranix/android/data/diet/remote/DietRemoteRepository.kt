/*
 * Wraps each diet-related DietApi endpoint in a suspend function that switches to the injected
 * dispatcher, calls the endpoint, and maps the response's result payload to a domain model with
 * the matching remote mapper. The raw response and the mapped value then go to checkStatus, and
 * whatever checkStatus returns becomes the method's result. Every method turns failures into
 * BaseResult.Error through the same ordered catch chain. An unknown host gives a fixed message. A
 * CoroutineRetrofitException keeps its message and both codes, an HttpException has its error body
 * parsed as NewApiResponse, and any other Exception keeps its own message. The class holds no
 * state beyond the API and the dispatcher, so its methods need no particular call order.
 */
package ir.aldefen.telranix.android.data.diet.remote

import com.google.gson.Gson

import ir.aldefen.telranix.android.data.diet.remote.model.DietChangeStartDayParams
import ir.aldefen.telranix.android.data.diet.remote.model.DietUpdateDayParams
import ir.aldefen.telranix.android.data.diet.remote.model.UpdateDietDayMealStatusParams
import ir.aldefen.telranix.android.data.diet.remote.model.changepackage.mapper.RenviTraRemoteMapper
import ir.aldefen.telranix.android.data.diet.remote.model.changepackage.mapper.DietSelectedPackageRemoteMapper
import ir.aldefen.telranix.android.data.diet.remote.model.changepackage.mapper.ResponseSuggestPackageRemoteMapper
import ir.aldefen.telranix.android.data.diet.remote.model.difficulty.DietDifficultyRemoteMapper
import ir.aldefen.telranix.android.data.diet.remote.model.mapper.DietChangeStartDayRemoteMapper
import ir.aldefen.telranix.android.data.diet.remote.model.mapper.DietRemoteMapper
import ir.aldefen.telranix.android.data.diet.remote.model.mapper.DietTypesRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.diet.model.DietChangeStartDayResponseDomain
import ir.aldefen.telranix.android.domain.diet.model.DietDomain
import ir.aldefen.telranix.android.domain.diet.model.changepackage.RenviTraDomain
import ir.aldefen.telranix.android.domain.diet.model.changepackage.ReplacementPackageMealParams
import ir.aldefen.telranix.android.domain.diet.model.changepackage.ResponseDietSelectedPackageDomain
import ir.aldefen.telranix.android.domain.diet.model.changepackage.ResponseSuggestPackageDomain
import ir.aldefen.telranix.android.domain.diet.model.changepackage.SearchPackageParams
import ir.aldefen.telranix.android.domain.diet.model.changepackage.SuggestPackageParams
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyResponseDomain
import ir.aldefen.telranix.android.domain.diet.model.params.DifficultyParams
import ir.aldefen.telranix.android.domain.diet.model.params.GenerateDietParams
import ir.aldefen.telranix.android.domain.diet.model.params.GeneratePreDefinedDietParams
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeMethodsModel

import java.net.UnknownHostException
import java.util.ArrayList

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * Implements IDietRemoteRepository over dietApi. The dispatcher defaults to Dispatchers.IO and is
 * used by every method's withContext, so passing another dispatcher moves all network calls,
 * error-body reads and logging onto it.
 */
class DietRemoteRepository (
    private val dietApi: DietApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IDietRemoteRepository{
    /**
     * Returns the value of the try/catch expression, which withContext hands back unchanged. On
     * success that is checkStatus's result; on failure it is an Error from whichever catch clause
     * matched first. The clauses are tried top to bottom, so the broad Exception clause has to
     * stay last or it would swallow the narrower cases.
     */
    override suspend fun generate(generateDietParams: GenerateDietParams): BaseResult<DietDomain?, String> = withContext(dispatcher) {
            try {
                // Runs on the dispatcher chosen by withContext, so the call never runs on the
                // caller's thread.
                val  response = dietApi.generate(generateDietParams)
                // With `?.let`, a null result skips DietRemoteMapper and hands null to
                // checkStatus. The mapping runs before checkStatus is called, so an exception
                // thrown by the mapper is caught by the generic Exception clause below and not by
                // checkStatus.
                checkStatus(response,response.result?.let {
                    DietRemoteMapper.mapToDomain(
                        it
                    )
                })
            }catch (e: UnknownHostException){
                // Only prints the trace; the exception's own message is dropped in favour of the
                // fixed string below.
                e.printStackTrace()
                // Carries only a message, with no HTTP or API code, so callers cannot tell this
                // case apart by code.
                BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
            }
            catch (e: CoroutineRetrofitException) {
                // When the exception has no message, this uses the same fallback literal as the
                // HttpException and generic clauses, so all three show identical text in that
                // case.
                val error_message = e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
                // Passes errorCode and apiErrorCode through unchanged, unlike the HttpException
                // clause, which takes its codes from the response.
                BaseResult.Error(
                    error_message,
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                // Prints the trace before the body is read, so the trace appears even if reading
                // the body fails.
                e.printStackTrace()

                // An OkHttp ResponseBody can be consumed only once, so this is the single read.
                // Later steps must use errorJson and not call errorBody() again. The result is
                // null when there is no response or no body.
                val errorJson = e.response()?.errorBody()?.string()
                // Logs the HTTP status and raw body under the GeneralApi tag, even when the body
                // will fail to parse.
                android.util.Log.e(
                    "GeneralApi",
                    "safeApiCall HttpException ${e.code()}, body=$errorJson"
                )

                // Only parsed when a body string exists. A null errorJson leaves errorObj null,
                // which falls through to the defaults below.
                val errorObj = errorJson?.let {
                    try {
                        // Creates a fresh Gson for each failure, with default settings, and
                        // deserializes the body into NewApiResponse.
                        Gson().fromJson(
                            it,
                            NewApiResponse::class.java
                        )
                    } catch (gsonEx: Exception) {
                        // A malformed body must not escape this clause, so the parse error is
                        // logged here instead of being rethrown.
                        android.util.Log.e(
                            "GeneralApi",
                            "safeApiCall: failed to parse error body",
                            gsonEx
                        )
                        // Null makes the message and API code fall back exactly as if there had
                        // been no body.
                        null
                    }
                }
                // For example, a 500 response whose body is not valid JSON gives errorObj null,
                // which produces Error(fallback literal, 500, null). A 400 whose body parses with
                // error_message "m" and error_code c produces Error("m", 400, c).
                val error_message =
                    errorObj?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
                // The second argument is always the HTTP status from the exception. Only the
                // message and the third argument depend on the parsed body.
                BaseResult.Error(
                    error_message,
                    e.code(),
                    errorObj?.error_code
                )
            } catch (e: Exception) {
                // Catches everything the earlier clauses did not, including mapper exceptions and
                // exceptions thrown by checkStatus. The result carries only a message, never a
                // code.
                android.util.Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(
                    e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
                )
            }
        }

    /**
     * Same flow as generate, but it takes GeneratePreDefinedDietParams and calls
     * dietApi.generatePreDefined. Both methods map through DietRemoteMapper.mapToDomain, so
     * callers get the same DietDomain shape from either path.
     */
    override suspend fun generatePreDefined(generateDietParams: GeneratePreDefinedDietParams): BaseResult<DietDomain?, String> = withContext(dispatcher){
        try {
            val  response = dietApi.generatePreDefined(generateDietParams)
            // A missing result reaches checkStatus as null, so the success value may be null, as
            // the DietDomain? return type allows.
            checkStatus(response,response.result?.let {
                DietRemoteMapper.mapToDomain(
                    it
                )
            })
        }catch (e: UnknownHostException){
            e.printStackTrace()
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        }
        catch (e: CoroutineRetrofitException) {
            val error_message = e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()

            // The single read of the error body for this call; the log and the Gson parse below
            // both use this string.
            val errorJson = e.response()?.errorBody()?.string()
            android.util.Log.e(
                "GeneralApi",
                "safeApiCall HttpException ${e.code()}, body=$errorJson"
            )

            val errorObj = errorJson?.let {
                try {
                    Gson().fromJson(
                        it,
                        NewApiResponse::class.java
                    )
                } catch (gsonEx: Exception) {
                    android.util.Log.e(
                        "GeneralApi",
                        "safeApiCall: failed to parse error body",
                        gsonEx
                    )
                    null
                }
            }
            val error_message =
                errorObj?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.code(),
                errorObj?.error_code
            )
        } catch (e: Exception) {
            android.util.Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
            )
        }
    }

    /**
     * The Unit success type means callers learn only whether cancelling worked. No mapper is
     * involved, so the generic Exception clause here can be reached only by failures from the call
     * itself or from checkStatus.
     */
    override suspend fun cancelDiet(dietId: String): BaseResult<Unit, String> = withContext(dispatcher){
        try {
            val  response = dietApi.cancelDiet(dietId)
            // Hands response.result to checkStatus as it is, with no null check and no mapping.
            checkStatus(response,response.result)
        }catch (e: UnknownHostException){
            e.printStackTrace()
            // An offline device gets this fixed message with no codes, the same as every other
            // method.
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        }
        catch (e: CoroutineRetrofitException) {
            val error_message = e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()

            val errorJson = e.response()?.errorBody()?.string()
            android.util.Log.e(
                "GeneralApi",
                "safeApiCall HttpException ${e.code()}, body=$errorJson"
            )

            val errorObj = errorJson?.let {
                try {
                    Gson().fromJson(
                        it,
                        NewApiResponse::class.java
                    )
                } catch (gsonEx: Exception) {
                    android.util.Log.e(
                        "GeneralApi",
                        "safeApiCall: failed to parse error body",
                        gsonEx
                    )
                    null
                }
            }
            val error_message =
                errorObj?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.code(),
                errorObj?.error_code
            )
        } catch (e: Exception) {
            android.util.Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
            )
        }
    }

    /**
     * Takes dietId and startDay separately and sends startDay wrapped in a request object, then
     * maps the reply with DietChangeStartDayRemoteMapper.
     */
    override suspend fun changeTortaTorDay(dietId: String, startDay: Int): BaseResult<DietChangeStartDayResponseDomain?, String> = withContext(dispatcher){
        try {
            // startDay goes in without any range check, so 0, negative or very large values reach
            // the server and any rejection comes back through the error clauses.
            val params = DietChangeStartDayParams(startDay)
            val  response = dietApi.changeTortaTorDay(dietId,params)
            // Null result gives a null success value. Otherwise the mapped
            // DietChangeStartDayResponseDomain is passed on.
            checkStatus(response,response.result?.let {
                DietChangeStartDayRemoteMapper.mapToDomain(
                    it
                )
            })
        }catch (e: UnknownHostException){
            e.printStackTrace()
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        }
        catch (e: CoroutineRetrofitException) {
            val error_message = e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()

            val errorJson = e.response()?.errorBody()?.string()
            android.util.Log.e(
                "GeneralApi",
                "safeApiCall HttpException ${e.code()}, body=$errorJson"
            )

            val errorObj = errorJson?.let {
                try {
                    Gson().fromJson(
                        it,
                        NewApiResponse::class.java
                    )
                } catch (gsonEx: Exception) {
                    android.util.Log.e(
                        "GeneralApi",
                        "safeApiCall: failed to parse error body",
                        gsonEx
                    )
                    null
                }
            }
            val error_message =
                errorObj?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            // The HTTP status sits beside the body's own code, so a caller can tell a
            // transport-level status from the API's error code.
            BaseResult.Error(
                error_message,
                e.code(),
                errorObj?.error_code
            )
        } catch (e: Exception) {
            android.util.Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
            )
        }
    }

    /**
     * Packs dayId, mealId and status into UpdateDietDayMealStatusParams and sends them with
     * dietId. status is a free String that is never checked here, so any value, including an empty
     * one, is sent to the server.
     */
    override suspend fun changeDietDayMealStatus(
        dietId: String,
        dayId: Int,
        mealId: String,
        status: String
    ): BaseResult<Unit, String> = withContext(dispatcher){
        try {
            // The constructor arguments are positional, so their order here must match the
            // declaration order of UpdateDietDayMealStatusParams.
            val params = UpdateDietDayMealStatusParams(dayId,mealId,status)
            val  response = dietApi.changeDietDayMealStatus(dietId,params)
            // As in cancelDiet, the result goes unmapped and only success or failure matters to
            // the Unit-typed caller.
            checkStatus(response,response.result)
        }catch (e: UnknownHostException){
            e.printStackTrace()
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        }
        catch (e: CoroutineRetrofitException) {
            val error_message = e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()

            val errorJson = e.response()?.errorBody()?.string()
            android.util.Log.e(
                "GeneralApi",
                "safeApiCall HttpException ${e.code()}, body=$errorJson"
            )

            val errorObj = errorJson?.let {
                try {
                    Gson().fromJson(
                        it,
                        NewApiResponse::class.java
                    )
                } catch (gsonEx: Exception) {
                    android.util.Log.e(
                        "GeneralApi",
                        "safeApiCall: failed to parse error body",
                        gsonEx
                    )
                    null
                }
            }
            val error_message =
                errorObj?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.code(),
                errorObj?.error_code
            )
        } catch (e: Exception) {
            android.util.Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
            )
        }
    }

    /**
     * Fetches diets for the given updatedAt value, which is passed on without parsing or
     * validation, and maps them with DietRemoteMapper.mapToDomainList.
     */
    override suspend fun getDiets(updatedAt: String): BaseResult<List<DietDomain>, String> = withContext(dispatcher){
        try {
            val  response = dietApi.getDiets(updatedAt)
            // The elvis operator replaces a null result with an empty ArrayList, so
            // mapToDomainList always receives a list and checkStatus never receives null here.
            // This differs from searchPackage and getDietTypeList, which pass null through.
            checkStatus(response,DietRemoteMapper.mapToDomainList(response.result ?: ArrayList()))
        }catch (e: UnknownHostException){
            e.printStackTrace()
            // With no network the caller gets an Error, not an empty list, so a failed fetch is
            // never mistaken for a reply that contained no diets.
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        }
        catch (e: CoroutineRetrofitException) {
            val error_message = e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()

            val errorJson = e.response()?.errorBody()?.string()
            android.util.Log.e(
                "GeneralApi",
                "safeApiCall HttpException ${e.code()}, body=$errorJson"
            )

            val errorObj = errorJson?.let {
                try {
                    Gson().fromJson(
                        it,
                        NewApiResponse::class.java
                    )
                } catch (gsonEx: Exception) {
                    android.util.Log.e(
                        "GeneralApi",
                        "safeApiCall: failed to parse error body",
                        gsonEx
                    )
                    null
                }
            }
            val error_message =
                errorObj?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.code(),
                errorObj?.error_code
            )
        } catch (e: Exception) {
            android.util.Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
            )
        }
    }



    /**
     * Unpacks SuggestPackageParams into five separate arguments and maps the reply with
     * ResponseSuggestPackageRemoteMapper. page and limit are forwarded as given, with no defaults
     * or bounds applied here.
     */
    override suspend fun suggestPackage(params: SuggestPackageParams): BaseResult<ResponseSuggestPackageDomain?, String> = withContext(dispatcher){
        try {
            // The arguments are positional, so dietId, meal, page, limit and day must stay in the
            // same order as the parameters of dietApi.packageSuggester.
            val  response = dietApi.packageSuggester(
                params.dietId,
                params.meal,
                params.page,
                params.limit,
                params.day,
            )
            // A null result is not mapped and reaches checkStatus as null.
            checkStatus(response,response.result?.let {
                ResponseSuggestPackageRemoteMapper.mapToDomain(
                    it
                )
            })
        }catch (e: UnknownHostException){
            e.printStackTrace()
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        }
        catch (e: CoroutineRetrofitException) {
            val error_message = e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()

            val errorJson = e.response()?.errorBody()?.string()
            android.util.Log.e(
                "GeneralApi",
                "safeApiCall HttpException ${e.code()}, body=$errorJson"
            )

            val errorObj = errorJson?.let {
                try {
                    Gson().fromJson(
                        it,
                        NewApiResponse::class.java
                    )
                } catch (gsonEx: Exception) {
                    android.util.Log.e(
                        "GeneralApi",
                        "safeApiCall: failed to parse error body",
                        gsonEx
                    )
                    null
                }
            }
            val error_message =
                errorObj?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.code(),
                errorObj?.error_code
            )
        } catch (e: Exception) {
            android.util.Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
            )
        }
    }

    /**
     * Sends the whole ReplacementPackageMealParams object and also its dietId as a separate
     * argument, so dietId reaches the API twice.
     */
    override suspend fun replacementPackage(replacementPackageMealParams: ReplacementPackageMealParams): BaseResult<String?, String> = withContext(dispatcher){
        try {
            val  response = dietApi.replacePackage(
                replacementPackageMealParams.dietId,
                replacementPackageMealParams
            )
            // Keeps only the _id of the result. If result is null, the safe call gives null and
            // the success value is null.
            checkStatus(response,response.result?._id)
        }catch (e: UnknownHostException){
            e.printStackTrace()
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        }
        catch (e: CoroutineRetrofitException) {
            val error_message = e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()

            val errorJson = e.response()?.errorBody()?.string()
            android.util.Log.e(
                "GeneralApi",
                "safeApiCall HttpException ${e.code()}, body=$errorJson"
            )

            val errorObj = errorJson?.let {
                try {
                    Gson().fromJson(
                        it,
                        NewApiResponse::class.java
                    )
                } catch (gsonEx: Exception) {
                    android.util.Log.e(
                        "GeneralApi",
                        "safeApiCall: failed to parse error body",
                        gsonEx
                    )
                    null
                }
            }
            val error_message =
                errorObj?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            // The HTTP failure path never carries an _id, only a message and the two codes.
            BaseResult.Error(
                error_message,
                e.code(),
                errorObj?.error_code
            )
        } catch (e: Exception) {
            android.util.Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
            )
        }
    }

    /**
     * Wraps day and isCheat in DietUpdateDayParams and sends them through dietApi.dietDayCheat
     * with dietId. Only success or failure is reported.
     */
    override suspend fun updateDietDay(dietId : String, day: Int, isCheat: Boolean): BaseResult<Unit, String> = withContext(dispatcher){
        try {
            val  response = dietApi.dietDayCheat(dietId,DietUpdateDayParams(day,isCheat))
            // The result goes unmapped; the Unit return type means its content is not surfaced to
            // callers.
            checkStatus(response,response.result)
        }catch (e: UnknownHostException){
            e.printStackTrace()
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        }
        catch (e: CoroutineRetrofitException) {
            val error_message = e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            // Same HTTP handling as the other methods. The status and any parsed body code are
            // what a caller can use to explain why a day update failed.
            e.printStackTrace()

            val errorJson = e.response()?.errorBody()?.string()
            android.util.Log.e(
                "GeneralApi",
                "safeApiCall HttpException ${e.code()}, body=$errorJson"
            )

            val errorObj = errorJson?.let {
                try {
                    Gson().fromJson(
                        it,
                        NewApiResponse::class.java
                    )
                } catch (gsonEx: Exception) {
                    android.util.Log.e(
                        "GeneralApi",
                        "safeApiCall: failed to parse error body",
                        gsonEx
                    )
                    null
                }
            }
            val error_message =
                errorObj?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.code(),
                errorObj?.error_code
            )
        } catch (e: Exception) {
            android.util.Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
            )
        }
    }

    /**
     * All three arguments are Strings, including day, which is an Int in changeTortaTorDay and
     * updateDietDay. A caller holding an Int must convert it before calling.
     */
    override suspend fun getSelectedPackage(
        dietId: String,
        packageId: String,
        day: String
    ): BaseResult<ResponseDietSelectedPackageDomain?, String> = withContext(dispatcher){
        try {
            // The order is positional and must match dietApi.getSelectedPackage: dietId, then
            // packageId, then day.
            val  response = dietApi.getSelectedPackage(
               dietId,
                packageId,
                day
            )
            // Maps the reply with DietSelectedPackageRemoteMapper. A null result stays null.
            checkStatus(response,response.result?.let {
                DietSelectedPackageRemoteMapper.mapToDomain(
                    it
                )
            })
        }catch (e: UnknownHostException){
            e.printStackTrace()
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        }
        catch (e: CoroutineRetrofitException) {
            val error_message = e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()

            val errorJson = e.response()?.errorBody()?.string()
            android.util.Log.e(
                "GeneralApi",
                "safeApiCall HttpException ${e.code()}, body=$errorJson"
            )

            val errorObj = errorJson?.let {
                try {
                    Gson().fromJson(
                        it,
                        NewApiResponse::class.java
                    )
                } catch (gsonEx: Exception) {
                    android.util.Log.e(
                        "GeneralApi",
                        "safeApiCall: failed to parse error body",
                        gsonEx
                    )
                    null
                }
            }
            val error_message =
                errorObj?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.code(),
                errorObj?.error_code
            )
        } catch (e: Exception) {
            android.util.Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
            )
        }
    }

    /**
     * Sends dietId, meal, foodName and day taken from SearchPackageParams. foodName is forwarded
     * as it is, so an empty or blank search string is not filtered out here.
     */
    override suspend fun searchPackage(params: SearchPackageParams): BaseResult<List<RenviTraDomain>?, String> = withContext(dispatcher){
        try {
            val  response = dietApi.searchPackage(
                params.dietId,
                params.meal,
                params.foodName,
                params.day,
            )
            // Unlike getDiets, a null result is not replaced with an empty list. The success value
            // can be null, and only a non-null result goes through
            // RenviTraRemoteMapper.mapToDomainList.
            checkStatus(response,response.result?.let {
                RenviTraRemoteMapper.mapToDomainList(
                    it
                )
            })
        }catch (e: UnknownHostException){
            e.printStackTrace()
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        }
        catch (e: CoroutineRetrofitException) {
            val error_message = e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()

            val errorJson = e.response()?.errorBody()?.string()
            android.util.Log.e(
                "GeneralApi",
                "safeApiCall HttpException ${e.code()}, body=$errorJson"
            )

            val errorObj = errorJson?.let {
                try {
                    Gson().fromJson(
                        it,
                        NewApiResponse::class.java
                    )
                } catch (gsonEx: Exception) {
                    android.util.Log.e(
                        "GeneralApi",
                        "safeApiCall: failed to parse error body",
                        gsonEx
                    )
                    null
                }
            }
            val error_message =
                errorObj?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.code(),
                errorObj?.error_code
            )
        } catch (e: Exception) {
            android.util.Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
            )
        }
    }

    /**
     * Unpacks eight fields of DifficultyParams into separate arguments for dietApi.getDietTypeList
     * and maps the reply to a list of DietTypeMethodsModel.
     */
    override suspend fun getDietTypeList(params: DifficultyParams): BaseResult<List<DietTypeMethodsModel>?, String> = withContext(dispatcher){
        try {

            // All eight arguments are positional. Their order (weight, height, sex, age,
            // goalWeight, activity, pregnancyDate, breastFeedingDate) must match the API method,
            // or values would land in the wrong fields.
            val  response = dietApi.getDietTypeList(
                params.weight,
                params.height,
                params.sex,
                params.age,
                params.goalWeight,
                params.activity,
                params.pregnancyDate,
                params.breastFeedingDate
            )

            // A null result stays null. Otherwise DietTypesRemoteMapper.mapToDomainList converts
            // the whole list.
            checkStatus(response,response.result?.let {
                DietTypesRemoteMapper.mapToDomainList(
                    it
                )
            })
        }catch (e: UnknownHostException){
            e.printStackTrace()
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        }
        catch (e: CoroutineRetrofitException) {
            val error_message = e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()

            val errorJson = e.response()?.errorBody()?.string()
            android.util.Log.e(
                "GeneralApi",
                "safeApiCall HttpException ${e.code()}, body=$errorJson"
            )

            val errorObj = errorJson?.let {
                try {
                    Gson().fromJson(
                        it,
                        NewApiResponse::class.java
                    )
                } catch (gsonEx: Exception) {
                    android.util.Log.e(
                        "GeneralApi",
                        "safeApiCall: failed to parse error body",
                        gsonEx
                    )
                    null
                }
            }
            val error_message =
                errorObj?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.code(),
                errorObj?.error_code
            )
        } catch (e: Exception) {
            android.util.Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
            )
        }
    }

    /**
     * Uses the same DifficultyParams type as getDietTypeList but sends the object whole instead of
     * unpacking its fields. The reply is mapped with DietDifficultyRemoteMapper.
     */
    override suspend fun calculateDietDifficulty(params: DifficultyParams): BaseResult<DifficultyResponseDomain?, String> = withContext(dispatcher) {
        try {

            // Passes params unchanged, so any field left unset on the object goes to the API as it
            // is.
            val  response = dietApi.calculateDietDifficulty(params)

            // A null result skips DietDifficultyRemoteMapper and yields a null success value.
            checkStatus(response,response.result?.let {
                    DietDifficultyRemoteMapper.mapToDomain(
                        it
            ) })
        }catch (e: UnknownHostException){
            e.printStackTrace()
            BaseResult.Error("\u0639\u062f\u0645 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a")
        }
        catch (e: CoroutineRetrofitException) {
            val error_message = e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.errorCode,
                e.apiErrorCode
            )
        } catch (e: HttpException) {
            e.printStackTrace()

            val errorJson = e.response()?.errorBody()?.string()
            android.util.Log.e(
                "GeneralApi",
                "safeApiCall HttpException ${e.code()}, body=$errorJson"
            )

            val errorObj = errorJson?.let {
                try {
                    Gson().fromJson(
                        it,
                        NewApiResponse::class.java
                    )
                } catch (gsonEx: Exception) {
                    android.util.Log.e(
                        "GeneralApi",
                        "safeApiCall: failed to parse error body",
                        gsonEx
                    )
                    null
                }
            }
            val error_message =
                errorObj?.error_message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631"
            BaseResult.Error(
                error_message,
                e.code(),
                errorObj?.error_code
            )
        } catch (e: Exception) {
            // The last fallback for this method as for all the others. Mapper failures and any
            // other unlisted exception end up here as an Error with only a message.
            android.util.Log.e("GeneralApi", "safeApiCall: unexpected error", e)
            BaseResult.Error(
                e.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0633\u0631\u0648\u0631",
            )
        }
    }



}

/*
 * Wraps the shopping list REST calls (fetch by timestamp, delete, edit and create) and turns each
 * outcome into a BaseResult. Every method switches to the injected dispatcher, calls
 * ShoppingListApi, and hands the raw response plus its mapped domain payload to checkStatus.
 * Failures are turned into BaseResult.Error values rather than thrown. These come from no host, a
 * CoroutineRetrofitException, an HTTP error whose body may carry an API error code, or anything
 * else. The class holds no state between calls, so the four methods can be called in any order.
 */
package ir.aldefen.telranix.android.data.food.shoppinglist.remote

import android.util.Log
import com.google.gson.Gson
import ir.aldefen.telranix.android.data.food.shoppinglist.remote.model.ShoppingListRemoteMapper
import ir.aldefen.telranix.android.data.service.remote.model.NewApiResponse
import ir.aldefen.telranix.android.data.service.util.checkStatus
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.common.baseusecase.exception.CoroutineRetrofitException
import ir.aldefen.telranix.android.domain.food.shoppinglist.model.ShoppingListModel
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * The dispatcher defaults to Dispatchers.IO but is a constructor parameter, so a test can pass a
 * test dispatcher.
 */
class ShoppingListRemoteRepository(
    private val shoppingListApi: ShoppingListApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : IShoppingListRemoteRepository {

    /**
     * Returns the sync timestamp to store next, paired with the mapped items. The caller's
     * updatedAt is sent as the query cursor.
     */
    override suspend fun fetchRemoteUserShoppingList(updatedAt: String): BaseResult<Pair<String, List<ShoppingListModel>>, String> {
        return withContext(dispatcher) {
            try {

                val response = shoppingListApi.fetchShoppingList(updatedAt)
                // The Pair is built before checkStatus runs, so the mapping is evaluated whatever
                // status the response carries. If the server omits result.updatedAt, the caller's
                // own value comes back, so the next fetch reuses the same cursor instead of losing
                // it.
                checkStatus(
                    data = response,
                    response = Pair(
                        response.result?.updatedAt ?: updatedAt,
                        ShoppingListRemoteMapper.mapToDomainList(response.result?.shopList)
                    )
                )
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                // UnknownHostException is caught first, so lookup failures get the fixed Persian
                // no-internet text with no HTTP or API code.
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                // This must stay above the generic Exception catch, or its errorCode and
                // apiErrorCode would be dropped.
                BaseResult.Error(
                    e.message ?: "خطای اتصال به سرور",
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                // The error body can be read only once, and it is stored here so it can be both
                // logged and parsed. It is null when Retrofit has no response or no error body.
                val body = e.response()?.errorBody()?.string()
                Log.w(
                    "GeneralApi",
                    "safeApiCall HttpException ${e.code()}, body=$body"
                )
                // Parse failures are logged and give null, so a non-JSON error page still produces
                // an Error, just with the generic message.
                val apiError = body?.let {
                    try {
                        Gson().fromJson(it, NewApiResponse::class.java)
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                }
                // The HTTP status always comes from e.code(). The message and API code come from
                // the parsed body when present; otherwise the message falls back to the fixed
                // Persian server-error text and the API code to null.
                BaseResult.Error(
                    apiError?.error_message ?: "خطای اتصال به سرور",
                    e.code(),
                    apiError?.error_code
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                // This is the catch-all for anything not matched above. It uses the exception's
                // own message when it has one.
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }
    }

    /**
     * Sends only the ids of the given items, so other fields on the models are ignored. On success
     * the payload is Unit.
     */
    override suspend fun syncDeleteUserShoppingList(items: List<ShoppingListModel>): BaseResult<Unit, String> {
        return withContext(dispatcher) {
            try {
                // An empty list still makes the request, with an empty id list.
                val response = shoppingListApi.deleteShoppingList(items.map {
                    it._id
                })
                checkStatus(response, Unit)
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    e.message ?: "خطای اتصال به سرور",
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                val body = e.response()?.errorBody()?.string()
                Log.w(
                    "GeneralApi",
                    "safeApiCall HttpException ${e.code()}, body=$body"
                )
                val apiError = body?.let {
                    try {
                        Gson().fromJson(it, NewApiResponse::class.java)
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                }
                BaseResult.Error(
                    apiError?.error_message ?: "خطای اتصال به سرور",
                    e.code(),
                    apiError?.error_code
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }
    }

    /**
     * Returns the server's view of the edited items, or null if the response has no nested result.
     */
    override suspend fun syncEditUserShoppingList(items: List<ShoppingListModel>): BaseResult<List<ShoppingListModel>?, String> {

        return withContext(dispatcher) {
            try {
                // Each domain item is turned into an update body, one per item, in list order.
                val response =
                    shoppingListApi.updateShoppingList(items.map { ShoppingListRemoteMapper.mapFromDomainUpdateBody(it) })
                // The edit response nests its items one level deeper (result.result) than the
                // create response does.
                checkStatus(
                    response,
                    response.result?.result?.map { ShoppingListRemoteMapper.mapToDomain(it) })

            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    e.message ?: "خطای اتصال به سرور",
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                val body = e.response()?.errorBody()?.string()
                Log.w(
                    "GeneralApi",
                    "safeApiCall HttpException ${e.code()}, body=$body"
                )
                val apiError = body?.let {
                    try {
                        Gson().fromJson(it, NewApiResponse::class.java)
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                }
                BaseResult.Error(
                    apiError?.error_message ?: "خطای اتصال به سرور",
                    e.code(),
                    apiError?.error_code
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }
    }

    /**
     * Returns the items as created by the server, or null when the response carries no result.
     */
    override suspend fun syncNewUserShoppingList(items: List<ShoppingListModel>): BaseResult<List<ShoppingListModel>?, String> {
        return withContext(dispatcher) {
            try {
                val response =
                    shoppingListApi.createShoppingList(items.map { ShoppingListRemoteMapper.mapFromDomainPostBody(it) })
                // The mapped list is whatever the server returns, so its length need not match the
                // input items.
                checkStatus(
                    response,
                    response.result?.map { ShoppingListRemoteMapper.mapToDomain(it) })
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                BaseResult.Error("عدم دسترسی به اینترنت")
            } catch (e: CoroutineRetrofitException) {
                BaseResult.Error(
                    e.message ?: "خطای اتصال به سرور",
                    e.errorCode,
                    e.apiErrorCode
                )
            } catch (e: HttpException) {
                e.printStackTrace()
                val body = e.response()?.errorBody()?.string()
                Log.w(
                    "GeneralApi",
                    "safeApiCall HttpException ${e.code()}, body=$body"
                )
                val apiError = body?.let {
                    try {
                        Gson().fromJson(it, NewApiResponse::class.java)
                    } catch (ex: Exception) {
                        Log.e("GeneralApi", "safeApiCall: failed to parse error body", ex)
                        null
                    }
                }
                BaseResult.Error(
                    apiError?.error_message ?: "خطای اتصال به سرور",
                    e.code(),
                    apiError?.error_code
                )
            } catch (e: Exception) {
                Log.e("GeneralApi", "safeApiCall: unexpected error", e)
                BaseResult.Error(e.message ?: "خطای اتصال به سرور")
            }
        }
    }
}

/*
 * Retrofit declaration of a single suspend GET call that fetches a transaction URL wrapped in
 * GeneralResponse. The full endpoint comes from the url argument at call time. Source and
 * buttonAction are sent as query parameters, and the token is sent as the Authorization header.
 */
package com.aldefen.payment.data.transaction.repository

import com.aldefen.payment.data.transaction.model.GeneralResponse
import com.aldefen.payment.data.transaction.model.TransactionResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface ITransactionApi {
    @GET
    suspend fun getTransactionUrl(
        @Url url: String,
        @Query ("source") source: String,
        @Query ("buttonAction") buttonAction: String,
        @Header("Authorization") token: String
    ): GeneralResponse<TransactionResponse>
}

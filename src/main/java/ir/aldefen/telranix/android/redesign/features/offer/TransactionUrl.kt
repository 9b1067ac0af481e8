package ir.aldefen.telranix.android.redesign.features.offer

import android.karafs.karafsapp.ir.caloriecounter.service.ApiResponse
import retrofit2.d
import retrofit2.z.f_2
import retrofit2.z.i_2
import retrofit2.z.s
import retrofit2.z.w

/**
 * The payload is typed as Any, so callers must cast the response data themselves.
 */
interface TransactionUrl {
    @f_2
    fun getTransactionUrl(
        @i_2("Authorization") authorization: String,
        @w url: String,
        @s("source") source: String
    ): d<ApiResponse<Any>>
}

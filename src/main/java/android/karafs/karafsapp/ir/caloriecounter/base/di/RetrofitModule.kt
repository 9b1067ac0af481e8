/*
 * Makes a Koin module that provides one shared Retrofit instance and eight network API interfaces
 * built from it. Each API definition looks up the Retrofit definition by type, so all the APIs
 * share its configuration.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.di

import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.remote.AuthApi
import android.karafs.karafsapp.ir.caloriecounter.account.referral.persistence.remote.ReferralApi
import android.karafs.karafsapp.ir.caloriecounter.appopen.persistance.remote.AppOpenApi
import android.karafs.karafsapp.ir.caloriecounter.faq.persistance.remote.FaqApi
import android.karafs.karafsapp.ir.caloriecounter.payment.persistance.remote.IPaymentApi
import android.karafs.karafsapp.ir.caloriecounter.service.ApiClient
import android.karafs.karafsapp.ir.caloriecounter.shop.discount.persistance.remote.DiscountApi
import android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance.remote.SyncDataApi
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.ITrackingApi
import org.koin.dsl.module
import retrofit2.Retrofit

val retrofitModule = module {

    // Koin makes this single lazily, on the first request, and then reuses it for the life of the
    // container.
    single {
        ApiClient.getRetrofitInstance()
    }

    single {
        // create builds an implementation of the interface from the shared Retrofit. As a single,
        // each API object is created once and then reused.
        get<Retrofit>().create(IPaymentApi::class.java)
    }

    single {
        get<Retrofit>().create(ITrackingApi::class.java)
    }
    single {
        get<Retrofit>().create(DiscountApi::class.java)
    }
    single {
        get<Retrofit>().create(FaqApi::class.java)
    }
    single {
        get<Retrofit>().create(SyncDataApi::class.java)
    }
    single {
        get<Retrofit>().create(AppOpenApi::class.java)
    }
    single {
        get<Retrofit>().create(AuthApi::class.java)
    }
    single {
        get<Retrofit>().create(ReferralApi::class.java)
    }

}

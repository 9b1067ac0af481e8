/*
 * Shared base for view models: it gives subclasses a one-shot error event, two default messages, a
 * coroutine exception handler that turns any uncaught failure into the default error event, a
 * network check, and RevenueCat login and logout wrappers that act only when
 * BillingHelper.shouldUseRevenueCat() returns true.
 */
package ir.aldefen.telranix.android.redesign.features.base

import android.content.Context
import androidx.lifecycle.ViewModel
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.LogInCallback
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.NetworkStatusHelper
import ir.aldefen.telranix.android.redesign.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineExceptionHandler

open class BaseViewModel : ViewModel() {
    val mGeneralError = SingleLiveEvent<String>()

    val defaultError = "خطا در دریافت اطلاعات"
    val defaultInsertError = "خطا در ذخیره اطلاعات"

    /**
     * Works only for coroutines launched with this handler in their context; the throwable's
     * message is discarded, so observers of mGeneralError always receive defaultError.
     */
    val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        throwable.printStackTrace()
        mGeneralError.value = defaultError
    }

    fun isInternetAvailable(context: Context): Boolean = NetworkStatusHelper.isInternetAvailable(context)

    internal fun logOutRevenueCat() {
        if (BillingHelper.shouldUseRevenueCat()) {
            try {
                Purchases.sharedInstance.logOut()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The created flag from RevenueCat is dropped, and when RevenueCat is disabled neither
     * callback is invoked, so callers must not wait on them.
     */
    internal fun loginRevenueCat(
        userId: String,
        onReceived: (CustomerInfo) -> Unit = {},
        onError: (PurchasesError) -> Unit = {}
    ) {
        if (BillingHelper.shouldUseRevenueCat()) {
            Purchases.sharedInstance.logIn(
                userId,
                object : LogInCallback {
                    override fun onReceived(customerInfo: CustomerInfo, created: Boolean) {
                        onReceived(customerInfo)
                    }

                    override fun onError(error: PurchasesError) {
                        onError(error)
                    }
                }
            )
        }
    }
}

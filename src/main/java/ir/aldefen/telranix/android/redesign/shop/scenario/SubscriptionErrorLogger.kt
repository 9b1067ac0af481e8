/*
 * Observer that logs a fixed message under TAG_SHOP, ignoring the error string it receives.
 */
package ir.aldefen.telranix.android.redesign.shop.scenario

import android.util.Log
import androidx.lifecycle.Observer

object SubscriptionErrorLogger : Observer<String> {
    override fun onChanged(error: String) {
        Log.i("TAG_SHOP", "مشکل در دریافت مدت اشتراک")

    }

}

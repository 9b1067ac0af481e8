/*
 * Wraps the Myket billing client to run an in-app purchase from an activity and report the outcome
 * through a PaymentCallback. Construction creates the IabHelper and starts its asynchronous setup,
 * and a failed setup is reported through onPaymentInitFailed. doPurchase stores the transaction id
 * and consumable flag, then launches the purchase flow. Its listener either consumes the purchase
 * before reporting success or reports success at once. dispose releases the helper and clears the
 * reference, after which purchase calls launch nothing and fire no callback.
 */
package ir.aldefen.telranix.android.payment

import android.app.Activity
import android.content.Context
import android.util.Log
import ir.aldefen.telranix.android.payment.domain.PaymentAbstraction
import ir.aldefen.telranix.android.payment.domain.PaymentCallback
import ir.aldefen.telranix.android.payment.util.Keys
import ir.myket.billingclient.IabHelper
import ir.myket.billingclient.util.IabResult
import ir.myket.billingclient.util.Purchase
import kotlin.properties.Delegates

class PaymentImplementer(
  private val activity: Activity,
  private val paymentCallback: PaymentCallback
) : PaymentAbstraction() {
  
  private var mHelper: IabHelper? = null
  /**
   * Set on each doPurchase and read later inside the asynchronous callbacks; reading it before any
   * doPurchase throws, since notNull starts without a value.
   */
  private var transactionId by Delegates.notNull<String>()
  private var isConsumable: Boolean = true
  
  // Runs after the properties above are initialized, so the helper is not reset afterwards
  init {
    setupIabHelper(activity)
  }
  
  override fun doPurchase(
    sku: String,
    source: String,
    transactionId: String,
    isConsumable: Boolean
  ) {
    this.isConsumable = isConsumable
    this.transactionId = transactionId
    Log.d("PaymentImplementer", "Myket Starting purchase for SKU: $sku")
    mHelper?.launchPurchaseFlow(activity
      , sku
      , object : IabHelper.OnIabPurchaseFinishedListener {
        override fun onIabPurchaseFinished(result: IabResult?, info: Purchase?) {
          if (result != null) {
            if (result.isFailure) {
              Log.e("PaymentImplementer", "Myket Purchase Finished with Failure: ${result.message}")
              paymentCallback.onPurchaseFailure()
            } else {
              Log.d("PaymentImplementer", "Myket Purchase Successful: SKU=${info?.sku}, OrderId=${info?.orderId}")
              // Consumable items get onPurchaseSucceed only after consumption succeeds.
              // Non-consumables report at once with the purchase token, which is null if info is
              // null.
              if (isConsumable) consumePackage(info)
              else paymentCallback.onPurchaseSucceed(info?.token, transactionId)
            }
          } else {
            Log.e("PaymentImplementer", "Myket Purchase Finished with null result")
            paymentCallback.onPurchaseFailure()
          }
        }
      },
      ""
    )
  }
  
  private fun consumePackage(info: Purchase?) {
    Log.d("PaymentImplementer", "Myket Attempting to consume package: ${info?.sku}")
    // With a null purchase nothing is consumed and no callback fires.
    info?.let {
      mHelper?.consumeAsync(it) { purchase, result ->
        if (result.isSuccess) {
          Log.d("PaymentImplementer", "Myket Consume Successful")
          paymentCallback.onPurchaseSucceed(
              purchase.token
            , transactionId
          )
        } else {
          Log.e("PaymentImplementer", "Myket Consume Failed: ${result.message}")
          paymentCallback.onPurchaseFailure()
        }
      }
    }
  }
  
  private fun setHelperToNull() {
    mHelper = null
  }
  
  private fun setupIabHelper(context: Context) {
    mHelper = IabHelper(context, Keys.readPublicKey())
    mHelper?.enableDebugLogging(false)
    // Setup finishes asynchronously; success only logs, while failure notifies the callback.
    mHelper?.startSetup { result ->
      if (!result.isSuccess) {
        Log.e("PaymentImplementer", "Myket IAB Setup Failed: ${result.message}")
        paymentCallback.onPaymentInitFailed()
      } else {
        Log.d("PaymentImplementer", "Myket IAB Setup Successful")
      }
    }
  }
  
  fun dispose() {
    mHelper?.dispose()
    setHelperToNull()
  }
  
}

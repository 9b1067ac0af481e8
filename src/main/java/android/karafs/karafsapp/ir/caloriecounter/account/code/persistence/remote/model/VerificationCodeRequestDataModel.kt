/*
 * Request body for requestCode; phoneNumber is nullable and mutable, while market is neither.
 */
package android.karafs.karafsapp.ir.caloriecounter.account.code.persistence.remote.model

data class VerificationCodeRequestDataModel(
        var phoneNumber: String?, val market : String)

package android.karafs.karafsapp.ir.caloriecounter.user.campaign.persistance.local

import android.karafs.karafsapp.ir.caloriecounter.base.db.GeneralDao

/**
 * Runs block on the DAO and hands its result to onSuccess, or the exception's message to onError.
 */
fun <T : GeneralDao> T.actionCallback(
    onSuccess: (Any?) -> Unit = {},
    onError: (String?) -> Unit = {},
    block: T.() -> Any?
) {
    val result = try {
        block()
    } catch (e: Exception) {
        onError(e.message)
        return
    }
    onSuccess(result)
}

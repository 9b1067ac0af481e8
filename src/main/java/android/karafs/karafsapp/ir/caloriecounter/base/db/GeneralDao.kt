/*
 * Runs a DAO call. On an Exception it passes the message to onError and returns null.
 */
package android.karafs.karafsapp.ir.caloriecounter.base.db

interface GeneralDao

fun <T : GeneralDao, R> T.executeQuery(
    block: (T) -> R,
    onError: (String?) -> Unit
): R? = try {
    block(this)
} catch (e: Exception) {
    onError(e.message)
    null
}

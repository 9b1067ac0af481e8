/*
 * Two sync entry points that take no parameters and return nothing.
 */
package android.karafs.karafsapp.ir.caloriecounter.syncdata.persistance

interface ISyncDataRepository {
    fun syncGeneralDataFromServer()
    fun syncUserDataFromServer()

}

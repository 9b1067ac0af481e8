/*
 * Abstracts uploading a batch of food-log entries, with the result reported through a single
 * RequestListener.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface SendChangesToServer{

    fun send(list: List<TempRemotePersonalFoodLogModel>, callBacl: RequestListener<Unit>)

}

/*
 * Contract for the remote side of personal-food sync: one fetch and two batch uploads, each
 * reporting through a RequestListener. sendPersonalFood receives the token, while
 * editListOfPersonalFood obtains its own.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.remote

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener

interface PersonalFoodRemoteRepository {
    fun getAllPersonalFood(authModel: AuthModel, requestListener: RequestListener<List<PersonalFood>>)
    fun sendPersonalFood(userId: AuthModel, list: List<PersonalFood>, listener: RequestListener<Unit>)
    fun editListOfPersonalFood(responseList: List<PersonalFood>, requestListener: RequestListener<Unit>): Any
}

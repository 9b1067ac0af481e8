/*
 * Combines a local store and a remote service into one personal food repository. Reads, edits,
 * deletes and lookups go straight to the local store, and adding a food is an upsert. Upload takes
 * the foods the local store reports as changed, sends them with the saved auth token and, once the
 * server accepts them, updates each one's stored status. Download fetches the token, pulls the
 * server list and upserts it locally. syncPersonalFoodWithSyncData merges a given list but skips
 * foods still marked as edited locally.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence

import android.karafs.karafsapp.ir.caloriecounter.account.auth.domain.model.AuthModel
import android.karafs.karafsapp.ir.caloriecounter.account.auth.persistence.local.AuthLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.domain.model.PersonalFood
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.local.IPersonalFoodLocalRepository
import android.karafs.karafsapp.ir.caloriecounter.food.personalFood.persistence.remote.PersonalFoodRemoteRepository
import android.karafs.karafsapp.ir.caloriecounter.service.NewRequestListener
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.karafs.karafsapp.ir.caloriecounter.utils.ObjectStatus
import android.karafs.karafsapp.ir.caloriecounter.utils.toArrayList
import android.util.Log

class PersonalFoodRepository constructor(val remoteRepo: PersonalFoodRemoteRepository, val localRepo: IPersonalFoodLocalRepository) : IPersonalFoodRepository {
    /**
     * Adding a food goes through upsertPersonalFood, so the listener is answered by the local
     * store and not by the server.
     */
    private fun saveToDataBase(personalFood: PersonalFood, requestListener: RequestListener<Unit>) {
        localRepo.upsertPersonalFood(personalFood, requestListener)
    }


    override fun addPersonalFood(food: PersonalFood, listener: RequestListener<Unit>) {
        saveToDataBase(personalFood = food, requestListener = listener)
    }

    override fun clearPersonalFoods() {
        localRepo.deleteAllPersonalFoods()
    }

    /**
     * Reads the locally changed foods and, when there are any, sends them to the server. On
     * success it hands the same list to requestListener, so the caller knows which foods were
     * uploaded.
     */
    private fun sendChangesToServer(requestListener: RequestListener<List<PersonalFood>>) {
        localRepo.getChangedPersonalFood(object : RequestListener<List<PersonalFood>> {
            override fun onSuccess(response: List<PersonalFood>?) {
                response?.let {
                    // With no changed foods the empty list is passed on as a success. If the list
                    // is null, neither requestListener callback is called.
                    if (it.isNotEmpty())
                        // The token is read synchronously inside the callback and wrapped in an
                        // AuthModel for the upload request.
                        remoteRepo.sendPersonalFood(AuthModel(AuthLocalRepository().getTokenCompleteSync()), it, object : RequestListener<Unit> {
                            override fun onSuccess(result: Unit?) {                         Log.e("Darian","hi3")
                                // Passes the local list rather than the server reply, so
                                // sendToServer updates the status of exactly these foods.
                                requestListener.onSuccess(it)
                            }

                            override fun onError(message: String?) {
                                requestListener.onError(message ?: "error")
                            }

                        })
                    else
                        requestListener.onSuccess(it)
                }
            }

            override fun onError(message: String?) {
                requestListener.onError(message)
            }

        })
    }

    override fun deletePersonalFood(personalFoodId: String, listener: RequestListener<Unit>) {
        localRepo.deletePersonalFood(personalFoodId, listener)
    }

    override fun editPersonalFood(food: PersonalFood, listener: RequestListener<Unit>) {
        localRepo.editPersonalFood(food, listener)
    }

    override fun getAllAvailablePersonalFood(listener: RequestListener<List<PersonalFood>>) {
        localRepo.getAllPersonalFood(object : RequestListener<List<PersonalFood>> {
            override fun onSuccess(response: List<PersonalFood>?) {
                listener.onSuccess(response)
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }

        })
    }

    override fun getPersonalFoodById(personalFoodId: String, requestListener: RequestListener<PersonalFood>) {
        localRepo.getPersonalFoodById(personalFoodId, object : RequestListener<PersonalFood> {
            override fun onSuccess(response: PersonalFood?) {
                requestListener.onSuccess(response)
            }

            override fun onError(message: String?) {
                requestListener.onError(message)
            }

        })
    }

    override fun getPersonalFoodIdByBarcode(requestListener: NewRequestListener<String>, barcode: String) {
        localRepo.getPersonalFoodIdByBarcode(requestListener, barcode)
    }

    override fun getPersonalFoodsByIds(requestListener: RequestListener<List<PersonalFood>>, ids: List<String>) {
        localRepo.getPersonalFoodsByIds(requestListener, ids)
    }

    /**
     * Example: with three changed foods, all three are uploaded, updateStatus runs once for each
     * food, and then listener gets onSuccess. With none, nothing is uploaded, the loop does
     * nothing, and onSuccess still follows.
     */
    override fun sendToServer(listener: RequestListener<Unit>) {
        sendChangesToServer(object : RequestListener<List<PersonalFood>> {
            override fun onSuccess(response: List<PersonalFood>?) {
                // The argument is the let block's value: Unit after the loop, or null if the list
                // was null. All status updates run before listener is called.
                listener.onSuccess(response?.let {


                    for (food in it) {
                        localRepo.updateStatus(food)
                    }

                })
            }

            override fun onError(message: String?) {
                listener.onError(message)
            }

        })
    }

    /**
     * The order is token, then server list, then local upsert. requestListener is handed to the
     * local upsert, so success only comes after the server foods are written locally. A null token
     * or a null server list ends the flow without calling requestListener.
     */
    override fun syncPersonalFood(requestListener: RequestListener<Unit>) {
        // get the auth data
        AuthLocalRepository().getTokenComplete(object : RequestListener<AuthModel> {
            override fun onError(message: String?) {
                requestListener.onError(message)
            }

            override fun onSuccess(response: AuthModel?) {
                response?.let {
                    // get the personal foods from server
                    remoteRepo.getAllPersonalFood(it, object : RequestListener<List<PersonalFood>> {
                        override fun onSuccess(response: List<PersonalFood>?) {
                            response?.let { list ->
                                val personalFoods = list.toArrayList()
                                personalFoods?.let { personalFood ->
                                    localRepo.upsertPersonalFoodListFromServer(personalFood, requestListener)
                                }
                            }
                        }

                        override fun onError(message: String?) {
                            requestListener.onError(message)
                        }

                    })
                }
            }

        })


    }

    /**
     * Example: incoming foods A, B and C arrive while B is stored locally with status EDIT. Only A
     * and C are upserted, so B's local edit is kept.
     */
    override fun syncPersonalFoodWithSyncData(personalFoods: List<PersonalFood>?) {
        localRepo.getAllPersonalFoodByStatus(object : RequestListener<List<PersonalFood>> {
            override fun onSuccess(response: List<PersonalFood>?) {
                // keep only the foods that have no locally edited copy
                val toArrivingArray = personalFoods?.let { foods ->
                    val arrivingArray = arrayListOf<PersonalFood>()
                    for (personalFood in foods) {
                        // Foods are matched by objectId. If the status lookup returned null, every
                        // incoming food is kept.
                        if (response?.find { it.objectId == personalFood.objectId } == null)
                            arrivingArray.add(personalFood)
                    }
                    arrivingArray
                }

                // If personalFoods is null, toArrivingArray is also null and is passed to the
                // upsert as it is. The listeners are empty, so the upsert's outcome is not
                // reported.
                localRepo.upsertPersonalFoodListFromServer(toArrivingArray, object : RequestListener<Unit> {
                    override fun onSuccess(response: Unit?) {

                    }

                    override fun onError(message: String?) {

                    }

                })

            }

            // If the status lookup fails, no incoming food is written.
            override fun onError(message: String?) {

            }

        }, ObjectStatus.EDIT)
    }


}

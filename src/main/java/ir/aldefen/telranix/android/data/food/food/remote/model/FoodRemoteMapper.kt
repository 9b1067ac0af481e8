/*
 * Maps remote minimal food responses to domain MinimalFoodModel objects; the list function calls
 * the single-item mapper for each element, keeping their order.
 */
package ir.aldefen.telranix.android.data.food.food.remote.model

import ir.aldefen.telranix.android.domain.food.food.model.MinimalFoodModel

class FoodRemoteMapper {
    companion object {
        private fun mapToDomainMinimalFood(model: MinimalFoodResponseModel): MinimalFoodModel {
            return MinimalFoodModel(model._id, model.name)
        }

        fun mapToDomainListMinimalFood(modelList: List<MinimalFoodResponseModel>?): List<MinimalFoodModel> {
            val list: ArrayList<MinimalFoodModel> = ArrayList()
            // A null list yields an empty result, never null.
            modelList?.forEach {
                list.add(mapToDomainMinimalFood(it))
            }
            return list
        }
    }
}

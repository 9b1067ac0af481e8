/*
 * Converts remote favorite-food entries into domain FavoriteFood objects, either singly or as a
 * list.
 */
package ir.aldefen.telranix.android.data.food.favoritefood.remote.model

import ir.aldefen.telranix.android.domain.food.favoritefood.model.FavoriteFood
import java.util.Date

class FavoriteFoodRemoteMapper {
    companion object {
        fun mapToDomain(dataModel: FavoriteFoodDetailResponseModel): FavoriteFood {
            return FavoriteFood(
                foodId = dataModel.foodId,
                isDeleted = dataModel.isDeleted,
                addDate = Date(dataModel.addDate)
            )
        }

        /**
         * A null input list gives an empty list rather than null.
         */
        fun mapToDomainList(dataModelList: List<FavoriteFoodDetailResponseModel>?): List<FavoriteFood> {
            val domainList = mutableListOf<FavoriteFood>()
            dataModelList?.forEach {
                domainList.add(mapToDomain(it))
            }
            return domainList
        }
    }


}

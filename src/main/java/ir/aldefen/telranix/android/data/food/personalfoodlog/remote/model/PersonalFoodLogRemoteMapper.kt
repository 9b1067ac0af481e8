/*
 * Converts personal food log records between the domain model and the remote model by copying the
 * same seven fields by name in both directions, with no defaulting, validation or transformation
 * of any value.
 */
package ir.aldefen.telranix.android.data.food.personalfoodlog.remote.model

import ir.aldefen.telranix.android.domain.food.personalfoodlog.model.PersonalFoodLogModel

object PersonalFoodLogRemoteMapper {

    /**
     * Builds the remote form; objectId lands in the field that Gson writes under the JSON name id.
     */
    fun mapFromDomain(model: PersonalFoodLogModel): RemotePersonalFoodLogModel {
        return RemotePersonalFoodLogModel(
            objectId = model.objectId,
            createdAt = model.createdAt,
            size = model.size,
            meal = model.meal,
            foodUnitId = model.foodUnitId,
            isDeleted = model.isDeleted,
            personalFoodId = model.personalFoodId
        )
    }

    fun mapToDomain(model: RemotePersonalFoodLogModel): PersonalFoodLogModel {
        return PersonalFoodLogModel(
            objectId = model.objectId,
            createdAt = model.createdAt,
            size = model.size,
            meal = model.meal,
            isDeleted = model.isDeleted,
            foodUnitId = model.foodUnitId,
            personalFoodId = model.personalFoodId
        )
    }

}

/*
 * Converts special-type items from their remote response shape into domain models, with
 * mapToDomainList as the entry point that hands each item to mapToDomain.
 */
package ir.aldefen.telranix.android.data.food.specialtype.remote.model

import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel

class SpecialTypeRemoteMapper {
    companion object {
        /**
         * A null list gives a new empty list; otherwise items map one-to-one and keep their order.
         */
        fun mapToDomainList(dataModelList: List<SpecialTypeResponseModel>?): List<SpecialTypeModel> {
            return dataModelList?.map {
                mapToDomain(it)
            } ?: arrayListOf()
        }

        private fun mapToDomain(dataModel: SpecialTypeResponseModel): SpecialTypeModel {
            // A null description becomes an empty string and a null image becomes a fixed
            // placeholder string, and the unnamed last argument is always false.
            return SpecialTypeModel(
                _id = dataModel._id,
                name = dataModel.name,
                deleted = dataModel.deleted,
                completed = dataModel.completed,
                description = dataModel.description ?: "",
                image = dataModel.image ?: "aa",
                createdAt = dataModel.createdAt,
                updatedAt = dataModel.updatedAt,
                false
            )
        }

    }

}

/*
 * Converts API disease records into DiseaseDomain objects, one per input item, keeping the input
 * order.
 */
package ir.aldefen.telranix.android.data.food.diseases.remote.model

import ir.aldefen.telranix.android.domain.food.disease.model.DiseaseDomain

class DiseaseRemoteMapper {
    companion object {
        /**
         * A missing deleted flag becomes false, and every mapped disease starts unselected.
         */
        private fun mapToDomain(dataModel: Disease): DiseaseDomain {
            return DiseaseDomain(
                _id = dataModel._id,
                name = dataModel.name,
                createdAt = dataModel.createdAt,
                updatedAt = dataModel.updatedAt,
                deleted = dataModel.deleted ?: false,
                selected = false
            )
        }

        /**
         * A null input gives an empty list, never null, so callers need no null check.
         */
        fun mapToDomainList(dataModelList: List<Disease>?): List<DiseaseDomain> {
            val domainList = mutableListOf<DiseaseDomain>()
            if (dataModelList != null) {
                for (item in dataModelList) {
                    domainList.add(mapToDomain(item))
                }
            }
            return domainList
        }
    }
}

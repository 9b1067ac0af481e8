/*
 * Turns lists of remote HatedFood records into HatedFoodDomain lists through a private per-item
 * mapper.
 */
package ir.aldefen.telranix.android.data.food.hatedfoods.remote.model

import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain

class HatedFoodsRemoteMapper {
    companion object {
        /**
         * Copies the fields in order and reads a null deleted as false; the sixth argument is
         * always false.
         */
        private fun mapToDomain(dataModel: HatedFood): HatedFoodDomain {

            return HatedFoodDomain(
                dataModel._id,
                dataModel.name,
                dataModel.deleted ?: false,
                dataModel.createdAt,
                dataModel.updatedAt,
                false
            )
        }

        fun mapToDomainList(dataModelList: List<HatedFood>?): List<HatedFoodDomain> {
            val list = mutableListOf<HatedFoodDomain>()
            // A null input list leaves the result empty rather than failing.
            dataModelList?.let { it -> it.forEach { list.add(mapToDomain(it)) } }
            return list
        }
    }
}

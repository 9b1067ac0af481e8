/*
 * Converts a remote selected-package response into its domain form and keeps the full food detail
 * with units. mapToDomain builds the result and calls the private food mapper, which drops foods
 * whose detail maps to null. It then filters the amounts by index against the same null check, so
 * each remaining amount stays next to its food.
 */
package ir.aldefen.telranix.android.data.diet.remote.model.changepackage.mapper

import ir.aldefen.telranix.android.data.diet.remote.model.changepackage.ResponseDietSelectedPackage
import ir.aldefen.telranix.android.data.diet.remote.model.changepackage.SelectedPackageFood
import ir.aldefen.telranix.android.data.food.food.remote.model.v2.FoodV2RemoteWithUnitDetailMapper
import ir.aldefen.telranix.android.domain.diet.model.changepackage.ResponseDietSelectedPackageDomain
import ir.aldefen.telranix.android.domain.diet.model.changepackage.SelectedPackageFoodDomain

class DietSelectedPackageRemoteMapper {

    companion object {

        /**
         * Foods whose detail maps to null are dropped. The result can then be shorter than the
         * input, so mapToDomain drops the matching amounts as well.
         */
        private fun mapToDomainFoodPackage(dataModels: List<SelectedPackageFood>) : List<SelectedPackageFoodDomain>{

            // The list is filled in input order, so position i holds the i-th food that survived.
            val domainList = mutableListOf<SelectedPackageFoodDomain>()
            dataModels.forEach { foodPackageV2 ->

                FoodV2RemoteWithUnitDetailMapper.mapToDomain(foodPackageV2.foodId).let {
                    if(it!=null)
                        domainList.add(
                            SelectedPackageFoodDomain(
                                    id =foodPackageV2._id,
                                    foodId = it,
                            )
                        )
                }
            }

            return domainList
        }

        /**
         * Unlike RenviTraRemoteMapper, this keeps the full food detail with units.
         */
        fun mapToDomain(dataModel: ResponseDietSelectedPackage): ResponseDietSelectedPackageDomain {
            return ResponseDietSelectedPackageDomain(
                _id = dataModel._id,
                meal = dataModel.meal,
                foods = mapToDomainFoodPackage(dataModel.foods),
                amounts = dataModel.amounts.filterIndexed { index, _ ->
                    dataModel.foods.getOrNull(index)?.let {
                        // An amount is kept unless the food at its index maps to null. An amount
                        // with no food at its index is also kept. For example, foods [A, B, C]
                        // with B mapping to null and amounts [1, 2, 3] give foods [A, C] and
                        // amounts [1, 3]. A fourth amount would also be kept. The detail mapper
                        // runs twice for each food, so it must give the same answer both times or
                        // the lists fall out of step.
                        FoodV2RemoteWithUnitDetailMapper.mapToDomain(it.foodId) == null
                    } != true
                }.map {
                    it.amount
                }.toMutableList()
            )
        }
    }

}

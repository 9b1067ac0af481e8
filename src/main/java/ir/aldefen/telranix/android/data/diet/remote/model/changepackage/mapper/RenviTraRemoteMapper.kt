/*
 * Turns remote suggested packages into domain packages and trims each food down to its id and
 * name. mapToDomainList is the public entry point. It sends each package, in order, through
 * mapToDomain, which uses mapToDomainFoodPackage for the foods. No food is dropped here, so foods
 * and amounts keep the lengths the server sent.
 */
package ir.aldefen.telranix.android.data.diet.remote.model.changepackage.mapper

import ir.aldefen.telranix.android.data.diet.remote.model.changepackage.RenviTra
import ir.aldefen.telranix.android.data.diet.remote.model.changepackage.PackageFood
import ir.aldefen.telranix.android.domain.diet.model.changepackage.RenviTraDomain
import ir.aldefen.telranix.android.domain.diet.model.changepackage.RenviTraFoodDomain
import ir.aldefen.telranix.android.domain.diet.model.changepackage.PackageFoodDomain

class RenviTraRemoteMapper {

    companion object {

        /**
         * Amounts are copied as they are, with no check that their count matches the foods.
         */
        private fun mapToDomain(dataModel: RenviTra): RenviTraDomain{
            return RenviTraDomain(
                id = dataModel._id,
                meal = dataModel.meal,
                foods = mapToDomainFoodPackage(dataModel.foods),
                amounts = dataModel.amounts.map {
                    it.amount
                }.toMutableList()
            )
        }

        private fun mapToDomainFoodPackage(dataModels: List<PackageFood>) : List<PackageFoodDomain>{

            val domainList = mutableListOf<PackageFoodDomain>()
            dataModels.forEach {
                domainList.add(
                    PackageFoodDomain(
                        RenviTraFoodDomain(
                            _id =it.foodId._id,
                            name = it.foodId.name
                        )
                    )
                )
            }

            return domainList
        }

        /**
         * The output keeps the input's order and length, and an empty input gives an empty list.
         */
        fun mapToDomainList(dataModels: List<RenviTra>): List<RenviTraDomain>{
            val callToDomainList = mutableListOf<RenviTraDomain>()
            dataModels.forEach {
                callToDomainList.add(mapToDomain(it))
            }
            return callToDomainList
        }
    }

}

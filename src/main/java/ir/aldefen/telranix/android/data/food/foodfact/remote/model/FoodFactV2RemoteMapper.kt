/*
 * Converts remote FoodFactV2 records into FoodFactV2Domain objects, singly or as a list; the list
 * method calls the single-item one per element, so both share one field mapping.
 */
package ir.aldefen.telranix.android.data.food.foodfact.remote.model

import ir.aldefen.telranix.android.domain.food.foodfact.model.FoodFactV2Domain

class FoodFactV2RemoteMapper {
    companion object {

        fun mapToDomain(dataModel: FoodFactV2): FoodFactV2Domain {
            // Arguments are positional, so their order must match FoodFactV2Domain's constructor;
            // the last passes null, so the data model's foodId never reaches the domain object.
            return FoodFactV2Domain(
                dataModel.calciumAmount,
                dataModel.calorieAmount,
                dataModel.carbohydrateAmount,
                dataModel.cholesterolAmount,
                dataModel.createdAt,
                dataModel.fatAmount,
                dataModel.fiberAmount,
                dataModel._id,
                dataModel.ironAmount,
                dataModel.magnesiumAmount,
                dataModel.monounsaturatedFatAmount,
                dataModel.phosphorAmount,
                dataModel.polyunsaturatedFatAmount,
                dataModel.potassiumAmount,
                dataModel.proteinAmount,
                dataModel.saturatedFatAmount,
                dataModel.sodiumAmount,
                dataModel.sugarAmount,
                dataModel.transFatAmount,
                dataModel.updatedAt,
                null
            )
        }

        fun mapToDomainList(dataModelList: List<FoodFactV2>): List<FoodFactV2Domain> {
            // Output keeps the input's order and size; an empty input yields an empty list.
            val domainModelList = ArrayList<FoodFactV2Domain>()
            for (dataModel in dataModelList) {
                domainModelList.add(mapToDomain(dataModel))
            }
            return domainModelList
        }
    }
}

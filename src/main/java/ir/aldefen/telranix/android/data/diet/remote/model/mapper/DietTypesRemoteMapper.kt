/*
 * Converts the remote catalogue of diet methods into domain models across three levels: each
 * method holds categories, and each category holds diet type infos. Calorie options are mapped
 * through DietDifficultyRemoteMapper. Raw codes for method, goal, type and hourType are resolved
 * through the domain enums' getByValue. Unlike DietRemoteMapper, nothing here catches exceptions,
 * so any exception thrown while mapping propagates out of mapToDomainList to its caller.
 */
package ir.aldefen.telranix.android.data.diet.remote.model.mapper

import ir.aldefen.telranix.android.data.diet.remote.model.difficulty.DietDifficultyRemoteMapper
import ir.aldefen.telranix.android.data.diet.remote.model.type.DietTypeCategoriesResponseModel
import ir.aldefen.telranix.android.data.diet.remote.model.type.DietTypeInfoResponseModel
import ir.aldefen.telranix.android.data.diet.remote.model.type.DietTypeMethodsResponseModel
import ir.aldefen.telranix.android.domain.diet.model.DietGoal
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.diet.model.type.DietFastingHourTypeEnum
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeCategoriesModel
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeEnum
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeInfoModel
import ir.aldefen.telranix.android.domain.diet.model.type.DietTypeMethodsModel

class DietTypesRemoteMapper {
    companion object {
        /**
         * Maps categories in order and resolves goal to DietGoal. Each category's disable flag is
         * passed down, so every diet type inside it inherits that flag.
         */
        private fun dietTypeCategoriesResponseModelMapToDomainList(
            dataModelList: List<DietTypeCategoriesResponseModel>
        ): List<DietTypeCategoriesModel> {
            val list = ArrayList<DietTypeCategoriesModel>()
            dataModelList.forEach { dataModel ->
                list.add(
                    DietTypeCategoriesModel(
                        _id = dataModel._id,
                        name = dataModel.name,
                        disable = dataModel.disable,
                        createdAt = dataModel.createdAt,
                        goal = DietGoal.getByValue(dataModel.goal),
                        dietTypes = dietTypeInfoResponseModelToDomainList(
                            dataModel.dietTypes,
                            dataModel.disable
                        )
                    )
                )
            }
            return list
        }

        /**
         * disable comes from the parent category rather than from the type info, so a disabled
         * category marks all of its types disabled. An empty list gives an empty list.
         */
        private fun dietTypeInfoResponseModelToDomainList(
            dataModelList: List<DietTypeInfoResponseModel>,
            disable: Boolean
        ): List<DietTypeInfoModel> {
            val list = ArrayList<DietTypeInfoModel>()
            dataModelList.forEach { dataModel ->
                list.add(
                    DietTypeInfoModel(
                        id = dataModel.id,
                        name = dataModel.name,
                        image = dataModel.image,
                        isPersonal = dataModel.isPersonal,
                        createdAt = dataModel.createdAt,
                        description = dataModel.description,
                        days = dataModel.days,
                        fasting = dataModel.fasting,
                        type = DietTypeEnum.getByValue(dataModel.type),
                        warning = dataModel.warning,
                        disable = disable,
                        hourType = DietFastingHourTypeEnum.getByValue(dataModel.hourType)
                    )
                )
            }
            return list
        }

        /**
         * Produces one DietTypeMethodsModel per remote method, in input order. weightFixCalorie is
         * copied unchanged, while categories and calories are mapped by the helpers.
         */
        fun mapToDomainList(dataModelList: List<DietTypeMethodsResponseModel>): List<DietTypeMethodsModel> {
            val list = ArrayList<DietTypeMethodsModel>()
            dataModelList.forEach { dataModel ->
                list.add(
                    DietTypeMethodsModel(
                        method = DietMethod.getByValue(dataModel.method),
                        weightFixCalorie = dataModel.weightFixCalorie,
                        categories = dietTypeCategoriesResponseModelMapToDomainList(dataModel.categories),
                        calories = DietDifficultyRemoteMapper.difficultyMapToDomainList(dataModel.calories)
                    )
                )
            }
            return list
        }

    }
}

/*
 * Converts recipes between the domain model and the Room entity, copying field by field in both
 * directions. Each mapper uses run, so the fields it reads are those of the source object. The
 * ingredient list is rebuilt item by item, and each name and amount is copied into the other
 * layer's ingredient type. The local repository calls mapFromDomain before each write and
 * mapToDomain after each read.
 */
package android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local

import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.IngredientsDomainModel
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local.model.FoodRecipeEntity
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.persistence.local.model.Ingredient

class FoodRecipeLocalMapper {

    companion object {

        fun mapFromDomain(domainModel: FoodRecipe): FoodRecipeEntity {
            return domainModel.run {
                FoodRecipeEntity(
                    objectId = objectId,
                    isDeleted = isDeleted,
                    categoryIds = categoryIds,
                    duration = duration.toInt(),
                    personCount = personCount,
                    title = title,
                    description = description,
                    ingredients = ingredients.map {
                        Ingredient(
                            name = it.name,
                            amount = it.amount
                        )
                    },
                    direction = direction,
                    foodFactId = foodFactId,
                    image = image,
                    isPremium = isPremium
                )
            }
        }

        fun mapToDomain(entityModel: FoodRecipeEntity): FoodRecipe {
            return entityModel.run {
                FoodRecipe(
                    objectId = objectId,
                    isDeleted = isDeleted,
                    categoryIds = categoryIds,
                    duration = duration,
                    personCount = personCount,
                    title = title,
                    description = description,
                    ingredients = ingredients.map {
                        IngredientsDomainModel(
                            name = it.name,
                            amount = it.amount
                        )
                    },
                    direction = direction,
                    foodFactId = foodFactId,
                    image = image,
                    isPremium = isPremium
                )
            }
        }

    }
}

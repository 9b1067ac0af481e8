/*
 * Searches recipes by passing text, page and limit straight to the recipe repository and returning
 * its RecipeSearchDataModel. No validation or paging arithmetic happens here, so an empty text or
 * a zero limit reaches the repository as given.
 */
package ir.aldefen.telranix.android.domain.recipe.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.recipe.IRecipeRepository
import ir.aldefen.telranix.android.domain.recipe.model.search.RecipeSearchDataModel

class UseCaseSearchRecipe(private val recipeRepository: IRecipeRepository, iAuthRepository: IAuthRepository)
    : BaseUseCase<UseCaseSearchRecipe.RequestValues, RecipeSearchDataModel>(iAuthRepository) {
    override suspend fun executeUseCase(params: RequestValues): RecipeSearchDataModel {
        return recipeRepository.search(params.text, params.page, params.limit)
    }

    /**
     * The fields are var, so one instance can be changed, for example by raising page, and then
     * passed again.
     */
    data class RequestValues(
        var text: String,
        var page: Int,
        var limit: Int
    ) : BaseUseCase.RequestValue
}

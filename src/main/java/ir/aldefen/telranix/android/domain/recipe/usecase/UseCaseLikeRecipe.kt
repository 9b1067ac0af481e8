/*
 * Likes a recipe by passing its id to the recipe repository. The auth repository goes only to the
 * BaseUseCase constructor and is not used here.
 */
package ir.aldefen.telranix.android.domain.recipe.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.recipe.IRecipeRepository

class UseCaseLikeRecipe(private val recipeRepository: IRecipeRepository, iAuthRepository: IAuthRepository)
    : BaseUseCase<UseCaseLikeRecipe.RequestValues, Unit>(iAuthRepository) {
    override suspend fun executeUseCase(params: RequestValues) {
        // The result is the Unit from like. Any exception the repository throws leaves
        // executeUseCase unchanged.
        return recipeRepository.like(params.recipeId)
    }

    data class RequestValues(
        var recipeId: String
    ) : BaseUseCase.RequestValue
}

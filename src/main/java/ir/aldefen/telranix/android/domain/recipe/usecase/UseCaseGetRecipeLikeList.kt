/*
 * Returns the recipe list from IRecipeRepository.getLikeList. executeUseCase ignores the empty
 * RequestValues, and the auth repository goes only to the BaseUseCase constructor.
 */
package ir.aldefen.telranix.android.domain.recipe.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.recipe.IRecipeRepository
import ir.aldefen.telranix.android.domain.recipe.model.RecipeModel

class UseCaseGetRecipeLikeList(
    private val recipeRepository: IRecipeRepository,
    iAuthRepository: IAuthRepository
) : BaseUseCase<UseCaseGetRecipeLikeList.RequestValues, List<RecipeModel>>(iAuthRepository) {
    override suspend fun executeUseCase(params: RequestValues) =
        recipeRepository.getLikeList()


    class RequestValues : BaseUseCase.RequestValue
}

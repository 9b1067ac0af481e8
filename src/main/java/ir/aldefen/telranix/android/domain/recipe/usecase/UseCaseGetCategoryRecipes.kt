/*
 * Fetches the recipes of one category by passing the request's catId to
 * IRecipeRepository.getCategoryRecipes. catId may be null and is passed on unchanged. The auth
 * repository is only handed to the BaseUseCase constructor, and this class does not use it itself.
 */
package ir.aldefen.telranix.android.domain.recipe.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.recipe.IRecipeRepository
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryRecipes

class UseCaseGetCategoryRecipes(
    private val recipeRepository: IRecipeRepository,
    iAuthRepository: IAuthRepository
) :
    BaseUseCase<UseCaseGetCategoryRecipes.RequestValues, CategoryRecipes>(iAuthRepository) {
    override suspend fun executeUseCase(params: RequestValues) =
        recipeRepository.getCategoryRecipes(params.catId)


    data class RequestValues(
        var catId: String?
    ) : BaseUseCase.RequestValue
}

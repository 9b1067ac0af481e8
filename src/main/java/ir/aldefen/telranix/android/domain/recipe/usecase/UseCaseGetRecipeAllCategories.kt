/*
 * Fetches the full list of recipe categories through IRecipeRepository.getAllCategories.
 * RequestValues carries no data, and executeUseCase ignores it. The auth repository is passed only
 * to the BaseUseCase constructor.
 */
package ir.aldefen.telranix.android.domain.recipe.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.recipe.IRecipeRepository
import ir.aldefen.telranix.android.domain.recipe.model.category.CategoryModel

class UseCaseGetRecipeAllCategories(
    private val recipeRepository: IRecipeRepository,
    iAuthRepository: IAuthRepository
) :
    BaseUseCase<UseCaseGetRecipeAllCategories.RequestValues, List<CategoryModel>>(iAuthRepository) {
    override suspend fun executeUseCase(params: RequestValues) =
        recipeRepository.getAllCategories()


    class RequestValues : BaseUseCase.RequestValue
}

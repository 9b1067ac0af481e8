/*
 * Fetches recipes for a category id and type, returning them with a count in
 * SubCategoryRecipesDataModel. executeUseCase forwards id, type, page and limit from RequestValues
 * to IRecipeRepository.getCategoryTypeRecipes in that order. The auth repository goes only to the
 * BaseUseCase constructor.
 */
package ir.aldefen.telranix.android.domain.recipe.usecase

import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.common.baseusecase.BaseUseCase
import ir.aldefen.telranix.android.domain.recipe.IRecipeRepository
import ir.aldefen.telranix.android.domain.recipe.model.subcategory.SubCategoryRecipesDataModel

class UseCaseGetCategoryTypeRecipes(
    private val recipeRepository: IRecipeRepository,
    iAuthRepository: IAuthRepository
) :
    BaseUseCase<UseCaseGetCategoryTypeRecipes.RequestValues, SubCategoryRecipesDataModel>(
        iAuthRepository
    ) {
    override suspend fun executeUseCase(params: RequestValues) =
        recipeRepository.getCategoryTypeRecipes(params.id, params.type, params.page, params.limit)


    data class RequestValues(
        var id: String,
        var type: String,
        val page: Int,
        val limit: Int,
    ) : BaseUseCase.RequestValue
}

/*
 * Serves as the factory body for thirty Koin definitions drawn from the recipe, dashboard, payment
 * repository and shop modules. Koin calls it with the resolving Scope and the request's
 * DefinitionParameters. After both are cast, the kind fixed at construction picks one provider,
 * and that provider's return value becomes the definition's instance. Kinds 0 to 15 use
 * RecipeKoinModuleKt, 16 uses DashboardKoinModuleKt, 17 and 18 use RepositoryModuleKt, and the
 * rest use ShopKoinModuleKt.
 */
package di.shoprecipe;

import ir.aldefen.telranix.android.payment.di.RepositoryModuleKt;
import ir.aldefen.telranix.android.redesign.features.dashboard.koinmodule.DashboardKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.shop.koinmodule.ShopKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.di.RecipeKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ShopRecipeKoinFunction implements Function2 {
    // Selects which Koin definition this instance creates.
    public final int kind;

    public ShopRecipeKoinFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeObject, Object parametersObject) {
        // Both casts run before the switch, so a call with arguments of the wrong type throws
        // ClassCastException for every kind.
        int kind = this.kind;
        Scope scope = (Scope) scopeObject;
        DefinitionParameters definitionParameters = (DefinitionParameters) parametersObject;
        // The same numbers appear in ProfileRecipeKoinFunction but select other definitions there,
        // so a kind value only has meaning together with the class that holds it.
        switch (kind) {
            case 0:
                return RecipeKoinModuleKt.provideUseCaseGetRecipeLikeList(scope, definitionParameters);
            case 1:
                return RecipeKoinModuleKt.provideUpsertShoppingListUseCase(scope, definitionParameters);
            case 2:
                return RecipeKoinModuleKt.provideShoppingListViewModel(scope, definitionParameters);
            case 3:
                return RecipeKoinModuleKt.provideUseCaseGetCategoryRecipes(scope, definitionParameters);
            case 4:
                return RecipeKoinModuleKt.provideRecipeCategoryTypeViewModel(scope, definitionParameters);
            case 5:
                return RecipeKoinModuleKt.provideUseCaseGetRecipeDetail(scope, definitionParameters);
            case 6:
                return RecipeKoinModuleKt.provideRecipeViewModel(scope, definitionParameters);
            case 7:
                return RecipeKoinModuleKt.provideUseCaseGetCategoryTypeRecipes(scope, definitionParameters);
            case 8:
                return RecipeKoinModuleKt.provideUseCaseSearchRecipe(scope, definitionParameters);
            case 9:
                return RecipeKoinModuleKt.provideUseCaseCalcRecipeFoodFact(scope, definitionParameters);
            case 10:
                return RecipeKoinModuleKt.provideRecipeCategoryTypeViewModel2(scope, definitionParameters);
            case 11:
                return RecipeKoinModuleKt.provideRecipeSearchViewModel(scope, definitionParameters);
            case 12:
                return RecipeKoinModuleKt.provideRecipeFavViewModel(scope, definitionParameters);
            case 13:
                return RecipeKoinModuleKt.provideRecipeDetailViewModel(scope, definitionParameters);
            case 14:
                return RecipeKoinModuleKt.provideRecipeCookingViewModel(scope, definitionParameters);
            case 15:
                return RecipeKoinModuleKt.provideRecipeVideoPlayerViewModel(scope, definitionParameters);
            case 16:
                // Kind 16 is the only dashboard definition in this class.
                return DashboardKoinModuleKt.createDashboardViewModel(scope, definitionParameters);
            case 17:
                // The call's result is handed back to Koin.
                return RepositoryModuleKt.checkTransactionApi(scope, definitionParameters);
            case 18:
                // Kinds 17 and 18 are the only payment repository definitions here, and the shop
                // module starts at 19.
                return RepositoryModuleKt.createTransactionRepository(scope, definitionParameters);
            case 19:
                return ShopKoinModuleKt.createVerifyClientDiscount(scope, definitionParameters);
            case 20:
                return ShopKoinModuleKt.createClientShopPackageList(scope, definitionParameters);
            case 21:
                return ShopKoinModuleKt.createShopBannerRepository(scope, definitionParameters);
            case 22:
                return ShopKoinModuleKt.createShopPopupPackages(scope, definitionParameters);
            case 23:
                return ShopKoinModuleKt.createValidatePayment(scope, definitionParameters);
            case 24:
                return ShopKoinModuleKt.createInitPayment(scope, definitionParameters);
            case 25:
                return ShopKoinModuleKt.createSubscriptionHistoryList(scope, definitionParameters);
            case 26:
                return ShopKoinModuleKt.createInsertPackageList(scope, definitionParameters);
            case 27:
                return ShopKoinModuleKt.createDropAllPackages(scope, definitionParameters);
            case 28:
                return ShopKoinModuleKt.createGiftTransaction(scope, definitionParameters);
            default:
                // Kind 29 and every unlisted value fall through to this shop repository provider
                // instead of raising an error.
                return ShopKoinModuleKt.createShopBannerRemoteRepository(scope, definitionParameters);
        }
    }
}

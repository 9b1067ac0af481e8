/*
 * Serves as the factory body for thirty Koin definitions covering profile and recipe objects. Koin
 * calls a Function2 definition with the resolving Scope and the DefinitionParameters given with
 * the request, and this class forwards both to a provider function picked by kind. Cases 0 to 3
 * use ProfileKoinModuleKt and the rest use RecipeKoinModuleKt. The provider's return value is the
 * instance Koin hands back, and because kind is fixed at construction, each instance always
 * produces the same definition.
 */
package di.profilerecipe;

import ir.aldefen.telranix.android.redesign.features.profile.koinmodule.ProfileKoinModuleKt;
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.di.RecipeKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ProfileRecipeKoinFunction implements Function2 {
    // Selects which Koin definition this instance creates.
    public final int kind;

    public ProfileRecipeKoinFunction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeObject, Object parametersObject) {
        // Both arguments are cast before the switch, so a wrong argument type throws
        // ClassCastException before any provider runs, whatever the kind.
        int kind = this.kind;
        Scope scope = (Scope) scopeObject;
        DefinitionParameters definitionParameters = (DefinitionParameters) parametersObject;
        // The kind is the only link between an instance and its provider, so renumbering a case
        // changes what every existing kind value produces.
        switch (kind) {
            case 0:
                // Each provider receives the same scope and parameters unchanged, and this class
                // adds no logic of its own around the call.
                return ProfileKoinModuleKt.provideGetUserProfile(scope, definitionParameters);
            case 1:
                return ProfileKoinModuleKt.provideUpdateUserProfile(scope, definitionParameters);
            case 2:
                return ProfileKoinModuleKt.provideUpdateUserProfileStatus(scope, definitionParameters);
            case 3:
                return ProfileKoinModuleKt.provideProfileViewModel(scope, definitionParameters);
            case 4:
                // Kind 4 is the first recipe definition, and every case from here on calls
                // RecipeKoinModuleKt.
                return RecipeKoinModuleKt.provideRecipeCookingLastStepViewModel(scope, definitionParameters);
            case 5:
                return RecipeKoinModuleKt.provideRecipeCookingStepsViewModel(scope, definitionParameters);
            case 6:
                return RecipeKoinModuleKt.provideRecipeRepository(scope, definitionParameters);
            case 7:
                return RecipeKoinModuleKt.provideAddRecipeFoodToMealViewModel(scope, definitionParameters);
            case 8:
                return RecipeKoinModuleKt.provideAddIngredientsToShoppingListViewModel(scope, definitionParameters);
            case 9:
                return RecipeKoinModuleKt.provideShoppingListPreferenceManager(scope, definitionParameters);
            case 10:
                return RecipeKoinModuleKt.provideShoppingListRemoteRepository(scope, definitionParameters);
            case 11:
                return RecipeKoinModuleKt.provideShoppingListLocalRepository(scope, definitionParameters);
            case 12:
                return RecipeKoinModuleKt.provideShoppingListRepository(scope, definitionParameters);
            case 13:
                return RecipeKoinModuleKt.provideCreateShoppingListUseCase(scope, definitionParameters);
            case 14:
                return RecipeKoinModuleKt.provideRecipeRemoteRepository(scope, definitionParameters);
            case 15:
                return RecipeKoinModuleKt.provideCreateShoppingListsUseCase(scope, definitionParameters);
            case 16:
                return RecipeKoinModuleKt.provideUpdateShoppingListStatusUseCase(scope, definitionParameters);
            case 17:
                return RecipeKoinModuleKt.provideGetDeletedShoppingListUseCase(scope, definitionParameters);
            case 18:
                return RecipeKoinModuleKt.provideUseCaseLikeRecipe(scope, definitionParameters);
            case 19:
                return RecipeKoinModuleKt.provideDeleteShoppingListUseCase(scope, definitionParameters);
            case 20:
                return RecipeKoinModuleKt.provideDropShoppingListUseCase(scope, definitionParameters);
            case 21:
                return RecipeKoinModuleKt.provideEditShoppingListUseCase(scope, definitionParameters);
            case 22:
                return RecipeKoinModuleKt.provideFetchShoppingListUseCase(scope, definitionParameters);
            case 23:
                return RecipeKoinModuleKt.provideGetShoppingListCategoryUseCase(scope, definitionParameters);
            case 24:
                return RecipeKoinModuleKt.provideGetShoppingListHistoryUseCase(scope, definitionParameters);
            case 25:
                return RecipeKoinModuleKt.provideUseCaseCalcRecipeIngredient(scope, definitionParameters);
            case 26:
                return RecipeKoinModuleKt.provideSyncDeleteShoppingListUseCase(scope, definitionParameters);
            case 27:
                return RecipeKoinModuleKt.provideSyncNewShoppingListUseCase(scope, definitionParameters);
            case 28:
                return RecipeKoinModuleKt.provideSyncEditShoppingListUseCase(scope, definitionParameters);
            default:
                // Kind 29 and any unlisted value, negative or too large, produce the
                // shopping-list-by-status use case instead of failing, so a mistyped kind yields
                // the wrong object and no error.
                return RecipeKoinModuleKt.provideGetShoppingListByStatusUseCase(scope, definitionParameters);
        }
    }
}

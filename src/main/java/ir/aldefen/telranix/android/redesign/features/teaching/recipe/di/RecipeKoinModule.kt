/*
 * Declares a Koin module that wires the recipe screens and the shopping-list feature. Remote and
 * composite repositories are bound to their interfaces as singletons, use cases are built as
 * singletons on top of them, and view models are registered with Koin's viewModel factory. Each
 * get() is resolved by the type of the constructor parameter only when the object is first
 * requested, so the order of declarations inside the block does not matter. Every requested type
 * must be registered here or in another loaded module, or resolution fails at runtime.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.di

import ir.aldefen.telranix.android.data.food.shoppinglist.ShoppingListRepository
import ir.aldefen.telranix.android.data.food.shoppinglist.local.IShoppingListLocalRepository
import ir.aldefen.telranix.android.data.food.shoppinglist.local.ShoppingListLocalRepository
import ir.aldefen.telranix.android.data.food.shoppinglist.remote.IShoppingListRemoteRepository
import ir.aldefen.telranix.android.data.food.shoppinglist.remote.ShoppingListRemoteRepository
import ir.aldefen.telranix.android.data.food.shoppinglist.util.ShoppingListPreferenceManager
import ir.aldefen.telranix.android.data.recipe.RecipeRepository
import ir.aldefen.telranix.android.data.recipe.remote.IRecipeRemoteRepository
import ir.aldefen.telranix.android.data.recipe.remote.RecipeRemoteRepository
import ir.aldefen.telranix.android.domain.food.shoppinglist.IShoppingListRepository
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.CreateShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.CreateShoppingListsUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.DeleteShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.DropShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.EditShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.FetchShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.GetDeletedShoppingLisUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.GetShoppingListByStatusUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.GetShoppingListCategoryUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.GetShoppingListHistoryUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.SyncDeleteShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.SyncEditShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.SyncNewShoppingListUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.UpdateShoppingListStatusUseCase
import ir.aldefen.telranix.android.domain.food.shoppinglist.usecase.UpsertShoppingListUseCase
import ir.aldefen.telranix.android.domain.recipe.IRecipeRepository
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseCalcRecipeFoodFact
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseCalcRecipeIngredient
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseGetCategoryRecipes
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseGetCategoryTypeRecipes
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseGetRecipeAllCategories
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseGetRecipeDetail
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseGetRecipeLikeList
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseLikeRecipe
import ir.aldefen.telranix.android.domain.recipe.usecase.UseCaseSearchRecipe
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.RecipeViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.categorytype.RecipeCategoryTypeViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.RecipeCookingViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps.RecipeCookingLastStepViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps.RecipeCookingStepsViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addfoodtomeal.AddRecipeFoodToMealViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.addingredienttoshoppinglist.AddIngredientsToShoppingListViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.favlist.RecipeFavViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.player.RecipeVideoPlayerViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.search.RecipeSearchViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.shoppinglist.ShoppingListViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Nothing is constructed when this value is created; the definitions only take effect once the
 * module is passed to startKoin or loadKoinModules.
 */
val recipeKoinModule = module {

    //recipe remote repository

    single<IRecipeRemoteRepository> { (RecipeRemoteRepository(get())) }

    // Bound only under IRecipeRepository, so a request for the concrete RecipeRepository type will
    // not resolve from this definition.
    single<IRecipeRepository> { RecipeRepository(get()) }

    // The recipe use cases each take two dependencies resolved by parameter type; as singletons
    // they are shared by every view model that injects them, so any state they keep lasts as long
    // as the Koin context.
    single{ UseCaseLikeRecipe(get(),get()) }

    //get recipe loved by user
    single { UseCaseGetRecipeLikeList(get(), get()) }

    single { UseCaseGetCategoryRecipes(get(),get()) }

    single { UseCaseGetRecipeAllCategories(get(),get()) }

    // Created lazily on the first injection and then reused for every later detail screen.
    single { UseCaseGetRecipeDetail(get(), get()) }

    single { UseCaseGetCategoryTypeRecipes(get(), get()) }

    single { UseCaseSearchRecipe(get(), get()) }

    // Has no constructor dependencies, so it never touches the graph; Koin still creates only one
    // instance.
    single { UseCaseCalcRecipeFoodFact() }

    single { UseCaseCalcRecipeIngredient() }

    // viewModel gives one instance per ViewModelStoreOwner, which survives configuration changes,
    // unlike the app-wide singles above; each of its three get() calls needs a matching
    // registration.
    viewModel { RecipeViewModel(get(),get(), get()) }

    viewModel { RecipeCategoryTypeViewModel(get(),get()) }

    viewModel { RecipeSearchViewModel(get(), get()) }

    viewModel { RecipeFavViewModel(get(), get(),get()) }

    // Takes four injected dependencies, the most of any recipe view model in this module.
    viewModel { RecipeDetailViewModel(get(), get(), get(), get()) }

    // Built with no injected dependencies, so Koin only supplies its lifecycle scoping.
    viewModel { RecipeCookingViewModel() }

    viewModel { RecipeVideoPlayerViewModel() }

    // Each of these single-argument view models resolves its one dependency by constructor
    // parameter type when it is created.
    viewModel { RecipeCookingLastStepViewModel(get()) }

    viewModel { RecipeCookingStepsViewModel() }

    viewModel { AddRecipeFoodToMealViewModel(get()) }

    viewModel { AddIngredientsToShoppingListViewModel(get()) }

    /* ------------------------------------------------------------------
     *  Shopping-List module
     * ------------------------------------------------------------------*/
    single() { ShoppingListPreferenceManager.init(androidContext()) }
    /* -------- Repositories -------- */
    single<IShoppingListRemoteRepository>() { ShoppingListRemoteRepository(get()) }
    // The local repository is bound to its interface, and its one dependency is resolved by type.
    single<IShoppingListLocalRepository>() { ShoppingListLocalRepository(get()) }
    // Code that needs the combined shopping-list repository must request IShoppingListRepository,
    // because this definition registers only that interface; its two constructor arguments are
    // each resolved by type.
    single<IShoppingListRepository>() { ShoppingListRepository(get(), get()) }

    /* -------- UseCases -------- */
    single() { CreateShoppingListUseCase(get()) }
    // The shopping-list use cases each take a single dependency resolved by parameter type and are
    // app-wide singletons created on first use.
    single() { CreateShoppingListsUseCase(get()) }
    single() { UpdateShoppingListStatusUseCase(get()) }
    single() { GetDeletedShoppingLisUseCase(get()) }
    single() { DeleteShoppingListUseCase(get()) }
    single() { DropShoppingListUseCase(get()) }
    single() { EditShoppingListUseCase(get()) }
    single() { FetchShoppingListUseCase(get()) }
    single() { GetShoppingListCategoryUseCase(get()) }
    single() { GetShoppingListHistoryUseCase(get()) }
    // The Sync use cases are singletons like the rest, so every caller shares the same instance.
    single() { SyncDeleteShoppingListUseCase(get()) }
    single() { SyncNewShoppingListUseCase(get()) }
    single() { SyncEditShoppingListUseCase(get()) }
    single() { GetShoppingListByStatusUseCase(get()) }
    // This is the last use case registered before the shopping-list view model, which resolves
    // five of these dependencies by type.
    single() { UpsertShoppingListUseCase(get()) }

    /* -------- ViewModel -------- */
    viewModel{ ShoppingListViewModel(get(),get(),get(),get(),get()) }
}

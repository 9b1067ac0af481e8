/*
 * Builds the app's Koin networking graph: six Retrofit clients, each made by a different
 * client-building call, and one singleton service proxy per API interface, each created from one
 * of those clients. Every top-level function has the shape of a Koin definition lambda, taking the
 * Scope receiver and the DefinitionParameters argument, so the module can register each one as
 * `single { provideX(this, it) }`. An API provider picks its client by qualifier. With no
 * qualifier it gets the main client from ApiClient.provide, while "refresh", "HandleRefreshToken",
 * "telranixCore" and "shop" select the named clients. Because every definition is a single,
 * nothing is built until first requested, and each client or proxy is then created once and
 * reused.
 */
package ir.aldefen.telranix.android.redesign.features.base.koinmodule

import ir.aldefen.telranix.android.data.account.auth.remote.AuthApi
import ir.aldefen.telranix.android.data.account.auth.remote.RefreshAuthApi
import ir.aldefen.telranix.android.data.account.code.remote.IVerificationCodeApi
import ir.aldefen.telranix.android.data.account.email.remote.IEmailValidationApi
import ir.aldefen.telranix.android.data.account.login.remote.ILoginApi
import ir.aldefen.telranix.android.data.account.referral.remote.ReferralApi
import ir.aldefen.telranix.android.data.account.signup.remote.ISignUpApi
import ir.aldefen.telranix.android.data.analytics.adtrace.remote.AdTraceApi
import ir.aldefen.telranix.android.data.appopen.remote.AppOpenApi
import ir.aldefen.telranix.android.data.base.AppController
import ir.aldefen.telranix.android.data.challenge.challenge.remote.IChallengeApi
import ir.aldefen.telranix.android.data.challenge.challengecategory.remote.IChallengeCategoryApi
import ir.aldefen.telranix.android.data.diet.remote.DietApi
import ir.aldefen.telranix.android.data.diet.remote.ICoreDietTypeApi
import ir.aldefen.telranix.android.data.exercise.exerciseInstruction.remote.IExerciseInstructionApi
import ir.aldefen.telranix.android.data.exercise.exerciseinstructioncategory.remote.IExerciseInstructionCategoryApi
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontag.remote.IExerciseInstructionTagApi
import ir.aldefen.telranix.android.data.exercise.exerciseinstructiontagcategory.remote.IExerciseInstructionTagCategoryApi
import ir.aldefen.telranix.android.data.exercise.favoriteexercise.remote.IFavoriteExerciseApi
import ir.aldefen.telranix.android.data.exercise.newexercise.remote.ExerciseApi
import ir.aldefen.telranix.android.data.exercise.newexercisecategory.remote.ExerciseCategoryApi
import ir.aldefen.telranix.android.data.exercise.newexerciselog.remote.IExerciseLogApi
import ir.aldefen.telranix.android.data.exercise.quickexerciselog.remote.IQuickExerciseLogApi
import ir.aldefen.telranix.android.data.faq.remote.FaqApi
import ir.aldefen.telranix.android.data.food.ai.remote.IFoodImageProcessingApi
import ir.aldefen.telranix.android.data.food.ai.remote.IFoodVoiceProcessingApi
import ir.aldefen.telranix.android.data.food.diseases.remote.DiseaseApi
import ir.aldefen.telranix.android.data.food.favoritefood.remote.IFavoriteFoodApi
import ir.aldefen.telranix.android.data.food.food.remote.FoodApi
import ir.aldefen.telranix.android.data.food.foodlog.remote.IFoodLogApi
import ir.aldefen.telranix.android.data.food.foodunit.remote.FoodUnitApi
import ir.aldefen.telranix.android.data.food.hatedfoods.remote.HatedFoodApi
import ir.aldefen.telranix.android.data.food.personalfood.remote.PersonalFoodApi
import ir.aldefen.telranix.android.data.food.personalfoodlog.remote.PersonalFoodLogApi
import ir.aldefen.telranix.android.data.food.quicklog.remote.IQuickFoodLogApi
import ir.aldefen.telranix.android.data.food.shoppinglist.remote.ShoppingListApi
import ir.aldefen.telranix.android.data.food.specialtype.remote.SpecialTypeApi
import ir.aldefen.telranix.android.data.glp1.remote.IGlp1TreatmentApi
import ir.aldefen.telranix.android.data.image.remote.IImageApi
import ir.aldefen.telranix.android.data.invite.remote.InviteFriendApi
import ir.aldefen.telranix.android.data.recipe.remote.RecipeApi
import ir.aldefen.telranix.android.data.service.ApiClient
import ir.aldefen.telranix.android.data.service.ApiClientTelranixCore
import ir.aldefen.telranix.android.data.service.ApiClientNewApi
import ir.aldefen.telranix.android.data.service.ApiClientRefresh
import ir.aldefen.telranix.android.data.shop.banner.remote.IShopBannerApi
import ir.aldefen.telranix.android.data.shop.debit.remote.IDebitApi
import ir.aldefen.telranix.android.data.shop.discount.remote.DiscountApi
import ir.aldefen.telranix.android.data.shop.discount.remote.IShopDiscountApi
import ir.aldefen.telranix.android.data.shop.link.remote.IShopUrlApi
import ir.aldefen.telranix.android.data.shop.packages.remote.IPackageApi
import ir.aldefen.telranix.android.data.shop.packages.remote.IShopPackageApi
import ir.aldefen.telranix.android.data.shop.subscription.remote.ISubscriptionApi
import ir.aldefen.telranix.android.data.shop.transaction.remote.ITransactionApi
import ir.aldefen.telranix.android.data.step.steplog.remote.IStepLogApi
import ir.aldefen.telranix.android.data.syncdata.remote.SyncDataApi
import ir.aldefen.telranix.android.data.tracking.remote.ITrackingApi
import ir.aldefen.telranix.android.data.user.profile.remote.ICoreUserProfileApi
import ir.aldefen.telranix.android.data.user.profile.remote.IProfileApi
import ir.aldefen.telranix.android.data.water.waterlog.remote.IWaterLogApi
import ir.aldefen.telranix.android.data.weight.weightlog.remote.IUserWeightLogApi
import ir.aldefen.telranix.android.data.weight.weightlog.remote.IWeightLogApi

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

import retrofit2.Retrofit

/**
 * Any consumer that injects an unqualified CoroutineDispatcher receives Dispatchers.IO from here.
 * Replacing this one definition changes the dispatcher for all of those consumers at once.
 */
private fun provideIoDispatcher(it: Scope, parameter : DefinitionParameters): CoroutineDispatcher = Dispatchers.IO

/**
 * A `get<Retrofit>()` with no qualifier resolves to the client registered from
 * provideMainRetrofit. Retrofit.create then returns a proxy that implements the interface's
 * annotated methods. Because the definition is a single, that proxy is built on first injection
 * and shared afterwards.
 */
private fun provideAuthApi(it: Scope,parameters: DefinitionParameters) : AuthApi =
        it.get<Retrofit>().create(AuthApi::class.java)

private fun provideTrackingApi(it: Scope,parameters: DefinitionParameters) : ITrackingApi =
        it.get<Retrofit>().create(ITrackingApi::class.java)

/**
 * The refresh-auth interface is the one provider here that reads the "refresh" client. The string
 * must match the qualifier used at registration. A mismatch is not caught when the module is
 * declared, only when RefreshAuthApi is first injected.
 */
private fun provideRefreshAuthApi(it: Scope,parameters: DefinitionParameters) : RefreshAuthApi =
        it.get<Retrofit>(named("refresh")).create(RefreshAuthApi::class.java)

/**
 * Main, unqualified client. Every client factory passes the application context from AppController
 * together with the same string and number. The context is fetched when the client is first
 * injected, not when the module is declared, so AppController must be able to return it by that
 * moment.
 */
private fun provideMainRetrofit(it: Scope, parameter : DefinitionParameters) : Retrofit =
        ApiClient.provide(
                AppController.mContext(),
                "MYKET",
                5256
        )

/**
 * Like most providers here, this one uses the main client by omitting a qualifier. Adding
 * `named(...)` is the only change needed to move an interface onto another client, but the new
 * name must already be registered.
 */
private fun provideDiscountApi(it: Scope,parameters: DefinitionParameters) : DiscountApi =
        it.get<Retrofit>().create(DiscountApi::class.java)

private fun provideFaqApi(it: Scope,parameters: DefinitionParameters) : FaqApi =
        it.get<Retrofit>().create(FaqApi::class.java)

private fun provideSyncDataApi(it: Scope,parameters: DefinitionParameters) : SyncDataApi =
        it.get<Retrofit>().create(SyncDataApi::class.java)

private fun provideAppOpenApi(it: Scope,parameters: DefinitionParameters) : AppOpenApi =
        it.get<Retrofit>().create(AppOpenApi::class.java)

private fun provideVerificationCodeApi(it: Scope,parameters: DefinitionParameters) : IVerificationCodeApi =
        it.get<Retrofit>().create(IVerificationCodeApi::class.java)

private fun provideEmailValidationApi(it: Scope,parameters: DefinitionParameters) : IEmailValidationApi =
        it.get<Retrofit>().create(IEmailValidationApi::class.java)

private fun provideSignUpApi(it: Scope,parameters: DefinitionParameters) : ISignUpApi =
        it.get<Retrofit>().create(ISignUpApi::class.java)

private fun provideLoginApi(it: Scope,parameters: DefinitionParameters) : ILoginApi =
        it.get<Retrofit>().create(ILoginApi::class.java)

private fun provideFavoriteFoodApi(it: Scope,parameters: DefinitionParameters) : IFavoriteFoodApi =
        it.get<Retrofit>().create(IFavoriteFoodApi::class.java)


private fun provideFoodLogApi(it: Scope,parameters: DefinitionParameters) : IFoodLogApi =
        it.get<Retrofit>().create(IFoodLogApi::class.java)

/**
 * Registered under "newApi". A definition is found only by its exact type-plus-qualifier key, so
 * reaching this client needs `get<Retrofit>(named("newApi"))` spelled exactly that way.
 */
private fun provideNewApiRetrofit(it: Scope, parameter : DefinitionParameters) : Retrofit =
        ApiClientNewApi.provide(
                AppController.mContext(),
                "MYKET",
                5256
        )

/**
 * Built by the same ApiClient object as the main client but through provideNew, so it is a
 * separate instance with its own setup. It is registered as "HandleRefreshToken", and the AdTrace
 * and recipe providers read it.
 */
private fun provideHandleRefreshTokenRetrofit(it: Scope, parameter : DefinitionParameters) : Retrofit =
        ApiClient.provideNew(
                AppController.mContext(),
                "MYKET",
                5256
        )

/**
 * ApiClientRefresh builds the client registered as "refresh". Within this module only
 * provideRefreshAuthApi looks it up, which keeps refresh-token calls on their own client apart
 * from the main one.
 */
private fun provideRefreshRetrofit(it: Scope, parameter : DefinitionParameters) : Retrofit =
        ApiClientRefresh.provide(
                AppController.mContext(),
                "MYKET",
                5256
        )

private fun providePersonalFoodApi(it: Scope,parameters: DefinitionParameters) : PersonalFoodApi =
        it.get<Retrofit>().create(PersonalFoodApi::class.java)

private fun provideWaterLogApi(it: Scope,parameters: DefinitionParameters) : IWaterLogApi =
        it.get<Retrofit>().create(IWaterLogApi::class.java)

private fun provideFavoriteExerciseApi(it: Scope,parameters: DefinitionParameters) : IFavoriteExerciseApi =
        it.get<Retrofit>().create(IFavoriteExerciseApi::class.java)

private fun provideExerciseLogApi(it: Scope,parameters: DefinitionParameters) : IExerciseLogApi =
        it.get<Retrofit>().create(IExerciseLogApi::class.java)

private fun provideQuickExerciseLogApi(it: Scope,parameters: DefinitionParameters) : IQuickExerciseLogApi =
        it.get<Retrofit>().create(IQuickExerciseLogApi::class.java)

private fun provideExerciseCategoryApi(it: Scope,parameters: DefinitionParameters) : ExerciseCategoryApi =
        it.get<Retrofit>().create(ExerciseCategoryApi::class.java)

private fun provideExerciseApi(it: Scope,parameters: DefinitionParameters) : ExerciseApi =
        it.get<Retrofit>().create(ExerciseApi::class.java)

private fun provideStepLogApi(it: Scope,parameters: DefinitionParameters) : IStepLogApi =
        it.get<Retrofit>().create(IStepLogApi::class.java)

private fun provideWeightLogApi(it: Scope, parameters: DefinitionParameters): IWeightLogApi =
        it.get<Retrofit>().create(IWeightLogApi::class.java)

private fun provideQuickFoodLogApi(it: Scope, parameters: DefinitionParameters): IQuickFoodLogApi =
        it.get<Retrofit>().create(IQuickFoodLogApi::class.java)

/**
 * Registered as "shop". Only the banner, shop-package, shop-discount and shop-URL providers read
 * it. Other shop-area interfaces, namely IPackageApi, DiscountApi, ISubscriptionApi,
 * ITransactionApi and IDebitApi, are created from the main client instead.
 */
private fun provideShopRetrofit(it: Scope, parameter : DefinitionParameters) : Retrofit =
        ApiClient.provideShop(
                AppController.mContext(),
                "MYKET",
                5256
        )

/**
 * Challenge and challenge-category APIs both use the main client. Because the client is shared,
 * both proxies send requests through the same Retrofit instance and its configuration.
 */
private fun provideChallengeApi(it: Scope, parameters: DefinitionParameters): IChallengeApi =
        it.get<Retrofit>().create(IChallengeApi::class.java)

private fun provideChallengeCategoryApi(it: Scope, parameters: DefinitionParameters): IChallengeCategoryApi =
        it.get<Retrofit>().create(IChallengeCategoryApi::class.java)

private fun provideSubscriptionApi(it: Scope, parameters: DefinitionParameters): ISubscriptionApi =
        it.get<Retrofit>().create(ISubscriptionApi::class.java)

private fun providePackageApi(it: Scope, parameters: DefinitionParameters): IPackageApi =
        it.get<Retrofit>().create(IPackageApi::class.java)

private fun provideTransactionApi(it: Scope, parameters: DefinitionParameters): ITransactionApi =
        it.get<Retrofit>().create(ITransactionApi::class.java)


private fun providePersonalFoodLogApi(it: Scope, parameters: DefinitionParameters): PersonalFoodLogApi =
        it.get<Retrofit>().create(PersonalFoodLogApi::class.java)

/**
 * Image uploads go through the main client. The AI food-image interface, by contrast, is created
 * from "telranixCore".
 */
private fun provideImageApi(it: Scope, parameters: DefinitionParameters): IImageApi =
        it.get<Retrofit>().create(IImageApi::class.java)

/**
 * Six providers go through the "telranixCore" client: GLP-1 treatment, core user profile, core diet
 * type, user weight log, and food image and voice processing. Dropping the name would route them
 * to the main client with no error.
 */
private fun provideGlp1TreatmentApi(it: Scope, parameters: DefinitionParameters): IGlp1TreatmentApi =
        it.get<Retrofit>(named("telranixCore")).create(IGlp1TreatmentApi::class.java)

private fun provideCoreUserProfileApi(it: Scope, parameters: DefinitionParameters): ICoreUserProfileApi =
        it.get<Retrofit>(named("telranixCore")).create(ICoreUserProfileApi::class.java)

private fun provideCoreDietTypeApi(it: Scope, parameters: DefinitionParameters): ICoreDietTypeApi =
        it.get<Retrofit>(named("telranixCore")).create(ICoreDietTypeApi::class.java)

/**
 * The same "telranixCore" string is used both to register this client and to look it up in six
 * providers. Renaming it in one place only breaks those lookups at first injection.
 */
private fun provideTelranixCoreRetrofit(it: Scope, parameter : DefinitionParameters) : Retrofit =
        ApiClientTelranixCore.provide(
                AppController.mContext(),
                "MYKET",
                5256
        )

/**
 * The two weight-log interfaces sit on different clients. IWeightLogApi is created from the main
 * client, while IUserWeightLogApi is created from "telranixCore". Swapping the qualifiers would
 * send each interface's requests through the other client.
 */
private fun provideUserWeightLogApi(it: Scope,parameters: DefinitionParameters): IUserWeightLogApi =
        it.get<Retrofit>(named("telranixCore")).create(IUserWeightLogApi::class.java)

/**
 * AdTrace is created from the "HandleRefreshToken" client rather than the main one. A plain
 * `get<Retrofit>()` here would still compile and run, but it would silently use the main client.
 */
private fun provideAdTraceApi(it: Scope, parameters: DefinitionParameters): AdTraceApi =
        it.get<Retrofit>(named("HandleRefreshToken")).create(AdTraceApi::class.java)

/**
 * Referral, profile, invite and debit providers all take the unqualified main client.
 */
private fun provideReferralApi(it: Scope,parameters: DefinitionParameters) : ReferralApi =
        it.get<Retrofit>().create(ReferralApi::class.java)

private fun provideProfileApi(it: Scope, parameters: DefinitionParameters) : IProfileApi =
        it.get<Retrofit>().create(IProfileApi::class.java)

private fun provideInviteFriendApi(it: Scope, parameters: DefinitionParameters): InviteFriendApi =
        it.get<Retrofit>().create(InviteFriendApi::class.java)

private fun provideDebitApi(it: Scope, parameters: DefinitionParameters): IDebitApi =
        it.get<Retrofit>().create(IDebitApi::class.java)

/**
 * Worked trace: the first injection of IShopBannerApi calls this function.
 * `get<Retrofit>(named("shop"))` then triggers provideShopRetrofit, and create builds the proxy,
 * after which both are cached. A later injection of IShopPackageApi reuses that same cached "shop"
 * client and builds only its own proxy.
 */
private fun provideShopBannerApi(it: Scope, parameters: DefinitionParameters): IShopBannerApi =
        it.get<Retrofit>(named("shop")).create(IShopBannerApi::class.java)

private fun provideShopPackageApi(it: Scope, parameters: DefinitionParameters): IShopPackageApi =
        it.get<Retrofit>(named("shop")).create(IShopPackageApi::class.java)

private fun provideShopDiscountApi(it: Scope, parameters: DefinitionParameters): IShopDiscountApi =
        it.get<Retrofit>(named("shop")).create(IShopDiscountApi::class.java)

private fun provideShopUrlApi(it: Scope, parameters: DefinitionParameters): IShopUrlApi =
        it.get<Retrofit>(named("shop")).create(IShopUrlApi::class.java)

/**
 * Food, food-unit, diet, disease, hated-food, shopping-list and special-type APIs all use the main
 * client. ICoreDietTypeApi is the exception, since it goes through "telranixCore".
 */
private fun provideFoodApi(it: Scope, parameters: DefinitionParameters): FoodApi =
        it.get<Retrofit>().create(FoodApi::class.java)

private fun provideFoodUnitApi(it: Scope, parameters: DefinitionParameters): FoodUnitApi =
        it.get<Retrofit>().create(FoodUnitApi::class.java)

private fun provideDietApi(it: Scope, parameters: DefinitionParameters): DietApi =
        it.get<Retrofit>().create(DietApi::class.java)

private fun provideDiseaseApi(it: Scope, parameters: DefinitionParameters): DiseaseApi =
        it.get<Retrofit>().create(DiseaseApi::class.java)

private fun provideHatedFoodApi(it: Scope, parameters: DefinitionParameters): HatedFoodApi =
        it.get<Retrofit>().create(HatedFoodApi::class.java)

private fun provideShoppingListApi(it: Scope, parameters: DefinitionParameters): ShoppingListApi =
        it.get<Retrofit>().create(ShoppingListApi::class.java)

private fun provideSpecialTypeApi(it: Scope, parameters: DefinitionParameters): SpecialTypeApi =
        it.get<Retrofit>().create(SpecialTypeApi::class.java)

/**
 * The four exercise-instruction interfaces (instruction, category, tag, tag category) are separate
 * proxies over the same main client.
 */
private fun provideExerciseInstructionApi(it: Scope, parameters: DefinitionParameters): IExerciseInstructionApi =
        it.get<Retrofit>().create(IExerciseInstructionApi::class.java)

private fun provideExerciseInstructionCategoryApi(it: Scope, parameters: DefinitionParameters): IExerciseInstructionCategoryApi =
        it.get<Retrofit>().create(IExerciseInstructionCategoryApi::class.java)

private fun provideExerciseInstructionTagApi(it: Scope, parameters: DefinitionParameters): IExerciseInstructionTagApi =
        it.get<Retrofit>().create(IExerciseInstructionTagApi::class.java)

private fun provideExerciseInstructionTagCategoryApi(it: Scope, parameters: DefinitionParameters): IExerciseInstructionTagCategoryApi =
        it.get<Retrofit>().create(IExerciseInstructionTagCategoryApi::class.java)

/**
 * Recipe calls go through the "HandleRefreshToken" client, the same one AdTrace uses.
 */
private fun provideRecipeApi(it: Scope, parameters: DefinitionParameters): RecipeApi =
        it.get<Retrofit>(named("HandleRefreshToken")).create(RecipeApi::class.java)

/**
 * The food-image and food-voice processing interfaces are both created from "telranixCore". They
 * therefore share that client's single instance with the GLP-1, core profile, core diet type and
 * user weight log proxies.
 */
private fun provideFoodImageProcessingApi(it: Scope, parameters: DefinitionParameters): IFoodImageProcessingApi =
        it.get<Retrofit>(named("telranixCore")).create(IFoodImageProcessingApi::class.java)

private fun provideFoodVoiceProcessingApi(it: Scope, parameters: DefinitionParameters): IFoodVoiceProcessingApi =
        it.get<Retrofit>(named("telranixCore")).create(IFoodVoiceProcessingApi::class.java)

/**
 * Koin keys each definition by its type plus its qualifier. A new unqualified Retrofit or a second
 * definition for an existing interface would therefore clash with the current one. The module must
 * be loaded into Koin before any of these types is injected. Each lambda's `it` is the
 * DefinitionParameters given by the caller of get, and it is forwarded unchanged.
 */
val retrofitModule = module {

    // The dispatcher definition has no qualifier, so it is the one every unqualified
    // CoroutineDispatcher request in the graph receives.
    single<CoroutineDispatcher> {provideIoDispatcher(this, it)}


    // The auth API is declared above the main client it depends on. Resolution happens at first
    // injection, so the main client is created on demand then.
    single { provideAuthApi(this, it) }

    single { provideTrackingApi(this, it) }

    // This unqualified definition is the target of every provider that calls `get<Retrofit>()`
    // without a name.
    single { provideMainRetrofit(this, it) } bind Retrofit::class

    single { provideRefreshAuthApi(this, it) }

    // The qualifier string here is the only link to lookups elsewhere, and Koin does not check it
    // against any lookup until injection time.
    single(named("newApi")) { provideNewApiRetrofit(this, it) } bind Retrofit::class

    // Consumers are the AdTrace and recipe providers, which must use this exact
    // "HandleRefreshToken" spelling.
    single(named("HandleRefreshToken")) { provideHandleRefreshTokenRetrofit(this, it) } bind Retrofit::class

    // Consumer in this module: provideRefreshAuthApi via named("refresh").
    single(named("refresh")) { provideRefreshRetrofit(this, it) } bind Retrofit::class

    // From here on, each unqualified single creates its interface's proxy from the main client on
    // first use.
    single { provideDiscountApi(this, it) }

    single { provideFaqApi(this, it) }

    single { provideSyncDataApi(this, it) }

    single { provideAppOpenApi(this, it) }

    single { provideVerificationCodeApi(this, it) }

    single { provideEmailValidationApi(this, it) }

    single { provideSignUpApi(this, it) }

    single { provideLoginApi(this, it) }

    single { provideFavoriteFoodApi(this, it) }

    single { provideFoodLogApi(this, it) }

    single { providePersonalFoodApi(this, it) }

    single { provideWaterLogApi(this, it) }

    single { provideFavoriteExerciseApi(this, it) }

    single { provideExerciseLogApi(this, it) }

    single { provideQuickExerciseLogApi(this, it) }

    single { provideExerciseCategoryApi(this, it) }

    single { provideExerciseApi(this, it) }

    single { provideStepLogApi(this, it) }

    single { provideWeightLogApi(this, it) }

    single { provideQuickFoodLogApi(this, it) }

    single { provideChallengeApi(this, it) }

    single { provideChallengeCategoryApi(this, it) }

    single { provideSubscriptionApi(this, it) }

    single { providePackageApi(this, it) }

    single { provideTransactionApi(this, it) }

    single { providePersonalFoodLogApi(this, it) }

    single { provideImageApi(this, it) }

    // These three providers resolve "telranixCore", which is declared just below.
    single { provideGlp1TreatmentApi(this, it) }

    single { provideCoreUserProfileApi(this, it) }

    single { provideCoreDietTypeApi(this, it) }

    // This is declared below the telranixCore API definitions that depend on it. Because singles are
    // built lazily, that order is fine.
    single(named("telranixCore")) { provideTelranixCoreRetrofit(this, it) } bind Retrofit::class

    // A user weight log proxy is built from "telranixCore" on first use.
    single { provideUserWeightLogApi(this, it) }

    single { provideReferralApi(this, it) }

    single { provideProfileApi(this, it) }

    single { provideInviteFriendApi(this, it) }

    single { provideDebitApi(this, it) }

    // Shop API
    single(named("shop")) { provideShopRetrofit(this, it) } bind Retrofit::class

    // The four shop providers all resolve named("shop"), registered just above, so they share one
    // shop client instance.
    single { provideShopBannerApi(this, it) }

    single { provideShopPackageApi(this, it) }

    single { provideShopDiscountApi(this, it) }

    single { provideShopUrlApi(this, it) }

    // Main-client food and diet APIs follow.
    single { provideFoodApi(this, it) }

    single { provideFoodUnitApi(this, it) }

    single { provideDietApi(this, it) }

    single { provideDiseaseApi(this, it) }

    single { provideHatedFoodApi(this, it) }

    single { provideShoppingListApi(this, it) }

    single { provideSpecialTypeApi(this, it) }

    single { provideExerciseInstructionApi(this, it) }

    single { provideExerciseInstructionCategoryApi(this, it) }

    single { provideExerciseInstructionTagApi(this, it) }

    single { provideExerciseInstructionTagCategoryApi(this, it) }

    // The AdTrace proxy is created from the "HandleRefreshToken" client.
    single { provideAdTraceApi(this, it) }

    // The recipe proxy is also created from "HandleRefreshToken", so it shares the AdTrace client
    // instance.
    single { provideRecipeApi(this, it) }

    // The AI food image and voice proxies, built from "telranixCore", close the module.
    single { provideFoodImageProcessingApi(this, it) }

    single { provideFoodVoiceProcessingApi(this, it) }
}

/*
 * Builds the Koin dependency graph for account, login, sign-up, token and splash screens.
 * Repositories are bound to their interfaces as singletons, use cases are singletons built on
 * those repositories, and view models are built through Koin's ViewModel factory with named
 * constructor arguments. Every `get()` resolves by the declared type of the parameter it fills,
 * searching all modules loaded into the same container. Resolution is lazy, so the order of
 * declarations here does not matter. Nothing is created until a type is first requested.
 */
package ir.aldefen.telranix.android.redesign.features.account.koinmodule

import ir.aldefen.telranix.android.data.account.auth.AuthRepository
import ir.aldefen.telranix.android.data.account.auth.local.AuthLocalRepository
import ir.aldefen.telranix.android.data.account.auth.local.IAuthLocalRepository
import ir.aldefen.telranix.android.data.account.auth.remote.AuthRemoteRepository
import ir.aldefen.telranix.android.data.account.auth.remote.IAuthRemoteRepository
import ir.aldefen.telranix.android.data.account.code.VerificationCodeRepository
import ir.aldefen.telranix.android.data.account.code.remote.IVerificationCodeRemoteRepository
import ir.aldefen.telranix.android.data.account.code.remote.VerificationCodeRemoteRepository
import ir.aldefen.telranix.android.data.account.email.EmailValidationRepository
import ir.aldefen.telranix.android.data.account.email.remote.EmailValidationRemoteRepository
import ir.aldefen.telranix.android.data.account.email.remote.IEmailValidationRemoteRepository
import ir.aldefen.telranix.android.data.account.login.LoginRepository
import ir.aldefen.telranix.android.data.account.login.local.ILoginLocalRepository
import ir.aldefen.telranix.android.data.account.login.local.LoginLocalRepository
import ir.aldefen.telranix.android.data.account.login.remote.ILoginRemoteRepository
import ir.aldefen.telranix.android.data.account.login.remote.LoginRemoteRepository
import ir.aldefen.telranix.android.data.account.referral.ReferralRepository
import ir.aldefen.telranix.android.data.account.referral.remote.IReferralRemoteRepository
import ir.aldefen.telranix.android.data.account.referral.remote.ReferralRemoteRepository
import ir.aldefen.telranix.android.data.account.signup.SignUpRepository
import ir.aldefen.telranix.android.data.account.signup.remote.ISignUpRemoteRepository
import ir.aldefen.telranix.android.data.account.signup.remote.SignUpRemoteRepository
import ir.aldefen.telranix.android.data.account.util.LoginSharedPreference
import ir.aldefen.telranix.android.domain.account.auth.IAuthRepository
import ir.aldefen.telranix.android.domain.account.auth.usecase.EraseAppContent
import ir.aldefen.telranix.android.domain.account.auth.usecase.GetFcmToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.GetRefreshTokenSync
import ir.aldefen.telranix.android.domain.account.auth.usecase.GetTokenComplete
import ir.aldefen.telranix.android.domain.account.auth.usecase.GetUnauthorized
import ir.aldefen.telranix.android.domain.account.auth.usecase.GetUserId
import ir.aldefen.telranix.android.domain.account.auth.usecase.LogoutUser
import ir.aldefen.telranix.android.domain.account.auth.usecase.RefreshFcmToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.RefreshToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.RefreshTokenNew
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveFcmToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveRefreshToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveToken
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveTokenComplete
import ir.aldefen.telranix.android.domain.account.auth.usecase.SaveUserId
import ir.aldefen.telranix.android.domain.account.auth.usecase.SetUnauthorized
import ir.aldefen.telranix.android.domain.account.auth.usecase.ValidateToken
import ir.aldefen.telranix.android.domain.account.code.IVerificationCodeRepository
import ir.aldefen.telranix.android.domain.account.code.usecase.GetVerificationCode
import ir.aldefen.telranix.android.domain.account.email.IEmailValidationRepository
import ir.aldefen.telranix.android.domain.account.email.usecase.GetUserTypeEmail
import ir.aldefen.telranix.android.domain.account.login.ILoginRepository
import ir.aldefen.telranix.android.domain.account.login.usecase.ClearLoginContent
import ir.aldefen.telranix.android.domain.account.login.usecase.GetLoginNumber
import ir.aldefen.telranix.android.domain.account.login.usecase.GetLoginTime
import ir.aldefen.telranix.android.domain.account.login.usecase.GetLoginUserType
import ir.aldefen.telranix.android.domain.account.login.usecase.LoginWithGmailUseCase
import ir.aldefen.telranix.android.domain.account.login.usecase.SaveLoginNumber
import ir.aldefen.telranix.android.domain.account.login.usecase.SaveLoginTime
import ir.aldefen.telranix.android.domain.account.referral.IReferralRepository
import ir.aldefen.telranix.android.domain.account.referral.usecase.ValidateReferralCode
import ir.aldefen.telranix.android.domain.account.signup.ISignUpRepository
import ir.aldefen.telranix.android.domain.account.signup.usecase.GetUserCompleteSignUp
import ir.aldefen.telranix.android.redesign.features.account.loadData.LoadDataViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.LoginViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.SignUpViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashNavigationViewModel
import ir.aldefen.telranix.android.redesign.features.splash.viewmodel.SplashViewModel
import ir.aldefen.telranix.android.redesign.util.DeleteSharedPref

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The module has no effect until it is passed to a started Koin container. `androidContext()`
 * further requires that container to have been started with an Android context.
 */
val accountKoinModule = module {
    // `single<Interface>` registers the instance under the interface type only. A caller asking
    // for the concrete class, such as `VerificationCodeRemoteRepository`, finds no definition.
    single<IVerificationCodeRemoteRepository> { VerificationCodeRemoteRepository(get()) }
    // The single `get()` is filled with whatever type the `VerificationCodeRepository` constructor
    // declares. It is resolved once, when this singleton is first created.
    single<IVerificationCodeRepository> { VerificationCodeRepository(get()) }
    single<ILoginRemoteRepository> { LoginRemoteRepository(get()) }
    // `initialWith` runs once, on first request, with the context the container was started with.
    // The result is registered under that method's return type, so `LoginLocalRepository` and any
    // other consumer share the one instance.
    single { LoginSharedPreference.initialWith(androidContext()) }
    single<ILoginLocalRepository> { LoginLocalRepository(get()) }
    // Each of the two `get()` calls is resolved separately by the type of its constructor
    // position. Two parameters of the same type would receive the same singleton.
    single<ILoginRepository> { LoginRepository(get(), get()) }
    single<ISignUpRemoteRepository> { SignUpRemoteRepository(get()) }
    single<ISignUpRepository> { SignUpRepository(get()) }
    // This can be declared before the remote binding on the next line because neither is built
    // until requested.
    single<IEmailValidationRepository> { EmailValidationRepository(get()) }
    single<IEmailValidationRemoteRepository> { EmailValidationRemoteRepository(get()) }
    single<IAuthRepository> { AuthRepository(get(), get()) }
    // Both arguments are resolved on first creation. If either type has no definition in any
    // loaded module, the failure surfaces then, not at startup.
    single<IAuthRemoteRepository> { AuthRemoteRepository(get(), get()) }
    single<IAuthLocalRepository> { AuthLocalRepository(get()) }
    // Use cases are registered under their own class with no interface binding, so consumers must
    // declare the concrete use-case type to receive them.
    single { GetFcmToken(get()) }
    single { SaveFcmToken(get()) }
    single { RefreshFcmToken(get()) }
    single { GetTokenComplete(get()) }
    single { SaveToken(get()) }
    // One instance is shared by `LoginViewModel`, `SignUpViewModel`, `SplashViewModel` and
    // `AuthViewModel`, since all four request this type.
    single { SaveTokenComplete(get()) }
    single { GetRefreshTokenSync(get()) }
    single { GetUserId(get()) }
    single { GetUnauthorized(get()) }
    single { SetUnauthorized(get()) }
    single { GetVerificationCode(get()) }
    single { GetUserCompleteSignUp(get()) }
    single { LoginWithGmailUseCase(get()) }
    single { GetLoginUserType(get()) }
    single { GetUserTypeEmail(get()) }
    single { RefreshToken(get()) }
    // Three constructor arguments are each resolved by their declared type at first creation.
    single { RefreshTokenNew(get(),get(),get()) }
    single { ValidateToken(get()) }
    single { ValidateReferralCode(get()) }
    single { SaveRefreshToken(get()) }
    single { SaveUserId(get()) }
    single { LogoutUser(get()) }
    single { EraseAppContent(get()) }
    single { ClearLoginContent(get()) }
    single { GetLoginTime(get()) }
    single { GetLoginNumber(get()) }
    single { SaveLoginNumber(get()) }
    single { SaveLoginTime(get()) }
    // `DeleteSharedPref` takes no dependencies. Being a single, `AuthViewModel` receives the same
    // instance each time it is built.
    single { DeleteSharedPref() }
    single<IReferralRepository> { ReferralRepository(get()) }
    single<IReferralRemoteRepository> { ReferralRemoteRepository(get()) }

    // A `viewModel` definition yields one instance per `ViewModelStoreOwner`, kept across
    // configuration changes, and a new one for each different owner. Named arguments must match
    // the constructor's parameter names, so renaming a parameter breaks compilation here. Types
    // such as `dropUserScenario` or `saveSubscriptionState` are resolved from other modules in the
    // container. A type defined nowhere fails only when this view model is first created.
    viewModel {
        LoginViewModel(
            getFcmToken = get(),
            dropUserScenario = get(),
            syncUserScenario = get(),
            dropPageData = get(),
            syncPageData = get(),
            insertPackageList = get(),
            dropAllPackages = get(),
            saveCampaign = get(),
            saveCampaignList = get(),
            deleteAllCampaign = get(),
            getLoginUserType = get(),
            loginWithGmailUseCase = get(),
            saveTokenComplete = get(),
            saveToken = get(),
            saveRefreshToken = get(),
            saveUserId = get(),
            saveProfile = get(),
            createWeightLogSynced = get(),
            getVerificationCode = get(),
            getLoginTime = get(),
            getLoginNumber = get(),
            saveLoginNumber = get(),
            saveLoginTime = get(),
            saveSubscriptionState = get(),
        )
    }
    // `saveTokenComplete`, `saveRefreshToken` and `saveUserId` resolve to the same singletons
    // injected into `LoginViewModel`. Tokens saved during sign-up therefore go through the same
    // objects as those saved during login.
    viewModel {
        SignUpViewModel(
            getUserCompleteSignUp = get(),
            getPageDataByPageName = get(),
            dropUserScenario = get(),
            syncUserScenario = get(),
            dropPageData = get(),
            syncPageData = get(),
            saveCampaign = get(),
            saveTokenComplete = get(),
            saveRefreshToken = get(),
            saveUserId = get(),
            createWeightLog = get(),
            saveProfile = get(),
            saveCampaignList = get(),
            deleteAllCampaign = get(),
            validateReferralCode = get()
        )
    }

    // With no dependencies, instances are shared only among callers that request it from the same
    // `ViewModelStoreOwner`.
    viewModel { DataShareViewModel() }
    viewModel {
        // `refreshToken` resolves to the `RefreshToken` single, not `RefreshTokenNew`, because the
        // parameter's declared type selects the definition. `getTokenComplete`, `validateToken`
        // and `refreshToken` come from this module; most data-sync arguments, such as
        // `syncPopUpData` or `insertTrackingLog`, must be defined in other loaded modules.
        SplashViewModel(
            getTokenComplete = get(),
            validateToken = get(),
            refreshToken = get(),
            saveTokenComplete = get(),
            saveRefreshToken = get(),
            logoutUserUseCase = get(),
            clearLoginContent = get(),
            useCaseGetDietsFromRemote = get(),
            appOpenUseCase = get(),
            dropUserScenario = get(),
            syncUserScenario = get(),
            dropPageData = get(),
            syncPageData = get(),
            dropPopUpData = get(),
            syncPopUpData = get(),
            insertPackageList = get(),
            dropAllPackages = get(),
            getFcmToken = get(),
            saveFcmToken = get(),
            saveCampaign = get(),
            saveAdvices = get(),
            saveCampaignList = get(),
            deleteAllCampaign = get(),
            insertTrackingLog = get()
        )
    }
    // This view model takes no dependencies, so creating it never triggers resolution of other
    // definitions.
    viewModel { SplashNavigationViewModel() }
    // `validateToken`, `refreshToken`, `saveTokenComplete` and `saveRefreshToken` are the same
    // singletons `SplashViewModel` receives. Token state changed in one is handled by the very
    // objects the other uses. The subscription-related arguments are resolved from other modules.
    viewModel {
        AuthViewModel(
            logoutUserUseCase = get(),
            getUnauthorized = get(),
            getUserId = get(),
            validateToken = get(),
            refreshToken = get(),
            saveTokenComplete = get(),
            saveRefreshToken = get(),
            eraseAppContent = get(),
            getSubscriptionExistence = get(),
            deleteSharedPref = get(),
            deleteSubscriptionState = get(),
            getSubscriptionState = get(),
            getRemainSubscriptionDays = get(),
            saveSubscriptionState = get()

        )
    }
    // All fourteen arguments are resolved from other loaded modules. A missing definition for any
    // of them fails only when this view model is first requested.
    viewModel {
        LoadDataViewModel(
            syncUserDataFromServer = get(),
            syncGeneralDataFromServer = get(),
            exercisePrefManager = get(),
            getRemoteExerciseCategoryUseCase = get(),
            getRemoteExercisesUseCase = get(),
            fetchShoppingListUseCase = get(),
            shoppingListPreferenceManager = get(),
            useCaseGetHatedFoodRemote = get(),
            useCaseGetDiseasesRemote = get(),
            useCaseGetFoodUnitV2FromServer = get(),
            useCaseGetV2FoodLastUpdatedAtFromLocal = get(),
            useCaseGetV2FoodsFromServer = get(),
            useCaseGetSpecialTypeRemote = get(),
            useCaseGetDietsFromRemote = get()
        )
    }
}

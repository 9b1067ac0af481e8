/*
 * Registers the shop and payment dependency graph with Koin: remote repositories sit under
 * repository facades, and those facades feed use-case objects, which the two view models at the
 * end consume. Every get() is resolved by the parameter type it fills, at the moment an instance
 * is first requested rather than when the module is declared. Types not bound here, such as
 * network clients or DAOs, must come from other modules loaded in the same Koin application; if no
 * loaded module binds a requested type, resolution throws when that type is first asked for.
 */
package ir.aldefen.telranix.android.redesign.features.shop.koinmodule

import ir.aldefen.telranix.android.data.payment.PaymentRepository
import ir.aldefen.telranix.android.data.payment.remote.IPaymentRemoteRepository
import ir.aldefen.telranix.android.data.payment.remote.PaymentRemoteRepository
import ir.aldefen.telranix.android.data.shop.banner.ShopBannerRepository
import ir.aldefen.telranix.android.data.shop.banner.remote.IShopBannerRemoteRepository
import ir.aldefen.telranix.android.data.shop.banner.remote.ShopBannerRemoteRepository
import ir.aldefen.telranix.android.data.shop.debit.DebitRepository
import ir.aldefen.telranix.android.data.shop.debit.remote.DebitRemoteRepository
import ir.aldefen.telranix.android.data.shop.debit.remote.IDebitRemoteRepository
import ir.aldefen.telranix.android.data.shop.discount.DiscountRepository
import ir.aldefen.telranix.android.data.shop.discount.remote.IRemoteDiscountRepository
import ir.aldefen.telranix.android.data.shop.discount.remote.RemoteDiscountRepository
import ir.aldefen.telranix.android.data.shop.link.LinkRepository
import ir.aldefen.telranix.android.data.shop.link.remote.IShopRemoteRepository
import ir.aldefen.telranix.android.data.shop.link.remote.ShopRemoteRepository
import ir.aldefen.telranix.android.data.shop.packages.PackageRepository
import ir.aldefen.telranix.android.data.shop.packages.local.PackageLocalRepository
import ir.aldefen.telranix.android.data.shop.packages.remote.PackageRemoteRepository
import ir.aldefen.telranix.android.data.shop.subscription.SubscriptionRepository
import ir.aldefen.telranix.android.data.shop.subscription.local.SubscriptionLocalRepository
import ir.aldefen.telranix.android.data.shop.subscription.remote.ISubscriptionRemoteRepository
import ir.aldefen.telranix.android.data.shop.subscription.remote.SubscriptionRemoteRepository
import ir.aldefen.telranix.android.data.shop.transaction.TransactionRepository
import ir.aldefen.telranix.android.data.shop.transaction.remote.TransactionRemoteRepository
import ir.aldefen.telranix.android.data.shop.util.SubscriptionTimePrefManager
import ir.aldefen.telranix.android.data.shop.util.SubscriptionTimePrefManagerOld
import ir.aldefen.telranix.android.domain.payment.IPaymentRepository
import ir.aldefen.telranix.android.domain.payment.usecase.InitPayment
import ir.aldefen.telranix.android.domain.payment.usecase.ValidatePayment
import ir.aldefen.telranix.android.domain.shop.banner.IShopBannerRepository
import ir.aldefen.telranix.android.domain.shop.banner.usecase.GetShopBanners
import ir.aldefen.telranix.android.domain.shop.debit.IDebitRepository
import ir.aldefen.telranix.android.domain.shop.debit.usecase.GetDirectDebitGatewayAddress
import ir.aldefen.telranix.android.domain.shop.debit.usecase.GetDirectDebitStatus
import ir.aldefen.telranix.android.domain.shop.discount.IDiscountRepository
import ir.aldefen.telranix.android.domain.shop.discount.usecase.SendUserDiscount
import ir.aldefen.telranix.android.domain.shop.discount.usecase.VerifyClientDiscount
import ir.aldefen.telranix.android.domain.shop.packages.IPackageRepository
import ir.aldefen.telranix.android.domain.shop.packages.usecase.DropAllPackages
import ir.aldefen.telranix.android.domain.shop.packages.usecase.GetClientShopPackageList
import ir.aldefen.telranix.android.domain.shop.packages.usecase.GetShopPopupPackages
import ir.aldefen.telranix.android.domain.shop.packages.usecase.InsertPackageList
import ir.aldefen.telranix.android.domain.shop.subscription.ISubscriptionRepository
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.DeleteSubscriptionState
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.GetRemainSubscriptionDays
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.GetSubscriptionExistence
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.GetSubscriptionHistoryList
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.GetSubscriptionPaymentType
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.GetSubscriptionState
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.SaveSubscriptionState
import ir.aldefen.telranix.android.domain.shop.subscription.usecase.UpdateSubscriptionState
import ir.aldefen.telranix.android.domain.shop.transaction.ITransactionRepository
import ir.aldefen.telranix.android.domain.shop.transaction.usecase.GiftTransaction
import ir.aldefen.telranix.android.domain.shop.url.IShopUrlRepository
import ir.aldefen.telranix.android.domain.shop.url.usecase.GetShopUrl
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopPopupViewModel
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The module only describes definitions; nothing is built until it is loaded and a type is
 * requested. Each single is created once on first use and then shared.
 */
val shopKoinModule =
    module {
      // Binding under the interface means consumers must ask for IShopBannerRemoteRepository; a
      // request for the concrete ShopBannerRemoteRepository would not match this definition.
      single<IShopBannerRemoteRepository> { ShopBannerRemoteRepository(get()) }

      single<IShopBannerRepository> { ShopBannerRepository(remoteRepository = get()) }

      single { GetShopBanners(get()) }

      single<IShopRemoteRepository> { ShopRemoteRepository(get()) }

      single<IShopUrlRepository> { LinkRepository(get()) }

      single { GetShopUrl(get()) }

      // The remote and local package repositories are built inline, so they are not in the graph;
      // no other definition can inject them, and they live only inside this single
      // PackageRepository.
      single<IPackageRepository> {
        PackageRepository(
          PackageRemoteRepository(get(), get()),
          PackageLocalRepository(packageDao = get()),
        )
      }

      // androidContext() only works if the application context was supplied when Koin was started;
      // otherwise creating this instance fails. The binding type is whatever init returns.
      single { SubscriptionTimePrefManager.init(androidContext()) }

      // This is registered separately under its own init return type, so both preference managers
      // can be injected side by side.
      single { SubscriptionTimePrefManagerOld.init(androidContext()) }

      single<ISubscriptionRemoteRepository> { SubscriptionRemoteRepository(get()) }

      // Unlike most repositories here, this one is bound by its concrete class, so its dependents
      // must request SubscriptionLocalRepository itself rather than an interface.
      single {
        SubscriptionLocalRepository(
          get(),
          get(),
        )
      }

      // Both get() calls are matched to SubscriptionRepository's constructor parameter types,
      // which can include the concrete local repository above.
      single<ISubscriptionRepository> {
        SubscriptionRepository(
          get(),
          get(),
        )
      }

      // TransactionRemoteRepository is created inline and is reachable only through this
      // repository.
      single<ITransactionRepository> {
        TransactionRepository(TransactionRemoteRepository(get()))
      }

      // The two arguments may be of different types; each get() picks the binding for the type of
      // the parameter it fills.
      single<IPaymentRemoteRepository> { PaymentRemoteRepository(get(), get()) }

      single<IPaymentRepository> { PaymentRepository(get()) }

      single<IRemoteDiscountRepository> { RemoteDiscountRepository(get(), get()) }

      single<IDiscountRepository> { DiscountRepository(get()) }

      // Use cases are singletons too, so every view model shares the same instance, and any state
      // a use case keeps is shared across screens.
      single { SendUserDiscount(get()) }

      single { VerifyClientDiscount(get()) }

      single { GetClientShopPackageList(get()) }

      single { GetShopPopupPackages(get()) }

      single { ValidatePayment(get()) }

      single { InitPayment(get()) }

      single { GetSubscriptionHistoryList(get()) }

      single { InsertPackageList(get()) }

      single { DropAllPackages(get()) }

      single { GiftTransaction(get()) }

      single { UpdateSubscriptionState(get()) }

      single { GetSubscriptionState(get()) }

      single { SaveSubscriptionState(get()) }

      single { DeleteSubscriptionState(get()) }

      single { GetRemainSubscriptionDays(get()) }

      single { GetSubscriptionExistence(get()) }

      single { GetSubscriptionPaymentType(get()) }

      // IDebitRepository depends on IDebitRemoteRepository, which is declared after it. That order
      // is harmless because Koin looks up bindings lazily when get() runs, not in declaration
      // order.
      single<IDebitRepository> { DebitRepository(get()) }

      single<IDebitRemoteRepository> { DebitRemoteRepository(get()) }

      single { GetDirectDebitGatewayAddress(get()) }

      single { GetDirectDebitStatus(get()) }

      // A viewModel definition yields an instance tied to the requesting ViewModelStoreOwner, so
      // it survives configuration changes but is not shared like a single. The 19 get() calls map
      // one to one onto ShopViewModel's constructor parameters by type, so adding or removing a
      // parameter means changing this list to match.
      viewModel {
        ShopViewModel(
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
          get(),
        )
      }

      // ShopPopupViewModel gets its own owner-scoped instance, and its two get() calls are
      // resolved by its constructor parameter types.
      viewModel { ShopPopupViewModel(get(), get()) }
    }

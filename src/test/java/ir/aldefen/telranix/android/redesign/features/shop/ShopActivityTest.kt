package ir.aldefen.telranix.android.redesign.features.shop

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import ir.aldefen.telranix.android.domain.shop.packages.model.PackageDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.PriceInfoDataModel
import ir.aldefen.telranix.android.domain.shop.packages.model.ThemeDataModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.app.TelranixApplication
import ir.aldefen.telranix.android.redesign.features.OpenScreens
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest.Companion.await
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest.Companion.newUsersHome
import ir.aldefen.telranix.android.redesign.features.dashboard.DashboardHomeTest.Companion.signUpByCode
import ir.aldefen.telranix.android.redesign.features.shop.subscription.DiscountShopSuccessfulFragment
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopViewModel
import ir.aldefen.telranix.android.redesign.helper.SyncDataHelper
import java.io.OutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stub.backend.Server
import stub.host.AndroidKeyStoreStandIn
import stub.host.StartupBeforeApplication

/** The shop (ShopActivity) as the dashboard opens it, with the market app on the phone: its purchase is refused as unpaid. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-port-xhdpi", application = TelranixApplication::class,
    shadows = [StartupBeforeApplication::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShopActivityTest {

    companion object {
        private lateinit var server: Server

        @BeforeClass
        @JvmStatic
        fun backend() {
            AndroidKeyStoreStandIn.install()
            server = Server.start(0, Server.defaultDataDir(), PrintStream(OutputStream.nullOutputStream()))
            System.setProperty("telranix.api.url", "http://127.0.0.1:${server.port()}/")
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            System.clearProperty("telranix.api.url")
        }
    }

    @After
    fun processEnds() {
        OpenScreens.close()
        stopKoin()
    }

    /** The phone has the market app that sells the subscription (Myket), whose billing stand-in answers unpaid. */
    private fun installTheMarket() = shadowOf(ApplicationProvider.getApplicationContext<Context>().packageManager)
        .installPackage(PackageInfo().apply { packageName = "ir.mservices.market" })

    /** A new user signed up by [phone]: home's plan, then the dashboard's shop tap; the intent it starts. */
    private fun theDashboardsShopTap(phone: String): Intent {
        signUpByCode(server, phone)
        // the data load after sign-in, which brings the foods of the plan that home makes
        runBlocking { SyncDataHelper.getAllDataSync(canSaveSubscription = false) }
        // a new user's plan is made first; back on the dashboard, its shop tap
        val home = newUsersHome()
        await { home.findViewById<View>(R.id.goToShop)?.takeIf { home.findViewById<ViewGroup>(R.id.rcMeals).childCount > 0 } }.performClick()
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun aPurchaseFromTheDashboardsShopIsRefusedByTheBillingStandIn() {
        val intent = theDashboardsShopTap("09120000035")
        assertEquals(ShopActivity::class.java.name, intent.component?.className)

        installTheMarket()
        val shop = Robolectric.buildActivity(ShopActivity::class.java, intent).setup().get()
        val buy = await { shop.findViewById<TextView>(R.id.btnShopPopupBuy)?.takeIf { shop.findViewById<View>(R.id.cardShopPopup)?.visibility == View.VISIBLE } }
        buy.performClick()
        val checkout = await {
            (shop.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager
                .findFragmentByTag("CheckoutBottomSheetFragment") as DialogFragment?
        }
        // the package's gateway is picked as the sheet opens
        await { checkout.dialog?.findViewById<ViewGroup>(R.id.rcGateways)?.takeIf { it.childCount > 0 } }
        checkout.dialog!!.findViewById<View>(R.id.btnPay).performClick()

        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == shop.getString(R.string.payment_error_message) } }
    }

    // with Myket on the phone, the shop's billing is set up: no "market not updated" toast
    @Test
    fun onAPhoneWithTheMarketAppTheShopsBillingIsSetUp() {
        installTheMarket()
        val shop = Robolectric.buildActivity(ShopActivity::class.java, Intent().putExtra("showBackBtn", true)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowToast.showedToast(shop.getString(R.string.bazaar_not_updated)))
    }

    /** As await, but task by task: the code sheet's keyboard listener lays the sheet out again on every frame, so the looper is never idle. */
    private fun <T> awaitTaskByTask(read: () -> T?): T {
        val main = shadowOf(Looper.getMainLooper())
        repeat(2000) {
            read()?.let { return it }
            repeat(50) { if (!main.isIdle) main.runOneTask() }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    // the shop's list: its discount row's code sheet sends the code to the backend stand-in
    @Test
    fun aWrongDiscountCodeIsRefusedAndTheStandInsCodeLowersThePrice() {
        installTheMarket()
        val shop = Robolectric.buildActivity(ShopActivity::class.java, theDashboardsShopTap("09120000036")).setup().get()
        await { shop.findViewById<View>(R.id.tvShopPopupSeeMore)?.takeIf { shop.findViewById<View>(R.id.cardShopPopup)?.visibility == View.VISIBLE } }.performClick()
        // the first package's price in the shop's list
        val price = { shop.findViewById<View>(R.id.shopRecyclerview)?.findViewById<TextView>(R.id.tv_price)?.text?.toString() }
        val before = await { price() }
        val discountRow = await { shop.findViewById<View>(R.id.discountInputGroup) }
        // the app's taps share one single-click window
        Thread.sleep(600)
        discountRow.performClick()
        val sheet = awaitTaskByTask { shop.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstNotNullOfOrNull { it as? DiscountShopSuccessfulFragment }?.dialog }

        for (code in listOf("WRONG10", "TELRANIX20")) {
            Thread.sleep(600)
            sheet.findViewById<EditText>(R.id.editTextDiscountCode).setText(code)
            sheet.findViewById<View>(R.id.applyDiscountBtn).performClick()
            if (code == "WRONG10") awaitTaskByTask { ShadowToast.getTextOfLatestToast()?.takeIf { it == "کد تخفیف معتبر نیست" } }
        }

        // the code's 20% off the price before VAT
        val digits = { text: String -> text.filter { it.isDigit() }.toLong() }
        val after = awaitTaskByTask { price()?.takeIf { it != before } }
        assertEquals(digits(before) * 80 / 100, digits(after))
    }

    // the discount sheet's code taken by the server opens the code dialog; a code applied there is sent, and the answer ends its loading
    @Test
    fun aCodeAppliedInTheDialogOfTheDiscountSheetIsAnswered() {
        installTheMarket()
        val shop = Robolectric.buildActivity(ShopActivity::class.java, Intent().putExtra("showBackBtn", true)).setup().get()
        val host = shop.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // the shop's graph is set once its start is known
        await { host.navController.currentDestination }
        host.navController.navigate(R.id.discountShopBottomSheetFragment)
        shadowOf(Looper.getMainLooper()).idle()
        // the sheet's code as the server takes it (the stand-in has no user/discount_code)
        shop.getViewModel<ShopViewModel>().mResponseDiscountGetPackages.value = listOf(PackageDataModel("1", "token-1", 1, "1 month", true, "REGULAR",
            PriceInfoDataModel("sku-1", 80000, 1, 80000, "IRR", 100000, 20, null, null, null, null),
            ThemeDataModel("1 month", "1 month", "", description = "", isSpecial = false, hasBadge = false, image = "")))
        val dialog = awaitTaskByTask { host.childFragmentManager.fragments.firstNotNullOfOrNull { it as? DiscountShopSuccessfulFragment }?.dialog }

        Thread.sleep(600)
        dialog.findViewById<EditText>(R.id.editTextDiscountCode).setText("TELRANIX20")
        dialog.findViewById<View>(R.id.applyDiscountBtn).performClick()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.applyDiscountLoading).visibility)
        awaitTaskByTask { dialog.findViewById<View>(R.id.applyDiscountBtn).takeIf { it.visibility == View.VISIBLE } }
    }
}

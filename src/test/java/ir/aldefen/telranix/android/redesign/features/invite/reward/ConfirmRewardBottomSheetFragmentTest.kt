/*
 * Checks that confirming in ConfirmRewardBottomSheetFragment activates the chosen reward, reloads
 * the invite data and returns navigation to the reward screen. Koin is started with only
 * InviteShareViewModel, built over fake repositories. The invite repository fake records each call
 * into calls. The sheet is shown straight through the fragment manager, while a NavController
 * using ScreenNavigator is set onto its view, so navigation started from the sheet acts on that
 * controller.
 */
package ir.aldefen.telranix.android.redesign.features.invite.reward

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.Navigator
import ir.aldefen.telranix.android.domain.common.BaseResult
import ir.aldefen.telranix.android.domain.fake
import ir.aldefen.telranix.android.domain.invite.IInviteFriendRepository
import ir.aldefen.telranix.android.domain.invite.model.InviteFriendModel
import ir.aldefen.telranix.android.domain.invite.usecase.ActiveRewardSubscription
import ir.aldefen.telranix.android.domain.invite.usecase.GetInviteFriendData
import ir.aldefen.telranix.android.domain.tracking.usecase.InsertTrackingLog
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPageDataByPageName
import ir.aldefen.telranix.android.domain.user.scenario.usecase.GetPageDataListByPageNamesByOrder
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.features.OpenScreens
import ir.aldefen.telranix.android.redesign.features.invite.viewmodel.InviteShareViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmRewardBottomSheetFragmentTest {

    /** Stands in for the fragment and dialog navigators, which need a fragment manager. */
    private class ScreenNavigator(private val name: String) : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(name)
        /**
         * Returning the destination tells the controller the navigation took place, so it goes on
         * the back stack. popBackStack always reports success, so pops also happen without any
         * fragment.
         */
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, extras: Extras?) =
            destination
        override fun popBackStack() = true
    }

    @After
    fun stop() {
        OpenScreens.close()
        stopKoin()
    }

    @Test
    fun anActivatedRewardReloadsTheInviteDataAndClosesTheSheet() {
        val calls = mutableListOf<String>()
        // The one model every invite call returns, so both the activation and the reload succeed.
        val model = InviteFriendModel("code", 1, 10, emptyList(), emptyList())
        // Each call records the method name followed by its String arguments as a list. For
        // example, activating with reward-7 records activeRewardSubscription[reward-7], and a call
        // with no strings records fetchInviteFriendData[].
        val invites = fake<IInviteFriendRepository> { name, args -> calls += name + args.filterIsInstance<String>(); BaseResult.Success(model) }
        startKoin {
            modules(module {
                viewModel {
                    // Only the two invite use cases get the recording fake; the page-data and
                    // tracking use cases get fakes that are never checked.
                    InviteShareViewModel(GetPageDataByPageName(fake()), GetPageDataListByPageNamesByOrder(fake()),
                        GetInviteFriendData(invites), ActiveRewardSubscription(invites), InsertTrackingLog(fake()))
                }
            })
        }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup creates the activity, so the sheet inflates with the app
        // theme.
        controller.get().setTheme(R.style.Theme_Telranix)
        val activity = controller.setup().get()
        val navController = NavController(activity).apply {
            navigatorProvider.addNavigator("fragment", ScreenNavigator("fragment"))
            navigatorProvider.addNavigator("dialog", ScreenNavigator("dialog"))
            // Navigating to the reward screen and then through its action puts the confirm sheet
            // above rewardFragment. Closing the sheet should therefore land on rewardFragment.
            setGraph(R.navigation.main_graph)
            navigate(R.id.rewardFragment)
            navigate(R.id.action_rewardFragment_to_confirmRewardBottomSheetFragment)
        }
        val sheet = ConfirmRewardBottomSheetFragment()
        // reward-7 must reach the activation call unchanged, as the expected calls below require.
        sheet.arguments = bundleOf("selectedRewardId" to "reward-7", "selectedRewardTitle" to "one month")
        sheet.show(activity.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        // The controller is set on the sheet's view once the view exists, so a controller looked
        // up from that view is this one.
        Navigation.setViewNavController(sheet.requireView(), navController)

        sheet.requireView().findViewById<View>(R.id.btnConfirmActivation)!!.performClick()
        // Idling lets the click's work, and the navigation it causes, finish before the checks.
        ShadowLooper.idleMainLooper()

        // The list also fixes the order: the activation comes before the reload.
        assertEquals(listOf("activeRewardSubscription[reward-7]", "fetchInviteFriendData[]"), calls)
        assertEquals(R.id.rewardFragment, navController.currentDestination?.id)
    }
}

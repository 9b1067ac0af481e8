/*
 * Hosts the app's main navigation graph behind a custom bottom bar and a right-side drawer, and
 * turns view-model events, deep-link intents and fragment results into navigation calls. onCreate
 * inflates the binding, starts watching for session expiry, triggers the first view-model loads,
 * then wires clicks and the destination listener (initialView) before registering every observer
 * (subscribeViews). The shared tabPosition field records which bottom tab is selected, so repeated
 * taps skip navigation; the destination listener and the dashboard tap reset it. The GLP-1 log
 * flow resolves access and course state, may open a paywall whose result refreshes access, and
 * chains fragment results from the injection sheet to the weight sheet to a toast.
 */
package ir.aldefen.telranix.android.redesign.features.home

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.sentry.Sentry
import io.sentry.protocol.User
import ir.aldefen.telranix.android.data.step.counter.helper.Extension
import ir.aldefen.telranix.android.data.step.counter.helper.StepCounterPrefsHelper
import ir.aldefen.telranix.android.data.step.counter.util.StepCounterService
import ir.aldefen.telranix.android.domain.common.baseusecase.SessionExpiry
import ir.aldefen.telranix.android.domain.common.baseusecase.UseCaseResult
import ir.aldefen.telranix.android.domain.glp1.Glp1CourseEntry
import ir.aldefen.telranix.android.domain.glp1.Glp1SetupCardRoute
import ir.aldefen.telranix.android.domain.glp1.Glp1TreatmentAccess
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1CourseEntry
import ir.aldefen.telranix.android.domain.glp1.usecase.GetGlp1TreatmentAccess
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.domain.user.profile.model.ProfileModel
import ir.aldefen.telranix.android.domain.user.scenario.model.PopUpType
import ir.aldefen.telranix.android.redesign.MainGraphDirections
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.FirebaseEventLogger
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger
import ir.aldefen.telranix.android.redesign.app.FirebaseGate
import ir.aldefen.telranix.android.redesign.app.util.AppOpenSharedPreferences
import ir.aldefen.telranix.android.redesign.databinding.ActivityMainBinding
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.AuthViewModel
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.BaseOneOptionBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.challenge.util.ChallengePrefManager
import ir.aldefen.telranix.android.redesign.features.dashboard.util.SubscriptionKeeper
import ir.aldefen.telranix.android.redesign.features.emojis.util.EmojiSharedPreferencesHelper
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1DoseSavedToast
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1LogInjectionSheet
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1TreatmentAccessViewModel
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1WeightLogSheet
import ir.aldefen.telranix.android.redesign.features.glp1.glp1PaywallIntent
import ir.aldefen.telranix.android.redesign.features.glp1.reattachGlp1SetupIntro
import ir.aldefen.telranix.android.redesign.features.glp1.showGlp1SetupIntro
import ir.aldefen.telranix.android.redesign.features.home.drawer.NavDrawerBinder
import ir.aldefen.telranix.android.redesign.features.home.drawer.NavDrawerDestination
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel.BottomNavigationStatus
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainViewModel
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.features.target.util.TargetPageEnum
import ir.aldefen.telranix.android.redesign.features.update.util.UpdateType
import ir.aldefen.telranix.android.redesign.helper.AppUpdateHelper
import ir.aldefen.telranix.android.redesign.helper.BillingHelper
import ir.aldefen.telranix.android.redesign.helper.IntentHelper
import ir.aldefen.telranix.android.redesign.helper.WorkerHelper
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.safeNavigateWithId
import ir.aldefen.telranix.android.redesign.widget.components.snackbar.TelranixSnackbar
import java.util.Date
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Backing field for the view binding: it is set in onCreate and cleared in onDestroy, so
     * reading binding before inflation or after destruction throws.
     */
    private var _binding: ActivityMainBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by the first expiry emission and never reset, so later emissions during this activity
     * instance do not request logout again.
     */
    private var sessionLogoutStarted = false

    private val mProfileViewModel: ProfileViewModel by viewModel()
    private val mainActionViewModel: MainActionViewModel by viewModel()
    /**
     * Lazy so the binding is not read before onCreate; tapping the toast opens the glp1 graph.
     */
    private val glp1DoseSavedToast: Glp1DoseSavedToast by lazy {
        Glp1DoseSavedToast(binding.glp1DoseSavedToast) {
            controller.navigate(R.id.glp1_graph)
        }
    }
    /**
     * Lazy binder that gets the close callback and the destination handler. setUpSideMenu forces
     * it early, so it exists before profile data reaches updateViewSideMenu.
     */
    private val navDrawerBinder: NavDrawerBinder by lazy {
        NavDrawerBinder(binding.navDrawer, ::closeSideMenu, ::onNavDrawerDestination)
    }
    private val mainViewModel: MainViewModel by viewModel()
    private val mAuthViewModel: AuthViewModel by viewModel()
    private val glp1AccessViewModel: Glp1TreatmentAccessViewModel by viewModel()

    /**
     * These use cases are called directly from openGlp1FromLogCenter inside lifecycleScope, not
     * through a view model.
     */
    private val getGlp1CourseEntry: GetGlp1CourseEntry by inject()
    private val getGlp1TreatmentAccess: GetGlp1TreatmentAccess by inject()

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity starts. Access is fetched again whatever result the paywall returns.
     */
    private val glp1PaywallLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {
            glp1AccessViewModel.refresh()
        }

    /**
     * Lazy because the NavHostFragment only exists after setContentView; the cast throws if the
     * container holds some other fragment type.
     */
    private val controller by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment).let { it as NavHostFragment }.navController
    }

    private val appUpdateHelper by lazy { AppUpdateHelper.initWith(applicationContext) }
    private val appOpenSharedPreferences by lazy { AppOpenSharedPreferences(applicationContext) }
    private val emojiSharedPreferences by lazy { EmojiSharedPreferencesHelper.initWith(applicationContext) }
    private val challengePrefManager by lazy { ChallengePrefManager.initialWith(applicationContext) }
    private val stepCounterPrefsHelper by lazy { StepCounterPrefsHelper.initWith(applicationContext) }

    /**
     * Main-looper handler for the delayed pop-up; its callbacks are cleared inside that runnable
     * and again in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Currently selected bottom tab. The show* methods compare against it to avoid navigating to
     * the tab already shown.
     */
    private var tabPosition = TabPosition.DASHBOARD

    // The permission result is not acted upon.
    private val requestNotificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Sets the activated state of each icon and the selected state of each label together. Every
     * call here passes exactly one true flag; for example, (false, false, true, false) highlights
     * only the recipe tab.
     */
    private fun bottomAppbarSelection(isDashboard: Boolean, isWorkout: Boolean, isRecipe: Boolean, isTarget: Boolean) {
        binding.bottomMenu.imgMainRecipeBottom.isActivated = isRecipe
        binding.bottomMenu.imageViewWorkout.isActivated = isWorkout
        binding.bottomMenu.imageViewTarget.isActivated = isTarget
        binding.bottomMenu.imageViewDashboard.isActivated = isDashboard
        binding.bottomMenu.textViewRecipe.isSelected = isRecipe
        binding.bottomMenu.textViewWorkout.isSelected = isWorkout
        binding.bottomMenu.textViewTarget.isSelected = isTarget
        binding.bottomMenu.textViewDashboard.isSelected = isDashboard
    }

    /**
     * Back press on the dashboard closes an open drawer first. Only when the drawer is shut does
     * it show the exit sheet, whose secondary option finishes the activity.
     */
    private fun checkExitStatus() {
        binding.drawerLayout.run {
            if (isDrawerOpen(Gravity.RIGHT))
                closeDrawer(Gravity.RIGHT)
            else {
                BaseDualOptionsBottomSheetFragment.newInstance(
                    title = getString(R.string.dialog_exit_application),
                    onSecondary = { finish() }).show(supportFragmentManager, "dialog_tag")
            }
        }
    }

    /**
     * Requests POST_NOTIFICATIONS only when the permission is not already granted.
     */
    private fun checkNotification() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            requestNotificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    fun closeSideMenu() = binding.drawerLayout.closeDrawer(Gravity.RIGHT)

    /**
     * Stores the disabled status first, then sends the service its cancel action. From O onward it
     * uses startForegroundService, because the platform restricts plain background service starts
     * there.
     */
    private fun disableStepCounter() {
        stepCounterPrefsHelper.setStepCounterStatus(false)

        val serviceIntent = Intent(this, StepCounterService::class.java).apply {
            action = "notify.cancel.action"
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
    }

    /**
     * Runs each time hasDiet emits and from onNewIntent. It first either loads the stored pending
     * pop-up or falls back to showGoalPopUp, then reads the weight-fix flag and, for ACTION_VIEW
     * intents, routes by the URI host.
     */
    private fun handleIntent(mIntent: Intent?) {
        val currentPopUpId = appOpenSharedPreferences.getCurrentPopUpId()
        if (currentPopUpId != null) {
            mainViewModel.getCurrentPopUpData(currentPopUpId)
        } else {
            showGoalPopUp()
        }
        if (mIntent != null) {
            // Defaults to false, so an intent without this extra resets the view-model flag on
            // every call.
            val openWeightFixPopup = mIntent.getBooleanExtra(
                "open_after_registration_weight_fix_popup",
                false
            )
            mainActionViewModel.openWeightFixPopup.value = openWeightFixPopup
            val action = mIntent.action
            if (Intent.ACTION_VIEW == action) {
                // Example: host "tab" with last segment "recipe" opens the recipe tab; host "log"
                // with first segment "water" opens the water log for the current time and hides
                // the bar; any other host with query f=goal opens the target tab with the Gateway
                // source. Segments that match nothing are ignored.
                mIntent.data?.let { uri ->
                    when (uri.host) {
                        "tab" -> {
                            // Only the last path segment is matched, so a longer path ending in
                            // "workout" still opens the workout tab.
                            uri.lastPathSegment?.let {
                                when (it) {
                                    "progress" -> showTargetFragment(
                                        bundleOf("from" to TrackingSource.NavigationBar))

                                    "recipe" -> showRecipeFragment()
                                    "workout" -> showWorkoutFragment()
                                }
                            }
                        }
                        "menu" -> {
                            uri.lastPathSegment?.let {
                                when (it) {
                                    "profile" -> controller.safeNavigate(MainGraphDirections.actionGoToProfileGraph())
                                    "challenge" -> controller.safeNavigate(MainGraphDirections.actionGoToChallengeGraph())
                                }
                            }
                        }
                        "log" -> {
                            // Unlike the tab and menu branches, this one matches the first path
                            // segment.
                            uri.pathSegments?.let {
                                if (it.isNotEmpty()) {
                                    when (it[0]) {
                                        "water" -> {
                                            controller.safeNavigate(
                                                MainGraphDirections.actionGoToNewAddWaterLogFragment(
                                                    Date()
                                                )
                                            )
                                            hideBottomAppbar()
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // The parameter is read twice; the null check only keeps the when from
                            // running on a missing value.
                            if (uri.getQueryParameter("f") != null) {
                                when (uri.getQueryParameter("f")) {
                                    "goal" -> showTargetFragment(bundleOf("from" to TrackingSource.Gateway))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the shortcut, raises the nav host above the bar, then removes the bar from layout;
     * showBottomAppbar undoes these steps.
     */
    private fun hideBottomAppbar() {
        binding.bottomMenu.fbShortcut.hide()
        binding.navHostFragment.bringToFront()
        binding.bottomMenu.rootBottomMenu.visibility = View.GONE
    }

    private fun inviteFriend() {
        controller.navigate(MainGraphDirections.actionGoToInviteFriendFragment())
    }

    /**
     * Screens opened outside the tab layout also hide the bar. The drawer is closed after every
     * destination, including ones that open an external page.
     */
    private fun onNavDrawerDestination(destination: NavDrawerDestination) {
        when (destination) {
            NavDrawerDestination.PROFILE -> {
                controller.navigate(R.id.action_go_to_profile_graph)
                hideBottomAppbar()
            }
            NavDrawerDestination.SUBSCRIPTION -> showShopFragment(TrackingSource.SideMenu)
            NavDrawerDestination.REMINDER -> {
                controller.navigate(R.id.action_go_to_reminderFragment)
                hideBottomAppbar()
            }
            NavDrawerDestination.ABOUT -> {
                controller.navigate(R.id.action_go_to_aboutUsFragment)
                hideBottomAppbar()
            }
            NavDrawerDestination.VIDEO -> IntentHelper.openWebUrl(this, "https://short.example/apptoaparat")
            NavDrawerDestination.FAQ -> IntentHelper.openWebUrl(this, "https://app.example/faq")
            NavDrawerDestination.INVITE -> inviteFriend()
            NavDrawerDestination.CHALLENGE -> showChallengeFragment()
            NavDrawerDestination.TICKET -> showTicketFragment()
        }
        closeSideMenu()
    }

    /**
     * Launched in lifecycleScope, so it is cancelled with the activity. A failed access lookup
     * becomes null instead of stopping the flow, a failed course lookup maps to UNKNOWN, and
     * Unauthenticated ends it without any UI.
     */
    private fun openGlp1FromLogCenter() = lifecycleScope.launch {
        val access = (getGlp1TreatmentAccess.run(GetGlp1TreatmentAccess.RequestValue()) as? UseCaseResult.Success<Glp1TreatmentAccess>)?.data
        val entry = when (val result = getGlp1CourseEntry.run(GetGlp1CourseEntry.RequestValue())) {
            is UseCaseResult.Success -> result.data

            is UseCaseResult.Failed -> Glp1CourseEntry.UNKNOWN

            UseCaseResult.Unauthenticated -> return@launch
        }
        // The paywall check runs before any routing, so a gated user never reaches the sheet; the
        // launcher callback then refreshes access.
        if (Glp1SetupCardRoute.needsLogCenterPaywall(entry, access)) {
            glp1PaywallLauncher.launch(glp1PaywallIntent(this@MainActivity))
            return@launch
        }
        // NONE shows the setup intro, whose action opens setup. ACTIVE and UNKNOWN open the log
        // sheet, PAUSED opens the glp1 graph, and DISABLED does nothing.
        when (entry) {
            Glp1CourseEntry.NONE ->
                supportFragmentManager.showGlp1SetupIntro(
                    getString(R.string.glp1_entry_body),
                    ::openGlp1Setup,
                )

            Glp1CourseEntry.ACTIVE -> showGlp1LogSheet()

            Glp1CourseEntry.DISABLED -> Unit

            Glp1CourseEntry.PAUSED -> controller.navigate(R.id.glp1_graph)

            Glp1CourseEntry.UNKNOWN -> showGlp1LogSheet()
        }
    }

    /**
     * Passes openCompanionOnComplete=true to the setup graph and hides the bottom bar for it.
     */
    private fun openGlp1Setup() {
        val bundle = Bundle().apply {
            putBoolean("openCompanionOnComplete", true)
        }
        controller.navigate(R.id.glp1_setup_graph, bundle)
        hideBottomAppbar()
    }

    /**
     * Worked values: dayLeft 0 or a negative number shows 1 day, 30 shows 30, 1460 still shows a
     * count, and 2000 shows the unlimited text.
     */
    private fun openSuccessActiveSubscriptionBottomSheet(dayLeft: Long) {
        val descriptionText = if (dayLeft <= 1460) {
            getString(R.string.text_remain_sub_day, if (dayLeft > 0) dayLeft else 1L)
        } else {
            getString(R.string.text_unlimited_subscription)
        }
        BaseOneOptionBottomSheetFragment.newInstance(
            R.string.goal_pop_up_button_text,
            R.string.text_subscribe_status_, descriptionText, R.drawable.ic_check_list, {}
        ).show(supportFragmentManager, "dialog_tag")

    }

    /**
     * Highlights the target tab and stops the ripple that onResume starts.
     */
    private fun selectGoalIcon() {
        bottomAppbarSelection(false, false, false, true)
        binding.bottomMenu.layoutRipplepulse.stopRippleAnimation()
    }

    /**
     * Forces the lazy drawer binder and styles the drawer's scrim, elevation and status-bar
     * background.
     */
    private fun setUpSideMenu() = binding.drawerLayout.run {
        navDrawerBinder // Initializes the lazy drawer binder.
        setScrimColor(0x99000000.toInt())
        setDrawerElevation(0f)
        setStatusBarBackground(null)
    }

    /**
     * Restores what hideBottomAppbar removed. It animates the shortcut's rotation back to 0 with
     * an overshoot over 500 ms and brings the bar in front of the nav host.
     */
    private fun showBottomAppbar() {
        binding.bottomMenu.run {
            fbShortcut.show()
            rootBottomMenu.visibility = View.VISIBLE
            val animator = ViewCompat.animate(fbShortcut)
            animator.rotation(0.0f)
            animator.withLayer().setDuration(500).setInterpolator(OvershootInterpolator()).start()
            rootBottomMenu.bringToFront()
        }
    }

    /**
     * The challengeId key is put into the bundle even when its value is null.
     */
    private fun showChallengeFragment(challengeId: String? = null) =
        controller.navigate(R.id.action_go_to_challenge_graph, bundleOf("challengeId" to challengeId))

    /**
     * The tag lookup stops a second sheet from stacking when the log event fires again; lookup and
     * show use the same tag.
     */
    private fun showGlp1LogSheet() {
        if (supportFragmentManager.findFragmentByTag("glp1-log-injection") == null) {
            Glp1LogInjectionSheet.forCurrentCourse().show(
                supportFragmentManager,
                "glp1-log-injection",
            )
        }
    }

    private fun showGoalPopUp() {

    }

    /**
     * Called from initialView when the stored preference says migration is needed.
     */
    private fun showMigrationPopup() {
        controller.navigate(MainGraphDirections.actionGoToMigrationPopup())
    }

    /**
     * Navigates only when another tab is selected, but records RECIPE either way.
     */
    private fun showRecipeFragment() {
        if (tabPosition != TabPosition.RECIPE) {
            bottomAppbarSelection(false, false, true, false)
            controller.navigate(R.id.action_go_to_recipesFragment)
        }
        tabPosition = TabPosition.RECIPE
    }

    /**
     * With an active subscription and RevenueCat billing, shows the remaining-days sheet instead
     * of the shop. A missing day count becomes 0, which the sheet shows as 1 day.
     */
    private fun showShopFragment(trackingSource: TrackingSource) {
        if (mAuthViewModel.subscriptionExistence.value == true && BillingHelper.shouldUseRevenueCat()) {
            openSuccessActiveSubscriptionBottomSheet(mAuthViewModel.mResponseRemainSubscriptionDays.value ?: 0L)
        } else controller.safeNavigate(
            MainGraphDirections.actionMainToShopActivity(trackingSource)
        )
    }

    /**
     * Unlike the recipe and workout tabs, the target icon is re-highlighted through selectGoalIcon
     * even when target is already selected.
     */
    private fun showTargetFragment(bundle: Bundle) {
        if (tabPosition != TabPosition.TARGET) controller.safeNavigateWithId(
            R.id.action_go_to_target_graph,
            bundle
        )
        tabPosition = TabPosition.TARGET
        selectGoalIcon()
    }

    /**
     * Opens the ticket page in the in-app web view with a localized title, then hides the bar.
     */
    private fun showTicketFragment() {
        val text = getString(R.string.ticket_title)
        controller.navigate(
            MainGraphDirections.actionGoToWebViewFragment(
                "https://ticket.app.example/",
                text,
                true
            )
        )
        hideBottomAppbar()
    }

    private fun showWorkoutFragment() {
        if (tabPosition != TabPosition.WORKOUT) {
            bottomAppbarSelection(false, true, false, false)
            controller.navigate(R.id.action_go_to_workout_fragment)
        }
        tabPosition = TabPosition.WORKOUT
    }

    /**
     * Schedules the four background workers on every onCreate, using the application context
     * rather than the activity.
     */
    private fun startWorkers() {
        WorkerHelper.apply {
            setupAdTraceWorker(applicationContext)
            setupSteakAndGoalReachWorker(applicationContext)
            setupSyncProfileAndLogsWorker(applicationContext)
            setupSyncGeneralDataAndDietsWorker(applicationContext)
        }
    }

    /**
     * Every observer and fragment-result listener is bound to this activity's lifecycle, so each
     * stops delivering once the activity is destroyed.
     */
    private fun subscribeViews() {
        // Intent handling waits for the first hasDiet value and repeats on each later emission,
        // always using the activity's current intent.
        mainViewModel.hasDiet.observe(this) {
            handleIntent(intent)
        }

        // Builds target-screen arguments from the source: DietSuggestionBanner adds fromPage, and
        // GoalPopUp adds goToChangeWeightGoal. goal_tab_visited is logged for every source except
        // DietSuggestionBanner.
        mainActionViewModel.goalLiveData.observe(this) { source ->
            val bundle = if (source == TrackingSource.DietSuggestionBanner) {
                bundleOf("from" to source, "fromPage" to TargetPageEnum.FROM_DIET_SUGGEST)
            } else {
                bundleOf("from" to source)
            }
            if (source == TrackingSource.GoalPopUp) {
                bundle.putBoolean("goToChangeWeightGoal", true)
            }
            when (source) {
                TrackingSource.DietSuggestionBanner -> Unit
                TrackingSource.DietGoal -> TelranixEventLogger.log(
                    "goal_tab_visited",
                    hashMapOf("scenario" to "diet_banner")
                )
                else -> TelranixEventLogger.log(
                    "goal_tab_visited",
                    hashMapOf("scenario" to "banner")
                )
            }
            showTargetFragment(bundle)
        }
        mainActionViewModel.goalIconLiveData.observe(this) { selectGoalIcon() }
        mainActionViewModel.sideMenuLiveData.observe(this) { binding.drawerLayout.openDrawer(Gravity.RIGHT) }
        mainActionViewModel.dashboardBackPressed.observe(this) { checkExitStatus() }
        // BRING_FRONT shows the bar without the rotation animation used by showBottomAppbar; all
        // other statuses are ignored.
        mainActionViewModel.bottomNavigationLiveData.observe(this) { bottomNavigationStatus ->
            when (bottomNavigationStatus) {
                BottomNavigationStatus.BRING_FRONT -> {
                    binding.bottomMenu.rootBottomMenu.bringToFront()
                    binding.bottomMenu.fbShortcut.show()
                    binding.bottomMenu.rootBottomMenu.visibility = View.VISIBLE
                }

                BottomNavigationStatus.HIDE -> hideBottomAppbar()

                else -> {}
            }
        }
        // Copies updated profile data into the profile view model, so the observer below refreshes
        // the drawer and the crash-report identity.
        mainActionViewModel.updatedProfileData.observe(this) { mProfileViewModel.profile.value = it }
        mProfileViewModel.profile.observe(this) { profile ->
            updateViewSideMenu(profile)
            // The crash-reporting identity falls back from phone number to email to a literal
            // text.
            val userId = profile.phoneNumber ?: profile.email ?: "number is null"
            if (FirebaseGate.isEnabled()) {
                FirebaseCrashlytics.getInstance().setUserId(userId)
            }
            val user = User()
            user.id = userId
            Sentry.setUser(user)
            // Fasting is scheduled only when the profile has a fasting id and no local fasting is
            // active, so repeated profile emissions do not reschedule it.
            if (!profile.fastingId.isNullOrEmpty() && !challengePrefManager.hasActiveFasting()) {
                challengePrefManager.setFastingData(
                    profile.fastingStartHour,
                    profile.fastingStartMinute,
                    profile.fastingHour
                )
                WorkerHelper.setupFastingWorker(
                    this,
                    profile.fastingStartHour,
                    profile.fastingStartMinute,
                    getString(R.string.text_start_fasting),
                    profile.fastingHour
                )
            }
        }
        mainViewModel.emojiPageDataResponse.observe(this) {
            // Emoji is enabled only for that exact type; a null response disables it.
            emojiSharedPreferences.setEmojiEnabled(it?.type == "EMOJI_COMP_DEFAULT")
        }
        mainViewModel.popUpDataResponse.observe(this) { popUp ->
            val popUpHandler = handler
            // The type is matched against PopUpType names first, so valueOf inside the runnable
            // cannot throw. An unknown type leaves the stored pop-up id in place.
            if (PopUpType.entries.map { it.name }.contains(popUp.type)) {
                // Shows supported pop-ups after a short delay.
                popUpHandler.postDelayed({
                    when (PopUpType.valueOf(popUp.type)) {
                        // Only the update types navigate, and UpdateType.valueOf needs a constant
                        // with the same name.
                        PopUpType.FORCE_UPDATE, PopUpType.VOLUNTARY_UPDATE -> {
                            val title = popUp.title ?: getString(R.string.text_button_update_title)
                            val subtitle = popUp.subtitle ?: getString(R.string.text_button_update_content)
                            val bundle = bundleOf(
                                "title" to title,
                                "subtitle" to subtitle,
                                "type" to UpdateType.valueOf(popUp.type)
                            )
                            controller.navigate(R.id.action_go_to_updateDialogFragment, bundle)
                        }

                        else -> {}
                    }
                    // Clearing the stored id makes the next handleIntent fall back to
                    // showGoalPopUp. It then drops every pending callback on the handler,
                    // including other delayed pop-ups.
                    appOpenSharedPreferences.setCurrentPopUpId(null)
                    popUpHandler.removeCallbacksAndMessages(null)
                }, 2000)
            }
        }
        mainViewModel.popUpDataError.observe(this) { showGoalPopUp() }
        mainActionViewModel.gotoShopLiveData.observe(this) {
            showShopFragment(it)
        }
        mainActionViewModel.gotoInviteFriendLiveData.observe(this) { inviteFriend() }
        mainActionViewModel.gotoChallengeLiveData.observe(this) { showChallengeFragment() }
        mainActionViewModel.gotoWorkoutLiveData.observe(this) { showWorkoutFragment() }
        mainActionViewModel.gotoRecipeLiveData.observe(this) { showRecipeFragment() }
        mainActionViewModel.foodsFragmentLiveData.observe(this) {
            controller.safeNavigate(
                MainGraphDirections.actionGoToFoodsFragment(
                    it,
                    System.currentTimeMillis(),
                    TrackingSource.Shortcut
                )
            )
        }
        mainActionViewModel.exerciseFragmentLiveData.observe(this) {
            controller.safeNavigate(
                MainGraphDirections.actionGoToExerciseFragment(Date())
            )
        }
        // Gives a setup intro restored by the fragment manager its open-setup callback again.
        supportFragmentManager.reattachGlp1SetupIntro(
            ::openGlp1Setup,
        )
        mainActionViewModel.glp1LogLiveData.observe(this) { _ ->
            openGlp1FromLogCenter()
        }
        // Result chain: a saved injection notifies the dose-saved event and opens the weight sheet
        // for the returned doseDay; a finished weight log then shows the toast.
        supportFragmentManager.setFragmentResultListener(
            "glp1-log-injection-saved",
            this,
        ) { _, bundle ->
            mainActionViewModel.glp1DoseSavedLiveData.call()
            Glp1WeightLogSheet.show(
                supportFragmentManager,
                bundle.getString("doseDay"),
            )
        }
        supportFragmentManager.setFragmentResultListener(
            "glp1-weight-log-done",
            this,
        ) { _, _ ->
            glp1DoseSavedToast.show()
        }
        // A false value shows an indefinite in-progress snackbar. Any other value shows the
        // completion snackbar, whose restart action calls updateCompleted.
        mainActionViewModel.showUpdateSnackbarLiveData.observe(this) {
            if (it == false) {
                TelranixSnackbar.make(
                    activity = this,
                    content = R.string.update_in_progress,
                    duration = Snackbar.LENGTH_INDEFINITE
                ).show()
            } else TelranixSnackbar.make(
                activity = this,
                content = R.string.update_is_completed,
                actionText = R.string.restart,
                duration = Snackbar.LENGTH_INDEFINITE,
                action = { appUpdateHelper.updateCompleted() }
            ).show()
        }
        // A completed logout then reaches the mResponseUserLogout observer below.
        mAuthViewModel.mResponseUnauthorized.observe(this) { isError ->
            if (isError) mAuthViewModel.logout()
        }
        mAuthViewModel.mResponseUserId.observe(this) {
            FirebaseEventLogger.setUserId(it.auth)
            RudderEventLogger.identify(it.auth)
        }
        // Clears login data, opens the splash screen and finishes this activity, so back
        // navigation cannot return here.
        mAuthViewModel.mResponseUserLogout.observe(this) {
            mainViewModel.clearLoginContent()

            IntentHelper.openSplashActivity(this@MainActivity)
            finish()
        }
    }

    private fun updateViewSideMenu(profileModel: ProfileModel) {
        navDrawerBinder.bind(profileModel, mProfileViewModel.getUserSex())
    }

    /**
     * Called from onCreate before subscribeViews, so clicks and the destination listener are wired
     * before any observer can navigate.
     */
    fun initialView() {
        if (appOpenSharedPreferences.isMigrationNeeded()) {
            showMigrationPopup()
        }
        binding.bottomMenu.run {
            workoutBottomMenu.setOnClickListener(this@MainActivity)
            dashboardBottomMenu.setOnClickListener(this@MainActivity)
            recipeBottomMenu.setOnClickListener(this@MainActivity)
            targetBottomMenu.setOnClickListener(this@MainActivity)
            fbShortcut.setOnClickListener(this@MainActivity)
        }
        setUpSideMenu()
        // Matches by substring of the destination label. Dashboard labels unlock the drawer, show
        // the bar and reset the tab; workout labels show the bar but lock the drawer; all other
        // labels lock it closed. A null label changes nothing.
        controller.addOnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
            destination.label?.run {
                when {
                    contains(TabPosition.DASHBOARD.value) -> {
                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        showBottomAppbar()
                        bottomAppbarSelection(true, false, false, false)
                        tabPosition = TabPosition.DASHBOARD
                    }
                    contains(TabPosition.WORKOUT.value) -> {
                        showBottomAppbar()
                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    }
                    else -> {
                        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    }
                }
            }
        }
    }

    /**
     * Only an OK result for request code 3 registers the update listener that feeds
     * showUpdateSnackbarLiveData.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                appUpdateHelper.registerUpdateStatusListener(mainActionViewModel.showUpdateSnackbarLiveData)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.workoutBottomMenu -> showWorkoutFragment()
            // When another tab is selected, the dashboard tap pops back with navigateUp instead of
            // navigating to the dashboard by id.
            R.id.dashboardBottomMenu -> {
                if (tabPosition != TabPosition.DASHBOARD) {
                    bottomAppbarSelection(true, false, false, false)
                    controller.navigateUp()
                }
                tabPosition = TabPosition.DASHBOARD
            }
            R.id.recipeBottomMenu -> showRecipeFragment()
            R.id.targetBottomMenu -> {
                TelranixEventLogger.log(
                    "goal_tab_visited",
                    hashMapOf("scenario" to "tab_bar")
                )
                showTargetFragment(bundleOf("from" to TrackingSource.NavigationBar))
            }
            R.id.fbShortcut -> controller.navigate(R.id.action_go_to_shortcutFragment)
        }
    }

    /**
     * The binding must be inflated before anything reads it. The loads start before the observers
     * are registered, and LiveData hands each new observer its latest value.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            // The collector runs in lifecycleScope, so it stops when the activity is destroyed.
            SessionExpiry.expired.collect {
                // Logs out only once per expired session.
                if (!sessionLogoutStarted) {
                    sessionLogoutStarted = true
                    mAuthViewModel.logout()
                }
            }
        }
        mainViewModel.getActiveDiet()
        mAuthViewModel.getUserId()
        mAuthViewModel.getUnauthorized()
        mainViewModel.syncUserProfilePreference()
        mProfileViewModel.initialData()
        initialView()
        subscribeViews()
        startWorkers()
        checkNotification()
    }

    /**
     * Pending handler callbacks are removed before the binding is cleared. This method also runs
     * when the activity is recreated for a configuration change, so the subscription flag and sync
     * worker fire then too.
     */
    override fun onDestroy() {
        SubscriptionKeeper.setShowSubscription(true)
        WorkerHelper.fireSyncToServerWorker(this)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        _binding = null
    }

    /**
     * New intents go through handleIntent directly. setIntent is not called here, so the hasDiet
     * observer still reads the earlier intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * Subscription state is refreshed on each resume for showShopFragment. The ripple that
     * selectGoalIcon stops is restarted, and a drawer left open is closed.
     */
    override fun onResume() {
        super.onResume()
        mAuthViewModel.fetchSubscriptionExistence()
        binding.bottomMenu.layoutRipplepulse.startRippleAnimation()
        binding.drawerLayout.run {
            if (isDrawerOpen(Gravity.RIGHT)) closeDrawer(Gravity.RIGHT)
        }
    }

    /**
     * On Q and later with activity recognition granted, it returns early. Below Q, or when the
     * permission is denied, a running step counter service is disabled.
     */
    override fun onStart() {
        super.onStart()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACTIVITY_RECOGNITION) == PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (with(Extension) { isServiceRunning(StepCounterService::class.java) })
            disableStepCounter()
    }
}

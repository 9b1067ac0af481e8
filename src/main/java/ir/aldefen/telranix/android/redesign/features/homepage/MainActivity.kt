/*
 * Hosts the home screen: a navigation host fragment, a bottom tab bar with a shortcut button, and
 * a right-side drawer, and routes the user among feature graphs. onCreate loads the profile and
 * goal, schedules a delayed page fetch, registers the LiveData observers, wires the views, picks a
 * goal scenario type and its startup dialog, and then acts on the launch intent. The currentTab
 * field and setBottomSelection keep the highlighted tab in step with navigation, and a destination
 * listener shows or hides the bar and drawer by label. Delayed dialogs and fetches are posted to
 * main-looper Handlers, and onDestroy clears only the shared handler field.
 */
package ir.aldefen.telranix.android.redesign.features.homepage

import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.IQuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.food.util.FoodSharePrefManager
import android.karafs.karafsapp.ir.caloriecounter.migration.MigrationConfiguration
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistence.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfile
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.usecase.LogoutUser
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.GoalScenarioType
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.InnerNotificationProbability
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.Page
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.PopUpType
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.Sex
import android.karafs.karafsapp.ir.caloriecounter.worker.WorkerUtil
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.MainNavDirections
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.app.TelranixActivity
import ir.aldefen.telranix.android.redesign.app.util.PrefManager
import ir.aldefen.telranix.android.redesign.common.dialog.ConfirmationDialogHolder
import ir.aldefen.telranix.android.redesign.common.fasting.FastingDialog
import ir.aldefen.telranix.android.redesign.common.fasting.FastingType
import ir.aldefen.telranix.android.redesign.common.fasting.data.FastingStateManager
import ir.aldefen.telranix.android.redesign.common.migration.MigrationBottomSheet
import ir.aldefen.telranix.android.redesign.features.challenge.ChallengeActivity
import ir.aldefen.telranix.android.redesign.features.challenge.data.FastingChallengeManager
import ir.aldefen.telranix.android.redesign.features.dashboard.data.DashboardRefreshState
import ir.aldefen.telranix.android.redesign.features.goal.GoalScenarioDialog
import ir.aldefen.telranix.android.redesign.features.goal.scenario.GoalScenarioManager
import ir.aldefen.telranix.android.redesign.features.goal.viewmodel.GoalViewModel
import ir.aldefen.telranix.android.redesign.features.invite.data.InviteManager
import ir.aldefen.telranix.android.redesign.features.offer.OfferDialog
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.features.shop.viewmodel.ShopViewModel
import ir.aldefen.telranix.android.redesign.features.update.model.UpdateType
import ir.aldefen.telranix.android.redesign.features.weightlog.viewmodel.WeightImageViewModel
import ir.aldefen.telranix.android.redesign.helper.LogoutHelper
import ir.aldefen.telranix.android.redesign.helper.NotificationScheduler
import ir.aldefen.telranix.android.redesign.util.FragmentName
import ir.aldefen.telranix.android.redesign.widget.drawerlayout.AdvanceDrawerLayout
import kotlinx.android.synthetic.main.activity_main.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

/**
 * Serves as the click listener for the bottom menu groups and the shortcut button, and as the
 * drawer's item listener.
 */
class MainActivity : TelranixActivity(),
    View.OnClickListener, NavigationView.OnNavigationItemSelectedListener {

    /**
     * These view models are provided by Koin and scoped to this activity; the observers in
     * observeViewModel bind to them with the activity as lifecycle owner.
     */
    private val goalViewModel by viewModel<GoalViewModel>()
    private val profileViewModel by viewModel<ProfileViewModel>()
    private val weightLogViewModel by viewModel<WeightImageViewModel>()
    private val quickExerciseRepository: IQuickExerciseLogRepository by inject()
    private val quickFoodRepository: IQuickFoodLogRepository by inject()
    private val homepageViewModel by viewModel<HomepageViewModel>()
    private val dashboardViewModel by viewModel<DashboardViewModel>()
    private val shopViewModel by viewModel<ShopViewModel>()
    /**
     * Resolved on first access, so it must not be read before setContentView in onCreate: the
     * fragment lookup would give null, and the cast to NavHostFragment would throw.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment
        ) as NavHostFragment).navController
    }

    /**
     * These helpers are built lazily from the application context, so none of them holds a
     * reference to the activity.
     */
    private val fastingStateManager: FastingStateManager by lazy { FastingStateManager(applicationContext) }
    private val prefManager: PrefManager by lazy { PrefManager(applicationContext) }
    private val foodSharePrefManager: FoodSharePrefManager by lazy { FoodSharePrefManager(applicationContext) }
    private val goalScenarioManager: GoalScenarioManager by lazy { GoalScenarioManager.initialize(applicationContext) }
    private val inviteManager: InviteManager by lazy { InviteManager.initialize(applicationContext) }
    /**
     * Initializes the singleton with the application context and then yields the object itself as
     * the delegate's value.
     */
    private val fastingChallengeManager: FastingChallengeManager by lazy {
        FastingChallengeManager.initialize(applicationContext); FastingChallengeManager
    }
    private val logoutUser by inject<LogoutUser>()

    /**
     * Registers this activity for drawer item clicks, scales the content to 0.9 when the right
     * drawer opens, and dims the content through an overlay while the drawer moves.
     */
    private fun setupNavigation() {
        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(this)
        drawer_layout.setViewScale(Gravity.RIGHT, 0.9f)
        drawer_layout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {}
            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // darken the content while the drawer slides in
                frame_dark_shadow.visibility = View.VISIBLE
                // slideOffset runs from 0 (closed) to 1 (open), so alpha runs from 0 to 150; a
                // half-open drawer gives 75. The overlay stays VISIBLE after the drawer closes,
                // but with alpha 0.
                frame_dark_shadow.background.alpha = (150 * slideOffset).toInt()
            }
        })
    }

    /**
     * Makes the shortcut button and the bar visible again after hideBottomMenu hid them and put
     * the nav host in front.
     */
    private fun showBottomMenu() {
        fbShortcut.show()
        rootBottomMenu.visibility = View.VISIBLE
        val interpolator = OvershootInterpolator()
        ViewCompat.animate(fbShortcut).d(0f).m().e(500).setInterpolator(interpolator).k()
        // Raising the bar is needed because hideBottomMenu brings the nav host fragment in front
        // of it.
        rootBottomMenu.bringToFront()

    }

    /**
     * Navigates only when switching from another tab, so repeated taps don't stack copies of the
     * challenge graph; currentTab is set in either case.
     */
    private fun openChallenge() {
        if (currentTab != HomeTab.CHALLENGE) {
            AnalyticsTracker.logEvent("challenge_page_visited")
            setBottomSelection(challenge = true)
            navController.navigate(R.id.action_go_to_challenge_graph)
        }
        currentTab = HomeTab.CHALLENGE
    }

    /**
     * Refreshes the profile, opens the food graph, then gives HIDE to bottomBarVisibility, which
     * the observer in observeViewModel maps to hideBottomMenu.
     */
    private fun openFood() {
        profileViewModel.refreshProfile()
        AnalyticsTracker.logEvent("dashboard_card_food_visited")
        navController.navigate(R.id.action_go_to_food_graph)
        homepageViewModel.bottomBarVisibility.n(HomepageViewModel.BottomBarVisibility.HIDE)
    }

    /**
     * Shows a default GoalScenarioDialog 2.5 s later, but only while the pref flag is set, then
     * clears the flag so it shows once. It uses its own Handler, so the cleanup in onDestroy does
     * not remove this callback.
     */
    private fun showRatingAfterDelay() {
        Handler(Looper.getMainLooper()).also {
            it.postDelayed({
                if (prefManager.shouldShowGoalDialog()) {
                    GoalScenarioDialog.newInstance().show(
                        supportFragmentManager,
                        "dialog_tag"
                    )
                    prefManager.setShowGoalDialog(false)
                }
                // Drops anything else still queued on this local handler once the dialog step has
                // run.
                it.removeCallbacksAndMessages(null)
            }, 2500)

        }

    }

    /**
     * Every observer here uses the activity as lifecycle owner. The method also runs the one-time
     * migration check, which adds a bottom sheet directly instead of observing.
     */
    private fun observeViewModel() {
        homepageViewModel.navigateToGoal.observe(this, Observer {
            val data = bundleOf("from" to it)
            // A goal request from the goal pop-up also sets a flag that the goal screen reads to
            // open on changing the weight goal.
            if (it == TrackingSource.GoalPopUp) {
                data.putBoolean("goToChangeWeightGoal", true)
            }
            goToGoal(data)
        })

        homepageViewModel.selectTargetTab.observe(this, Observer {
            showTarget()
        })
        homepageViewModel.openDrawer.observe(this, Observer {
            drawer_layout.openDrawer(Gravity.RIGHT)
        })
        homepageViewModel.backPressed.observe(this, Observer {
            closeDrawerOrExit()
        })

        weightLogViewModel.imageLog.observe(this, Observer { Log.i("TAG_IMAGE", it) })


        // A logout event runs the shared logout helper with the injected LogoutUser use case and
        // the activity's use-case handler.
        profileViewModel.logout.observe(this, Observer {
            LogoutHelper.logout(useCaseHandler, logoutUser, this@MainActivity)
        })

        // BRING_FRONT repeats showBottomMenu's raise, show and visibility steps without its
        // animation; any other value is ignored.
        homepageViewModel.bottomBarVisibility.observe(this, Observer { it ->
            it?.let {
                when (it) {
                    HomepageViewModel.BottomBarVisibility.BRING_FRONT -> {
                        rootBottomMenu.bringToFront()
                        fbShortcut.show()
                        rootBottomMenu.visibility = View.VISIBLE
                    }
                    HomepageViewModel.BottomBarVisibility.HIDE -> {
                        hideBottomMenu()
                    }
                    else -> Unit
                }
            }
        })
        // The same configuration is fetched twice with the same repositories. The sheet is added
        // unless the recorded recent state is present and equals 3.
        if (MigrationConfiguration.getInstance(quickExerciseRepository, quickFoodRepository).isNeedMigration) {
            val state =
                MigrationConfiguration.getInstance(quickExerciseRepository, quickFoodRepository)
                    .recentState
            if (state == null || state.toInt() != 3) {
                val bottomSheet = MigrationBottomSheet.newInstance()
                supportFragmentManager.beginTransaction().also {
                    // The sheet is added with no container, tagged with its class name.
                    it.add(bottomSheet, bottomSheet.javaClass.name)
                    it.i()
                }
            }
        }
        // A non-null profile fills the drawer header and sets the crash-reporting user id, with a
        // fixed string when the phone number is missing.
        profileViewModel.userProfile.observe(this, Observer {
            it?.let {
                setProfileHeader(it)

                FirebaseCrashlytics.getInstance().setUserId(it.phoneNumber ?: "number is null")
            }
        })
        weightLogViewModel.profileImage.observe(this, Observer {

            // The local path wins. The remote address is used only when the local one is null or
            // empty and the remote one is non-empty. If the drawer image view is missing, the
            // observer returns before loading or saving the URI.
            it?.let { imageState ->
                if (imageState.localAddress.isNullOrEmpty()) {
                    imageState.remoteAddress?.let {
                        if (it.isNotEmpty()) {
                            Glide.with(this).load(imageState.remoteAddress).into(
                                image_view_profile_side_menu
                                    ?: return@Observer
                            )
                            profileViewModel.setProfileImageUri(Uri.parse(imageState.remoteAddress))
                        }
                    }

                } else {
                    Glide.with(this).load(imageState.localAddress).into(
                        image_view_profile_side_menu
                            ?: return@Observer
                    )
                    profileViewModel.setProfileImageUri(Uri.parse(imageState.localAddress))
                }
            }
        })
        dashboardViewModel.pageData.observe(this, Observer { pageData ->
            pageData?.let {
                // Only INNER_NOTIFICATION_TYPE pages are handled. A type string with no matching
                // enum constant falls back to NOTIFICATION_FREQ_0 instead of throwing.
                if (it.page == Page.INNER_NOTIFICATION_TYPE.name) {
                    val type = try {
                        InnerNotificationProbability.valueOf(it.type)
                    } catch (e: IllegalArgumentException) {
                        InnerNotificationProbability.NOTIFICATION_FREQ_0
                    }
                    // Work happens only when the frequency changes. Receiving the stored value
                    // again does nothing, and a change to NOTIFICATION_FREQ_0 just stores it, with
                    // no scheduling call here.
                    if (foodSharePrefManager.addFoodNotificationFrequency != type.name) {
                        foodSharePrefManager.addFoodNotificationFrequency = type.name
                        if (type != InnerNotificationProbability.NOTIFICATION_FREQ_0) {
                            NotificationScheduler.scheduleAddFoodNotification(this, type)
                        }
                    }

                }
            }
        })

        // The name check runs before valueOf, so valueOf at the next step cannot throw for the
        // pop-up's type, and unknown types never post anything. Known types are handled 2 s later.
        dashboardViewModel.popUp.observe(this, Observer { popUp ->
            Handler(Looper.getMainLooper()).also {
                // only popup types known to this version are shown
                if (PopUpType.values().map { it.name }.contains(popUp.type)) {
                    it.postDelayed({
                        when (PopUpType.valueOf(popUp.type)) {
                            PopUpType.OFFER, PopUpType.CAMPAIGN, PopUpType.FIRST_PAY_SALE, PopUpType.REGULAR_PAID -> {
                                OfferDialog.newInstance(popUp)
                                    .show(supportFragmentManager, "dialog_tag")
                            }
                            // Update pop-ups fall back to the default string resources when the
                            // server title or subtitle is null. The type is passed on as the
                            // UpdateType with the same name.
                            PopUpType.FORCE_UPDATE, PopUpType.VOLUNTARY_UPDATE -> {
                                val title =
                                    popUp.title ?: getString(R.string.text_button_update_title)
                                val subtitle =
                                    popUp.subtitle ?: getString(R.string.text_button_update_content)
                                val type = UpdateType.valueOf(popUp.type)
                                val sendData = bundleOf(
                                    "title" to title,
                                    "subtitle" to subtitle,
                                    "type" to type
                                )
                                navController.navigate(
                                    R.id.action_go_to_updateDialogFragment,
                                    sendData
                                )
                            }
                            else -> Unit
                        }
                        // After any known pop-up type, the stored competition name is cleared, so
                        // the next onCreate in scenario A calls showRatingAfterDelay instead of
                        // fetching this pop-up again.
                        prefManager.setCompetitionName(null)
                        it.removeCallbacksAndMessages(null)

                    }, 2000)
                }
            }
        }
        )

        // This reuses the same pref-gated, delayed goal dialog that onCreate can trigger.
        dashboardViewModel.showGoalDialogEvent.observe(this, Observer {
            showRatingAfterDelay()
        })

        // Fasting alarms and the notification are scheduled only when the profile has a fastingId
        // and the manager reports nothing scheduled. Repeated profile emissions therefore schedule
        // only once.
        profileViewModel.userProfileData.observe(this, Observer {
            if (!it.fastingId.isNullOrEmpty() && !fastingChallengeManager.isFastingScheduled()) {
                fastingChallengeManager.scheduleFasting(it.fastingStartHour, it.fastingStartMinute, it.fastingHour)
                NotificationScheduler.scheduleFastingNotification(
                    this, it.fastingStartHour, it.fastingStartMinute,
                    getString(R.string.text_start_fasting), it.fastingHour
                )
            }
        })

        homepageViewModel.navigateToShop.observe(this, Observer {
            val data = bundleOf("from" to it)
            navController.navigate(R.id.action_go_to_shopFActivity, data)
        })
        homepageViewModel.navigateToInvite.observe(this, Observer {
            openInviteFriend()
        })
        homepageViewModel.navigateToMeal.observe(this, Observer {
            navController.navigate(MainNavDirections.actionGoToMealLog(it))
        })
        homepageViewModel.navigateToDailyLog.observe(this, Observer {
            // The daily log always opens for the current date and time.
            navController.navigate(MainNavDirections.actionGoToDailyLog(Date()))
        })
        // Forces scenario type A first, then opens the goal scenario screen 1 s later on a local
        // handler.
        homepageViewModel.navigateToGoalScenario.observe(this, Observer { _ ->
            dashboardViewModel.setGoalScenarioType(GoalScenarioType.GOAL_SCENARIO_TYPE_A)

            Handler(Looper.getMainLooper()).also {
                it.postDelayed({
                    navController.navigate(MainNavDirections.actionGoToGoalScenario())
                    it.removeCallbacksAndMessages(null)
                }, 1000)
            }

        })
    }

    /**
     * Unlike showRatingAfterDelay, this step is not gated by a pref flag. It passes the current
     * scenario type to the dialog and afterwards clears the scenario manager's show flag.
     */
    private fun showGoalAfterDelay() {
        Handler(Looper.getMainLooper()).also {
            it.postDelayed({
                GoalScenarioDialog.newInstance(dashboardViewModel.getGoalScenarioType()).show(
                    supportFragmentManager,
                    "dialog_tag"
                )
                goalScenarioManager.setShowScenario(false)
                it.removeCallbacksAndMessages(null)
            }, 2500)
        }
    }

    /**
     * Navigates to the target graph and then marks the target tab, so every caller both opens the
     * screen and updates the bar highlight.
     */
    private fun goToGoal(data: Bundle) {
        navController.navigate(R.id.action_go_to_target_graph, data)
        showTarget()
    }

    /**
     * Fills the first drawer header. With an image id, the image is loaded via weightLogViewModel,
     * and its profileImage observer draws it. Without one, a default drawable is chosen by sex,
     * and nothing is set for other values.
     */
    private fun setProfileHeader(it: UserProfile) {
        val headerView = nav_view.getHeaderView(0)
        val sideMenuName = headerView.findViewById<TextView>(R.id.side_menu_name)
        val sideMenuMobile = headerView.findViewById<TextView>(R.id.side_menu_mobile)

        sideMenuName.text = it.name
        sideMenuMobile.text = it.phoneNumber
        it.imageId?.let {
            weightLogViewModel.loadProfileImage(useCaseHandler, it)
        } ?: run {
            when (profileViewModel.getUserSex()) {
                Sex.MALE -> {
                    image_view_profile_side_menu?.setImageResource(R.drawable.profile_bg_men)
                }
                Sex.FEMALE -> {
                    image_view_profile_side_menu?.setImageResource(R.drawable.profile_bg_women)
                }
                else -> Unit
            }
        }
        // Reassigned on each profile emission; the new listener replaces the previous one.
        headerView.setOnClickListener {
            AnalyticsTracker.logEvent("sidemenu_profile_visited")
            drawer_layout.closeDrawer(Gravity.RIGHT)
            navController.navigate(R.id.action_go_to_profile_graph)
            hideBottomMenu()
        }

    }

    /**
     * Every flag defaults to false, so naming one tab as true clears the other three. Icons use
     * the activated state and labels use the selected state.
     */
    private fun setBottomSelection(
        dashboard: Boolean = false,
        challenge: Boolean = false,
        training: Boolean = false,
        target: Boolean = false
    ) {
        image_view_challenge.isActivated = challenge
        image_view_training.isActivated = training
        image_view_target.isActivated = target
        image_view_dashboard.isActivated = dashboard
        text_view_challenge.isSelected = challenge
        text_view_training.isSelected = training
        text_view_target.isSelected = target
        text_view_dashboard.isSelected = dashboard
    }

    /**
     * When the drawer's C check for Gravity.RIGHT is true, the drawer is closed. Otherwise a
     * confirmation dialog asks before finishing the activity.
     */
    private fun closeDrawerOrExit() {
        if (findViewById<AdvanceDrawerLayout>(R.id.drawer_layout).C(Gravity.RIGHT)) {
            findViewById<AdvanceDrawerLayout>(R.id.drawer_layout).closeDrawer(Gravity.RIGHT)
        } else {
            ConfirmationDialogHolder.newInstance(
                title = getString(R.string.dialog_exit_application),
                cancelListener = {},
                submitListener = {
                    this.finish()
                }
            ).show(supportFragmentManager, "dialog_tag")
        }
    }

    /**
     * The reverse of showBottomMenu: the nav host is raised above the bar, the bar is removed from
     * layout, and the button is hidden.
     */
    private fun hideBottomMenu() {
        nav_host_fragment.bringToFront()
        rootBottomMenu.visibility = View.GONE
        fbShortcut.hide()
    }

    private fun openInviteFriend() {
        val directions = MainNavDirections.actionGoToInviteFriend()
        navController.navigate(directions)
        hideBottomMenu()
    }

    /**
     * The ripple is stopped only when switching into the target tab; onResume starts it again.
     */
    private fun showTarget() {
        if (currentTab != HomeTab.TARGET) {
            setBottomSelection(target = true)
            layout_ripplepulse.stopRippleAnimation()
        }
        currentTab = HomeTab.TARGET
    }

    /**
     * Starts at DASHBOARD, matching the first destination; the tab handlers compare against it to
     * skip repeat navigation.
     */
    private var currentTab = HomeTab.DASHBOARD
    /**
     * Matches on the item's groupId, not its itemId. An unmatched group only closes the drawer.
     * Returning true shows the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        when (item.groupId) {
            R.id.invite_friend -> {
                openInviteFriend()
            }
            R.id.reminder -> {
                AnalyticsTracker.logEvent("sidemenu_reminder_visited")
                navController.navigate(R.id.action_go_to_reminderFragment)
                hideBottomMenu()
            }
            // The shop entry leaves the bottom bar visible, unlike the other in-app entries here.
            R.id.telranix_plus -> {
                AnalyticsTracker.logEvent("sidemenu_shop_visited")
                val data = bundleOf("from" to TrackingSource.SideMenu)
                navController.navigate(R.id.action_go_to_shopFActivity, data)
            }
            // Opens a fixed video address in whatever app handles ACTION_VIEW for it.
            R.id.video -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.aparat.com/v/FzUYp")
                    )
                )

            }
            R.id.advertise -> {
                val advertiseIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.landing_link, "GOOGLE_PLAY")))
                startActivity(
                    advertiseIntent
                )
            }
            R.id.about_us -> {

                AnalyticsTracker.logEvent("sidemenu_about_visited")

                navController.navigate(R.id.action_go_to_aboutUsFragment)
                hideBottomMenu()
            }
            R.id.faq -> {
                navController.navigate(R.id.action_go_to_faq_graph)
                hideBottomMenu()
            }
        }
        findViewById<AdvanceDrawerLayout>(R.id.drawer_layout).closeDrawer(
            Gravity.RIGHT
        )
        return true
    }

    /**
     * Two separate when blocks: a challenge tap first refreshes the profile, then also runs the
     * challenge branch below.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.challengeBottomMenu -> {
                profileViewModel.refreshProfile()
            }
        }

        when (view?.id) {
            R.id.dashboardBottomMenu -> {
                // Dashboard navigation happens only when switching from another tab, so repeat
                // taps log nothing.
                if (currentTab != HomeTab.DASHBOARD) {
                    AnalyticsTracker.logEvent("toolbar_dashboard_button")
                    setBottomSelection(dashboard = true)
                    navController.u()
                }
                currentTab = HomeTab.DASHBOARD
            }
            R.id.challengeBottomMenu -> {
                AnalyticsTracker.logEvent("toolbar_challenge_button")
                openChallenge()
            }
            R.id.trainingBottomMenu -> {
                if (currentTab != HomeTab.TRAINING) {
                    AnalyticsTracker.logEvent("toolbar_teaching_button")
                    AnalyticsTracker.logEvent("teaching_page_visited")
                    setBottomSelection(training = true)
                    navController.navigate(R.id.action_go_to_teaching_graph)
                }
                currentTab = HomeTab.TRAINING
            }
            // The target tab has no currentTab guard, so each tap logs and navigates again.
            R.id.targetBottomMenu -> {
                AnalyticsTracker.logEvent("toolbar_goal_button")
                goToGoal(bundleOf("from" to TrackingSource.NavigationBar))
            }
            // The shortcut button navigates without changing currentTab or the bar highlight.
            R.id.fbShortcut -> {
                AnalyticsTracker.logEvent("dashboard_logs_button")
                navController.navigate(R.id.action_go_to_shortcutFragment)

            }
        }
    }

    /**
     * This shared handler carries the delayed page fetch and the fasting dialog. onDestroy clears
     * it, but it does not clear the local handlers made elsewhere.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * setContentView must come first, because navController and the observers touch views.
     * observeViewModel runs before setupViews, and handleIntent runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        profileViewModel.loadProfile()
        goalViewModel.fetchGoal(useCaseHandler)
        // Pages are fetched 3 s after creation; if the activity is destroyed first, onDestroy
        // removes this callback.
        handler.postDelayed({
            dashboardViewModel.fetchPages(useCaseHandler)
        }, 3000)


        observeViewModel()
        setupViews()
        // Type B wins when the scenario manager says to show. Otherwise the intent extra is used
        // if it is a GoalScenarioType, falling back to A; a missing extra gives A.
        dashboardViewModel.setGoalScenarioType(
            if (goalScenarioManager.shouldShowScenario()) {
                GoalScenarioType.GOAL_SCENARIO_TYPE_B
            } else {
                intent.getSerializableExtra("goal_scenario_extra") as? GoalScenarioType
                    ?: GoalScenarioType.GOAL_SCENARIO_TYPE_A
            })
        // For A, a stored competition name triggers a pop-up fetch, which the popUp observer
        // shows; without one, the pref-gated goal dialog is used. B, C and D show the scenario
        // dialog.
        when (dashboardViewModel.getGoalScenarioType()) {
            GoalScenarioType.GOAL_SCENARIO_TYPE_A -> {
                val competitionName = prefManager.getCompetitionName()
                if (competitionName != null) {
                    dashboardViewModel.fetchPopUp(useCaseHandler, competitionName)
                } else {
                    showRatingAfterDelay()
                }
            }
            GoalScenarioType.GOAL_SCENARIO_TYPE_B,
            GoalScenarioType.GOAL_SCENARIO_TYPE_C,
            GoalScenarioType.GOAL_SCENARIO_TYPE_D -> {
                showGoalAfterDelay()
            }
            else -> Unit
        }
        handleIntent()


    }

    /**
     * Each check runs on its own in this order, so one intent can trigger several navigations and
     * a ChallengeActivity launch.
     */
    private fun handleIntent() {
        intent.apply {
            getStringExtra("NotificationId")?.let { dashboardViewModel.sendNotificationSeen(useCaseHandler, it) }

            if (getStringExtra("fragmentName") == FragmentName.Goal.name) {
                // The "from" extra is used only when it is a TrackingSource; anything else becomes
                // Unknown.
                val data = bundleOf("from" to ((extras?.get("from") as? TrackingSource) ?: TrackingSource.Unknown))
                goToGoal(data)
            }
            if (getStringExtra("fragmentName") == FragmentName.INVITE_FRIEND.name) {
                openInviteFriend()
            }
            if (getBooleanExtra("goToFoodReport", false)) {
                dashboardViewModel.trackFoodReport(useCaseHandler)
                openFood()
            }
            if (getBooleanExtra("goToChallenges", false)) {
                openChallenge()
            }
            // An empty challengeId is ignored; a non-empty one is forwarded to ChallengeActivity
            // under the same key.
            getStringExtra("challengeId")?.let {
                if (it.isNotEmpty()) {
                    Intent(this@MainActivity, ChallengeActivity::class.java).also { i ->
                        i.putExtra("challengeId", it)
                        startActivity(i)
                    }
                }
            }
            // View intents first check for a pending purchase; the goal screen opens only when
            // query parameter "f" equals "goal".
            if (Intent.ACTION_VIEW == action) {
                shopViewModel.checkPendingPurchase(useCaseHandler)
                val appLinkData: Uri? = data
                val convercationId = appLinkData?.getQueryParameter("f")
                if (convercationId != null && convercationId == "goal") {
                    goToGoal(bundleOf("from" to TrackingSource.Gateway))
                }
            }
            // A pending invite opens the invite-code screen once, then the flag is cleared so
            // later launches skip it.
            if (inviteManager.hasPendingInvite()) {
                navController.navigate(
                    MainNavDirections.actionGoToInviteCode(
                        inviteManager.getInviteCode()
                    )
                )
                inviteManager.setPendingInvite(false)
            }
        }

    }


    /**
     * Starts the sync-to-server worker, cancels pending callbacks on the shared handler, and flags
     * the dashboard for refresh before the superclass teardown.
     */
    override fun onDestroy() {
        WorkerUtil.fireSyncToServerWorker(this)
        handler.removeCallbacksAndMessages(null)
        DashboardRefreshState.setNeedsRefresh(true)

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the ripple that showTarget stops, and closes the drawer when its C check is
        // true on return.
        layout_ripplepulse?.startRippleAnimation()
        if (drawer_layout?.C(Gravity.RIGHT) == true) {
            drawer_layout?.closeDrawer(Gravity.RIGHT)
        }

        fastingStateManager.apply {
            if (isEnabled()) {
                val state = getState()
                // && binds tighter than ||, so the dialog is due when the state is AddFoodLog and
                // not yet shown, or SetGoal and not yet shown. For example, SetGoal with
                // isSetGoalShown true shows nothing.
                if (state != null &&
                    (state == FastingType.AddFoodLog.name && !isAddFoodLogShown() ||
                            state == FastingType.SetGoal.name && !isSetGoalShown())
                ) {
                    handler.also {
                        it.postDelayed({
                            // The dialog is shown 1 s later and receives the shared handler
                            // itself.
                            FastingDialog.newInstance(
                                FastingType.valueOf(state),
                                it
                            ).show(
                                supportFragmentManager,
                                "dialog_tag"
                            )
                        }, 1000)

                    }
                    // Disabling right away means a second onResume within that second does not
                    // post the dialog again.
                    setEnabled(false)
                }
            }
        }
    }

    /**
     * Registers this activity for the four tab groups and the shortcut button, then sets up the
     * drawer and the destination listener.
     */
    fun setupViews() {
        findViewById<Group>(R.id.challengeBottomMenu).setOnClickListener(this@MainActivity)
        findViewById<Group>(R.id.dashboardBottomMenu).setOnClickListener(this@MainActivity)
        findViewById<Group>(R.id.trainingBottomMenu).setOnClickListener(this@MainActivity)
        findViewById<Group>(R.id.targetBottomMenu).setOnClickListener(this@MainActivity)
        findViewById<FloatingActionButton>(R.id.fbShortcut).setOnClickListener(this@MainActivity)

        setupNavigation()

        // Destination labels are matched by containment of each HomeTab value. Dashboard
        // destinations unlock the drawer, show the bar and select the tab. Challenge destinations
        // show the bar but leave the drawer lock unchanged. Any other labeled destination locks
        // the drawer closed, and unlabeled ones change nothing.
        navController.addOnDestinationChangedListener(NavController.OnDestinationChangedListener { _, destination, _ ->
            destination.label?.let { label ->
                when {
                    label.contains(HomeTab.DASHBOARD.value) -> {
                        findViewById<AdvanceDrawerLayout>(R.id.drawer_layout)?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        showBottomMenu()

                        setBottomSelection(dashboard = true)
                        currentTab = HomeTab.DASHBOARD

                    }
                    label.contains(HomeTab.CHALLENGE.value) -> {
                        showBottomMenu()
                    }
                    else -> findViewById<AdvanceDrawerLayout>(R.id.drawer_layout)?.setDrawerLockMode(
                        DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                    )
                }
            }
        })
    }
}

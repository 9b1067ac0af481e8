/*
 * MainActivity hosts the home screen: a navigation host with a bottom menu, a right-side drawer
 * and a floating shortcut button, all driven by several view models. onCreate starts loading the
 * profile, goal weight and shop page data, registers LiveData observers and click listeners, then
 * acts on launch extras such as a notification id, a goal target, challenges and a challenge id.
 * The navigation helpers keep currentSection and the bottom-menu highlight in step, so tapping the
 * section that is already active does not navigate again. Popup broadcasts received between
 * onStart and onStop open offer and goal dialogs, and a pending-feedback flag checked in onResume
 * schedules a rate-us dialog.
 */
package ir.aldefen.telranix.android.redesign.homepage

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.karafs.karafsapp.ir.caloriecounter.exercise.quickLog.persistence.IQuickExerciseLogRepository
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.persistence.IQuickFoodLogRepository
import android.karafs.karafsapp.ir.caloriecounter.migration.MigrationConfiguration
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfile
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.usecase.LogoutUser
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.Page
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.ShopDesignType
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.Sex
import android.karafs.karafsapp.ir.caloriecounter.worker.WorkerUtil
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.bumptech.glide.Glide
import com.gauravbhola.ripplepulsebackground.RipplePulseLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.hdodenhof.circleimageview.CircleImageView

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.FragmentName
import ir.aldefen.telranix.android.redesign.PopupEvent
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.challenge.ChallengeActivity
import ir.aldefen.telranix.android.redesign.feedback.FeedbackType
import ir.aldefen.telranix.android.redesign.feedback.RateUsDialog
import ir.aldefen.telranix.android.redesign.features.feedback.util.FeedbackSharedPreferences
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainViewModel
import ir.aldefen.telranix.android.redesign.goal.GoalDialog
import ir.aldefen.telranix.android.redesign.goal.viewmodel.WeightGoalViewModel
import ir.aldefen.telranix.android.redesign.migration.MigrationDialog
import ir.aldefen.telranix.android.redesign.offer.OfferDialog
import ir.aldefen.telranix.android.redesign.offer.OfferDialogManager
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.ui.drawerlayout.AdvanceDrawerLayout
import ir.aldefen.telranix.android.redesign.util.BaseActivity
import ir.aldefen.telranix.android.redesign.util.DialogCancelListener
import ir.aldefen.telranix.android.redesign.util.DialogShowListener
import ir.aldefen.telranix.android.redesign.util.LogoutHelper
import ir.aldefen.telranix.android.redesign.util.PopupBroadcastReceiver
import ir.aldefen.telranix.android.redesign.helper.TutorialHelper
import ir.aldefen.telranix.android.redesign.weightlog.viewmodel.ImageViewModel

import kotlinx.android.synthetic.main.activity_main.*

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

@SuppressLint("RtlHardcoded")
class MainActivity : BaseActivity(), View.OnClickListener,
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Keeps the goal popup to at most one showing per activity instance. It is set only after
     * show() returns without throwing.
     */
    private var goalDialogShown = false
    /**
     * Holds the active bottom-menu section and is compared before each navigation. It starts at
     * DASHBOARD, so a first dashboard tap only logs nothing and keeps the value.
     */
    private var currentSection: HomeSection =
        HomeSection.DASHBOARD
    /**
     * Created in onCreate before observeLiveData, which observes its popupEvent; reading this
     * lateinit earlier would throw. It is registered with LocalBroadcastManager in onStart and
     * unregistered in onStop.
     */
    private lateinit var popupBroadcastReceiver: PopupBroadcastReceiver
    /**
     * Shop layout variant, which stays TYPE_G until page data arrives. It decides which shop
     * destination the side menu opens and is passed as "shopType" to the shop, profile and offer
     * screens.
     */
    private var shopDesignType = ShopDesignType.TYPE_G
    private val mViewModelGoalWeight: WeightGoalViewModel by viewModel()
    private val mProfileViewModel: ProfileViewModel by viewModel()
    private val mImageViewModel: ImageViewModel by viewModel()
    private val mQuickExerciseLogRepository: IQuickExerciseLogRepository by inject()
    private val mQuickFoodLogRepository: IQuickFoodLogRepository by inject()
    private val mainActionViewModel: MainActionViewModel by viewModel()
    private val mainViewModel: MainViewModel by viewModel()
    /**
     * Resolved lazily because the NavHostFragment exists only after setContentView. The cast
     * throws if R.id.nav_host_fragment is not a NavHostFragment.
     */
    private val controller: NavController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }
    /**
     * Lazy, so applicationContext is read only on first use, in onResume.
     */
    private val feedbackSharedPreferences: FeedbackSharedPreferences by lazy {
        FeedbackSharedPreferences(applicationContext)
    }
    private val logoutUser: LogoutUser by inject()

    //region Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // These loads start before the observers are registered; LiveData delivers the latest
        // value to an observer once it is active, so results are not lost.
        mProfileViewModel.loadProfile()
        mViewModelGoalWeight.loadGoalWeight(useCaseScope())
        mainViewModel.loadPageData(Page.SHOP_DESIGN.name, useCaseScope())
        // Must run before observeLiveData, which calls popupBroadcastReceiver.popupEvent().
        popupBroadcastReceiver = PopupBroadcastReceiver()
        observeLiveData()
        // Relies on the layout inflated above, because the controller lookup needs the nav host
        // fragment.
        setupClickListeners()

        val intent = intent
        // Only launches from a notification carry "NotificationId"; the open is reported only when
        // it is present.
        val notificationId = intent.getStringExtra("NotificationId")

        if (notificationId != null) {
            mainViewModel.reportNotificationOpened(useCaseScope(), notificationId)
        }

        val fragmentToRun = intent.getStringExtra("fragmentName")

        // A "fragmentName" equal to FragmentName.Goal.name opens the target graph. A missing
        // "from" extra, or one that is not a TrackingSource, falls back to TrackingSource.Unknown.
        val isGoal = (fragmentToRun == FragmentName.Goal.name)
        if (isGoal) {
            val from = intent.extras?.get("from") as? TrackingSource
            openTargetPage(bundleOf("from" to (from ?: TrackingSource.Unknown)))
        }
        // This check is independent of the goal check. An intent that carries both opens the
        // target graph and then the challenge graph, which leaves currentSection at CHALLENGE.
        if (intent.getBooleanExtra("goToChallenges", false)) {
            openChallengePage()
        }

        val challengeId = intent.getStringExtra("challengeId")
        // Null or empty ids are ignored. A non-empty id starts ChallengeActivity on top, in
        // addition to any navigation done above.
        if (challengeId != null && challengeId.isNotEmpty()) {
            val challengeIntent = Intent(this, ChallengeActivity::class.java)
            challengeIntent.putExtra("challengeId", challengeId)
            startActivity(challengeIntent)
        }
    }

    //region Overrides
    override fun onDestroy() {
        // Schedules the sync-to-server worker each time the activity is destroyed, before calling
        // super.onDestroy.
        WorkerUtil.fireSyncToServerWorker(this)
        super.onDestroy()
    }
    //endregion

    //region Overrides
    override fun onResume() {
        super.onResume()
        val shimmerViewContainer = findViewById<RipplePulseLayout>(R.id.layout_ripplepulse)
        // The ripple restarts on every resume; openTargetPage stops it when the target section
        // opens.
        shimmerViewContainer?.startRippleAnimation()
        val drawer = findViewById<AdvanceDrawerLayout>(R.id.drawer_layout)

        if (drawer != null && drawer.C(Gravity.RIGHT))
            drawer.closeDrawer(Gravity.RIGHT)

        // The rate-us dialog is scheduled only when feedback is pending, the stored type is
        // AddFoodLog or SetGoal, and that type has not been rated. Any other type string leaves
        // the pending flag set.
        if (feedbackSharedPreferences.isFeedbackPending()) {
            val feedBackType = feedbackSharedPreferences.feedbackType()
            if (feedBackType != null) {
                if ((feedBackType == FeedbackType.AddFoodLog.name
                            && !feedbackSharedPreferences.isAddFoodLogRated())
                    || (feedBackType == FeedbackType.SetGoal.name
                            && !feedbackSharedPreferences.isSetGoalRated())
                ) {
                    showRateUsDialog(feedBackType)
                }
            }
        }
    }
    //endregion

    //region Overrides
    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so "showPopUp" broadcasts are handled only while
        // the activity is started.
        LocalBroadcastManager.getInstance(this@MainActivity)
            .registerReceiver(popupBroadcastReceiver, IntentFilter("showPopUp"))
    }
    //endregion
    override fun onStop() {
        LocalBroadcastManager.getInstance(this)
            .unregisterReceiver(popupBroadcastReceiver)
        super.onStop()
    }
    /**
     * Routes the four bottom-menu buttons and the shortcut to onClick and sets up the drawer. It
     * also listens for destination changes, so reaching the dashboard by any route, including back
     * navigation, resyncs the highlight and currentSection.
     */
    fun setupClickListeners() {
        challengeBottomMenu.setOnClickListener(this)
        dashboardBottomMenu.setOnClickListener(this)
        trainingBottomMenu.setOnClickListener(this)
        targetBottomMenu.setOnClickListener(this)
        fbShortcut.setOnClickListener(this)

        setupDrawerLayout()

        controller.addOnDestinationChangedListener { _, dest, _ ->
            when {
                // Matches a substring of the destination label, so any label containing
                // HomeSection.DASHBOARD.value counts. A null label gives null, which is not true,
                // so nothing happens.
                dest.label?.contains(HomeSection.DASHBOARD.value) == true ->
                    run {
                        fbShortcut.show()

                        val interpolator = OvershootInterpolator()
                        ViewCompat.animate(fbShortcut)
                            .d(0f)
                            .m()
                            .e(500)
                            .setInterpolator(interpolator)
                            .k()
                        // Raises the app bar above the nav host again, undoing
                        // bringNavHostToFront.
                        appBarRoot.bringToFront()
                        updateBottomMenuSelection(true, false, false, false)
                        currentSection = HomeSection.DASHBOARD
                    }
            }
        }
    }
    /**
     * Dashboard and training taps log and navigate only when leaving another section, but they
     * always store the new section. Challenge and target taps log every time and leave that check
     * to openChallengePage and openTargetPage. The shortcut button always navigates.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.fbShortcut -> {
                Analytics.logEvent("dashboard_logs_button")
                controller.navigate(R.id.action_go_to_shortcutFragment)
            }

            R.id.challengeBottomMenu -> {
                Analytics.logEvent("toolbar_challenge_button")
                openChallengePage()
            }
            R.id.dashboardBottomMenu -> {
                if (currentSection != HomeSection.DASHBOARD) {
                    Analytics.logEvent("toolbar_dashboard_button")
                    updateBottomMenuSelection(true, false, false, false)
                    controller.t()
                }
                currentSection = HomeSection.DASHBOARD
            }
            R.id.trainingBottomMenu -> {
                if (currentSection != HomeSection.TRAINING) {
                    Analytics.logEvent("toolbar_teaching_button")
                    Analytics.logEvent("teaching_page_visited")
                    updateBottomMenuSelection(false, false, true, false)
                    controller.navigate(R.id.action_go_to_training_graph)
                }
                currentSection = HomeSection.TRAINING
            }
            R.id.targetBottomMenu -> {
                Analytics.logEvent("toolbar_goal_button")
                openTargetPage(bundleOf("from" to TrackingSource.NavigationBar))
            }
        }
    }
    /**
     * The drawer is closed first for every item. Dispatch uses the item's groupId rather than its
     * itemId. Returning true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        drawer_layout.closeDrawer(Gravity.RIGHT)

        when (item.groupId) {
            R.id.video -> {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://")
                )
                startActivity(intent)
            }
            R.id.help -> {
                Analytics.logEvent("sidemenu_guid_visited")
                val tutorialHelper =
                    TutorialHelper(
                        this@MainActivity.applicationContext
                    )
                // Resets stored tutorial progress, then fires the tutorial event through
                // mainActionViewModel so its observers can replay the tutorial.
                tutorialHelper.resetTutorial()
                mainActionViewModel.tutorialEvent().call()
            }

            R.id.invite_friend -> shareApp()

            R.id.telranix_plus -> {
                Analytics.logEvent("sidemenu_shop_visited")
                val bundle = bundleOf(
                    "from" to TrackingSource.SideMenu,
                    "shopType" to shopDesignType.name
                )

                // TYPE_H and TYPE_F open the alternate shop destination. Every other type,
                // including the TYPE_G default, opens the regular one.
                if (shopDesignType == ShopDesignType.TYPE_H || shopDesignType == ShopDesignType.TYPE_F)
                    controller.navigate(R.id.action_go_to_shopFActivity, bundle)
                else
                    controller.navigate(R.id.action_go_to_shopActivity, bundle)

            }

            R.id.social -> {
                if (currentSection != HomeSection.SOCIAL) {
                    Analytics.logEvent("toolbar_social_button")
                    // Social has no bottom-menu entry, so all four highlights are cleared.
                    updateBottomMenuSelection(false, false, false, false)
                    controller.navigate(R.id.action_go_to_social_graph)
                }
                currentSection = HomeSection.SOCIAL
            }

            R.id.reminder -> {
                Analytics.logEvent("sidemenu_reminder_visited")
                // Reminder and about-us navigate on every selection and leave currentSection
                // unchanged. A later bottom-menu tap is therefore compared against the section
                // that was active before.
                controller.navigate(R.id.action_go_to_reminderFragment)
                bringNavHostToFront()
            }

            R.id.about_us -> {
                Analytics.logEvent("sidemenu_about_visited")
                controller.navigate(R.id.action_go_to_aboutUsFragment)
                bringNavHostToFront()
            }

            else -> {
            }
        }
        return true
    }
    //endregion

    private fun bringNavHostToFront() {
        // Puts the nav host above the app bar and hides the shortcut button. The dashboard
        // destination listener and the BRING_FRONT action undo both.
        nav_host_fragment.bringToFront()
        fbShortcut.hide()
    }
    private fun shareApp() {
        // Builds a plain-text share intent with a fixed message and chooser title.
        val builder = ShareCompat.IntentBuilder.from(this)
        builder.setText("از طریق این لینک (http://landing.calorino.example/install) کالرینو رو نصب کن تا هم به وزن ایده\u200cآلت برسی، هم سلامتی رو تجربه کنی!")
        builder.setChooserTitle("اشتراک گذاری با:")
        builder.setType("text/plain")

        val intent = builder.intent

        // Starts the intent only if some activity can handle it, so no ActivityNotFoundException
        // is raised when none exists.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun setupDrawerLayout() {
        nav_view.setNavigationItemSelectedListener(this)
        // Shrinks the main content to 90% of its size while the right drawer opens.
        drawer_layout.setContentScale(Gravity.RIGHT, 0.9f)
        drawer_layout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun b(drawerView: View) {

            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                frame_dark_shadow.visibility = View.VISIBLE
                // Dims the overlay in step with the drawer: alpha = 150 * slideOffset. Half open
                // (0.5) gives 75, and fully open gives 150 out of 255. When the drawer closes, the
                // overlay stays VISIBLE at alpha 0.
                frame_dark_shadow.background.alpha = (150 * slideOffset).toInt()
            }

            override fun a(drawerView: View) {}

            override fun onDrawerStateChanged(newState: Int) {}
        })
    }
    private fun openChallengePage() {
        // Navigation and analytics run only when coming from another section; the section is
        // stored either way.
        if (currentSection != HomeSection.CHALLENGE) {
            Analytics.logEvent("challenge_page_visited")
            updateBottomMenuSelection(false, true, false, false)
            controller.navigate(R.id.action_go_to_challenge_graph)
        }
        currentSection = HomeSection.CHALLENGE
    }
    private fun openTargetPage(bundle: Bundle) {
        if (currentSection != HomeSection.TARGET) {
            updateBottomMenuSelection(false, false, false, true)
            controller.navigate(R.id.action_go_to_target_graph, bundle)
            // Stops the pulsing ripple once the target section is shown; onResume restarts it.
            layout_ripplepulse.stopRippleAnimation()
        }
        currentSection = HomeSection.TARGET
    }
    /**
     * Fills the drawer header with the profile name and phone number, then picks the avatar. A
     * stored imageId starts an async load whose result arrives through profileImage(). Otherwise
     * the default drawable for MALE or FEMALE is used, and any other sex value leaves the image
     * unchanged.
     */
    private fun updateProfileMenu(profile: UserProfile) {
        val headerView = nav_view.getHeaderView(0)
        val txtUserName = headerView.findViewById<TextView>(R.id.side_menu_name)
        val txtUserMobile = headerView.findViewById<TextView>(R.id.side_menu_mobile)

        txtUserName.text = profile.name
        txtUserMobile.text = profile.phoneNumber
        if (profile.imageId != null) {
            mImageViewModel.loadImage(useCaseScope(), profile.imageId!!)
        } else {
            val sex = mProfileViewModel.userSex()
            if (sex == Sex.MALE) {
                findViewById<CircleImageView?>(R.id.image_view_profile_side_menu)
                    ?.setImageResource(R.drawable.profile_bg_men)
            } else if (sex == Sex.FEMALE) {
                findViewById<CircleImageView?>(R.id.image_view_profile_side_menu)
                    ?.setImageResource(R.drawable.profile_bg_women)
            }
        }

        // The click handler reads shopDesignType when clicked, so it passes the latest type from
        // the page data.
        headerView.setOnClickListener {
            Analytics.logEvent("sidemenu_profile_visited")
            drawer_layout.closeDrawer(Gravity.RIGHT)

            controller.navigate(R.id.action_go_to_profile_graph, bundleOf(
                "shopType" to shopDesignType
            ))
            bringNavHostToFront()
        }
    }
    /**
     * Every observer uses this activity as its lifecycle owner. This method may also add the
     * migration dialog right away.
     */
    private fun observeLiveData() {
        // Uses performClick so the open goes through onClick's analytics and openTargetPage with
        // NavigationBar as the source.
        mainActionViewModel.openTargetEvent().observe(this, Observer { targetBottomMenu.performClick() })
        mainActionViewModel.openDrawerEvent()
            .observe(this, Observer {
                drawer_layout.openDrawer(Gravity.RIGHT)
            })
        mainActionViewModel.exitEvent().observe(this, Observer {
            showExitDialog()
        })

        mImageViewModel.logMessage()
            .observe(this,
                ImageLogListener
            )

        mProfileViewModel.logoutEvent().observe(this, Observer {
            LogoutHelper.logout(useCaseScope(), logoutUser, this)
        })
        mainActionViewModel.mainAction()
            .observe(this, Observer { action ->
                if (action == null)
                    return@Observer

                when (action) {
                    MainActionViewModel.MainActionType.BRING_FRONT -> {
                        appBarRoot.bringToFront()
                        fbShortcut.show()
                    }

                    MainActionViewModel.MainActionType.HIDE -> {
                        bringNavHostToFront()
                    }
                    else -> {
                        //Nothing
                    }
                }
            })

        // The migration dialog is added only when migration is needed and recentState is not 3.
        if (MigrationConfiguration.getInstance(
                mQuickExerciseLogRepository,
                mQuickFoodLogRepository
            ).isNeedMigration
        ) {
            if (MigrationConfiguration.getInstance(
                    mQuickExerciseLogRepository,
                    mQuickFoodLogRepository
                ).recentState != 3
            ) {
                run {
                    val fragment =
                        MigrationDialog.newInstance()
                    val ft = supportFragmentManager.beginTransaction()
                    // The fragment is added with no container view and with its class name as the
                    // tag.
                    ft.add(fragment, fragment.javaClass.name)
                    ft.k()
                }
            }
        }

        mProfileViewModel.userProfile()
            .observe(this, Observer { profile ->
                profile?.let {
                    updateProfileMenu(
                        profile
                    )
                    // Sets the Crashlytics user id to the phone number, or to a fixed text when
                    // the number is null.
                    FirebaseCrashlytics.getInstance().setUserId(profile.phoneNumber ?: "number is null")
                }
            })

        mImageViewModel.profileImage()
            .observe(this, Observer {
                // The local address wins over the remote one. If the side-menu image view is
                // missing, the observer returns before setProfileImageUri, so the view model URI
                // is updated only when an image is loaded.
                it?.let { it1 ->
                    if (!it1.localAddress.isNullOrEmpty())
                    {
                        Glide.with(this).load(it.localAddress)
                            .into(findViewById<CircleImageView>(R.id.image_view_profile_side_menu) ?: return@Observer)

                        mProfileViewModel.setProfileImageUri(Uri.parse(it.localAddress))
                    }
                    else if (!it1.remoteAddress.isNullOrEmpty())
                    {
                        Glide.with(this).load(it.remoteAddress)
                            .into(findViewById<CircleImageView>(R.id.image_view_profile_side_menu) ?: return@Observer)

                        mProfileViewModel.setProfileImageUri(Uri.parse(it.remoteAddress))
                    }
                }
            })

        // Null events are ignored. Offer shows through OfferDialogManager with the current shop
        // type name. Goal shows at most once; a failed show leaves goalDialogShown false, so a
        // later Goal event tries again.
        popupBroadcastReceiver.popupEvent().observe(this, Observer {  popupEvent ->
            popupEvent ?: return@Observer

            when (popupEvent) {
                PopupEvent.Offer -> {
                    OfferDialogManager
                        .showDialog(
                            supportFragmentManager,
                            OfferDialog.newInstance(this.shopDesignType.name)
                        )
                }

                PopupEvent.Goal -> {
                    if (!goalDialogShown)
                        try {
                            GoalDialog.newInstance()
                                .show(supportFragmentManager, "dialog1")
                            goalDialogShown = true
                        } catch (e: Exception) { }
                }
            }
        })

        // Only stores the design type and refreshes no views. The new type applies to the next
        // shop, profile or offer opening.
        mainViewModel.pageData().observe(this, Observer { data ->
            data ?: return@Observer

            // If data.type does not match a ShopDesignType constant exactly, the current type is
            // kept.
            shopDesignType = ShopDesignType.values().firstOrNull { it.name == data.type }
                ?: return@Observer

        })
    }
    /**
     * Activates the icon and selects the label only for the flagged section. Passing all false
     * clears every entry, as the social item does.
     */
    private fun updateBottomMenuSelection(
        dashboard: Boolean,
        challenge: Boolean,
        training: Boolean,
        target: Boolean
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
     * When the drawer check holds, the exit event only closes the right drawer. Otherwise a
     * confirmation dialog is built whose yes button finishes the activity.
     */
    private fun showExitDialog() {
        if (drawer_layout.C(Gravity.RIGHT)) {
            drawer_layout.closeDrawer(Gravity.RIGHT)
        } else {
            val builder =
                AlertDialog.Builder(this, R.style.AlertDialogCustom)
                    .setMessage(getString(R.string.dialog_exit_application))
                    .setPositiveButton(
                        getString(R.string.yes)
                    ) { _, _ -> finish() }
                    .setNegativeButton(
                        getString(R.string.no),
                        DialogCancelListener
                    )

            val alert = builder.create()
            alert.setOnShowListener(DialogShowListener(alert))
            alert.show()

            // Looked up after show() because the message view exists only once the dialog is
            // shown. The font is loaded from assets each time.
            val textView = alert.findViewById<TextView?>(android.R.id.message)
            textView?.setTypeface(Typeface.createFromAsset(assets, "iransansmobile.ttf"))
        }
    }

    private fun showRateUsDialog(feedBackType: String) {
        // Posts the dialog one second later on a Handler that is also passed to the dialog. The
        // pending flag is cleared at once, before the dialog exists, so the next onResume does not
        // schedule another dialog.
        val feedbackHandler = Handler()
        feedbackHandler.postDelayed({
            run {
                RateUsDialog.newInstance(
                    FeedbackType.valueOf(feedBackType),
                    feedbackHandler
                ).show(supportFragmentManager, "RateUsDialog")
            }
        }, 1000)
        feedbackSharedPreferences.setFeedbackPending(false)
    }
}

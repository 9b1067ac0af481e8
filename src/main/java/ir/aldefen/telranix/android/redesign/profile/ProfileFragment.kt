/*
 * Shows the user's profile screen: body data, profile picture, goal progress and subscription
 * state, with cards that open an editor for each field. onViewCreated wires the click listeners
 * and picks the behaviour that depends on the subscription. It then fills name, phone and picture
 * from the profile view model, and last registers LiveData observers that redraw each card
 * whenever its view model emits. Goal progress is computed in one of two ways: a change goal loads
 * weight progress, while a maintenance goal loads the water goal and then the water log. Leaving
 * through the back button or the back icon may first store a new picture record, then saves the
 * user log and profile and navigates up.
 */
package ir.aldefen.telranix.android.redesign.profile

import android.content.Intent
import android.graphics.Paint
import android.karafs.karafsapp.ir.caloriecounter.goal.goalwater.domain.model.WaterGoal
import android.karafs.karafsapp.ir.caloriecounter.goal.weightgoal.doamin.model.WeightGoalType
import android.karafs.karafsapp.ir.caloriecounter.image.domain.model.Image
import android.karafs.karafsapp.ir.caloriecounter.tracking.persistance.remote.model.TrackingSource
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.usecase.LogoutUser
import android.karafs.karafsapp.ir.caloriecounter.user.scenario.domain.model.ShopDesignType
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.ActivityLevel
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.BreastFeedingState
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.Sex
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.UserLog
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.profile.viewmodel.UserDataViewModel
import ir.aldefen.telranix.android.redesign.goal.viewmodel.WeightGoalViewModel
import ir.aldefen.telranix.android.redesign.features.water.goalwater.viewmodel.WaterGoalViewModel
import ir.aldefen.telranix.android.redesign.features.water.waterlog.viewmodel.WaterLogViewModel
import ir.aldefen.telranix.android.redesign.weightlog.viewmodel.ImageViewModel
import ir.aldefen.telranix.android.redesign.shop.scenario.ShopActivity
import ir.aldefen.telranix.android.redesign.shop.scenario.ShopScenarioFActivity
import ir.aldefen.telranix.android.redesign.util.AppHelper
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.LogoutHelper
import ir.aldefen.telranix.android.redesign.util.ScrollUtils
import ir.aldefen.telranix.android.redesign.util.SubscriptionUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import java.util.UUID

class ProfileFragment : BaseFragment() {
    /**
     * Obtained with sharedViewModel, so it is scoped to the activity rather than this fragment.
     * Edits made on the height, weight, gender and other screens that also share it are visible
     * here when this fragment resumes.
     */
    private val mProfileViewModel by sharedViewModel<ProfileViewModel>()
    /**
     * Loads the stored picture by id and creates new picture records. Its image LiveData is also
     * read directly in handleBackPressed to compare addresses.
     */
    private val mImageViewModel by viewModel<ImageViewModel>()
    private val mViewModelGoalWeight by viewModel<WeightGoalViewModel>()
    private val mWaterGoalViewModel by viewModel<WaterGoalViewModel>()
    private val mWaterLogViewMode by viewModel<WaterLogViewModel>()
    private val mSocialViewModel by viewModel<UserDataViewModel>()

    private val profileFragmentArgs: ProfileFragmentArgs by navArgs()
    /**
     * Holds the id generated in handleBackPressed for a newly created Image. It stays null until a
     * new picture is detected there.
     */
    private var imageId: String? = null

    /**
     * Cached by the water goal observer so the water log observer can turn the logged amount into
     * a percentage. It is null until a water goal has been emitted.
     */
    private var waterGoal: WaterGoal? = null

    /**
     * Writes the birth date label as the Persian date followed by the birth year. When the Persian
     * date is null the label shows "0", even if a year is available.
     */
    private fun updateBirthDate() {
        val time = mProfileViewModel.getBirthYear()
        val persianDate = mProfileViewModel.getPersianBirthDate()

        val birthdayTextView = requireView().findViewById<TextView>(R.id.text_view_birth_amount)
        if (persianDate != null)
            birthdayTextView.text = "$persianDate $time"
        else
            birthdayTextView.text = "0"
    }
    /**
     * A null height shows zero followed by the same unit suffix, so the card is never empty.
     */
    private fun updateHeight() {
        val height = mProfileViewModel.getHeight()

        val heightTextView = requireView().findViewById<TextView>(R.id.text_view_height_amount)
        if (height != null) heightTextView.text =
            "${height.toString()} سانتی متر" else heightTextView.text = "0 سانتی متر"
    }

    /**
     * Works the same way as updateHeight, with the weight unit suffix. It is driven by the weight
     * log observer, not by the user log observer.
     */
    private fun updateWeight() {
        val weight = mProfileViewModel.getWeight()

        val weightTextView = requireView().findViewById<TextView>(R.id.text_view_weight_amount)
        if (weight != null) weightTextView.text =
            "${weight.toString()}کیلوگرم" else weightTextView.text = "0 کیلوگرم"
    }

    /**
     * Maps each ActivityLevel to a fixed display label. Null has its own label, so an unset level
     * still produces text.
     */
    private fun updateActivityLevel() {
        val activityLevel = mProfileViewModel.getActivityLevel()
        val activityLevelTextView =
            requireView().findViewById<TextView>(R.id.text_view_activity_level_amount)
        when (activityLevel) {
            ActivityLevel.VERY_LOW -> activityLevelTextView.text = "کم"
            ActivityLevel.LOW -> activityLevelTextView.text = "سبک"
            ActivityLevel.MODERATE -> activityLevelTextView.text = "معمولی"
            ActivityLevel.HIGH -> activityLevelTextView.text = "زیاد"
            null -> activityLevelTextView.text = "نامشخص"
        }
    }


    /**
     * Maps each breastfeeding state to a label, with null shown as its own label. When there is no
     * active subscription, configureSubscriptionCards overwrites this text. A user log emission
     * that arrives later replaces it again.
     */
    private fun updateBreastFeeding() {
        val breastFeeding = mProfileViewModel.getBreastFeedingState()
        val breastFeedingTextView =
            requireView().findViewById<TextView>(R.id.text_view_breast_feeding_amount)
        when (breastFeeding) {
            BreastFeedingState.INACTIVE -> breastFeedingTextView.text = "غیرفعال"
            BreastFeedingState.MILK_ONLY -> breastFeedingTextView.text = "نیمه اول شیردهی"
            BreastFeedingState.MILK_AND_FOOD -> breastFeedingTextView.text = "نیمه دوم شیردهی"
            null -> breastFeedingTextView.text = "نامشخص"
        }
    }

    /**
     * Besides the label, the sex decides the background drawable, the gender icon and whether the
     * breastfeeding card is shown. When sex is null only the text changes; images and card
     * visibility keep whatever they already had.
     */
    private fun updateGender() {
        val sex = mProfileViewModel.getSex()
        val genderTextView = requireView().findViewById<TextView>(R.id.text_view_gender_amount)
        when (sex) {
            Sex.FEMALE -> {
                genderTextView.text = "زن"
                requireView().findViewById<ImageView>(R.id.image_view_background_profile)
                    .setImageResource(R.drawable.profile_bg_women)

                requireView().findViewById<ImageView>(R.id.image_view_gender_edit)
                    .setImageResource(R.drawable.gender_woman)

                // This is the same ImageView that Glide loads the profile picture into. Whichever
                // of this call and the image observer runs last decides what is shown.
                requireView().findViewById<ImageView>(R.id.image_view_profile)
                    .setImageResource(R.drawable.profile_bg_women)

                val breastfeedingCardView =
                    requireView().findViewById<FrameLayout>(R.id.card_view_edit_breast_feeding_profile)
                // The breastfeeding card is only made visible for female users and is hidden again
                // for male users.
                breastfeedingCardView.visibility = View.VISIBLE

            }
            Sex.MALE -> {
                genderTextView.text = "مرد"
                requireView().findViewById<ImageView>(R.id.image_view_background_profile)
                    .setImageResource(R.drawable.profile_bg_men)

                requireView().findViewById<ImageView>(R.id.image_view_gender_edit)
                    .setImageResource(R.drawable.gender_man)

                requireView().findViewById<ImageView>(R.id.image_view_profile)
                    .setImageResource(R.drawable.profile_bg_men)

                val breastfeedingCardView =
                    requireView().findViewById<FrameLayout>(R.id.card_view_edit_breast_feeding_profile)
                breastfeedingCardView.visibility = View.GONE
            }
            null -> genderTextView.text = "ندارد"
        }
    }

    /**
     * Called both by the system back callback and by the on-screen back icon, so both paths save
     * the same way.
     */
    fun handleBackPressed(controller: NavController) {
        Analytics.log(
            "profile_navbar_back_button"
        )
        val imageUrl = mProfileViewModel.getImageUri()
        val loadedImage = mImageViewModel.getImageLiveData().value
        // A new Image record with a random id is created only when the view model holds a
        // non-empty uri that differs from the loaded image's address. Uri.EMPTY counts as no
        // picture.
        if (imageUrl != null && imageUrl != Uri.EMPTY &&
            imageUrl.toString() != loadedImage?.localAddress &&
            imageUrl.toString() != loadedImage?.remoteAddress
        ) {
            // The id is stored in the field before the record is built, so the fallback passed to
            // Image is not reached on this path.
            imageId = UUID.randomUUID().toString()
            mImageViewModel.createImage(
                useCaseHandler(),
                Image(
                    imageId ?: "no id",
                    false,
                    imageUrl.toString(),
                    null,
                    Date()
                )
            )
            // The id is written into the current profile object in place. The saveUserProfile call
            // below therefore stores the reference to the new picture. If the profile LiveData
            // holds no value, the id is not recorded anywhere.
            mProfileViewModel.getUserProfileLiveData().value?.imageId = imageId
        }
        // Saving happens on every back press, whether or not anything was edited. Both saves run
        // before navigateUp so the data is handed off while the fragment is still attached.
        mProfileViewModel.saveUserLog()
        mProfileViewModel.saveUserProfile()
        controller.navigateUp()
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so this must run after the view exists;
     * onViewCreated calls it last. The observers are removed automatically when the view is
     * destroyed.
     */
    fun observeViewModels() {
        // A user log emission redraws five cards. Weight is not among them because it has its own
        // LiveData.
        mProfileViewModel.getUserLogLiveData()
            .observe(viewLifecycleOwner, Observer<UserLog> {
                updateHeight()
                updateBirthDate()
                updateGender()
                updateActivityLevel()
                updateBreastFeeding()
            })
        val requestManager = Glide.with(this)
        // Sets name and phone, and when the profile has an image id it asks the image view model
        // to load that image. The result comes back through getImageLiveData below.
        mProfileViewModel.getUserProfileLiveData().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.text_view_profile_name).text = it?.name
            requireView().findViewById<TextView>(R.id.text_view_profile_phone_number).text =
                it?.phoneNumber
            it?.imageId?.let {
                mImageViewModel.loadImage(useCaseHandler(), it)
            }
        })


        mProfileViewModel.getWeightLogLiveData().observe(viewLifecycleOwner, Observer { _ ->
            updateWeight()
        })

        // These two logging observers are stateless singletons declared at the bottom of the
        // class.
        mImageViewModel.getCreateImageResult().observe(viewLifecycleOwner, ImageLogObserver)

        mImageViewModel.getImageLiveData().observe(viewLifecycleOwner, Observer { image ->
            if (image != null) {
                // prefer the local copy, fall back to the remote one
                if (!image.localAddress.isNullOrEmpty()) {
                    requestManager.load(image.localAddress)
                        .into(requireView().findViewById<ImageView>(R.id.image_view_profile))
                    // The address shown here becomes the view model's image uri. handleBackPressed
                    // creates no new Image record while that uri still matches this image.
                    mProfileViewModel.setImageUri(Uri.parse(image.localAddress))
                } else if (!image.remoteAddress.isNullOrEmpty()) {
                    requestManager.load(image.remoteAddress)
                        .into(requireView().findViewById<ImageView>(R.id.image_view_profile))
                    mProfileViewModel.setImageUri(Uri.parse(image.remoteAddress))
                }
            }
        })
        mImageViewModel.getImageError().observe(viewLifecycleOwner, ImageIdLogObserver)

        // Only CHANGE and MAINTENANCE goals start a follow-up load. Any other goal type, or a null
        // value, leaves the goal label as it was.
        mViewModelGoalWeight.getWeightGoalLiveData().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it.type == WeightGoalType.CHANGE)
                    mViewModelGoalWeight.loadWeightGoalProgress(useCaseHandler())
                if (it.type == WeightGoalType.MAINTENANCE)
                    mWaterGoalViewModel.loadWaterGoal(useCaseHandler())
            }
        })
        // When no weight goal can be loaded, the label shows the "not set" text and the goal
        // card's click listener is replaced. The replacement checks the subscription at click
        // time: without one it opens the advanced calorie counter popup, otherwise it goes to the
        // target screen flagged as opened from the profile.
        mViewModelGoalWeight.getWeightGoalError().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.text_view_goal_profile_amount).text = "تعیین نشده"
            val editGoalCardView = requireView().findViewById<CardView>(R.id.card_view_edit_goal_profile)
            editGoalCardView.setOnClickListener {
                Analytics.log(
                    "profile-card-goal-visited"
                )
                if (!SubscriptionUtils.hasActiveSubscription(requireContext())) {
                    openAdvancedCalorieCounter(TrackingSource.ProfileGoal)
                } else {
                    val bundle = bundleOf(
                        "accessFromProfile" to true,
                        "from" to TrackingSource.ProfileGoal
                    )
                    findNavController().navigate(
                        R.id.action_profileFragment_to_targetFragment,
                        bundle
                    )
                }
            }
        })

        // The progress is a fraction scaled to a percentage and truncated by toInt. For example,
        // 0.456 becomes 45.6 and is shown as 45.
        mViewModelGoalWeight.getWeightGoalProgress().observe(viewLifecycleOwner, Observer {
            it?.let {
                val progress = (it * 100).toInt()
                requireView().findViewById<TextView>(R.id.text_view_goal_profile_amount).text =
                    "$progress درصد"
            }
        })
        mViewModelGoalWeight.getWeightGoalProgressError().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.text_view_goal_profile_amount).text = "تعیین نشده"
        })
        // Caching the goal before requesting the water log makes the goal available when the water
        // log observer computes its percentage.
        mWaterGoalViewModel.getWaterGoalLiveData().observe(viewLifecycleOwner, Observer {
            it?.let {
                waterGoal = it
                mWaterLogViewMode.loadWaterLog(useCaseHandler())
            }
        })
        mWaterGoalViewModel.getWaterGoalError().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.text_view_goal_profile_amount).text = "0 درصد"
        })

        // The percentage is the logged amount divided by the goal amount, times 100, truncated by
        // toInt. If no water goal is cached yet, progress is null.
        mWaterLogViewMode.getWaterLogLiveData().observe(viewLifecycleOwner, Observer {
            it?.let {
                val progress = waterGoal?.let { goal -> (it.amount / goal.amount) * 100 }
                requireView().findViewById<TextView>(R.id.text_view_goal_profile_amount).text =
                    "${progress?.toInt().toString()}درصد "

            }
        })
        mWaterLogViewMode.getWaterLogError().observe(viewLifecycleOwner, Observer {
            requireView().findViewById<TextView>(R.id.text_view_goal_profile_amount).text = "0 درصد"
        })

        // LogoutUser is injected lazily inside the observer, so it is only resolved when a logout
        // event arrives. LogoutHelper receives the activity, not the fragment.
        mProfileViewModel.getLogoutEvent().observe(viewLifecycleOwner, Observer {
            val logoutUser: LogoutUser by inject()
            LogoutHelper.logout(useCaseHandler(), logoutUser, requireActivity())
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, including on return from the edit screens opened from this
        // profile. The observers then redraw whatever changed in the shared view model.
        mProfileViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result of this load is not observed anywhere in this class.
        mSocialViewModel.loadUserData(useCaseHandler())

        val controller = findNavController()
        // The profile is loaded before configureSubscriptionCards and the direct reads below.
        // configureSubscriptionCards uses requireView, which already works here because the view
        // has been created.
        mProfileViewModel.loadProfile()
        configureSubscriptionCards()
        val profileImageView = view.findViewById<ImageView>(R.id.image_view_profile)
        view.findViewById<ImageButton>(R.id.image_view_setting)
            .setOnClickListener(SettingClickListener(controller))
        // Handle the back button event
        val callback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                handleBackPressed(controller)
            }
        }
        // Passing viewLifecycleOwner removes the callback when the view is destroyed, so a later
        // view does not stack a second handler.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        view.findViewById<ImageButton>(R.id.image_view_back_profile).setOnClickListener {
            handleBackPressed(controller)
        }
        view.findViewById<CardView>(R.id.card_view_edit_height_profile)
            .setOnClickListener(HeightClickListener(controller))
        view.findViewById<CardView>(R.id.card_view_edit_birthday_profile)
            .setOnClickListener(BirthClickListener(controller))
        view.findViewById<CardView>(R.id.card_view_edit_gender_profile)
            .setOnClickListener(GenderClickListener(controller))
        view.findViewById<CardView>(R.id.card_view_edit_weight_profile)
            .setOnClickListener(WeightClickListener(controller))
        view.findViewById<CardView>(R.id.card_view_edit_activity_level)
            .setOnClickListener(ActivityClickListener(controller))
        // The fasting card only logs the click and hands off to AppHelper; no navigation goes
        // through the controller.
        view.findViewById<CardView>(R.id.card_view_edit_ramadon)
            .setOnClickListener { _ ->
                Analytics.log(
                    "profile-card-fast-visited"
                )
                AppHelper.openFasting(requireContext())
            }

        // Fills name and phone synchronously from the current profile, so they appear before the
        // LiveData observer fires.
        val profile = mProfileViewModel.getProfile()
        view.findViewById<TextView>(R.id.text_view_profile_name).text = profile?.name
        view.findViewById<TextView>(R.id.text_view_profile_phone_number).text = profile?.phoneNumber

        val image = mProfileViewModel.getImageUri()
        // A stored uri other than Uri.EMPTY is loaded directly. Otherwise the picture is fetched
        // by the profile's image id, if there is one. With neither, the drawable chosen by
        // updateGender stays in place.
        if (image != null && image != Uri.EMPTY) {
            Glide.with(this)
                .load(image)
                .into(requireView().findViewById<ImageView>(R.id.image_view_profile))
        } else
            mProfileViewModel.getUserProfileLiveData().value?.imageId?.let {
                mImageViewModel.loadImage(useCaseHandler(), it)
            }
        // Registered last, after all listeners and initial values are set.
        observeViewModels()
    }


    /**
     * Replaces the expired banner with the remaining-days banner. A count above 18250 days is
     * treated as unlimited: the day counter is hidden and the title switches to the unlimited
     * string. For example, 30 days fills the placeholder string with 30.
     */
    private fun showRemainingSubscription() {
        requireView().findViewById<View>(R.id.layout_subscription_expire).visibility = View.GONE
        requireView().findViewById<View>(R.id.layout_remain_subscription).visibility = View.VISIBLE
        val remainedSubscription =
            SubscriptionUtils.getRemainingDays(requireContext())
        if (remainedSubscription > 18250)  //passed 50 years
        {
            requireView().findViewById<TextView>(R.id.text_view_remain_day_subscription).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.text_view_profile_subscription_title).text =
                getString(R.string.unlimited_subscription)
        } else
            requireView().findViewById<TextView>(R.id.text_view_remain_day_subscription).text =
                getString(R.string.remain_day_place_holder, remainedSubscription)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Both subscription-gated cards use this popup, and the tracking source under "from" tells the
     * popup which card opened it.
     */
    private fun openAdvancedCalorieCounter(trackingSource: TrackingSource) {
        val bundle = bundleOf(
            "from" to trackingSource
        )
        findNavController().navigate(
            R.id.action_profileFragment_to_advancedCalorieCounterPopUpFragment,
            bundle
        )
    }

    private fun configureSubscriptionCards() {
        // Adds 48 of bottom padding to the scroll container so the subscription bar at the bottom
        // does not cover the last card. The close button on the bar sets it back to 0.
        view?.findViewById<NestedScrollView>(R.id.profileFrameContainer)?.run {
            ScrollUtils.setBottomPadding(this, 48f)
        }
        // The subscription is read once per view creation. Gated cards are therefore configured
        // for the state at that moment, and the weight goal is only loaded when a subscription is
        // active.
        if (SubscriptionUtils.hasActiveSubscription(requireContext())) {
            showRemainingSubscription()
            mViewModelGoalWeight.loadWeightGoal(useCaseHandler())
            // With an active subscription the breastfeeding row shows its arrow instead of the
            // lock icon and opens the breastfeeding screen.
            requireView().findViewById<ImageView>(R.id.image_view_arrow_back_breast_feeding).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.image_view_loc_breast_feeding).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.image_view_close_remain_day_subscription)
                .setOnClickListener { _ ->
                    view?.findViewById<NestedScrollView>(R.id.profileFrameContainer)?.run {
                        ScrollUtils.setBottomPadding(this, 0f)
                    }

                    Analytics.log(
                        "profile-snackbar-close-button-clicked"
                    )
                    requireView().findViewById<View>(R.id.layout_remain_subscription).visibility =
                        View.GONE
                }

            requireView().findViewById<RelativeLayout>(R.id.layout_breast_feeding)
                .setOnClickListener {
                    Analytics.log(
                        "profile-card-breastfeeding-visited"
                    )
                    findNavController().navigate(
                        ProfileFragmentDirections.actionProfileFragmentToBreastFeedingFragment()
                    )
                }
            // This listener may later be replaced by the weight goal error observer, which
            // navigates to the same target when a subscription is active.
            requireView().findViewById<CardView>(R.id.card_view_edit_goal_profile)
                .setOnClickListener {
                    Analytics.log(
                        "profile-card-goal-visited"
                    )
                    val bundle = bundleOf(
                        "accessFromProfile" to true,
                        "from" to TrackingSource.ProfileGoal
                    )
                    findNavController().navigate(
                        R.id.action_profileFragment_to_targetFragment,
                        bundle
                    )
                }

        } else {
            showSubscriptionExpired()
            requireView().findViewById<ImageView>(R.id.image_view_arrow_back_breast_feeding).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.image_view_loc_breast_feeding).visibility =
                View.VISIBLE
            // Both gated labels are overwritten with the expired text. The breastfeeding label can
            // later be replaced by updateBreastFeeding when the user log emits.
            requireView().findViewById<TextView>(R.id.text_view_breast_feeding_amount).setText("اتمام اشتراک")
            requireView().findViewById<TextView>(R.id.text_view_goal_profile_amount).setText("اتمام اشتراک")

            requireView().findViewById<RelativeLayout>(R.id.layout_breast_feeding)
                .setOnClickListener {
                    Analytics.log(
                        "profile-card-bf-permium-button-clicked"
                    )
                    openAdvancedCalorieCounter(TrackingSource.BreastFeeding)
                }

            requireView().findViewById<CardView>(R.id.card_view_edit_goal_profile)
                .setOnClickListener {
                    Analytics.log(
                        "profile-card-goal-visited"
                    )
                    openAdvancedCalorieCounter(TrackingSource.ProfileGoal)
                }

        }
    }

    /**
     * Shows the expired banner with an underlined renewal link. Tapping its frame opens a shop
     * activity chosen from the navigation argument shopType.
     */
    private fun showSubscriptionExpired() {
        requireView().findViewById<View>(R.id.layout_subscription_expire).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.layout_remain_subscription).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.text_view_subscription_renewal).paintFlags =
            Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<FrameLayout>(R.id.frame_sale_again).setOnClickListener {
            Analytics.log(
                "profile-snackbar-renew-button-clicked"
            )
            // TYPE_H and TYPE_F both open ShopScenarioFActivity; every other type opens
            // ShopActivity.
            val clazz: Class<*> = when (profileFragmentArgs.shopType) {
                ShopDesignType.TYPE_H, ShopDesignType.TYPE_F -> ShopScenarioFActivity::class.java
                else -> ShopActivity::class.java
            }
            val shopActivityIntent = Intent(context, clazz)
            // The shop type is passed by enum name, with the tracking source under "from",
            // matching the keys used by the other entry points here.
            shopActivityIntent.putExtra("shopType", profileFragmentArgs.shopType.name)
            shopActivityIntent.putExtra("from", TrackingSource.ProfileExpiredSubscription)
            startActivity(shopActivityIntent)
        }
    }

    /**
     * This listener and the five below hold the NavController captured in onViewCreated. Each logs
     * its own analytics event before navigating to its generated direction.
     */
    private class SettingClickListener(private val controller: NavController) : View.OnClickListener {
        override fun onClick(v: View?) {
            Analytics.log(
                "profile_navbar_setting_button"
            )
            controller.navigate(
                ProfileFragmentDirections.actionProfileFragmentToSettingFragment()
            )
        }
    }

    private class HeightClickListener(private val controller: NavController) : View.OnClickListener {
        override fun onClick(v: View?) {
            Analytics.log(
                "profile-card-height-visited"
            )
            controller.navigate(
                ProfileFragmentDirections.actionProfileFragmentToHeightUserFragment()
            )
        }
    }

    private class BirthClickListener(private val controller: NavController) : View.OnClickListener {
        override fun onClick(v: View?) {
            Analytics.log(
                "profile-card-birth-visited"
            )
            controller.navigate(
                ProfileFragmentDirections.actionProfileFragmentToBirthDateFragment()
            )
        }
    }
    private class GenderClickListener(private val controller: NavController) : View.OnClickListener {
        override fun onClick(v: View?) {
            Analytics.log(
                "profile-card-gender-visited"
            )
            controller.navigate(
                ProfileFragmentDirections.actionProfileFragmentToGenderSelectionFragment()
            )
        }
    }
    private class WeightClickListener(private val controller: NavController) : View.OnClickListener {
        override fun onClick(v: View?) {
            Analytics.log(
                "profile-card-weight-visited"
            )
            controller.navigate(
                ProfileFragmentDirections.actionProfileFragmentToWeightUserFragment()
            )
        }
    }
    private class ActivityClickListener(private val controller: NavController) : View.OnClickListener {
        override fun onClick(v: View?) {
            Analytics.log(
                "profile-card-activity-visited"
            )
            controller.navigate(
                ProfileFragmentDirections.actionProfileFragmentToActivityUserFragment()
            )
        }
    }

    /**
     * Logs each error message emitted by the image view model under the same tag as the
     * create-success log.
     */
    private object ImageIdLogObserver : Observer<String> {
        override fun onChanged(t: String?) {
            Log.i("TAG_IMAGE", t)
        }
    }

    /**
     * Fires when the image view model reports a successful create; it only writes a fixed log
     * line.
     */
    private object ImageLogObserver : Observer<Unit> {
        override fun onChanged(t: Unit?) {
            Log.i("TAG_IMAGE", "Create Image Successful")
        }
    }
}

/*
 * Builds the profile screen: it fills text fields from observed view-model data, loads the profile
 * picture, and wires each card to a navigation destination or to the shop. Profile, lifestyle and
 * subscription view models are requested with sharedViewModel, so their state is shared beyond
 * this fragment, while avatar and measurement state belongs to this fragment alone. The
 * subscription check in onViewCreated runs before the goal and breast-feeding observers are
 * attached, and those observers skip their updates when there is no active subscription. Leaving
 * the screen goes through navigateBack, which commits profile changes and then clears temporary
 * data before returning.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import analytics.AnalyticsLogger
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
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
import androidx.core.widget.NestedScrollView
import avatar.AvatarViewModel
import base.BaseFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import common.setOnSafeClickListener
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.features.shop.util.ShopFeatureType
import lifestyle.LifestyleViewModel
import measurement.MeasurementViewModel
import navhost.RouterLookup
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import profiledirections.ProfileDirections
import profiledirections.ShopDirections
import profilehelper.ProfileHelper
import routing.Router
import subscription.SubscriptionViewModel

class ProfileFragment : BaseFragment() {

    private val profileViewModel: ProfileViewModel by sharedViewModel()
    private val avatarViewModel: AvatarViewModel by viewModel()
    private val measurementViewModel: MeasurementViewModel by viewModel()
    private val lifestyleViewModel: LifestyleViewModel by sharedViewModel()
    private val subscriptionViewModel: SubscriptionViewModel by sharedViewModel()

    private val profileHelper by lazy {
        ProfileHelper(requireContext().applicationContext)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_profile, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Refreshing on every resume re-reads the profile when the user comes back from an edit
     * screen, so values changed there appear without rebuilding the view.
     */
    override fun onResume() {
        super.onResume()
        profileViewModel.refresh()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The router is looked up once and captured by the click and back handlers below.
        var navigator = RouterLookup.findRouter(this)

        profileViewModel.loadProfile()
        var marginText = requireView().findViewById<NestedScrollView>(R.id.profileFrameContainer)
        marginText?.let {
            val layoutParams: ViewGroup.MarginLayoutParams =
                it.layoutParams as ViewGroup.MarginLayoutParams
            // The 48 dp margin is converted to pixels using the display density, so on a density
            // of 2.0 it becomes 96 px. If the conversion throws, 48 is used directly as a pixel
            // value.
            layoutParams.bottomMargin = try {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 48f, it.context?.resources?.displayMetrics
                ).toInt()
            } catch (ex: Exception) {
                48f.toInt()
            }
            it.layoutParams = layoutParams

        }
        // Without an active subscription, the expired layout replaces the remaining-time layout.
        // The goal and breast-feeding amounts get a fixed label, and three entry points open the
        // shop, each with its own tracking source. The goal and breast-feeding observers return
        // early in this state, so they never overwrite those labels.
        if (!subscriptionViewModel.hasActiveSubscription()) {
            requireView().findViewById<View>(R.id.layout_subscription_expire).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.layout_remain_subscription).visibility = View.GONE
            requireView()
                .findViewById<TextView>(R.id.text_view_subscription_renewal).paintFlags =
                Paint.UNDERLINE_TEXT_FLAG

            requireView().findViewById<FrameLayout>(R.id.frame_sale_again).setOnClickListener {
                openShop(TrackingSource.Subscription)
            }
            requireView().findViewById<ImageView>(R.id.image_view_arrow_back_breast_feeding)
                .visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.image_view_loc_breast_feeding).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_view_breast_feeding_amount).text =
                "اتمام اشتراک"
            requireView().findViewById<TextView>(R.id.text_view_goal_profile_amount).text =
                "اتمام اشتراک"
            requireView().findViewById<RelativeLayout>(R.id.layout_breast_feeding)
                .setOnClickListener {
                    openShop(TrackingSource.BreastFeeding)
                }
            requireView().findViewById<CardView>(R.id.card_view_edit_goal_profile).setOnClickListener {
                openShop(TrackingSource.Profile)
            }
        } else {
            // With an active subscription, the remaining-time layout becomes visible only once
            // subscriptionRemaining emits.
            profileViewModel.loadSubscription(null)
        }
        val profileImageView = view.findViewById<ImageView>(R.id.image_view_profile)
        // go to the setting page
        requireView().findViewById<ImageButton>(R.id.image_view_setting).setOnClickListener {
            AnalyticsLogger.logEvent("profile_navbar_settings_button", null)
            navigator.navigate(R.id.settingFragment)
        }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        // System back and the on-screen back button both go through navigateBack, so changes are
        // committed on either path.
        val onBackClick = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack(navigator)
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackClick)
        requireView().findViewById<ImageButton>(R.id.image_view_back_profile)
            .setOnClickListener {
                navigateBack(navigator)
            }

        // go to the height page
        var editprofileView = requireView().findViewById<CardView>(R.id.card_view_edit_height_profile)
        editprofileView.setOnSafeClickListener {
            AnalyticsLogger.logEvent("profile_height_button", null)
            // Each edit card passes a different integer to the same editProfile direction, and
            // that integer is paired with the analytics event logged just before.
            navigator.navigate(ProfileDirections.editProfile(1))
        }

        // go to the birthday page
        editprofileView = requireView().findViewById<CardView>(R.id.card_view_edit_birthday_profile)
        editprofileView.setOnSafeClickListener {
            AnalyticsLogger.logEvent("profile_birthday_button", null)
            navigator.navigate(ProfileDirections.editProfile(2))
        }

        // go to the gender page
        editprofileView = requireView().findViewById<CardView>(R.id.card_view_edit_gender_profile)
        editprofileView.setOnSafeClickListener {
            AnalyticsLogger.logEvent("profile_gender_button", null)
            navigator.navigate(ProfileDirections.editProfile(3))
        }

        // go to the weight page
        editprofileView = requireView().findViewById<CardView>(R.id.card_view_edit_weight_profile)
        editprofileView.setOnSafeClickListener {
            AnalyticsLogger.logEvent("profile_weight_button", null)
            navigator.navigate(ProfileDirections.editProfile(4))
        }

        // go to the lifestyle page
        editprofileView = requireView().findViewById<CardView>(R.id.card_view_edit_activity_level)
        editprofileView.setOnSafeClickListener {
            AnalyticsLogger.logEvent("profile_activity_level_button", null)
            navigator.navigate(ProfileDirections.editProfile(5))
        }

        requireView().findViewById<CardView>(R.id.card_view_edit_ramadon).setOnClickListener {
            RouterLookup.findRouter(this).navigate(ProfileDirections.ramadan())
        }

        profileViewModel.apply {
            var profile = currentProfile()
            requireView().findViewById<TextView>(R.id.text_view_profile_name).text = profile?.name
            requireView().findViewById<TextView>(R.id.text_view_profile_phone_number).text =
                profile?.phoneNumber

            // A non-empty local URI is loaded as is. Otherwise the remote image URL, if present,
            // is handed to the avatar view model, whose avatarBitmap observer later sets the
            // bitmap on the same ImageView.
            profileImageUri().let { uri ->
                if (uri != null && uri != Uri.EMPTY) {
                    Glide.with(this@ProfileFragment).load(uri)
                        .into(requireView().findViewById<ImageView>(R.id.image_view_profile))
                } else {
                    profileViewModel.profile.value?.imageUrl?.let {
                        avatarViewModel.loadAvatar(it)
                    }
                }
            }

        }
        // The stored height is divided by 100 and shown with one decimal, so 175 is formatted from
        // 1.75. Any value below 1 shows "0".
        measurementViewModel.height.observe(viewLifecycleOwner) { value ->
            if (value >= 1) requireView().findViewById<TextView>(R.id.text_view_height_profile_amount).text =
                String.format("%.1f", (value / 100)) else
                requireView().findViewById<TextView>(R.id.text_view_height_profile_amount).text = "0"
        }
        // A zero-year age is shown as a dash, not as "0".
        profileViewModel.age.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.text_view_birthday_profile_amount).text =
                if (it.getYears() == 0) "-" else it.getYears().toString()
        }
        // This runs on every profile update and, when there is no local image URI, loads the
        // remote image with a circle crop, replacing whatever image was set earlier.
        profileViewModel.profile.observe(viewLifecycleOwner) {
            val localUri = profileViewModel.profileImageUri()
            if (it.imageUrl != null && (localUri == null || localUri == Uri.EMPTY)) {
                Glide.with(requireContext()).load(it.imageUrl)
                    .transform(CircleCrop())
                    .into(requireView().findViewById<ImageView>(R.id.image_view_profile))

            }
        }
        profileViewModel.subscriptionRemaining.observe(viewLifecycleOwner) {
            requireView().findViewById<View>(R.id.layout_remain_subscription).visibility = View.VISIBLE
        }
        avatarViewModel.progress.observe(viewLifecycleOwner) { }
        avatarViewModel.avatarBitmap.observe(viewLifecycleOwner) {
            requireView().findViewById<ImageView>(R.id.image_view_profile).setImageBitmap(it)
        }
        avatarViewModel.error.observe(viewLifecycleOwner) { }

        measurementViewModel.weight.observe(viewLifecycleOwner) {
            requireView().findViewById<TextView>(R.id.text_view_weight_profile_amount).text = "$it"
        }
        measurementViewModel.goal.observe(viewLifecycleOwner) {
            if (!subscriptionViewModel.hasActiveSubscription()) return@observe

            // A value of -1 means no value has been set, and the field shows a fixed prompt label.
            // Any other value is turned into a string and passed through toEnglishNumbers.
            if (it != -1) {
                val output = "$it".toEnglishNumbers()
                requireView().findViewById<TextView>(R.id.text_view_goal_profile_amount).text =
                    output
            } else {
                requireView().findViewById<TextView>(R.id.text_view_goal_profile_amount).text =
                    "تعیین برنامه"
            }
        }

        measurementViewModel.breastFeeding.observe(viewLifecycleOwner) {
            if (!subscriptionViewModel.hasActiveSubscription()) return@observe

            if (it != -1) {
                val output = "$it".toEnglishNumbers()
                requireView().findViewById<TextView>(R.id.text_view_breast_feeding_amount).text =
                    output
            } else {
                requireView().findViewById<TextView>(R.id.text_view_breast_feeding_amount).text =
                    "تعیین برنامه"
            }
        }

        measurementViewModel.pregnancy.observe(viewLifecycleOwner) {
            // The day-of-total text and the remaining week are written only for a status other
            // than NONE. A later NONE leaves the previous text in place.
            if (it != PregnantStatus.NONE) {
                val output = ("روز ${it.passedDays()} از ${it.totalDays()}").toEnglishNumbers()
                requireView().findViewById<TextView>(R.id.text_view_breast_feeding_remaining).text =
                    output
                requireView().findViewById<TextView>(R.id.text_view_breast_feeding_week).text =
                    it.remainingWeek()
            }
        }
        // Levels 1 to 5 each map to a fixed label. Any other value leaves the current text
        // unchanged.
        profileViewModel.activityLevel.observe(viewLifecycleOwner) { level ->
            when (level) {
                1 -> requireView().findViewById<TextView>(R.id.text_view_activity_level).text =
                    "غیرفعال"
                2 -> requireView().findViewById<TextView>(R.id.text_view_activity_level).text =
                    "کم‌ تحرک"
                3 -> requireView().findViewById<TextView>(R.id.text_view_activity_level).text =
                    "متوسط"
                4 -> requireView().findViewById<TextView>(R.id.text_view_activity_level).text =
                    "فعال"
                5 -> requireView().findViewById<TextView>(R.id.text_view_activity_level).text =
                    "پرتحرک"
            }
        }
        // A change in the shared lifestyle activity level triggers a profile refresh, which in
        // turn updates the activityLevel observer above.
        lifestyleViewModel.activityLevel.observe(viewLifecycleOwner) {
            profileViewModel.refresh()
        }
        // Only the value 1 selects the man string; every other value, including 0, shows the woman
        // string.
        profileViewModel.gender.observe(viewLifecycleOwner) {
            if (it == 1) {
                requireView().findViewById<TextView>(R.id.text_view_gender_profile_amount).text =
                    getString(R.string.text_view_gender_man)
            } else
                requireView().findViewById<TextView>(R.id.text_view_gender_profile_amount).text =
                    getString(R.string.text_view_gender_woman)
        }

    }

    /**
     * Only BreastFeeding maps to the BREAST feature. Every other source, Subscription and Profile
     * included, opens the WEIGHT feature. The direction is always built with true and false as its
     * last two arguments.
     */
    fun openShop(source: TrackingSource) {
        val feature = if (source == TrackingSource.BreastFeeding) {
            ShopFeatureType.BREAST
        } else {
            ShopFeatureType.WEIGHT
        }
        RouterLookup.findRouter(this)
            .navigate(ShopDirections(source, feature, true, false))
    }

    /**
     * Changes are committed before temporary data is cleared, so pending edits are saved before
     * they are discarded. The back navigation runs only after both steps.
     */
    fun navigateBack(controller: Router) {
        AnalyticsLogger.logEvent("profile_navbar_back_button", null)
        profileViewModel.commitChanges()
        profileViewModel.clearTemporaryData()
        controller.goBack()
    }
}

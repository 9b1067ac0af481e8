/*
 * Shows the user's profile as a list of rows, opens an edit screen for a tapped row, and feeds
 * each edit's result back into UserProfileViewModel. onViewCreated wires the list, observers and
 * back handling, then loads the profile and GLP-1 status; rowValues emissions rebuild the rows
 * through ProfileRows. Before navigating, each edit method registers this fragment for its request
 * key, so results arrive in onFragmentResult and are passed to the matching update method. Back
 * presses save the profile instead of leaving, and the screen only navigates up once
 * onSuccessSaveData fires, first publishing the profile to the activity-scoped
 * MainActionViewModel.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.findNavController
import ir.aldefen.telranix.android.domain.diet.model.DietActivityLevel
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.domain.food.specialtype.model.SpecialTypeModel
import ir.aldefen.telranix.android.domain.glp1.Glp1CourseEntry
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.domain.user.userlog.model.Sex
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.RudderEventLogger
import ir.aldefen.telranix.android.redesign.databinding.FragmentUserProfileBinding
import ir.aldefen.telranix.android.redesign.features.base.BaseDualOptionsBottomSheetFragment
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.glp1.Glp1ManagementSheet
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.profile.util.ProfileSharedPreferences
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.UserProfileViewModel
import ir.aldefen.telranix.android.redesign.helper.IntentHelper
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.safeNavigateWithId
import ir.aldefen.telranix.android.redesign.widget.components.recyclerview.VerticalGapItemDecoration
import ir.aldefen.telranix.android.redesign.widget.components.snackbar.TelranixSnackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserProfileFragment :
    TelranixFragment(),
    View.OnClickListener,
    FragmentResultListener {

    private var _binding: FragmentUserProfileBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * Activity-scoped, so other screens share its updatedProfileData, snackbar and
     * bottom-navigation state.
     */
    private val mainActionViewModel by sharedViewModel<MainActionViewModel>()
    private val viewModel by viewModel<UserProfileViewModel>()

    /**
     * The adapter is a fragment field and outlives each view, which is why onDestroyView detaches
     * it from the RecyclerView before dropping the binding.
     */
    private val rowAdapter = ProfileRowAdapter(::onRowClick)

    /**
     * Lazy, so it is built on first use and needs the fragment to be attached to a context at that
     * point.
     */
    private val profileSharedPreferences by lazy {
        ProfileSharedPreferences(requireContext().applicationContext)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.rvRows.adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        RudderEventLogger.screen("Profile")
        initView()
        subscribeViews()
        setupBackPress()
        viewModel.loadUserProfile()
        viewModel.loadGlp1Status()
    }

    private fun setupBackPress() {
        // Enabled from the start, so every back press while the view exists is taken here and
        // triggers a save instead of popping; leaving happens in the onSuccessSaveData observer.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.saveProfile()
            }
        }
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed and
        // is not added twice after view recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun initView() {
        binding.apply {
            // Hands the fragment to the layout binding as its click handler; onClick below
            // dispatches by view id.
            setOnClickListener(this@UserProfileFragment)
            lifecycleOwner = viewLifecycleOwner
            rvRows.adapter = rowAdapter
            rvRows.addItemDecoration(
                VerticalGapItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_16))
            )
        }
    }

    fun subscribeViews() {
        viewModel.rowValues.observe(viewLifecycleOwner) { values ->
            // Rows are built with a resolver that formats string resources with their arguments
            rowAdapter.submitList(ProfileRows.build(values) { resId, args ->
                getString(resId, *args.toTypedArray())
            })
        }

        // Listens on the child manager because openGlp1 shows the management sheet there; when the
        // sheet reports it has closed, the status is reloaded so the GLP-1 row reflects any
        // change.
        childFragmentManager.setFragmentResultListener(
            "glp1-management-closed",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.loadGlp1Status()
        }

        viewModel.onFailedGetUserProfile.observe(viewLifecycleOwner) {
            it?.let {
                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                // Clearing the value means a re-observed view does not show the same error again;
                // the null emission is skipped by the let above.
                viewModel.onFailedGetUserProfile.value = null
            }
        }

        viewModel.onSuccessSaveData.observe(viewLifecycleOwner) {
            // The saved profile is pushed to the shared view model before navigating up, so the
            // previous screen can read the new data.
            mainActionViewModel.updatedProfileData.value =
                viewModel.userProfile.value
            findNavController().navigateUp()
        }

        viewModel.ramadanIsActive.observe(viewLifecycleOwner) { active ->
            profileSharedPreferences.setRamadan(active)
        }

        viewModel.onSuccessLogout.observe(viewLifecycleOwner) {
            // After logout the splash screen is started and this activity finished, so the user
            // cannot return to the profile.
            IntentHelper.openSplashActivity(requireContext())
            activity?.finish()
        }

        mainActionViewModel.showSnackbarLiveData.observe(viewLifecycleOwner) {
            showSnackbar(it)
        }
    }

    internal fun onRowClick(type: ProfileRowType) {
        when (type) {
            // Name and gender share one edit sheet, so both rows open it.
            ProfileRowType.NAME, ProfileRowType.GENDER ->
                navigateToEditNameAndGender()

            ProfileRowType.BIRTHDAY ->
                navigateToEditBirthday()

            ProfileRowType.HEIGHT ->
                navigateToEditHeight()

            ProfileRowType.DISEASES ->
                navigateToEditDiseases()

            ProfileRowType.HATED_FOODS ->
                navigateToEditHatedFoods()

            ProfileRowType.GLP1 -> openGlp1()

            ProfileRowType.SUBSCRIPTION ->
                findNavController().safeNavigate(
                    UserProfileFragmentDirections.actionProfileFragmentToShopActivity(
                        TrackingSource.ProfileExpiredSubscription
                    )
                )
        }
    }

    /**
     * Dispatches by request key. Typed getters return 0 for a missing key, and the safe casts turn
     * a missing or wrong-typed value into null, which skips that update.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "edit_name_and_gender_request" -> {
                (result.getSerializable("edit_gender_key") as? Sex)?.let(viewModel::updateSex)
                result.getString("edit_name_key")?.let(viewModel::updateName)
            }

            "edit_diseases_request" -> {
                result.getStringArray("edit_diseases_key")
                    ?.let { viewModel.updateDiseases(it.toMutableList()) }
            }

            "edit_hated_foods_request" -> {
                result.getStringArray("edit_hated_foods_key")
                    ?.let { viewModel.updateHatedFoods(it.toMutableList()) }
            }

            "edit_birthday_request" -> {
                // A missing key yields 0L, which is passed on unchanged.
                viewModel.updateBirthDay(result.getLong("edit_birthday_key"))
            }

            "edit_height_request" -> {
                viewModel.updateHeight(result.getInt("edit_height_key"))
            }

            "edit_weight_goal_request" -> {
                viewModel.updateCurrentWeightGoal(result.getFloat("edit_weight_goal_key"))
            }

            "edit_activity_level_request" -> {
                (result.getSerializable("edit_activity_level_key") as? DietActivityLevel)
                    ?.let { viewModel.updateActivityLevel(it) }
            }

            "edit_diet_method_request" -> {
                (result.getSerializable("edit_diet_method_key") as? DietMethod)
                    ?.let { viewModel.updateDietMethod(it) }
            }

            "edit_special_type_request" -> {
                (result.getParcelable<Parcelable>("edit_special_type_key") as? SpecialTypeModel)
                    ?.let { viewModel.updateSpecialTypes(it) }
            }

            "edit_pregnancy_request" -> {
                // A result of 0 means no date was chosen. For example, 0 keeps
                // selectedPregnancyDate's current value and passes false, while 5000 passes (5000,
                // true).
                val date = result.getLong("edit_pregnancy_key")
                viewModel.updatePregnancyDate(
                    if (date == 0L) viewModel.selectedPregnancyDate.value else date,
                    date != 0L,
                )
            }

            "edit_breastfeeding_request" -> {
                // Same rule as pregnancy: 0 keeps the current breastfeeding date with false, and
                // any other value is used with true.
                val date = result.getLong("edit_breastfeeding_key")
                viewModel.updateBreastfeedingDate(
                    if (date == 0L) viewModel.selectedBreastfeedingDate.value else date,
                    date != 0L,
                )
            }
        }
    }

    private fun openGlp1() {
        // ACTIVE and PAUSED open the management sheet, NONE starts the setup flow, and DISABLED
        // does nothing.
        when (viewModel.glp1State.value) {
            Glp1CourseEntry.ACTIVE,
            Glp1CourseEntry.PAUSED ->
                if (childFragmentManager.findFragmentByTag("glp1-management") == null) {
                    Glp1ManagementSheet().show(
                        childFragmentManager,
                        "glp1-management"
                    )
                }

            Glp1CourseEntry.NONE ->
                findNavController().safeNavigateWithId(
                    R.id.action_profileFragment_to_glp1_setup_graph,
                    Bundle()
                )

            Glp1CourseEntry.DISABLED -> Unit

            // State not known yet: request it again
            Glp1CourseEntry.UNKNOWN, null -> viewModel.loadGlp1Status()
        }
    }

    /**
     * Registers on the activity's fragment manager, so the edit sheets must post their results
     * there. Registering a key again replaces the earlier listener, and the registration ends with
     * this view's lifecycle.
     */
    private fun setFragmentResultListener(requestKey: String) {
        requireActivity().supportFragmentManager.setFragmentResultListener(
            requestKey,
            viewLifecycleOwner,
            this
        )
    }

    private fun navigateToEditNameAndGender() {
        setFragmentResultListener("edit_name_and_gender_request")
        // Fallbacks apply before the profile loads: an empty name and MALE here, height 170 and
        // empty arrays in the methods below.
        val name = viewModel.name.value ?: ""
        val directions = UserProfileFragmentDirections
            .actionProfileFragmentToEditNameAndGenderBottomSheetFragment(
                viewModel.gender.value ?: Sex.MALE,
                name
            )
        findNavController().safeNavigate(directions)
    }

    private fun navigateToEditBirthday() {
        setFragmentResultListener("edit_birthday_request")
        // The birthday is sent as epoch milliseconds, and the result comes back as a Long under
        // edit_birthday_key.
        val directions = UserProfileFragmentDirections
            .actionProfileFragmentToEditBirthdayBottomSheetFragment(viewModel.getUserBirthday().time)
        findNavController().safeNavigate(directions)
    }

    private fun navigateToEditHeight() {
        setFragmentResultListener("edit_height_request")
        val directions = UserProfileFragmentDirections
            .actionProfileFragmentToEditHeightBottomSheetFragment(viewModel.height.value ?: 170)
        findNavController().safeNavigate(directions)
    }

    private fun navigateToEditDiseases() {
        setFragmentResultListener("edit_diseases_request")
        val diseases = viewModel.selectedDiseases.value?.toTypedArray() ?: arrayOf()
        val directions = UserProfileFragmentDirections
            .actionProfileFragmentToEditDiseasesBottomSheetFragment(diseases)
        findNavController().safeNavigate(directions)
    }

    private fun navigateToEditHatedFoods() {
        setFragmentResultListener("edit_hated_foods_request")
        val hatedFoods = viewModel.selectedHatedFoods.value?.toTypedArray() ?: arrayOf()
        val directions =
            UserProfileFragmentDirections
                .actionProfileFragmentToEditHatedFoodsBottomSheetFragment(hatedFoods)
        findNavController().safeNavigate(directions)
    }

    private fun showAlertDialogExit() {
        val message = getString(R.string.dialog_exit_profile_account)
        BaseDualOptionsBottomSheetFragment
            .newInstance(
                title = message,
                onSecondary = { viewModel.logout() }
            )
            .show(parentFragmentManager, "dialog_tag")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the remaining subscription days are refetched each time the
        // screen comes back, and the bottom navigation is hidden while it is shown.
        viewModel.getSubscriptionRemainDays()
        mainActionViewModel.bottomNavigationLiveData.value =
            MainActionViewModel.BottomNavigationStatus.HIDE
    }

    private fun showSnackbar(messageRes: Int) {
        TelranixSnackbar.make(requireActivity(), messageRes).show()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Routed through the dispatcher rather than navigating directly, so the on-screen back
            // button reaches the same save callback as the system back press.
            binding.cvBack.id -> requireActivity().onBackPressedDispatcher.onBackPressed()
            binding.cvLogout.id -> showAlertDialogExit()
        }
    }
}

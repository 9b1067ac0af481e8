/*
 * Shows the acquaintance options from the navigation arguments as a two-column grid, with an extra
 * "other" entry appended last, and lets the user pick one before finishing sign-up. The adapter
 * reports checks and selections back to this fragment. selectAcquaintance records the chosen
 * position, marks it in the adapter and shows the free-text card only for the last entry. On
 * submit, the profile and weight values held in the shared SignUpViewModel are combined with the
 * chosen id or the typed text and sent to RegistrationViewModel.completeSignUp. That view model's
 * LiveData then drive the button state, a Snackbar and navigation home.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import acquaintance.AcquaintanceFragmentArgs
import adapter.AcquaintanceAdapter
import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseFragment
import cache.CacheManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import databinding.FragmentAcquaintanceBinding
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.user.acquaintance.model.Acquaintance
import java.util.Date
import java.util.UUID
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import preferences.PreferencesStore
import profile.ActivityLevel
import profile.BreastFeedingStatus
import profile.Gender
import profile.ProfileData
import registration.RegistrationViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.SignUpViewModel
import util.SessionManager
import ir.aldefen.telranix.android.redesign.util.hide
import weight.WeightRecord

class AcquaintanceFragment : BaseFragment(), AcquaintanceAdapter.OnCheckChangedListener,
    AcquaintanceAdapter.OnSelectListener, View.OnClickListener {

    /**
     * Built in onCreate from the navigation arguments plus one appended "other" entry, so its last
     * index stands for free-text input.
     */
    private lateinit var acquaintances: MutableList<Acquaintance>
    private var adapter: AcquaintanceAdapter? = null
    private var _binding: FragmentAcquaintanceBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private val registrationViewModel: RegistrationViewModel by viewModel()

    private val signUpViewModel: SignUpViewModel by sharedViewModel()

    /**
     * Holds the navigation arguments, not a view model; it supplies the option list and the source
     * passed to completeSignUp.
     */
    private val acquaintanceViewModel: AcquaintanceFragmentArgs by navArgs()

    /**
     * Index into acquaintances of the current choice. It starts at acquaintances.size, one past
     * the last index, until a selection is made.
     */
    private var acquaintancePosition: Int by Delegates.notNull()

    // Lazily accessing instance of CacheManager
    private val cacheLazy by lazy {
        return@lazy CacheManager.apply {
            setup(this@AcquaintanceFragment.requireContext().applicationContext)
        }
    }

    // Lazily accessing instance of PreferencesStore
    private val preferencesLazy by lazy {
        return@lazy PreferencesStore.from(
            this@AcquaintanceFragment.requireContext().applicationContext
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        acquaintances =
            acquaintanceViewModel.acquaintances.toMutableList()
        // Appended last with id "0"; every check of position == acquaintances.size - 1 in this
        // class relies on this entry staying at the end.
        acquaintances.add(
            Acquaintance(
                "0",
                getString(R.string.acquaintance_fragment_other),
                ""
            )
        )
        // Example: three passed options give a list of four, so the position starts at 4, one
        // beyond the "other" entry at index 3.
        acquaintancePosition = acquaintances.size
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAcquaintanceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the adapter from the RecyclerView before clearing _binding, because binding can
        // no longer be read once _binding is null.
        adapter = null
        binding.recyclerViewAcquaintance.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.buttonSubmitAcquaintance
            .setOnButtonClickListener(this)

        binding.acquaintanceToolbar
            .setOnCloseListener(this)

        // The trailing -1 matches the value that onCheckChanged assigns to selectedPosition when
        // nothing is checked.
        adapter = AcquaintanceAdapter(
            acquaintances,
            this,
            this,
            Glide.with(this),
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_others),
            -1
        )
        binding.recyclerViewAcquaintance.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@AcquaintanceFragment.adapter
        }
        with(registrationViewModel) {
            // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed
            // and is not added twice when the view is recreated.
            registrationLoading.observe(viewLifecycleOwner) {
                binding.buttonSubmitAcquaintance.showLoading()
            }
            registrationError.observe(viewLifecycleOwner) {
                // Re-enables the submit button so the user can try again.
                binding.buttonSubmitAcquaintance.setEnabledState(true)
            }
            registrationSuccess.observe(viewLifecycleOwner) {
                findNavController().navigate(R.id.homeFragment)
            }
            registrationMessage.observe(viewLifecycleOwner) { message ->
                Snackbar.make(binding.root, message.toString(), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Called by the adapter and by onCheckChanged. It sets selectedPosition, redraws all items and
     * records the position for onClick. It then toggles the free-text card and enables submit.
     */
    override fun selectAcquaintance(position: Int) {
        adapter?.selectedPosition = position
        adapter?.notifyDataSetChanged()
        acquaintancePosition = position

        binding.cardViewAcquaintance.apply {
            // Example: with four entries, position 3 is the "other" entry and reveals the
            // free-text card, while positions 0 to 2 hide it.
            if (position == acquaintances.size - 1) {
                Analytics.logEvent(
                    "registration_gettoknow_othrs_opt_clicked", null
                )
                visibility = View.VISIBLE
            } else {
                Analytics.logEvent(
                    "registration_gettoknow_reg_opts_clicked", null
                )
                visibility = View.GONE
            }
        }

        binding.buttonSubmitAcquaintance
            .setEnabledState(true)
    }

    override fun onCheckChanged(position: Int, viewCheckbox: CheckBox) {
        if (viewCheckbox.isChecked) {
            selectAcquaintance(position)
        } else if (!viewCheckbox.isChecked) {
            adapter?.selectedPosition = -1
            adapter?.notifyDataSetChanged()
            binding.buttonSubmitAcquaintance
                .setEnabledState(false)
            if (position == acquaintances.size - 1) {
                binding.cardViewAcquaintance
                    .hide()
            }
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.buttonConfirm) {
            Analytics.logEvent("registration_gettoknow_submit_button", null)
            Analytics.logEvent("registration_sign_up_completed", null)
            binding.buttonSubmitAcquaintance
                .showLoading()
            SessionManager.clear()
            // Missing sign-up values fall back to defaults: an empty user name, a birthday built
            // from 0L, male, a height of 170 and a weight of 60f. Activity level, breastfeeding
            // status and diabetes are fixed rather than taken from input. At most one of
            // acquaintance and acquaintanceOthers is set: the chosen entry's id for a regular
            // option, or the typed text when the last entry is chosen.
            registrationViewModel.completeSignUp(
                userName = signUpViewModel.userName.value ?: "",
                profileData = ProfileData(
                    id = UUID.randomUUID().toString(),
                    isNew = false,
                    createdAt = Date(),
                    birthday = Date(signUpViewModel.birthDate.value ?: 0L),
                    breastFeedingStatus = BreastFeedingStatus.INACTIVE,
                    gender = signUpViewModel.gender.value ?: Gender.MALE,
                    height = signUpViewModel.height.value ?: 170,
                    activityLevel = ActivityLevel.MODERATE,
                    isDiabetic = false,
                    objectStatus = ObjectStatus.NEW
                ),
                weightRecord = WeightRecord(
                    createdAt = Date(),
                    needSync = false,
                    weightGrams = signUpViewModel.currentWeight() ?: 60f,
                    id = null,
                    userId = null
                ),
                referralCode = signUpViewModel.referralCode,
                acquaintance = if (acquaintancePosition != acquaintances.size - 1) acquaintances[acquaintancePosition].id else null,
                acquaintanceOthers = if (acquaintancePosition == acquaintances.size - 1)
                    binding.editTextAcquaintance.text.toString() else null,
                source = acquaintanceViewModel.source
            )

        } else if (v?.id == R.id.imgClose) {
            Analytics.logEvent("registration_gettoknow_back_button", null)
            // Navigates up without sending any registration request.
            findNavController().navigateUp()
        }
    }
}

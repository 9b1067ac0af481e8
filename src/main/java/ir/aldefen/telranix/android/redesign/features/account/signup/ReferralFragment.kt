/*
 * Runs the referral-code step of sign-up: the user types, pastes or skips a code, and the screen
 * then either opens the acquaintances screen or submits the collected profile and weight. The
 * fragment is itself the single click and text listener, and the sign-up view model's LiveData
 * drives the UI. A successful code check reaches showSubmitResult, which then calls
 * submitReferralCode. The profile view model is shared with the host activity; it supplies the
 * acquaintances list read in onCreate and the values sent on sign-up.
 */
package ir.aldefen.telranix.android.redesign.features.account.signup

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import clipboard.ClipboardHolder
import databinding.FragmentReferralBinding
import directions.ReferralDirections
import initializer.ContextInitializer
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.common.ObjectStatus
import ir.aldefen.telranix.android.domain.user.acquaintance.model.Acquaintance
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.ActivityLevel
import profile.BreastFeedingStatus
import profile.Gender
import profile.ProfileData
import resolver.ContextResolver
import util.clearStatus
import util.hideStatus
import util.isValidCode
import util.makeClickable
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.SignUpViewModel
import weight.WeightEntry
import java.util.Date
import java.util.UUID
import java.util.regex.Pattern

class ReferralFragment : BaseFragment(), View.OnClickListener, TextWatcher {
    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; every binding!! access assumes the
     * view exists, so a callback arriving after onDestroyView would throw.
     */
    private var binding: FragmentReferralBinding? = null
    private val signUpViewModel: SignUpViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by sharedViewModel()
    /**
     * Snapshot taken once in onCreate; later changes to the LiveData are not seen here, yet this
     * value picks the branch in submitReferralCode.
     */
    private var acquaintances: List<Acquaintance>? = null
    private lateinit var navController: NavController
    /**
     * Holds the last code passed to submitReferralCode, which is null when the user skips.
     */
    private var referralCode: String? = null
    /**
     * The first access initialises the object with the application context and then returns it;
     * requireContext means that access must happen while the fragment is attached.
     */
    private val contextInitializer: ContextInitializer by lazy {
        ContextInitializer.init(requireContext().applicationContext)
        ContextInitializer
    }
    private val contextResolver by lazy {
        ContextResolver.resolve(
            requireContext().applicationContext
        )
    }


    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads only the current value; if the list has not loaded yet this is null, and
        // submitReferralCode then takes the sign-up branch.
        acquaintances = profileViewModel.acquaintances.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReferralBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    //removeListeners
    override fun onDestroyView() {
        // The watcher is removed before the binding is cleared, because the fragment itself is the
        // watcher and outlives its view.
        binding!!.editTextReferralCode.removeTextChangedListener(this)
        binding = null
        super.onDestroyView()
    }

    //addListeners
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Stored only for the close action; the other paths call findNavController directly.
        navController = findNavController()
        binding!!.run {
            referralToolbar.setOnCloseListener(this@ReferralFragment)
            imgPasteReferralCode.setOnClickListener(this@ReferralFragment)
            tvNoReferralCode.makeClickable(this@ReferralFragment)
            buttonSubmitReferralCode.setOnButtonClickListener(this@ReferralFragment)
            editTextReferralCode.addTextChangedListener(this@ReferralFragment)
        }
        signUpViewModel.let {
            it.submitResult.observe(viewLifecycleOwner,
                Observer<Triple<Boolean, Boolean, Pair<String?, String?>>> {
                    // Only the success flag and third.first are used; third.first arrives as
                    // errorMessage and, on success, is forwarded as the code.
                    showSubmitResult(it.third.first, it.first)
                })
            it.codeError.observe(viewLifecycleOwner,
                Observer<Boolean> {
                    // Any emitted value, true or false, continues the flow as if no code was
                    // given.
                    submitReferralCode(null)
                })
            it.navigateToAcquaintances.observe(viewLifecycleOwner,
                Observer<Pair<String?, Array<Acquaintance>?>> {
                    // second!! throws if the array is null, and hasCode is true exactly when a
                    // code came with it.
                    findNavController().navigate(
                        ReferralDirections(
                            acquaintances = it.second!!,
                            code = it.first,
                            hasCode = it.first != null
                        )
                    )
                })
            it.loading.observe(viewLifecycleOwner,
                Observer<Boolean> {
                    // Only false hides the spinner; true does nothing, since the spinner is shown
                    // on click.
                    if (it.not()) {
                        binding!!.buttonSubmitReferralCode.hideLoading()
                    }
                })
            it.successEvent.observe(viewLifecycleOwner,
                Observer<Boolean> {
                    // A false event leaves the screen; a true event is ignored here.
                    if (it.not()) {
                        findNavController().popBackStack()
                    }
                })
        }
    }

    //endregion

    //region WatchListener

    override fun afterTextChanged(p0: Editable?) {
        // Any edit clears the green or red border and the status text from an earlier check, and
        // the button stays enabled only while isValidCode passes for the current text.
        binding!!.editTextReferralCode.setBackgroundResource(R.drawable.background_transparent_radius24)
        binding!!.tvReferralCodeStatus.hideStatus()
        binding!!.buttonSubmitReferralCode.setButtonEnabled(p0.isValidCode())
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }
    //endregion

    //region Helpers

    private fun submitReferralCode(code: String?) {
        referralCode = code
        // A non-empty list goes to the acquaintances screen; a null or empty one signs up
        // directly. That sign-up fills gaps with defaults: an empty name, Date(0) for a missing
        // birth date, MALE, a height of 170 and a weight of 60f. It also makes a new random UUID
        // on each call, so repeated submits send different ids.
        if (!acquaintances.isNullOrEmpty()) {
            // On the skip path the code is null, so the spinner is left as it is.
            if (code.isValidCode()) {
                binding!!.buttonSubmitReferralCode.hideLoading()
            }
            findNavController().navigate(
                ReferralDirections(
                    acquaintances = (acquaintances?.toTypedArray() ?: emptyArray()),
                    code = code,
                    hasCode = (code != null)
                )
            )
        } else {
            //submit profile and weight data
            profileViewModel.also { p ->
                signUpViewModel.let { s ->
                    s.signUp(
                        name = (p.name.value ?: ""),
                        profileData = ProfileData(
                            androidId = UUID.randomUUID().toString(),
                            premium = false,
                            joinedDate = Date(),
                            birthDate = Date(p.birth.value ?: 0L),
                            breastFeedingStatus = BreastFeedingStatus.INACTIVE,
                            gender = p.gender.value ?: Gender.MALE,
                            height = (p.height.value ?: 170),
                            activityLevel = ActivityLevel.MODERATE,
                            canClamCompensate = false,
                            objectStatus = ObjectStatus.NEW
                        ),
                        currentWeight = WeightEntry(
                            time = Date(),
                            sent = false,
                            weight = p.currentWeight() ?: 60f,
                            null,
                            null
                        ),
                        picture = p.avatar,
                        null,
                        null,
                        referralCode = code
                    )
                }
            }
        }
    }

    /**
     * On success the errorMessage value is what gets forwarded as the code to submitReferralCode.
     */
    private fun showSubmitResult(errorMessage: String?, success: Boolean) {
        binding!!.run {
            tvReferralCodeStatus.clearStatus()
            // The selected state lets the status view style success and failure differently.
            tvReferralCodeStatus.isSelected = success
            if (success) {
                tvReferralCodeStatus.text = getString(R.string.text_submit_referral_succeed)

                editTextReferralCode.setBackgroundResource(R.drawable.background_green_stroke_radius24)
                submitReferralCode(errorMessage)

            } else {
                editTextReferralCode.setBackgroundResource(R.drawable.background_red_radius24)
                // On failure the user stays on the screen; the next edit clears the red border
                // through afterTextChanged.
                buttonSubmitReferralCode.hideLoading()

            }
        }
    }

    //endregion

    //region ClickListeners

    override fun onClick(v: View?) {
        // The confirm branch shows the spinner and sends the code to be checked; the answer
        // returns through submitResult or codeError.
        when (v?.id) {
            R.id.buttonConfirm -> {
                binding!!.buttonSubmitReferralCode.showLoading()
                val code = (binding!!.editTextReferralCode.text).toString()
                signUpViewModel.checkReferralCode(code)
            }
            R.id.tvNoReferralCode -> {
                submitReferralCode(null)
            }
            R.id.imgPasteReferralCode -> {
                val editText = binding!!.editTextReferralCode
                var text: String? = null
                try {
                    val context = requireContext()
                    val cm = context
                        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The manager is stored in ClipboardHolder and read back from there just
                    // below.
                    ClipboardHolder.clipboardManager = cm

                    val pasteData = if (cm.hasPrimaryClip()) {
                        val item = ClipboardHolder.clipboardManager.primaryClip
                        if (item != null && item.itemCount > 0)
                            item.getItemAt(0).coerceToText(context).toString()
                        else null
                    } else null
                    // The pattern matches KAR, then optional dashes, spaces or underscores, three
                    // letters or digits, more separators, then four letters or digits, ignoring
                    // case. For example, "my code: kar-ab1 2cd3" gives "kar-ab1 2cd3". With no
                    // clip, pasteData.toString() is "null", which does not match, so text stays
                    // null.
                    text = Pattern
                        .compile("KAR[- _]*[a-zA-Z0-9]{3}[- _]*[a-zA-Z0-9]{4}", Pattern.CASE_INSENSITIVE)
                        .matcher(pasteData.toString())
                        .let { match ->
                            if (match.find()) {
                                match.group()
                            } else null
                        }
                } catch (e: IllegalStateException) {
                    // Only IllegalStateException is caught, and requireContext throws it when
                    // detached; text then stays null.
                    e.printStackTrace()
                }
                // A null result empties the field, and like any paste this goes through
                // afterTextChanged and re-evaluates the button.
                editText.setText(text)
            }
            R.id.imgClose -> {
                // Close leaves without submitting or changing anything.
                navController.popBackStack()

            }
        }
    }

    //endregion
}

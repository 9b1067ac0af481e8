/*
 * Lets the user pick a gender by tapping one of two images, then records it as a Sex in the
 * activity-scoped BirthdayViewModel and moves to the next registration step. The gender field is
 * the only state; it starts at DEFAULT and is changed only by image taps. onViewCreated calls
 * setupListeners, which needs the inflated view, and that disables submit until a choice exists.
 * Each tap sets gender and calls updateGenderSelection, which marks exactly one image as activated
 * and enables submit. onClick handles all four views, dispatching on the view id.
 */
package ir.aldefen.telranix.android.redesign.features.signin

import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.Sex
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.features.signin.viewmodel.BirthdayViewModel
import ir.aldefen.telranix.android.redesign.util.ButtonStateUtils
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GenderFragment : Fragment(), View.OnClickListener {

    private val viewModel: BirthdayViewModel by sharedViewModel()
    /**
     * Kept on the fragment instance rather than in the saved-state Bundle, so it lasts only while
     * this instance lives. If the view is rebuilt, setupListeners reads it to decide whether
     * submit starts enabled.
     */
    private var gender = Gender.DEFAULT

    /**
     * Only runs after a tap has set MAN or WOMAN, so enabling submit unconditionally at the end
     * never enables it without a choice.
     */
    private fun updateGenderSelection() {
        when (gender) {
            Gender.WOMAN -> {
                requireView().findViewById<ImageView>(R.id.imgWomanGender).isActivated = true
                requireView().findViewById<ImageView>(R.id.imgManGender).isActivated = false
            }
            Gender.MAN -> {
                requireView().findViewById<ImageView>(R.id.imgWomanGender).isActivated = false
                requireView().findViewById<ImageView>(R.id.imgManGender).isActivated = true
            }
            else -> {
                // For DEFAULT or any other case, do nothing
            }
        }
        ButtonStateUtils.ButtonStyler.setEnabled(requireView().findViewById<AppCompatButton>(R.id.buttonSubmitGender), true)
    }

    private fun setupListeners() {
        // On a first visit gender is DEFAULT, so the else branch leaves submit disabled until an
        // image is tapped.
        when (gender) {
            Gender.WOMAN, Gender.MAN -> {
                ButtonStateUtils.ButtonStyler.setEnabled(requireView().findViewById<AppCompatButton>(R.id.buttonSubmitGender), true)
            } else -> {
            ButtonStateUtils.ButtonStyler.setEnabled(requireView().findViewById<AppCompatButton>(R.id.buttonSubmitGender), false)
        }
        }
        // The back image, both gender images and submit all report to this fragment's onClick.
        requireView().findViewById<ImageView>(R.id.imgBackGender).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.imgManGender).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.imgWomanGender).setOnClickListener(this)
        requireView().findViewById<AppCompatButton>(R.id.buttonSubmitGender).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgManGender -> {
                gender = Gender.MAN
                updateGenderSelection()
            }

            R.id.imgWomanGender -> {
                gender = Gender.WOMAN
                updateGenderSelection()
            }

            R.id.buttonSubmitGender -> {
                AnalyticsTracker.logEvent("registration_gender_submit_button")
                // With DEFAULT nothing is written to the view model, but navigation below still
                // runs.
                when(gender){
                    Gender.MAN -> viewModel.setSex(Sex.MALE)
                    Gender.WOMAN -> viewModel.setSex(Sex.FEMALE)
                    else -> {}
                }
                val action = GenderDirections.toNext()
                findNavController().navigate(action)

            }

            R.id.imgBackGender -> {
                AnalyticsTracker.logEvent("registration_gender_back_button")
                // Leaves without writing any choice to the view model.
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_gender, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.logEvent("registration_gender_visited")
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

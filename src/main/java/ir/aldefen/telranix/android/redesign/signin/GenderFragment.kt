/*
 * Runs the registration step where the user picks a gender and passes the choice on to the rest of
 * sign-up. Taps on the two gender images only update the local `gender` field and the highlighted
 * image. The submit tap copies that choice as a `Sex` into the activity-scoped
 * `DataShareViewModel` and then navigates forward. Every click is routed through the single
 * `onClick` handler, which `setupListeners` registers after the view exists.
 */
package ir.aldefen.telranix.android.redesign.signin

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
import ir.aldefen.telranix.android.redesign.R.id as ViewId
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.util.ButtonStateHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GenderFragment : Fragment(), View.OnClickListener {

  private val shareViewModel by sharedViewModel<DataShareViewModel>()
  /**
   * Held only in this field and not written to `savedInstanceState`, so on a new instance it
   * starts as `DEFAULT`, meaning no gender is chosen yet.
   */
  private var gender: Gender = Gender.DEFAULT

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_gender, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    Analytics.logEvent("registration_gender_visited")

    // Must run after inflation because `setupListeners` looks up child views through
    // `requireView()`.
    setupListeners()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * Sets `isActivated` on exactly one image and clears the other, so the selected look always
   * matches `gender`. For `DEFAULT` neither image is touched.
   */
  private fun updateGenderSelection() {
    when (gender) {
      Gender.WOMAN -> {
        requireView().findViewById<ImageView>(ViewId.imgWomanGender).isActivated = true
        requireView().findViewById<ImageView>(ViewId.imgManGender).isActivated = false
      }
      Gender.MAN -> {
        requireView().findViewById<ImageView>(ViewId.imgWomanGender).isActivated = false
        requireView().findViewById<ImageView>(ViewId.imgManGender).isActivated = true
      }
      else -> {}
    }
    // Enables submit in every branch; it is only called right after `gender` is set to `MAN` or
    // `WOMAN`.
    ButtonStateHelper.setEnabled(requireView().findViewById<AppCompatButton>(ViewId.buttonSubmitGender),true)
  }

  private fun setupListeners() {

    // On a new instance `gender` is `DEFAULT`, so submit starts disabled until an image is tapped.
    when (gender) {
      Gender.MAN, Gender.WOMAN -> {
        ButtonStateHelper.setEnabled(requireView().findViewById<AppCompatButton>(ViewId.buttonSubmitGender),true)
      }
      else -> {
        ButtonStateHelper.setEnabled(requireView().findViewById<AppCompatButton>(ViewId.buttonSubmitGender),false)
      }
    }

    requireView().findViewById<ImageView>(ViewId.imgBackGender).setOnClickListener(this)
    requireView().findViewById<ImageView>(ViewId.imgManGender).setOnClickListener(this)
    requireView().findViewById<ImageView>(ViewId.imgWomanGender).setOnClickListener(this)
    requireView().findViewById<AppCompatButton>(ViewId.buttonSubmitGender).setOnClickListener(this)
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.imgBackGender -> {
        Analytics.logEvent("registration_gender_back_button")
        findNavController().navigateUp()
      }
      R.id.imgManGender -> {
        gender = Gender.MAN
        updateGenderSelection()
      }
      R.id.imgWomanGender -> {
        gender = Gender.WOMAN
        updateGenderSelection()
      }
      R.id.buttonSubmitGender -> {
        Analytics.logEvent("registration_gender_submit_button")
        // `DEFAULT` writes no sex to the shared view model, though navigation below still happens.
        when(gender) {
          Gender.WOMAN -> shareViewModel.setSex(Sex.FEMALE)
          Gender.MAN -> shareViewModel.setSex(Sex.MALE)
          else -> {}
        }

        findNavController().navigate(GenderNavigation.save())
      }
    }
  }
}

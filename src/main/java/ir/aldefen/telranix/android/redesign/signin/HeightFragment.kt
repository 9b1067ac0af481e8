/*
 * Runs the registration step where the user picks a height on a ruler-style picker and sends it to
 * the shared sign-up data. The picker starts at 180, and the label starts with a default string.
 * While the user drags, the listener rewrites the label with the converted picker value. On
 * submit, the label's text, not the picker, is parsed and stored in `DataShareViewModel`, so the
 * label is the single source of the saved height.
 */
package ir.aldefen.telranix.android.redesign.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.R.id as ViewId
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.features.account.viewmodel.DataShareViewModel
import ir.aldefen.telranix.android.redesign.ui.components.heightpicker.HeightPicker
import ir.aldefen.telranix.android.redesign.ui.components.heightpicker.HeightPickerListener
import ir.aldefen.telranix.android.redesign.util.ButtonStateHelper
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HeightFragment : Fragment(), View.OnClickListener {

  private val shareViewModel by sharedViewModel<DataShareViewModel>()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
    inflater.inflate(R.layout.fragment_height, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    Analytics.logEvent("registration_height_visited")

    setupButtons()
    setupHeightPicker()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun setupButtons() {
    ButtonStateHelper.setEnabled(requireView().findViewById<AppCompatButton>(ViewId.buttonSubmitHeight),true)
    requireView().findViewById<AppCompatButton>(ViewId.buttonSubmitHeight).setOnClickListener(this)
    requireView().findViewById<ImageButton>(ViewId.imgButtonBackHeight).setOnClickListener(this)
  }

  private fun setupHeightPicker() {
    // Positions the ruler, while the next line sets the label separately from a string resource,
    // because this initial placement is not relied on to update the label.
    requireView().findViewById<HeightPicker>(ViewId.heightRulerPicker).selectValue(180)
    requireView().findViewById<TextView>(ViewId.tvRulerValue).text = getString(R.string.default_height_value)
    requireView().findViewById<HeightPicker>(ViewId.heightRulerPicker).setValuePickerListener(object : HeightPickerListener {
      override fun onValueChanged(value: Float) {
        // Uses nullable `view` so that a callback arriving after the view is gone does nothing
        // instead of throwing.
        view?.findViewById<TextView>(ViewId.tvRulerValue)?.let { tvRulerValue ->
          val mValue = requireView().findViewById<HeightPicker>(ViewId.heightRulerPicker)
          // Flips the picker's scale to get the shown height. For example, with `minValue` 100 and
          // `maxValue` 250, a raw value of 120 gives 250 − 120 + 100 = 230. Casting with `toInt()`
          // truncates any fraction.
          tvRulerValue.text = (mValue.maxValue - value + mValue.minValue).toInt().toString()
        }
      }

      // Uses the same conversion as `onValueChanged`, so the label tracks the picker during a drag
      // as well as when it settles.
      override fun onValueChanging(value: Float) {
        view?.findViewById<TextView>(ViewId.tvRulerValue)?.let { tvRulerValue ->
          val mValue = requireView().findViewById<HeightPicker>(ViewId.heightRulerPicker)
          tvRulerValue.text = (mValue.maxValue - value + mValue.minValue).toInt().toString()
        }
      }
    })

  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.imgButtonBackHeight -> {
        Analytics.logEvent("registration_height_back_button")
        findNavController().navigateUp()
      }
      R.id.buttonSubmitHeight -> {
        Analytics.logEvent("registration_height_submit_button")
        // Parses the label text with `toLong()`, so the default string and every listener-written
        // value must be plain digits. Otherwise this throws `NumberFormatException`.
        shareViewModel.setHeight(requireView().findViewById<TextView>(ViewId.tvRulerValue).text.toString().toLong())
        findNavController().navigate(HeightNavigation.save())
      }
    }
  }
}

// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_validation:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_validation

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.buttonSubmitValidation: ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent get() = requireView().findViewById(R.id.buttonSubmitValidation)
val Fragment.text_error_validation: android.widget.TextView get() = requireView().findViewById(R.id.text_error_validation)
val Fragment.tvTimer: android.widget.TextView get() = requireView().findViewById(R.id.tvTimer)
val Fragment.tvValidationMobileNumber: android.widget.TextView get() = requireView().findViewById(R.id.tvValidationMobileNumber)
val Fragment.image_view_back_validation: android.widget.ImageView get() = requireView().findViewById(R.id.image_view_back_validation)
val Fragment.optView: ir.aldefen.telranix.android.redesign.widget.otp.OTPView get() = requireView().findViewById(R.id.optView)

// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_mobile_number:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_mobile_number

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.tvAcceptRules: android.widget.TextView get() = requireView().findViewById(R.id.tvAcceptRules)
val Fragment.buttonSubmitMobile: ir.aldefen.telranix.android.redesign.widget.components.button.ProgressiveButtonComponent get() = requireView().findViewById(R.id.buttonSubmitMobile)
val Fragment.edit_text_mobile: android.widget.EditText get() = requireView().findViewById(R.id.edit_text_mobile)
val Fragment.image_view_back_mobile: android.widget.ImageView get() = requireView().findViewById(R.id.image_view_back_mobile)
val Fragment.text_error_mobile: android.widget.TextView get() = requireView().findViewById(R.id.text_error_mobile)

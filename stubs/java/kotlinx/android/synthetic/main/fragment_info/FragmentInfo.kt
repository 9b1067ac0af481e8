// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_info:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_info

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.buttonSubmitInfo: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById(R.id.buttonSubmitInfo)
val Fragment.edtNameFamily: android.widget.EditText get() = requireView().findViewById(R.id.edtNameFamily)
val Fragment.imgBackInfo: android.widget.ImageView get() = requireView().findViewById(R.id.imgBackInfo)
val Fragment.text_error_name_family: android.widget.TextView get() = requireView().findViewById(R.id.text_error_name_family)

// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_after_registration:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_after_registration

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.buttonAfterRegistration: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById(R.id.buttonAfterRegistration)
val Fragment.buttonNoNeedWeight: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById(R.id.buttonNoNeedWeight)
val Fragment.imgButtonBackAfterRegister: android.widget.ImageButton get() = requireView().findViewById(R.id.imgButtonBackAfterRegister)

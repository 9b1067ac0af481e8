// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_registration:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_registration

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.buttonMobile: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById(R.id.buttonMobile)
val Fragment.registrationVideo: com.google.android.exoplayer2.ui.PlayerView get() = requireView().findViewById(R.id.registrationVideo)

// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_waiting:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_waiting

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.buttonSubmitWaiting: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById(R.id.buttonSubmitWaiting)

// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_teaching:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_teaching

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.teachingFragmentContainer: androidx.fragment.app.FragmentContainerView get() = requireView().findViewById(R.id.teachingFragmentContainer)

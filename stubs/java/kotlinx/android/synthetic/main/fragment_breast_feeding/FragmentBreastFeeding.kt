// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_breast_feeding:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_breast_feeding

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.recycler_view_breast_feeding: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_view_breast_feeding)
val Fragment.breastFeedingToolbar: ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent get() = requireView().findViewById(R.id.breastFeedingToolbar)

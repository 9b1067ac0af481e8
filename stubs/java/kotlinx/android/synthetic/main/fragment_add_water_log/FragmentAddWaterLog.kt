// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_add_water_log:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_add_water_log

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.bottle_add_water: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.bottle_add_water)
val Fragment.glass_add_water: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById(R.id.glass_add_water)
val Fragment.recyclerview_add_water_log: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerview_add_water_log)
val Fragment.text_view_title_add_water_log: android.widget.TextView get() = requireView().findViewById(R.id.text_view_title_add_water_log)
val Fragment.water_goal: android.widget.TextView get() = requireView().findViewById(R.id.water_goal)
val Fragment.water_history: android.widget.TextView get() = requireView().findViewById(R.id.water_history)
val Fragment.toolbar_add_water_log_fragment: ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent get() = requireView().findViewById(R.id.toolbar_add_water_log_fragment)

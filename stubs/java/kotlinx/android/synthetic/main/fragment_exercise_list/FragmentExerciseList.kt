// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_exercise_list:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_exercise_list

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.toolbar_add_exercise_list_fragment: ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent get() = requireView().findViewById(R.id.toolbar_add_exercise_list_fragment)
val Fragment.divider_expand_exercise: android.view.View get() = requireView().findViewById(R.id.divider_expand_exercise)
val Fragment.divider_search_result: android.view.View get() = requireView().findViewById(R.id.divider_search_result)
val Fragment.layout_result_list_not_found_exercise: android.widget.LinearLayout get() = requireView().findViewById(R.id.layout_result_list_not_found_exercise)

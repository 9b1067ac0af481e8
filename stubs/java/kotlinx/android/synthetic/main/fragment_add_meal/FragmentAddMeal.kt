// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_add_meal:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_add_meal

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.food_log_search: ir.aldefen.telranix.android.redesign.widget.components.search.TelranixGeneralSearchComponent get() = requireView().findViewById(R.id.food_log_search)
val Fragment.toolbar_add_meal_fragment: ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent get() = requireView().findViewById(R.id.toolbar_add_meal_fragment)
val Fragment.divider_expand_food: android.view.View get() = requireView().findViewById(R.id.divider_expand_food)
val Fragment.divider_search_result: android.view.View get() = requireView().findViewById(R.id.divider_search_result)
val Fragment.layout_result_add_personal_food: android.widget.LinearLayout get() = requireView().findViewById(R.id.layout_result_add_personal_food)
val Fragment.layout_result_list_not_found_food: android.widget.LinearLayout get() = requireView().findViewById(R.id.layout_result_list_not_found_food)

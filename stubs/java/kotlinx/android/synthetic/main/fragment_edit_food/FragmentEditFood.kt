// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_edit_food:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_edit_food

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.expand_list_food_table_value: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.expand_list_food_table_value)
val Fragment.header_nutrition_group: androidx.constraintlayout.widget.Group get() = requireView().findViewById(R.id.header_nutrition_group)
val Fragment.text_view_date_hour: android.widget.TextView get() = requireView().findViewById(R.id.text_view_date_hour)
val Fragment.text_view_food_amount: android.widget.TextView get() = requireView().findViewById(R.id.text_view_food_amount)
val Fragment.text_view_food_name_value: android.widget.TextView get() = requireView().findViewById(R.id.text_view_food_name_value)
val Fragment.toolbar_edit_food: ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent get() = requireView().findViewById(R.id.toolbar_edit_food)

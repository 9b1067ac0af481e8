// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_change_weight_goal:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_change_weight_goal

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.button_add_weight_goal_next_step: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById(R.id.button_add_weight_goal_next_step)
val Fragment.edit_text_goal_weight: android.widget.EditText get() = requireView().findViewById(R.id.edit_text_goal_weight)
val Fragment.changeWeightGoalToolbar: ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent get() = requireView().findViewById(R.id.changeWeightGoalToolbar)
val Fragment.edit_text_current_weight_amount: android.widget.EditText get() = requireView().findViewById(R.id.edit_text_current_weight_amount)
val Fragment.image_view_bmi_icon: android.widget.ImageView get() = requireView().findViewById(R.id.image_view_bmi_icon)

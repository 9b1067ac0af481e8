// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_edit_quick_exercise:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_edit_quick_exercise

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.edit_text_calorie_amount: android.widget.EditText get() = requireView().findViewById(R.id.edit_text_calorie_amount)
val Fragment.text_view_date_hour_in_exercise: android.widget.TextView get() = requireView().findViewById(R.id.text_view_date_hour_in_exercise)
val Fragment.text_view_exercise_name_value: android.widget.TextView get() = requireView().findViewById(R.id.text_view_exercise_name_value)
val Fragment.toolbar_edit_exercise: ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent get() = requireView().findViewById(R.id.toolbar_edit_exercise)

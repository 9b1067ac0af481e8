// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_add_exercise:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_add_exercise

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.spinner_exercise: android.widget.Spinner get() = requireView().findViewById(R.id.spinner_exercise)
val Fragment.edit_text_exercise_amount: android.widget.EditText get() = requireView().findViewById(R.id.edit_text_exercise_amount)
val Fragment.text_view_calories_unit_in_exercise: android.widget.TextView get() = requireView().findViewById(R.id.text_view_calories_unit_in_exercise)
val Fragment.text_view_exercise_date: android.widget.TextView get() = requireView().findViewById(R.id.text_view_exercise_date)
val Fragment.text_view_exercise_name: android.widget.TextView get() = requireView().findViewById(R.id.text_view_exercise_name)
val Fragment.toolbar_add_exercise: ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent get() = requireView().findViewById(R.id.toolbar_add_exercise)

// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_goal_registration:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_goal_registration

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.button_goal_registration_next_step: androidx.appcompat.widget.AppCompatButton get() = requireView().findViewById(R.id.button_goal_registration_next_step)
val Fragment.recyclerview_goal_registration: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recyclerview_goal_registration)
val Fragment.image_goal_registration_back: android.widget.ImageView get() = requireView().findViewById(R.id.image_goal_registration_back)
val Fragment.text_view_goal_registration_title: android.widget.TextView get() = requireView().findViewById(R.id.text_view_goal_registration_title)

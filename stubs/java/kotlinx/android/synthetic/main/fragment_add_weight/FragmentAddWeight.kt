// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_add_weight:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_add_weight

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.card_view_picture: androidx.cardview.widget.CardView get() = requireView().findViewById(R.id.card_view_picture)
val Fragment.image_view_camera_note_icon: android.widget.ImageView get() = requireView().findViewById(R.id.image_view_camera_note_icon)
val Fragment.image_view_picture: android.widget.ImageView get() = requireView().findViewById(R.id.image_view_picture)
val Fragment.text_view_camera_note: android.widget.TextView get() = requireView().findViewById(R.id.text_view_camera_note)
val Fragment.text_view_note_Weight: android.widget.TextView get() = requireView().findViewById(R.id.text_view_note_Weight)
val Fragment.tvRulerWeight: android.widget.TextView get() = requireView().findViewById(R.id.tvRulerWeight)
val Fragment.weightRulerPicker: ir.aldefen.telranix.android.redesign.widget.components.weightpicker.RulerValuePicker get() = requireView().findViewById(R.id.weightRulerPicker)

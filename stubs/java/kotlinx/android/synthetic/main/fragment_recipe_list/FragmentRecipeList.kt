// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_recipe_list:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_recipe_list

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

val Fragment.recycler_view_recipe_list: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_view_recipe_list)
val Fragment.toolbar_recipe_list: ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent get() = requireView().findViewById(R.id.toolbar_recipe_list)

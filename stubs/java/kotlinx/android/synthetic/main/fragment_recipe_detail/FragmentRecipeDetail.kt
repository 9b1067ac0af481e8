// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_recipe_detail:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_recipe_detail

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

/**
 * Recipe detail views looked up on each read with no cache; with no fragment view this stub throws
 * IllegalStateException from requireView, where the plugin's property returns null.
 */
val Fragment.image_view_back_recipe_detail_new: android.widget.ImageView get() = requireView().findViewById(R.id.image_view_back_recipe_detail_new)
val Fragment.image_view_recipe_list: android.widget.ImageView get() = requireView().findViewById(R.id.image_view_recipe_list)
val Fragment.linearIngredients: android.widget.LinearLayout get() = requireView().findViewById(R.id.linearIngredients)
val Fragment.recycler_view_recipe_ingredients: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_view_recipe_ingredients)
val Fragment.recycler_view_recipe_value_table: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_view_recipe_value_table)
val Fragment.text_view_calories_recipe: android.widget.TextView get() = requireView().findViewById(R.id.text_view_calories_recipe)
val Fragment.text_view_person_recipe: android.widget.TextView get() = requireView().findViewById(R.id.text_view_person_recipe)
val Fragment.text_view_recipe_detail_desc: android.widget.TextView get() = requireView().findViewById(R.id.text_view_recipe_detail_desc)
val Fragment.text_view_recipe_food_name: android.widget.TextView get() = requireView().findViewById(R.id.text_view_recipe_food_name)
val Fragment.text_view_recipe_prepare: android.widget.TextView get() = requireView().findViewById(R.id.text_view_recipe_prepare)
val Fragment.text_view_time_recipe: android.widget.TextView get() = requireView().findViewById(R.id.text_view_time_recipe)

// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_food_report:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_food_report

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

/**
 * Food report screen views; each read repeats findViewById, unlike the plugin's cached lookups,
 * and a missing fragment view throws IllegalStateException here rather than giving null.
 */
val Fragment.chart_in_foods: ir.aldefen.telranix.android.redesign.ui.graph.flamebarchart.TravelChart get() = requireView().findViewById(R.id.chart_in_foods)
val Fragment.food_report_lunch_row: ir.aldefen.telranix.android.redesign.widget.components.mealrow.FoodMealRow get() = requireView().findViewById(R.id.food_report_lunch_row)
val Fragment.food_report_breakfast_row: ir.aldefen.telranix.android.redesign.widget.components.mealrow.FoodMealRow get() = requireView().findViewById(R.id.food_report_breakfast_row)
val Fragment.food_report_dinner_row: ir.aldefen.telranix.android.redesign.widget.components.mealrow.FoodMealRow get() = requireView().findViewById(R.id.food_report_dinner_row)
val Fragment.food_report_snack_row: ir.aldefen.telranix.android.redesign.widget.components.mealrow.FoodMealRow get() = requireView().findViewById(R.id.food_report_snack_row)
val Fragment.date_food_report: android.widget.TextView get() = requireView().findViewById(R.id.date_food_report)
val Fragment.food_report_advices_title: android.widget.TextView get() = requireView().findViewById(R.id.food_report_advices_title)
val Fragment.food_report_sum_calories: android.widget.TextView get() = requireView().findViewById(R.id.food_report_sum_calories)
val Fragment.recycler_view_point: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_view_point)
val Fragment.toolbar_report_food: ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent get() = requireView().findViewById(R.id.toolbar_report_food)

// Stand-in for the Kotlin Android Extensions synthetic view properties of layout fragment_calorie_net_report:
// each property looks its view up by id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_calorie_net_report

import androidx.fragment.app.Fragment
import ir.aldefen.telranix.android.redesign.R

/**
 * Typed view access for the calorie net report screen; when the fragment has no view, requireView
 * throws IllegalStateException here, while the plugin's properties give null, and this stub caches
 * nothing between reads.
 */
val Fragment.calorie_net_report_sum_calories: android.widget.TextView get() = requireView().findViewById(R.id.calorie_net_report_sum_calories)
val Fragment.calorie_net_report_toolbar: ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent get() = requireView().findViewById(R.id.calorie_net_report_toolbar)
val Fragment.chart_in_calorie_net: ir.aldefen.telranix.android.redesign.ui.graph.flamebarchart.TravelChart get() = requireView().findViewById(R.id.chart_in_calorie_net)
val Fragment.date_calorie_net_report: android.widget.TextView get() = requireView().findViewById(R.id.date_calorie_net_report)
val Fragment.layout_advice_title: android.widget.LinearLayout get() = requireView().findViewById(R.id.layout_advice_title)
val Fragment.layout_has_goal_calorie_net: android.widget.LinearLayout get() = requireView().findViewById(R.id.layout_has_goal_calorie_net)
val Fragment.no_goal: android.widget.LinearLayout get() = requireView().findViewById(R.id.no_goal)
val Fragment.no_goal_text: android.widget.TextView get() = requireView().findViewById(R.id.no_goal_text)
val Fragment.recycler_calorie_net_points: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.recycler_calorie_net_points)
val Fragment.text_view_exercise_burned_calorie_amount: android.widget.TextView get() = requireView().findViewById(R.id.text_view_exercise_burned_calorie_amount)
val Fragment.text_view_goal_calorie_amount: android.widget.TextView get() = requireView().findViewById(R.id.text_view_goal_calorie_amount)
val Fragment.text_view_input_calorie_amount: android.widget.TextView get() = requireView().findViewById(R.id.text_view_input_calorie_amount)

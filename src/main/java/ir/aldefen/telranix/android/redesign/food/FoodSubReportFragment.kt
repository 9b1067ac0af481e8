/*
 * Shows one meal's food logs for a date taken from the navigation arguments, and lets the user
 * open a log, add food or go back. onCreate reads the meal and date, and onViewCreated wires the
 * toolbar back action and the add-food button. Each onResume asks the shared view model to load a
 * month of history and observes its update signal. Every emission rebinds the meal header and
 * rebuilds the list from the view model's logs for that meal and date. Item taps and button
 * presses log an analytics event chosen by meal before they navigate.
 */
package ir.aldefen.telranix.android.redesign.food

import android.content.Intent
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.FoodLog
import android.karafs.karafsapp.ir.caloriecounter.food.foodlog.domain.model.Meal
import android.karafs.karafsapp.ir.caloriecounter.food.personalFoodLog.domain.model.PersonalFoodLogModel
import android.karafs.karafsapp.ir.caloriecounter.food.quickLog.domain.model.QuickFoodLog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.R as TelranixR
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.food.adapter.FoodLogHistoryAdapter
import ir.aldefen.telranix.android.redesign.features.food.viewmodel.NewFoodLogHistoryShareViewModel
import ir.aldefen.telranix.android.redesign.foodlog.FoodActivity
import ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import org.joda.time.DateTime
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Date

class FoodSubReportFragment : BaseFragment(),FoodLogHistoryAdapter.Listener {
    private val args: FoodSubReportFragmentArgs by navArgs()
    /**
     * Both meal and date are set in onCreate, so any use before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var meal: Meal
    lateinit var date: Date
    lateinit var adapter: FoodLogHistoryAdapter
    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments in that activity
     * get the same instance and the same loaded history.
     */
    private val mNewFoodShareViewModel by sharedViewModel<NewFoodLogHistoryShareViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Meal.valueOf needs the argument to match an enum constant name exactly, including case,
        // or it throws IllegalArgumentException.
        meal = Meal.valueOf(args.meal)
        date = args.date
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_food_sub, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupAddFoodButton()
        // The add-food button is shown whether or not any logs exist for the meal.
        requireView().findViewById<RelativeLayout>(TelranixR.id.food_sub_report_no_food_exists_button).visibility=View.VISIBLE

    }

    override fun onResume() {
        super.onResume()
        // Load the logs of the last month, then redraw once they are updated
        val dateFrom = DateTime(Date()).minusMonths(1).toDate()
        val dateTo = Date()
        mNewFoodShareViewModel.loadFoodLogHistory(dateFrom, dateTo, date)
        // The observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        observeFoodLogs()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The meal parameter shadows the field, so the analytics event follows the meal the adapter
     * reports. Navigation then depends on the runtime type of the item, and the item's id is
     * passed on.
     */
    override fun onMealItemClick(foodLogHistoryItem: FoodLogHistoryAdapter.FoodLogHistoryItem, meal: Meal) {

        when (meal) {
            Meal.BREAKFAST -> {
                Analytics.logEvent("foodchart_hsttbl_brkfst_meals_tapped")

            }
            Meal.LUNCH -> {
                Analytics.logEvent("foodchart_hsttbl_lunch_meals_tapped")

            }
            Meal.DINNER -> {
                Analytics.logEvent("foodchart_hsttbl_dinner_meals_tapped")

            }
            Meal.SNACK -> {
                Analytics.logEvent("foodchart_hsttbl_snack_meals_tapped")
            }
        }
        // This when has no else branch, so an item of any other type logs the event but does not
        // navigate.
        when (foodLogHistoryItem.item) {
            is FoodLog -> {
                findNavController().navigate(
                    FoodDirections.foodLog(
                        foodLogHistoryItem.id
                    )
                )
            }
            is QuickFoodLog -> {
                findNavController().navigate(
                    FoodDirections.quickFoodLog(
                        foodLogHistoryItem.id
                    )
                )
            }
            is PersonalFoodLogModel -> {
                findNavController().navigate(
                    FoodDirections.personalFoodLog(
                        foodLogHistoryItem.id
                    )
                )
            }
        }
    }

    /**
     * A new adapter replaces the old one on every update signal, so the list always shows a fresh
     * snapshot rather than an incremental change.
     */
    private fun setupRecyclerView() {

        val foodLogs = loadFoodLogs()
        // This fragment is passed as the listener, so row taps come back to onMealItemClick.
        adapter = FoodLogHistoryAdapter(foodLogs,meal, requireContext(),this)
        requireView().findViewById<RecyclerView>(TelranixR.id.recycler_view_sub_food).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(TelranixR.id.recycler_view_sub_food).adapter = adapter

    }


    /**
     * This reads whatever the view model holds for this date and meal at call time, so it relies
     * on loadFoodLogHistory having finished before the update signal fires.
     */
    private fun loadFoodLogs() = mNewFoodShareViewModel.getFoodLogsForMeal(date, meal)
    private fun setupAddFoodButton() {
        requireView().findViewById<RelativeLayout>(TelranixR.id.food_sub_report_no_food_exists_button).setOnClickListener {
            when (meal) {
                Meal.BREAKFAST -> {
                    Analytics.logEvent("foodchart_hsttbl_brkfst_addfood_btn")
                    Analytics.logEvent("foodlog_fdchrt_hsttbl_brkfst_addfd_btn")

                }
                Meal.LUNCH -> {
                    Analytics.logEvent("foodchart_hsttbl_lunch_addfood_button")
                    Analytics.logEvent("foodlog_fdchrt_hsttbl_lunch_addfd_btn")

                }
                Meal.SNACK -> {
                    Analytics.logEvent("foodchart_hsttbl_snack_addfood_button")
                    Analytics.logEvent("foodlog_fdchrt_hsttbl_snack_addfd_btn")

                }
                Meal.DINNER -> {
                    Analytics.logEvent("foodchart_hsttbl_dinner_addfood_button")
                    Analytics.logEvent("foodlog_fdchrt_hsttbl_dinner_addfd_btn")

                }
            }
            // The meal goes as its enum name and the date as epoch milliseconds from Date.time, so
            // the receiver must rebuild both from these forms.
            val intent = Intent(context, FoodActivity::class.java)
            intent.putExtra("MEAL", meal.name)
            intent.putExtra(
                "DATE",
                date.time
            )
            startActivity(intent)
        }
    }

    private fun setupToolbar() {
        // The toolbar's right-hand action is used as the back button here. It logs an event for
        // the meal and then pops this fragment off the navigation stack.
        requireView().findViewById<TelranixFullToolbarComponent>(TelranixR.id.toolbar_food_sub).setRightOnclickListener {
            when (meal) {
                Meal.BREAKFAST -> {
                    Analytics.logEvent("foodchart_hsttbl_brkfst_navbar_back_btn")

                }
                Meal.LUNCH -> {
                    Analytics.logEvent("foodchart_hsttbl_lunch_navbar_back_btn")

                }
                Meal.SNACK -> {
                    Analytics.logEvent("foodchart_hsttbl_snack_navbar_back_btn")

                }
                Meal.DINNER -> {
                    Analytics.logEvent("foodchart_hsttbl_dinner_navbar_back_btn")
                }
            }
            findNavController().popBackStack()
        }
    }

    private fun observeFoodLogs() {
        // The emitted value is ignored and only serves as a trigger. The header is bound before
        // the list is rebuilt.
        mNewFoodShareViewModel.getFoodLogsUpdated().observe(viewLifecycleOwner, Observer {
            bindMealHeader()
            setupRecyclerView()
        })
    }

    /**
     * The title text and tertiary icon are chosen by meal, and the titles are fixed string
     * literals rather than string resources.
     */
    private fun bindMealHeader() {
        when (meal) {
            Meal.BREAKFAST -> {
                requireView().findViewById<android.widget.TextView>(TelranixR.id.food_history_title).text = "صبحانه"
                requireView().findViewById<ImageView>(TelranixR.id.image_view_daily_history).setImageResource(R.drawable.breakfast_tertiary)
            }
            Meal.LUNCH -> {
                requireView().findViewById<android.widget.TextView>(TelranixR.id.food_history_title).text = "ناهار"
                requireView().findViewById<ImageView>(TelranixR.id.image_view_daily_history).setImageResource(R.drawable.lunch_tertiary)

            }
            Meal.SNACK -> {
                requireView().findViewById<android.widget.TextView>(TelranixR.id.food_history_title).text = "میان وعده"
                requireView().findViewById<ImageView>(TelranixR.id.image_view_daily_history).setImageResource(R.drawable.snack_tertiary)
            }
            Meal.DINNER -> {
                requireView().findViewById<android.widget.TextView>(TelranixR.id.food_history_title).text = "شام"
                requireView().findViewById<ImageView>(TelranixR.id.image_view_daily_history).setImageResource(R.drawable.dinner_tertiary)

            }
        }
    }

}

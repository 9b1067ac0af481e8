/*
 * Shows the screen where the user picks how to set a weight goal: choosing a goal themselves or
 * taking an approximate one. Each choice leads to its own destination. The tracking source, read
 * from the navigation arguments in onCreate, decides the analytics scenario. When that source is
 * the diet suggestion banner, the screen also forwards itself straight to the exact goal page. The
 * summary gauge and the four food cards are filled with fixed literal values, not user data. Every
 * navigation passes the tracking source and the page argument on to the next destination.
 */
package ir.aldefen.telranix.android.redesign.features.diet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ey.SelectGoalTypeArgs
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.domain.tracking.model.TrackingSource
import ir.aldefen.telranix.android.redesign.widget.components.circularprogressindicator.CircularProgressIndicator
import xw.FragmentSelectGoalTypeBinding
import gx.BaseFragment
import vw.Analytics
import w20.NavigationHelper

class SelectGoalTypeFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no view after its
     * view is gone; the !! uses below rely on running only between those two calls.
     */
    private var binding: FragmentSelectGoalTypeBinding? = null
    private lateinit var navController: NavController
    /**
     * Kept on the fragment instance rather than the view, so it survives the view being destroyed
     * and recreated when the user comes back from the exact goal page.
     */
    private var methodSelected = false
    private var trackingSource = TrackingSource.Unknown

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before any view exists, so onViewCreated can already choose the scenario and the
        // banner redirect; args is a lazy delegate, so being declared further down does not
        // matter.
        trackingSource = args.source
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_goal_type,
            container,
            false
        )
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        navController = findNavController()
        // Example: a DietSuggestionBanner source logs scenario change_method, while any other
        // source, including Unknown, logs goal_page.
        val scenario = if (trackingSource == TrackingSource.DietSuggestionBanner) {
            "change_method"
        } else {
            "goal_page"
        }
        Analytics.logEvent(
            "weight_goal_started",
            mapOf("scenario" to scenario)
        )
        binding!!.run {
            // Each of the two plan options has its own handler, and each handler logs a different
            // method scenario before navigating.
            tvWeightPlan.setOnClickListener { gotoChooseGoal() }
            tvApproximatePlan.setOnClickListener { gotoApproximateGoal() }
            cwmtcToolbar.setOnCloseListener { performClose() }
            (bsvpaSummery.tvCalorie as TextView).text = "1300"
            (bsvpaSummery.tvTargetWeightValue as TextView).text = "400"
            (bsvpaSummery.tvKg as TextView).text = "155"
            (bsvpaSummery.tvProteinTitle as TextView).text = getString(R.string.fixWeightGoal)
            // The gauge is cast from the included summary binding to CircularProgressIndicator,
            // has its dot turned off, takes this color and gets a fixed progress of 70.0.
            val color = ContextCompat.getColor(requireContext(), R.color.calorie_gauge_progress)
            (bsvpaSummery.cpiGaugeProgress as CircularProgressIndicator).shouldDrawDot = false
            (bsvpaSummery.cpiGaugeProgress as CircularProgressIndicator).progressColor = color
            (bsvpaSummery.cpiGaugeProgress as CircularProgressIndicator).currentProgress = 70.0

            // Each food card gets its name and portion from string resources, fixed text
            // quantities, and a hidden hand figure.
            foodSuggestPolo.foodName = getString(R.string.polo)
            foodSuggestPolo.foodPortion = getString(R.string.spoon)
            foodSuggestPolo.quantityKcal = "195"
            foodSuggestPolo.quantityHand = "10"
            foodSuggestPolo.quantityFood = "150"
            foodSuggestPolo.showHand = false
            foodSuggestGheymeh.foodName = getString(R.string.gheymeh)
            foodSuggestGheymeh.foodPortion = getString(R.string.spoon)
            foodSuggestGheymeh.quantityKcal = "180"
            foodSuggestGheymeh.quantityHand = "6"
            foodSuggestGheymeh.quantityFood = "90"
            foodSuggestGheymeh.showHand = false
            foodSuggestYogurt.foodName = getString(R.string.low_fat_yogurt)
            foodSuggestYogurt.foodPortion = getString(R.string.glass_goal_water)
            foodSuggestYogurt.quantityKcal = "137"
            foodSuggestYogurt.quantityHand = "1"
            foodSuggestYogurt.quantityFood = "245"
            foodSuggestYogurt.showHand = false
            foodSuggestShirazi.foodName = getString(R.string.salad_shirazi)
            foodSuggestShirazi.foodPortion = getString(R.string.glass_goal_water)
            foodSuggestShirazi.quantityKcal = "17"
            foodSuggestShirazi.quantityHand = "0.5"
            foodSuggestShirazi.quantityFood = "80"
            foodSuggestShirazi.showHand = false

            // Coming from the diet suggestion banner skips straight to the exact goal page once
            if (trackingSource == TrackingSource.DietSuggestionBanner) {
                // On the first view creation the flag is unset, so the method is logged and the
                // screen moves on to the exact goal page. When the view is created again on
                // return, the flag is already set, so the screen pops itself and the user leaves
                // instead of landing here again.
                if (!methodSelected) {
                    methodSelected = true
                    Analytics.logEvent(
                        "weight_goal_method_selected",
                        mapOf("scenario" to "change_method")
                    )
                    NavigationHelper.navigateTo(
                        navController,
                        SelectGoalTypeFragmentDirections.gotoSetExactGoal(
                            trackingSource,
                            args.page
                        )
                    )
                } else {
                    navController.popBackStack()
                }
            }
        }
    }

    private fun performClose() {
        // Bound to the toolbar close listener; it only removes this screen from the back stack and
        // logs nothing.
        navController.popBackStack()
    }

    private fun gotoApproximateGoal() {
        // Logs scenario auto before moving to the approximate goal page, passing on the source and
        // the page argument.
        Analytics.logEvent(
            "weight_goal_method_selected",
            mapOf("scenario" to "auto")
        )
        NavigationHelper.navigateTo(
            navController,
            SelectGoalTypeFragmentDirections.gotoSetApproximateGoal(
                trackingSource,
                args.page
            )
        )
    }

    private fun gotoChooseGoal() {
        // Follows the same pattern as gotoApproximateGoal, with scenario choose and the choose
        // goal destination.
        Analytics.logEvent(
            "weight_goal_method_selected",
            mapOf("scenario" to "choose")
        )
        NavigationHelper.navigateTo(
            navController,
            SelectGoalTypeFragmentDirections.gotoChooseGoal(
                trackingSource,
                args.page
            )
        )
    }

    /**
     * Reads the fragment's navigation arguments lazily on first access, which happens in onCreate
     * for the source and again at each navigation for the page.
     */
    private val args by navArgs<SelectGoalTypeArgs>()

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

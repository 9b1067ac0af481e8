/*
 * Shows one recipe's detail screen, driven by an id from navigation arguments and the shared
 * RecipeViewModel. onCreate reads the id, and onViewCreated looks up the matching preview in the
 * view model's recipes map and asks it to load the food fact. The observed result is written into
 * the calorie text. The app bar's collapse state shows or hides a blur overlay, and a scroll
 * listener sets a local flag once the content scrolls past a marker view. The listener is stored
 * in a field so onDestroyView can detach the same instance.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import appbar.AppBarStateChangeListener
import base.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import formatter.NumberFormatter
import ir.norrenix.caloriemeter.R
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.detail.RecipeDetailFragmentArgs
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.RecipeViewModel

class RecipeDetailFragment : BaseFragment() {

    private val viewModel by sharedViewModel<RecipeViewModel>()
    /**
     * Stays null when no arguments were passed, and then no load is started.
     */
    private var foodRecipeDetailId: String? = null
    private var selectedFoodFact: FoodRecipe? = null
    /**
     * Holds the instance added in onViewCreated, since removal needs the same object.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            foodRecipeDetailId = RecipeDetailFragmentArgs.fromBundle(it).foodRecipeDetailId
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_recipe_detail, container, false)
    }

    override fun onDestroyView() {
        // This runs before super.onDestroyView while the view is still reachable; the isAlive
        // check matters because calling a dead ViewTreeObserver throws IllegalStateException, and
        // clearing the field stops the old listener from being held across view recreation.
        scrollChangedListener?.let { listener ->
            val observer = view?.findViewById<NestedScrollView>(R.id.nested_scroll_recipe_detail)?.viewTreeObserver
            if (observer != null && observer.isAlive) observer.removeOnScrollChangedListener(listener)
        }
        scrollChangedListener = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val appBarLayout = view.findViewById<AppBarLayout>(R.id.app_bar_detail)
        val blurLayout = view.findViewById<LinearLayout>(R.id.layout_blur_item)
        val nestedScrollView = view.findViewById<NestedScrollView>(R.id.nested_scroll_recipe_detail)
        val textViewMock = view.findViewById<TextView>(R.id.text_view_mock)
        // Captured by the scroll listener; it turns true once and is never reset while this view
        // exists.
        var userTrackingService = false

        view.findViewById<ImageView>(R.id.image_view_back_recipe_detail_new).setOnClickListener {
            findNavController().popBackStack()
        }

        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides any soft keyboard open on this window when the screen appears.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

        appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: AppBarStateChangeListener.State
            ) {
                // COLLAPSED hides the overlay, while EXPANDED and IDLE both show it, so it is gone
                // only when the bar is fully collapsed.
                if (state == AppBarStateChangeListener.State.COLLAPSED)
                    blurLayout.visibility = View.GONE
                else if (state == AppBarStateChangeListener.State.EXPANDED)
                    blurLayout.visibility = View.VISIBLE
                else if (state == AppBarStateChangeListener.State.IDLE)
                    blurLayout.visibility = View.VISIBLE
            }
        })

        // Each value is reformatted from the text it already holds, then given the vazir_number
        // font from assets, which is loaded once per view.
        view.findViewById<TextView>(R.id.text_view_calories_recipe).text =
            NumberFormatter.formatNumbers(view.findViewById<TextView>(R.id.text_view_calories_recipe).text.toString())
        view.findViewById<TextView>(R.id.text_view_person_recipe).text =
            NumberFormatter.formatNumbers(view.findViewById<TextView>(R.id.text_view_person_recipe).text.toString())
        view.findViewById<TextView>(R.id.text_view_time_recipe).text =
            NumberFormatter.formatNumbers(view.findViewById<TextView>(R.id.text_view_time_recipe).text.toString())
        view.findViewById<TextView>(R.id.text_view_calories_recipe).typeface =
            Typeface.createFromAsset(requireContext().assets, "vazir_number.ttf")
        view.findViewById<TextView>(R.id.text_view_person_recipe).typeface =
            Typeface.createFromAsset(requireContext().assets, "vazir_number.ttf")
        view.findViewById<TextView>(R.id.text_view_time_recipe).typeface =
            Typeface.createFromAsset(requireContext().assets, "vazir_number.ttf")

        val listener = ViewTreeObserver.OnScrollChangedListener {
            // For example, with textViewMock.top at 800, a scrollY of 820 sets the flag, and the
            // !userTrackingService check skips every later scroll; isAdded stops it from acting
            // after detach.
            if (isAdded && !userTrackingService &&
                nestedScrollView.scrollY >= textViewMock.top
            ) {
                userTrackingService = true
            }
        }
        scrollChangedListener = listener
        nestedScrollView.viewTreeObserver.addOnScrollChangedListener(listener)

        // If the id has no entry in recipes, nothing is loaded and selectedFoodFact stays null.
        foodRecipeDetailId?.let {
            viewModel.recipes[it]?.let { foodFactPreview ->
                selectedFoodFact = foodFactPreview
                viewModel.loadFoodFact(foodFactPreview.foodFactId)
            }
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed; each value
        // replaces the calorie text with its formatted toString.
        viewModel.foodFactEvent.observe(viewLifecycleOwner) { foodFact ->
            requireView().findViewById<TextView>(R.id.text_view_calories_recipe).text =
                NumberFormatter.formatNumbers(foodFact.toString())
        }

        viewModel.progressEvent.observe(viewLifecycleOwner) { }

        viewModel.errorEvent.observe(viewLifecycleOwner) { }
    }
}

/*
 * Shows one recipe's details. onCreate reads recipeId from the navigation arguments. onViewCreated
 * wires up back navigation, the app bar listener, the number fonts and a scroll-driven title, then
 * finds the recipe in the shared RecipeTeachingViewModel and requests its food fact with a
 * FoodFactListener. That listener calls setRecipeAndFact, setIngredients and setValueTable, and
 * each of them reaches views through requireView(), so they only work while this fragment's view
 * exists.
 */
package ir.aldefen.telranix.android.redesign.features.teaching

import android.animation.ObjectAnimator
import android.content.ContentValues.TAG
import android.graphics.Typeface
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.github.mmin18.widget.RealtimeBlurView
import com.google.android.material.appbar.AppBarLayout
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.AnalyticsTracker
import ir.aldefen.telranix.android.redesign.features.food.model.FoodFactNameAmountModel
import ir.aldefen.telranix.android.redesign.features.teaching.adapter.IngredientsAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.adapter.ValueTableAdapter
import ir.aldefen.telranix.android.redesign.features.teaching.domain.model.IngredientItem
import ir.aldefen.telranix.android.redesign.features.teaching.viewmodel.RecipeTeachingViewModel
import ir.aldefen.telranix.android.redesign.helper.Dimensions
import ir.aldefen.telranix.android.redesign.helper.KeyboardUtils
import ir.aldefen.telranix.android.redesign.helper.PersianDigits
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RecipeDetailFragment : BaseFragment() {
    /**
     * Koin's sharedViewModel scopes the model to the hosting activity, so this fragment gets the
     * same RecipeTeachingViewModel instance as other fragments of that activity.
     */
    private val viewModel: RecipeTeachingViewModel by sharedViewModel()
    /**
     * Stays null when the fragment has no arguments, and then no food fact is requested.
     */
    private var recipeId: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val args = RecipeDetailArgs.fromBundle(it)
            recipeId = args.recipeId
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_recipe_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mAppBarLayout = view.findViewById<AppBarLayout>(R.id.app_bar_detail)
        val layoutBlur = view.findViewById<LinearLayout>(R.id.layout_blur_item)
        val realBlurView = view.findViewById<RealtimeBlurView>(R.id.realBlurBottom)
        val nestedScroll = view.findViewById<NestedScrollView>(R.id.nested_scroll_recipe_detail)
        val mMockTextView = view.findViewById<TextView>(R.id.text_view_mock)
        view.findViewById<ImageView>(R.id.image_view_back_recipe_detail_new).setOnClickListener {
            AnalyticsTracker.logEvent("teaching_rcps_subcat_dtl_navbar_bck_btn")
            findNavController().navigateUp()
        }
        KeyboardUtils.hideKeyboard(context, view)
        mAppBarLayout.addOnOffsetChangedListener(AppBarStateListener(layoutBlur, realBlurView))
        // This runs before the food fact arrives, so it converts the placeholder text from the
        // layout. setRecipeAndFact later replaces that text, but the number font stays.
        applyNumberTypefaces()
        // Records whether the title is slid up. The scroll listener captures it, so each created
        // view keeps its own flag.
        var isShow = false
        // Slides the mock title in once the content has scrolled past the header
        nestedScroll.viewTreeObserver.addOnScrollChangedListener {
            Log.d(TAG, "y${nestedScroll.scrollY}")
            mMockTextView.visibility = View.VISIBLE
            // The title is copied on every scroll event, so it shows the recipe title once
            // setRecipeAndFact has run.
            val txtTitle =
                this@RecipeDetailFragment.view?.findViewById<TextView>(R.id.text_view_recipe_food_name)
            mMockTextView.text = txtTitle?.text

            // The threshold is 85 pixels of scrollY. For example, at scrollY 90 with isShow false,
            // the title animates from 0 to -spToPx(70) and isShow becomes true. Going back to
            // scrollY 40 animates it to 0 and sets isShow false. The flag stops the animation from
            // restarting on every scroll event.
            if (nestedScroll.scrollY > 85) {

                if (!isShow) {
                    val animX = ObjectAnimator.ofFloat(
                        mMockTextView,
                        "translationY",
                        0f,
                        -1 * Dimensions.spToPx(70).toFloat()
                    )
                    // OvershootInterpolator moves the title slightly past its target before it
                    // settles.
                    animX.interpolator = OvershootInterpolator()
                    animX.duration = 500
                    animX.start()
                    isShow = true
                }


            } else {
                if (isShow) {
                    // With a single value, ObjectAnimator starts from the current translationY, so
                    // a slide-up that was cut off still returns smoothly to 0.
                    val animX = ObjectAnimator.ofFloat(mMockTextView, "translationY", 0f)
                    animX.interpolator = OvershootInterpolator()
                    animX.duration = 500
                    animX.start()
                    isShow = false
                }
            }
        }
        // If the view model does not find the id, nothing is requested and the views keep their
        // layout defaults.
        recipeId?.let {
            val recipe = viewModel.findRecipe(it)
            if (recipe != null) {
                viewModel.loadFoodFact(
                    viewLifecycleOwner,
                    recipe.foodFactId,
                    FoodFactListener(recipe, this)
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Converts the digits in the calories, person and time views with PersianDigits and gives them
     * the vazir_number.ttf font. The font is loaded from assets again for each of the three views.
     */
    private fun applyNumberTypefaces() {
        requireView().findViewById<TextView>(R.id.text_view_calories_recipe).apply {
            text = PersianDigits.convert(text.toString())
        }
        requireView().findViewById<TextView>(R.id.text_view_person_recipe).apply {
            text = PersianDigits.convert(text.toString())
        }
        requireView().findViewById<TextView>(R.id.text_view_time_recipe).apply {
            text = PersianDigits.convert(text.toString())
        }

        requireView().findViewById<TextView>(R.id.text_view_calories_recipe).apply {
            typeface = Typeface.createFromAsset(requireContext().assets, "vazir_number.ttf")
        }
        requireView().findViewById<TextView>(R.id.text_view_person_recipe).apply {
            typeface = Typeface.createFromAsset(requireContext().assets, "vazir_number.ttf")
        }
        requireView().findViewById<TextView>(R.id.text_view_time_recipe).apply {
            typeface = Typeface.createFromAsset(requireContext().assets, "vazir_number.ttf")
        }

    }

    /**
     * When recipe is null, no view changes. The fact supplies only the calorie count, and the
     * recipe supplies the person count, duration, title, description, directions and image.
     */
    internal fun setRecipeAndFact(recipe: FoodRecipe?, foodFact: FoodFact) {
        recipe?.let {
            requireView().findViewById<TextView>(R.id.text_view_calories_recipe).apply {
                text = foodFact.calorie.toString() + " کالری"
            }
            requireView().findViewById<TextView>(R.id.text_view_person_recipe).apply {
                text = it.personCount.toString() + " نفر"

            }
            requireView().findViewById<TextView>(R.id.text_view_time_recipe).apply {
                text = it.duration.toString() + "دقیقه"

            }

            requireView().findViewById<TextView>(R.id.text_view_recipe_food_name).apply {
                text = it.title

            }
            requireView().findViewById<TextView>(R.id.text_view_recipe_detail_desc).apply {
                text = it.description

            }
            requireView().findViewById<TextView>(R.id.text_view_recipe_prepare).apply {
                text = it.direction

            }

            // Glide loads the recipe image into the header ImageView.
            Glide.with(requireContext())
                .load(it.image)
                .into(requireView().findViewById<ImageView>(R.id.image_view_recipe_list))
        }
    }

    /**
     * A null list and an empty list both hide the whole ingredients section. Otherwise the
     * RecyclerView gets a vertical LinearLayoutManager and an IngredientsAdapter built over the
     * list.
     */
    internal fun setIngredients(ingredients: List<IngredientItem>?) {
        if (ingredients == null) {
            requireView().findViewById<LinearLayout>(R.id.linearIngredients).visibility = View.GONE
        } else {
            if (ingredients.isEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.linearIngredients).visibility =
                    View.GONE
            } else {
                val ingredientsAdapter = IngredientsAdapter(ingredients, requireContext())
                requireView().findViewById<RecyclerView>(R.id.recycler_view_recipe_ingredients)
                    .apply {
                        layoutManager = LinearLayoutManager(this@RecipeDetailFragment.context)
                        adapter = ingredientsAdapter
                    }
            }
        }

    }

    /**
     * A null table leaves the value-table RecyclerView as it is and hides nothing. A non-null list
     * is shown through a new ValueTableAdapter with a vertical layout manager.
     */
    internal fun setValueTable(foodTable: List<FoodFactNameAmountModel>?) {
        if (foodTable != null) {
            val valueTableAdapter = ValueTableAdapter(foodTable)
            requireView().findViewById<RecyclerView>(R.id.recycler_view_recipe_value_table)
                .apply {
                    layoutManager = LinearLayoutManager(this@RecipeDetailFragment.context)
                    adapter = valueTableAdapter
                }
        }
    }

}

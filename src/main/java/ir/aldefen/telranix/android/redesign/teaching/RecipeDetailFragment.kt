/*
 * Shows one recipe's details, ingredients and nutrition table, loaded by the recipe key passed in
 * the fragment arguments. onCreate reads the key. onViewCreated wires the back button, app-bar
 * blur toggling and a scroll listener that slides a title copy, then asks the shared
 * FoodRecipeViewModel for the recipe and its food fact. The fact arrives through FoodFactListener,
 * which fills the header texts, the ingredient list and the value table in that order. Koin's
 * sharedViewModel gives this fragment the same view model instance its host activity's other
 * fragments receive.
 */
package ir.aldefen.telranix.android.redesign.teaching

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.karafs.karafsapp.ir.caloriecounter.food.foodfact.domain.model.FoodFact
import android.karafs.karafsapp.ir.caloriecounter.food.foodrecipe.domain.model.FoodRecipe
import android.karafs.karafsapp.ir.caloriecounter.service.RequestListener
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.github.mmin18.widget.RealtimeBlurView
import com.google.android.material.appbar.AppBarLayout
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.analytics.Analytics
import ir.aldefen.telranix.android.redesign.food.nutrition.NutritionCalculator
import ir.aldefen.telranix.android.redesign.food.nutrition.NutritionItem
import ir.aldefen.telranix.android.redesign.teaching.adapter.IngredientsAdapter
import ir.aldefen.telranix.android.redesign.teaching.adapter.ValueTableAdapter
import ir.aldefen.telranix.android.redesign.teaching.model.ingredient.IngredientItem
import ir.aldefen.telranix.android.redesign.teaching.viewmodel.DimensionConverter
import ir.aldefen.telranix.android.redesign.teaching.viewmodel.FoodRecipeViewModel
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.helper.KeyboardHelper
import ir.aldefen.telranix.android.redesign.util.PersianDigitHelper
import kotlinx.android.synthetic.main.fragment_recipe_detail.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RecipeDetailFragment : BaseFragment() {

    private val mViewModel: FoodRecipeViewModel by sharedViewModel()

    /**
     * Set once in onCreate and stays null when the fragment has no arguments, in which case
     * onViewCreated requests nothing.
     */
    private var recipeKey: String? = null

    /**
     * Rewrites the digits of the calorie, person and time texts through PersianDigitHelper and
     * switches those three views to the iransans_fa_num.ttf asset font. onViewCreated calls this
     * before the fact request returns, so the digit conversion applies to whatever text the views
     * hold at that point, while the typeface stays set for the text showRecipeDetails writes
     * later.
     */
    private fun applyNumberFont() {
        text_view_calories_recipe.text =
            PersianDigitHelper.convert(text_view_calories_recipe.text.toString())

        text_view_person_recipe.text =
            PersianDigitHelper.convert(text_view_person_recipe.text.toString())

        text_view_time_recipe.text = PersianDigitHelper.convert(text_view_time_recipe.text.toString())

        text_view_calories_recipe.typeface = Typeface.createFromAsset(requireContext().assets, "iransans_fa_num.ttf")
        text_view_person_recipe.typeface = Typeface.createFromAsset(requireContext().assets, "iransans_fa_num.ttf")
        text_view_time_recipe.typeface = Typeface.createFromAsset(requireContext().assets, "iransans_fa_num.ttf")
    }

    /**
     * Fills the header from the recipe and the calorie value from the fact, appending Persian unit
     * words, e.g. a calorie of 250 shows as "250 کالری". A null recipe leaves every view
     * unchanged.
     */
    private fun showRecipeDetails(recipe: FoodRecipe?, fact: FoodFact) {
        if (recipe != null) {
            text_view_calories_recipe.text = "${fact.calorie} کالری"
            text_view_person_recipe.text = "${recipe.personCount} نفر"
            text_view_time_recipe.text = "${recipe.duration}دقیقه"
            text_view_recipe_food_name.text = recipe.title
            text_view_recipe_detail_desc.text = recipe.description
            text_view_recipe_prepare.text = recipe.direction
            // Glide loads the recipe image asynchronously into the header image view.
            Glide.with(requireContext()).load(recipe.image).into(image_view_recipe_list)
        }
    }

    /**
     * A null or empty list hides the whole linearIngredients section instead of showing an empty
     * list.
     */
    private fun showIngredients(ingredients: List<IngredientItem>?) {
        if (ingredients != null) {
            if (ingredients.isEmpty()) linearIngredients.visibility = View.GONE
            else {

                val adapter = IngredientsAdapter(ingredients, requireContext())
                recycler_view_recipe_ingredients.layoutManager = LinearLayoutManager(context)
                recycler_view_recipe_ingredients.adapter = adapter
            }
        } else {
            linearIngredients.visibility = View.GONE
        }
    }

    /**
     * A null table leaves the recycler without an adapter, while an empty list still gets one.
     */
    private fun showValueTable(valueTable: List<NutritionItem>?) {
        if (valueTable != null) {
            val adapter = ValueTableAdapter(valueTable)
            recycler_view_recipe_value_table.layoutManager = LinearLayoutManager(context)
            recycler_view_recipe_value_table.adapter = adapter
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // arguments is null when the fragment was created without a bundle, which leaves both args
        // and recipeKey null.
        val args = arguments?.let { RecipeDetailArgs.fromBundle(it) }
        recipeKey = args?.recipeKey
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_recipe_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val appBar = view.findViewById<AppBarLayout>(R.id.app_bar_detail)
        val blurLayout = view.findViewById<LinearLayout>(R.id.layout_blur_item)
        val realBlur = view.findViewById<RealtimeBlurView>(R.id.realBlurBottom)
        val nestedViewRecipe = view.findViewById<NestedScrollView>(R.id.nested_scroll_recipe_detail)
        val textMock = view.findViewById<TextView>(R.id.text_view_mock)
        // Records whether the title copy is currently slid up, so each direction's animation
        // starts once per crossing of the threshold rather than on every scroll event.
        var isExpanded = false


        image_view_back_recipe_detail_new.setOnClickListener{
            Analytics.logEvent("teaching_rcps_subcat_dtl_navbar_bck_btn")
            findNavController().navigateUp()
        }

        KeyboardHelper.hideKeyboard(context, view)
        appBar.addOnOffsetChangedListener(AppBarStateListener(blurLayout, realBlur))
        applyNumberFont()
        // Slides the title copy up once the content has scrolled past 85px, and back down otherwise
        nestedViewRecipe.viewTreeObserver.addOnScrollChangedListener {
            Log.d("ContentValues", "y" + nestedViewRecipe.scrollY)
            textMock.visibility = View.VISIBLE

            // Copied on every scroll event, so the copy shows the recipe name once
            // showRecipeDetails has set it.
            textMock.text = text_view_recipe_food_name?.text

            if (nestedViewRecipe.scrollY > 85) {
                if (!isExpanded) {
                    // Animates from 0 to the negative of DimensionConverter.dpToPx(70), moving the
                    // copy upward. The explicit start value of 0 means the copy restarts from its
                    // rest position if a return animation is still running.
                    val anim = ObjectAnimator.ofFloat(
                        textMock, "translationY",
                        0f, -DimensionConverter.dpToPx(70) * 1
                    )
                    anim.interpolator = OvershootInterpolator()
                    anim.duration = 500
                    anim.start()
                    isExpanded = true
                }
            } else {
                if (isExpanded) {
                    // With a single value, the animator takes the current translationY as its
                    // start, so the copy returns to 0 from wherever it is.
                    val anim = ObjectAnimator.ofFloat(textMock, "translationY", 0f)
                    anim.interpolator = OvershootInterpolator()
                    anim.duration = 500
                    anim.start()
                    isExpanded = false
                }
            }
        }
        // Nothing loads if the key is null or the view model returns no recipe for it. Otherwise
        // the fact is requested under requestScope(), with a listener bound to this fragment.
        recipeKey?.let { key ->
            mViewModel.getRecipe(key)?.let { recipe ->
                mViewModel.getFoodFact(requestScope(), recipe.foodFactId, FoodFactListener(recipe, this))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Carries the recipe alongside the fragment so the callback can render both once the fact
     * arrives.
     */
    private class FoodFactListener(private val recipe: FoodRecipe, private val fragment: RecipeDetailFragment) :
        RequestListener<FoodFact> {

        override fun onSuccess(data: FoodFact?) {

            // Requires a non-null fact, because !! throws on null.
            fragment.showRecipeDetails(recipe, data!!)

            // Each recipe ingredient becomes an IngredientItem built from its name and amount.
            fragment.showIngredients(
                recipe.ingredients.map { IngredientItem(it.name, it.amount) }.toMutableList()
            )

            // The value table is built from the same fact and passed to getNutritionItems together
            // with 1.0f.
            fragment.showValueTable(
                NutritionCalculator.getNutritionItems(NutritionCalculator.createValueTable(data)!!, 1.0f)
            )
        }

        /**
         * Failures are only logged, so the views keep their layout defaults.
         */
        override fun onError(message: String?) {
            Log.i("TAG_RECIPE", message ?: "no message")
        }
    }

    /**
     * Maps the app bar state to visibility. EXPANDED and IDLE show both the blur layout and the
     * blur view, while COLLAPSED hides the layout but keeps the blur view visible.
     */
    private class AppBarStateListener(
        private val layout: LinearLayout,
        private val view: RealtimeBlurView
    ) :
        AppBarOffsetListener() {
        override fun onAppBarStateChanged(appBarLayout: AppBarLayout, state: AppBarOffsetListener.State) {
            Log.d("STATE", state.name)

            // The three checks are independent ifs on the state name, so any other name leaves
            // both visibilities as they were.
            if (state.name == "EXPANDED") {
                layout.visibility = View.VISIBLE
                view.visibility = View.VISIBLE
            }
            if (state.name == "IDLE") {
                layout.visibility = View.VISIBLE
                view.visibility = View.VISIBLE
            }
            if (state.name == "COLLAPSED") {
                layout.visibility = View.GONE
                view.visibility = View.VISIBLE
            }
        }
    }
}

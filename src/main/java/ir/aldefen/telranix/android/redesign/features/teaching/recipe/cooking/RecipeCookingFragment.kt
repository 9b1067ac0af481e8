/*
 * Turns navigation arguments into a paged cooking walkthrough. onCreate copies the recipe fields
 * and the instruction list out of RecipeCookingFragmentArgs. onViewCreated then wires the buttons,
 * forwards bookmark changes and builds the pager, and both its adapter and its dot sizing depend
 * on that list. The pager holds one page per instruction plus a finish page, so index
 * instructions.size marks the finish page in the adapter, the page callback and the Close handler
 * alike. Bookmark values from the activity-shared view model are handed back to the previous back
 * stack entry.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import ir.aldefen.telranix.android.domain.recipe.model.detail.InstructionModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.analytics.TelranixEventLogger
import ir.aldefen.telranix.android.redesign.analytics.teaching.RecipeAnalytics
import ir.aldefen.telranix.android.redesign.databinding.RecipeCookingFragmentBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps.RecipeCookingLastStepFragment
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps.RecipeCookingStepsFragment
import ir.aldefen.telranix.android.redesign.helper.SizeHelper
import ir.aldefen.telranix.android.redesign.util.toFaWords

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Shows a recipe's instructions as ViewPager2 pages, one page per instruction and a last page to
 * finish, with a dot indicator and Next and Close buttons.
 */
class RecipeCookingFragment : TelranixFragment(), View.OnClickListener {

    /**
     * Obtained with Koin's sharedViewModel, so the instance is scoped to the host activity rather
     * than to this fragment.
     */
    private val viewModel: RecipeCookingViewModel by sharedViewModel()
    private var _binding: RecipeCookingFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window _binding is null and
     * this throws.
     */
    private val binding get() = _binding!!
    /**
     * These lateinit fields are filled in onCreate from the arguments, so the fragment must be
     * created with arguments before the finish page or the Close handler on it reads them.
     */
    private lateinit var recipeName: String
    private lateinit var recipeId: String
    private var recipeBookmarked: Boolean = false
    /**
     * Its size drives the page count, the finish-page index and the indicator dot width.
     */
    private var instructions: MutableList<InstructionModel> = mutableListOf()
    private var videoPath: String? = null
    private var imagePath = ""
    private val navController by lazy {
        findNavController()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.recipe_cooking_fragment, container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        with(binding) {
            return root
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive; the binding must not be read
        // after this point.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        instructions.clear()
        videoPath = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setViewPagerAdapter relies on instructions having already been filled by onCreate, which
        // runs before this method.
        initViews()
        observeData()
        setViewPagerAdapter()
    }

    private fun initViews() {
        binding.tvCloseCooking.setOnClickListener(this)
        binding.tvNextStep.setOnClickListener(this)
    }

    private fun observeData() {
        viewModel.bookmarkChanged.observe(viewLifecycleOwner) {
            // Passes each new bookmark state to the screen below on the back stack under the
            // "bookmark" key, so that screen can read it from its SavedStateHandle after this one
            // is popped; nothing is written when there is no previous entry.
            navController.previousBackStackEntry?.savedStateHandle?.set("bookmark", it)
        }
    }

    private fun setViewPagerAdapter() {
        binding.viewPagerSteps.adapter = ViewPagerFragmentAdapter(this@RecipeCookingFragment)
        binding.viewPagerSteps.isUserInputEnabled = true
        // One dot per page. With a 360dp screen and 4 instructions (5 pages), each dot is
        // (360 - 7 * 16) / 5 = 49dp.
        val dotMargin = 16
        // Share the screen width among the dots, leaving a margin around each of them
        val size = ((SizeHelper.getWidthInDP() - (instructions.size + 3) * dotMargin) / (instructions.size + 1))

        binding.indicator.setViewPager2(binding.viewPagerSteps)
        // The computed width is an integer in dp and is converted to pixels before it is applied.
        binding.indicator.dotWidth = SizeHelper.dpToPx(size)
        binding.viewPagerSteps.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Next is hidden but keeps its layout space only on the finish page; with 3
                // instructions that is position 3, and positions 0 to 2 show it again.
                binding.tvNextStep.visibility =
                    if (position == instructions.size) View.INVISIBLE else View.VISIBLE
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.tvCloseCooking.id -> {
                // Completion is logged only when Close is pressed on the finish page; closing from
                // a step page just navigates up with no analytics.
                if (binding.viewPagerSteps.currentItem == instructions.size) {
                    RecipeAnalytics.cookingCompleted(recipeName)
                    TelranixEventLogger.log(
                        "recipe_cooking_completed", hashMapOf(
                            "recipe_name" to recipeName,
                        )
                    )
                }
                navController.navigateUp()
            }

            binding.tvNextStep.id -> {
                // Advances one page; because Next is invisible on the finish page, it is normally
                // pressed only from step pages.
                binding.viewPagerSteps.currentItem = binding.viewPagerSteps.currentItem + 1
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // fromBundle throws IllegalArgumentException on a missing required key or a null value
            // that is not allowed, so a bad argument bundle fails here, during creation.
            recipeId = RecipeCookingFragmentArgs.fromBundle(it).recipeId
            recipeName = RecipeCookingFragmentArgs.fromBundle(it).recipeName
            imagePath = RecipeCookingFragmentArgs.fromBundle(it).imagePath
            recipeBookmarked = RecipeCookingFragmentArgs.fromBundle(it).recipeBookmarked
            instructions = RecipeCookingFragmentArgs.fromBundle(it).instructions.toMutableList()
            videoPath = RecipeCookingFragmentArgs.fromBundle(it).videoPath
        }
    }

    /**
     * FragmentStateAdapter creates pages lazily, so createFragment reads the fragment's fields at
     * the moment each page is first needed.
     */
    inner class ViewPagerFragmentAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            // The extra item is the finish page; with zero instructions the pager shows only that
            // page.
            return instructions.size + 1
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == instructions.size) {
                // The finish page receives the recipe id, name and bookmark state rather than any
                // instruction.
                RecipeCookingLastStepFragment.newInstance(
                    recipeId,
                    recipeName,
                    recipeBookmarked,
                )
            } else {
                // Every step page gets the same video and image path; the label numbers steps from
                // 1, so position 0 yields step 1 converted with toFaWords.
                return RecipeCookingStepsFragment.newInstance(
                    videoUrl = videoPath,
                    step = getString(R.string.label_step, (position + 1).toFaWords()),
                    imagePath = imagePath,
                    instruction = instructions[position]
                )
            }
        }
    }
}

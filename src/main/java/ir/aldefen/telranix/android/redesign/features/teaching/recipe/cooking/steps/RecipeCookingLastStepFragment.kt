/*
 * Shows the last step of a recipe's cooking flow with bookmark, feedback and share controls, of
 * which only bookmark does anything. newInstance packs the recipe id, name and bookmark flag into
 * the arguments, and onCreate unpacks them into fields. onViewCreated then copies them into this
 * screen's own view model once. Every bookmark outcome from that view model, success or failure,
 * is passed on to bookmarkChanged in the shared parent view model.
 */
package ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.RecipeCookingLastStepFragmentBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.teaching.recipe.cooking.RecipeCookingViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * These are the bundle keys that newInstance writes and onCreate reads back, so each value must
 * use the same constant on both sides.
 */
private const val ARG_PARAM1 = "param"
private const val ARG_PARAM2 = "param1"
private const val ARG_PARAM3 = "param2"

class RecipeCookingLastStepFragment : TelranixFragment(), View.OnClickListener {
    private val viewModel by viewModel<RecipeCookingLastStepViewModel>()
    private val viewModelParent by sharedViewModel<RecipeCookingViewModel>()

    private var _binding: RecipeCookingLastStepFragmentBinding? = null
    /**
     * This holds a value only between onCreateView and onDestroyView, and reading it outside that
     * span throws.
     */
    private val binding: RecipeCookingLastStepFragmentBinding get() = _binding!!

    private var recipeId: String? = null
    private var recipeName: String? = null
    private var recipeBookmarked: Boolean? = null

    private fun initViews() {
        binding.run {
            rlBookmark.setOnClickListener(this@RecipeCookingLastStepFragment)
            rlFeedback.setOnClickListener(this@RecipeCookingLastStepFragment)
            rlShare.setOnClickListener(this@RecipeCookingLastStepFragment)
        }
    }

    private fun observeData() {
        // Both success and error push the current recipeBookmarked to the parent. On error the
        // view model has already flipped the flag back, so the parent gets the restored value.
        viewModel.errorMessageBookMark.observe(viewLifecycleOwner, { viewModelParent.bookmarkChanged.value = viewModel.recipeBookmarked.value })
        viewModel.onSuccessBookMark.observe(viewLifecycleOwner, { viewModelParent.bookmarkChanged.value = viewModel.recipeBookmarked.value })
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            // The feedback and share branches are empty, so tapping them does nothing.
            binding.rlBookmark.id -> viewModel.bookmark()
            binding.rlFeedback.id -> {}
            binding.rlShare.id -> {}
        }
    }

    companion object {
        fun newInstance(recipeId: String, recipeName: String, bookmarked: Boolean) =
                RecipeCookingLastStepFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, recipeId)
                        putString(ARG_PARAM2, recipeName)
                        putBoolean(ARG_PARAM3, bookmarked)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            recipeId = it.getString(ARG_PARAM1)
            recipeName = it.getString(ARG_PARAM2)
            // A missing flag reads as false.
            recipeBookmarked = it.getBoolean(ARG_PARAM3, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.recipe_cooking_last_step_fragment, container, false)

        return binding.run {
            // This lets the LiveData bound in the layout refresh the views while the view
            // lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@RecipeCookingLastStepFragment.viewModel)
            root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the copied arguments. If the fragment is created again, onCreate fills them from
        // the arguments.
        recipeId = null
        recipeName = null
        recipeBookmarked = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            // Copies the arguments read in onCreate into the view model the first time a view is
            // created; values may be null if no arguments were set.
            if (recipeId.value == null) {
                recipeId.value = this@RecipeCookingLastStepFragment.recipeId
                recipeName.value = this@RecipeCookingLastStepFragment.recipeName
                recipeBookmarked.value = this@RecipeCookingLastStepFragment.recipeBookmarked
            }
        }

        // Listeners and observers are attached again on each view creation. The observers are tied
        // to viewLifecycleOwner, so they are removed with the view and do not pile up.
        initViews()
        observeData()
    }
}

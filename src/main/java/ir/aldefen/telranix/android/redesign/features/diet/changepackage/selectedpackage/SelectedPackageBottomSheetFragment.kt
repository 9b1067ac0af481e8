/*
 * Bottom sheet that shows the foods of a chosen diet package and lets the user swap the current
 * package for it. The identifiers arrive as fragment arguments read in onCreate. If any of them is
 * missing, onViewCreated dismisses the sheet. Otherwise it hands them to SelectedPackageViewModel,
 * which publishes the food list into DietMealFoodAdapter. The change button locks the sheet and
 * asks the view model to replace the package. A success callback runs onPrimary and closes the
 * sheet, while an error shows a toast and unlocks it.
 */
package ir.aldefen.telranix.android.redesign.features.diet.changepackage.selectedpackage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import ir.aldefen.telranix.android.redesign.databinding.SelectedPackageBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.diet.adapter.DietMealFoodAdapter
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectedPackageBottomSheetFragment : RoundedBottomSheetDialogFragment(),
    View.OnClickListener {

    private val dietIdKey = "dietIdKey"
    private val dietMealKey = "dietMealKey"

    private val dietPersianMealKey = "dietPersianMealKey"
    private val dietDayKey = "dietDayKey"
    private val selectedPackageIdKey = "selectedPackageIdKey"

    private var _binding: SelectedPackageBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws outside that window.
     */
    private val binding get() = checkNotNull(_binding)

    private lateinit var adapter: DietMealFoodAdapter

    private var dietId: String? = null
    private var dietMeal: String? = null
    private var dietPersianMeal: String? = null
    private var selectedPackageId: String? = null
    private var dietDay: Int? = null

    /**
     * Set through setListener rather than the arguments bundle, so a re-created instance keeps
     * this empty default.
     */
    private var onPrimary: () -> Unit = {}
    private val viewModel: SelectedPackageViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            dietId = getString(dietIdKey)
            dietMeal = getString(dietMealKey)
            dietPersianMeal = getString(dietPersianMealKey)
            // Bundle.getInt returns 0 when the key is absent or holds null, so dietDay is non-null
            // whenever arguments exist.
            dietDay = getInt(dietDayKey)
            selectedPackageId = getString(selectedPackageIdKey)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SelectedPackageBottomSheetBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not retained past the view's lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        dietId = null
        dietMeal = null
        dietDay = null
        dietPersianMeal = null
        selectedPackageId = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any missing identifier closes the sheet before the view model or adapter are set up, so
        // the checkNotNull calls in initialView cannot fail.
        if (dietId == null || dietMeal == null || dietDay == null || dietPersianMeal == null ||
            selectedPackageId == null
        ) {
            dismiss()
        } else {
            initialView()
            setupAdapter()
            observeData()
        }
    }

    private fun initialView() {
        binding.imgClose.setOnClickListener(this)
        binding.btnChange.changeButtonState(true)
        binding.btnChange.setOnClickListener(this)
        viewModel.setData(
            checkNotNull(dietId),
            checkNotNull(dietMeal),
            checkNotNull(dietPersianMeal),
            checkNotNull(selectedPackageId),
            checkNotNull(dietDay)
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.imgClose.id -> dismiss()
            // Locks the sheet before the request so it cannot be dismissed while the replacement
            // is in flight.
            binding.btnChange.id -> {
                progressState()
                viewModel.replaceSelectedPackage()
            }
        }
    }

    private fun observeData() {
        // Called after setupAdapter, because the lateinit adapter must exist before the first
        // result arrives.
        viewModel.responseViewData.observe(viewLifecycleOwner) { result ->
            result?.run {
                adapter.fillData(foods.toMutableList())
            }
        }

        viewModel.onSuccessReplace.observe(viewLifecycleOwner) {
            onPrimary()
            dismiss()
        }

        // Null messages are ignored. A real message restores the idle state so the user can retry.
        viewModel.errorMessageReplace.observe(viewLifecycleOwner) { message ->
            message?.let {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                idleState()
            }
        }
    }

    /**
     * Collapses and disables the change button at wrap-content width, and blocks cancelling the
     * sheet.
     */
    private fun progressState() {
        isCancelable = false
        binding.btnChange.apply {
            visibility = View.VISIBLE
            collapse()
            isEnabled = false
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Reverses progressState by expanding and enabling the button at full width and allowing the
     * sheet to be cancelled again.
     */
    private fun idleState() {
        isCancelable = true
        binding.btnChange.apply {
            visibility = View.VISIBLE
            expand()
            isEnabled = true
            layoutParams = layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }


    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(requireContext())
        adapter = DietMealFoodAdapter()
        binding.recyclerView.layoutManager = layoutManager
        // Removing the animator means rows filled by fillData appear without insertion animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    fun setListener(onPrimary: () -> Unit) {
        this.onPrimary = onPrimary
    }


    companion object {
        /**
         * Packs the identifiers into the arguments bundle for onCreate to read back, and attaches
         * the success callback directly on the instance.
         */
        fun newInstance(
            dietId: String?,
            dietMeal: String?,
            dietPersianMeal: String?,
            dietDay: Int?,
            selectedPackageId: String?,
            onPrimary: () -> Unit
        ): SelectedPackageBottomSheetFragment {
            val fragment = SelectedPackageBottomSheetFragment()
            fragment.apply {
                arguments = bundleOf(
                    dietIdKey to dietId,
                    dietMealKey to dietMeal,
                    dietPersianMealKey to dietPersianMeal,
                    dietDayKey to dietDay,
                    selectedPackageIdKey to selectedPackageId
                )
            }
            fragment.setListener(onPrimary)
            return fragment
        }
    }
}

/*
 * A full-height bottom sheet lists diet methods, starts from the method passed in its navigation
 * arguments and hands the chosen method back to the screen that opened it. onViewCreated makes the
 * sheet full height and expanded, then runs initialView, setupAdapter, observeData and
 * handleSubmitBtn in that order. initialView has to run before handleSubmitBtn, because it copies
 * the argument into selectMethod, and that value decides whether submit starts enabled. Submit
 * posts selectMethod as a fragment result on the activity's fragment manager and pops the sheet,
 * while the close icon only pops it.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.aldefen.telranix.android.domain.diet.model.DietMethod
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditDietMethodBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectMethodViewModel
import ir.aldefen.telranix.android.redesign.features.diet.model.DietMethodModel
import ir.aldefen.telranix.android.redesign.helper.DimensionHelper
import ir.aldefen.telranix.android.redesign.util.bindingAdapter.changeActiveStatus
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditDietMethodBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener,
    GeneralBindingListener {

    /**
     * Read lazily from the fragment's arguments through the generated
     * EditDietMethodBottomSheetFragmentArgs.fromBundle.
     */
    private val args by navArgs<EditDietMethodBottomSheetFragmentArgs>()

    private val viewModel by viewModel<DietSelectMethodViewModel>()
    /**
     * The method sent back on submit; it stays null until initialView copies in the navigation
     * argument.
     */
    private var selectMethod: DietMethod? = null

    private val adapter by lazy {
        GeneralBindingAdapter<DietMethodModel>(R.layout.item_diet_method, this)
    }

    private var _binding: BottomSheetEditDietMethodBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws a NullPointerException if
     * it is used outside that window.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetEditDietMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The minimum height keeps the sheet at the height DimensionHelper computes, however few
        // rows the list holds.
        binding.parent.minHeight = DimensionHelper.getFullScreenBottomSheetHeight(requireContext())
        (dialog as? BottomSheetDialog)?.behavior?.run {
            // Fit-to-contents together with the expanded state opens the sheet straight at full
            // height instead of a peek or half-expanded position.
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        initialView()
        setupAdapter()
        observeData()
        handleSubmitBtn(selectMethod)
    }
    /**
     * Submit is active only for a real method, so both null and DietMethod.UN_KNOWN disable it;
     * opening without a selectedDietMethod argument yields UN_KNOWN, so the button starts
     * disabled.
     */
    private fun handleSubmitBtn(item: DietMethod?) {
        if (item != null && item != DietMethod.UN_KNOWN) {
            binding.submit.changeActiveStatus(true)
        } else {
            binding.submit.changeActiveStatus(false)
        }
    }


    override fun onDestroyView() {
        // Dropping the binding lets the views be collected while the fragment object itself stays
        // alive, for example on the back stack.
        _binding = null
        super.onDestroyView()
    }

    private fun initialView() {
        binding.setListener(this)
        binding.lifecycleOwner = viewLifecycleOwner

        selectMethod = args.selectedDietMethod

    }

    private fun observeData() {


    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.submit.id -> {
                setResultCallback(selectMethod)
            }
            R.id.imgClose -> {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * The result goes to the activity's supportFragmentManager under "edit_diet_method_request"
     * with the method at "edit_diet_method_key", so the listener must be registered on that same
     * manager and key; a null method is stored as a null value.
     */
    private fun setResultCallback(dietMethod: DietMethod?) {
        val result = bundleOf(
            "edit_diet_method_key" to dietMethod
        )
        requireActivity().supportFragmentManager.setFragmentResult(
            "edit_diet_method_request", result
        )
        findNavController().navigateUp()
    }


    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        // With no item animator, rows change without any add, remove or change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
    }

    override fun onHolderClicked(pos: Int, data: Any?) {

    }
}

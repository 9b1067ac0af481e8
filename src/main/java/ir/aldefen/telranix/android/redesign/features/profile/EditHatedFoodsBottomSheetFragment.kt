/*
 * Shows a bottom sheet listing hated foods in a two-column grid, where taps toggle selections and
 * submit posts the chosen names back to the caller. The navigation argument seeds the local
 * selection list, which is pushed into the view model before the food list is loaded. The view
 * model then drives both the grid contents and, through its selected-foods LiveData, the list that
 * submit sends. The result goes out as a fragment result on the activity's fragment manager, and
 * the sheet then navigates up.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.aldefen.telranix.android.domain.food.hatedfood.model.HatedFoodDomain
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditHatedFoodsBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.features.diet.generation.viewmodel.DietSelectHatedFoodViewModel
import ir.aldefen.telranix.android.redesign.helper.DimensionHelper
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditHatedFoodsBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener,
    GeneralBindingListener {

    // region BindingVariables
    private var _binding: BottomSheetEditHatedFoodsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    // endregion

    // region NavigationArgs
    private val args: EditHatedFoodsBottomSheetFragmentArgs by navArgs()
    // endregion

    // region Viewmodels
    private val viewModel: DietSelectHatedFoodViewModel by viewModel()
    // endregion

    // region Variables
    private var selectedHatedFoods: MutableList<String>? = mutableListOf()
    /**
     * Lazy, so the adapter is created on first use and kept across view recreation, with this
     * fragment receiving item clicks.
     */
    private val adapter: GeneralBindingAdapter<HatedFoodDomain> by lazy {
        GeneralBindingAdapter(R.layout.item_hated_food, this)
    }
    // endregion

    // region Methods
    private fun initialView() {
        binding.apply {
            setListener(this@EditHatedFoodsBottomSheetFragment)
            setViewModel(this@EditHatedFoodsBottomSheetFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }
        // Copies the argument array into a mutable list so the view model can be seeded with it in
        // onViewCreated.
        selectedHatedFoods = args.selectedHatedFoods.toMutableList()
    }

    private fun observeData() {
        viewModel.hatedFoods.observe(viewLifecycleOwner) { adapter.addItems(it) }
        // Replaces the local list whenever the view model emits, so submit always sends the view
        // model's latest selection.
        viewModel.selectedHateFoods.observe(viewLifecycleOwner) { selectedHatedFoods = it }
    }

    private fun setResultCallback(hatedFoods: List<String>?) {
        // Listeners must register on the activity's fragment manager with this request key to
        // receive the result.
        requireActivity().supportFragmentManager.setFragmentResult(
            "edit_hated_foods_request", bundleOf(
                "edit_hated_foods_key" to hatedFoods?.toTypedArray().orEmpty()
            )
        )
        // Closes the sheet right after posting, so the result is delivered as the sheet goes away.
        findNavController().navigateUp()
    }

    private fun setupAdapter() {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
    }
    // endregion

    // region Overrides
    override fun onDetach() {
        super.onDetach()
        // Submit after this point sends an empty array, because a null list becomes an empty array
        // in setResultCallback.
        selectedHatedFoods = null
    }

    override fun onClick(v: View?) {
        // Submit is matched by its binding id and close by its resource id, and any other view is
        // ignored.
        when (v?.id) {
            binding.submit.id -> {
                setResultCallback(selectedHatedFoods)
            }
            R.id.imgClose -> {
                findNavController().navigateUp()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetEditHatedFoodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onHolderClicked(position: Int, model: Any?) {
        (model as HatedFoodDomain).also {
            // The view model is called before the flag flips, so it sees the item's previous
            // selected state.
            viewModel.upsertSelectedHatedFoods(it)
            it.selected = !it.selected
            // Refreshes only this row so the grid shows the new selected state.
            adapter.notifyItem(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.parent.apply {
            // Gives the sheet content at least full-screen height, and expanding the behavior
            // below shows it fully at once.
            minHeight = DimensionHelper.getFullScreenBottomSheetHeight(requireContext())
        }
        (dialog as? BottomSheetDialog)?.let {
            it.behavior.apply {
                isFitToContents = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // Order matters here: arguments are copied first, then observers are attached, and only
        // then are the selection and food list loaded into the view model.
        initialView()
        setupAdapter()
        observeData()
        viewModel.setSelectedHatedFoods(selectedHatedFoods)
        viewModel.getHatedFoodLocal()
    }

    // endregion
}

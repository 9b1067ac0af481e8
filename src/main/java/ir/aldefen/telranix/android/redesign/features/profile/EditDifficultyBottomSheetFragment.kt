/*
 * A full-height bottom sheet shows the difficulty levels passed in its navigation arguments, lets
 * the user pick one and returns it as a fragment result. initialView copies the argument's
 * selection and list into fields, and setupAdapter then fills the adapter from that list, so the
 * two must run in this order. Tapping a row marks matching items as selected and reloads the whole
 * adapter. Submit sends selectedDifficulty under "edit_difficulty_request" on the activity's
 * fragment manager and pops the sheet, while close only pops it.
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
import ir.aldefen.telranix.android.domain.diet.model.dificality.DifficultyDomain
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetEditDifficultyBinding
import ir.aldefen.telranix.android.redesign.features.base.adapter.GeneralBindingAdapter
import ir.aldefen.telranix.android.redesign.features.base.util.GeneralBindingListener
import ir.aldefen.telranix.android.redesign.helper.DimensionHelper
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

class EditDifficultyBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener,
    GeneralBindingListener {

    private val args by navArgs<EditDifficultyBottomSheetFragmentArgs>()

    /**
     * Starts from the argument, is replaced by each row tap, and is the value sent on submit.
     */
    private var selectedDifficulty: DifficultyDomain? = null
    /**
     * A new list that holds the same DifficultyDomain objects as the argument list, so the
     * selected flags set in onHolderClicked change those shared objects.
     */
    private var difficultyItems: MutableList<DifficultyDomain> = mutableListOf()

    private val adapter by lazy {
        GeneralBindingAdapter<DifficultyDomain>(R.layout.item_diet_difficulty, this)
    }

    private var _binding: BottomSheetEditDifficultyBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetEditDifficultyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.parent.minHeight = DimensionHelper.getFullScreenBottomSheetHeight(requireContext())
        (dialog as? BottomSheetDialog)?.behavior?.run {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        initialView()
        setupAdapter()
    }

    override fun onDestroyView() {
        _binding = null
        // Clearing the list and selection means a rebuilt view starts again from the arguments
        // through initialView.
        difficultyItems.clear()
        selectedDifficulty = null
        super.onDestroyView()
    }

    private fun initialView() {
        binding.setListener(this)
        binding.lifecycleOwner = viewLifecycleOwner

        selectedDifficulty = args.selectedDifficulty
        difficultyItems = args.difficultyList.toMutableList()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.submit.id -> {
                setResultCallback(selectedDifficulty)
            }
            R.id.imgClose -> {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * The listener must be registered on the activity's supportFragmentManager under
     * "edit_difficulty_request" and read the value at "edit_difficulty_key".
     */
    private fun setResultCallback(difficulty: DifficultyDomain?) {
        val result = bundleOf(
            "edit_difficulty_key" to difficulty
        )
        requireActivity().supportFragmentManager.setFragmentResult(
            "edit_difficulty_request", result
        )
        findNavController().navigateUp()
    }


    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.layoutManager = layoutManager
        binding.recycler.itemAnimator = null
        binding.recycler.adapter = adapter
        // The adapter is filled once here, from the list initialView has just copied.
        adapter.addItems(difficultyItems)
    }

    override fun onHolderClicked(pos: Int, data: Any?) {
        // The cast throws ClassCastException if the adapter ever passes data that is not a
        // DifficultyDomain.
        val item = data as DifficultyDomain
        selectedDifficulty = item
        difficultyItems.forEach {
            // Items are matched on their difficulty field, not by identity: every item with the
            // tapped difficulty becomes selected and all others are cleared, so only one level
            // stays marked when the values are unique.
            it.selected = it.difficulty == item.difficulty
        }

        // Clearing and re-adding every item makes all rows rebind and show the new selected flags,
        // because the adapter is not told which rows changed.
        adapter.clearItems()
        adapter.addItems(difficultyItems)
    }
}

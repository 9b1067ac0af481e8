/*
 * Shows a rounded bottom sheet about the permitted age that reports which of its two buttons was
 * tapped. The sheet is built through newInstance, which stores the two callbacks. Its layout
 * binding is given this fragment as the click listener. Each click closes the sheet and then runs
 * the callback that matches the clicked view.
 */
package ir.aldefen.telranix.android.redesign.features.diet.generation.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.aldefen.telranix.android.redesign.databinding.BottomSheetPermittedAgeBinding
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

class PermittedAgeBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Holds the binding only while the view exists; it is set in onCreateView and cleared in
     * onDestroyView, so the binding getter throws outside that window.
     */
    private var _binding: BottomSheetPermittedAgeBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Both callbacks default to no-ops, so a click before setListener is called still closes the
     * sheet without failing.
     */
    private var onPrimary: (() -> Unit) = {}
    private var onSecondary: (() -> Unit) = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetPermittedAgeBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.onClickListener = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Callbacks are kept only in fields, not in the fragment arguments, so a fragment created by
     * the system without newInstance keeps the no-op defaults.
     */
    fun setListener(onPrimary: () -> Unit, onSecondary: () -> Unit) {
        this.onPrimary = onPrimary
        this.onSecondary = onSecondary
    }

    /**
     * Closes the sheet first, then sends btnPrimary to onPrimary and imgClose to onSecondary;
     * other ids and a null view only close it.
     */
    override fun onClick(view: View?) {
        dismissAllowingStateLoss()
        when (view?.id) {
            binding.btnPrimary.id -> onPrimary()
            binding.imgClose.id -> onSecondary()
        }
    }

    companion object {
        fun newInstance(
            onPrimary: () -> Unit = {},
            onSecondary: () -> Unit = {},
        ): PermittedAgeBottomSheetFragment {
            val fragment = PermittedAgeBottomSheetFragment()
            fragment.setListener(onPrimary, onSecondary)
            return fragment
        }
    }
}

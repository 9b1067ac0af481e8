/*
 * Shows a text from the arguments in a rounded bottom sheet, with a close icon that dismisses it.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package ir.aldefen.telranix.android.redesign.features.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.aldefen.telranix.android.redesign.databinding.FragmentInviteFriendFullTextBottomSheetBinding
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment

/**
 * The invite screen's full description, opened from the "more" link of its title with the text as
 * the "content" argument (InviteFriendInnerFragmentDirections).
 */
class InviteFriendFullTextBottomSheetFragment : RoundedBottomSheetDialogFragment() {

    private var _binding: FragmentInviteFriendFullTextBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInviteFriendFullTextBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or "content" key leaves the text null, so the sheet opens empty.
        binding.tvFullTextContent.text = arguments?.getString("content")
        binding.imgClose.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no destroyed views while the sheet object
        // lives on.
        _binding = null
        super.onDestroyView()
    }
}

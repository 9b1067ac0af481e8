/*
 * A bottom sheet that asks the user to confirm activating a reward whose id and title arrive as
 * navigation arguments. Confirming calls the activity-scoped shared view model. Its success and
 * error live data are observed for the lifetime of this view. Success refreshes the invite share
 * data, shows a snackbar naming the reward and closes the sheet. An error shows its message and
 * closes. Close and cancel just navigate up.
 */
package ir.aldefen.telranix.android.redesign.features.invite.reward

import reward.ConfirmRewardCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentConfirmRewardBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.invite.viewmodel.InviteShareViewModel
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import ir.aldefen.telranix.android.redesign.widget.components.snackbar.TelranixSnackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConfirmRewardBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {

    private var _binding: FragmentConfirmRewardBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so its state and events are shared with other fragments of that
     * activity using the same view model.
     */
    private val inviteSharedViewModel by sharedViewModel<InviteShareViewModel>()
    private val args by navArgs<ConfirmRewardBottomSheetFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConfirmRewardBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // itself lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialView()
        subscribeView()
    }

    private fun initialView() {
        binding.run {
            imgClose.setOnClickListener(this@ConfirmRewardBottomSheetFragment)
            btnConfirmActivation.setOnClickListener(this@ConfirmRewardBottomSheetFragment)
            btnCancelActivation.setOnClickListener(this@ConfirmRewardBottomSheetFragment)
        }
    }

    private fun subscribeView() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // no callback runs after the binding is cleared.
        inviteSharedViewModel.activeSubscriptionSucceed.observe(
            viewLifecycleOwner,
            Observer<Unit>(ConfirmRewardCallback(this, 0))
        )
        inviteSharedViewModel.activeSubscriptionError.observe(
            viewLifecycleOwner,
            Observer<String>(ConfirmRewardCallback(this, 1))
        )
    }

    /**
     * Re-fetches the share data before closing, so screens sharing the view model can show the
     * newly activated reward.
     */
    fun showSubscriptionSuccess(unit: Unit) {
        inviteSharedViewModel.fetchInviteFriendShareData()
        TelranixSnackbar.make(requireActivity(), getString(R.string.reward_message_holder, args.selectedRewardTitle)).show()

        findNavController().navigateUp()
    }

    /**
     * A null message is ignored: no snackbar is shown and the sheet stays open.
     */
    fun showSubscriptionError(message: String?) {
        message?.let {
            TelranixSnackbar.make(requireActivity(), it).showError()
            findNavController().navigateUp()
        }
    }

    override fun onClick(view: View?) {
        // A null view or any other id matches no branch and does nothing.
        when (view?.id) {
            R.id.imgClose, R.id.btnCancelActivation -> findNavController().navigateUp()
            R.id.btnConfirmActivation -> {
                // The sheet is not closed here; closing waits for the success or error observer.
                inviteSharedViewModel.activeRewardSubscription(args.selectedRewardId)
            }
        }
    }
}

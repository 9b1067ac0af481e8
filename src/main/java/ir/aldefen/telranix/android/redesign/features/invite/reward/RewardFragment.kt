/*
 * Shows a list of rewards from the shared invite data and lets the user pick one to confirm. On
 * view creation it first sets the activation button's status to false and stores the
 * NavController. It then draws whatever the shared view model already holds, and only after that
 * observes the success and error LiveData. Each result rebuilds the list as a score header
 * followed by reward rows. Tapping a row stores that reward's id and title and re-enables the
 * button, and the button click passes those two values to the confirmation bottom sheet.
 */
package ir.aldefen.telranix.android.redesign.features.invite.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import ir.aldefen.telranix.android.domain.invite.model.InviteFriendModel
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentRewardBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.invite.reward.adapter.RewardHeaderRecyclerAdapter
import ir.aldefen.telranix.android.redesign.features.invite.reward.adapter.RewardRecyclerAdapter
import ir.aldefen.telranix.android.redesign.features.invite.util.InviteFriendDataGenerator
import ir.aldefen.telranix.android.redesign.features.invite.viewmodel.InviteShareViewModel
import ir.aldefen.telranix.android.redesign.helper.ButtonRegistrationHelper
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.show
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RewardFragment : TelranixFragment(),
    View.OnClickListener,
    RewardRecyclerAdapter.OnRewardItemClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading `binding` outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentRewardBinding? = null
    private val binding get() = _binding!!

    private lateinit var navController: NavController

    /**
     * Assigned only when a non-empty reward list arrives; onRewardClicked uses it, and those
     * callbacks come from this same adapter.
     */
    private lateinit var rewardItemsAdapter: RewardRecyclerAdapter

    /**
     * Koin's sharedViewModel takes the instance from the host activity, so this data is shared
     * with the activity's other fragments.
     */
    private val inviteSharedViewModel: InviteShareViewModel by sharedViewModel()

    /**
     * Both stay empty until onRewardClicked fills them, and onClick passes them on unchanged.
     */
    private var selectedRewardId: String = ""
    private var selectedRewardTitle: String = ""


    /**
     * A null result, meaning no data yet or an error, and an empty reward list both show the
     * no-internet view instead of the list.
     */
    private fun initialData(data: InviteFriendModel?) {
        if (data == null) {
            noInternetVisibility(true)
        } else {
            if (data.rewardList.isNotEmpty()) {
                noInternetVisibility(false)

                val rewardHeaderAdapter = RewardHeaderRecyclerAdapter()
                rewardHeaderAdapter.addItem(
                    InviteFriendDataGenerator.generateRewardHeaderData(data.score)
                )
                // Passing `this` as the listener is what routes row taps to onRewardClicked.
                rewardItemsAdapter = RewardRecyclerAdapter(this).apply {
                    addItems(data.rewardList)
                }
                // The ConcatAdapter shows the header adapter's single item first and the reward
                // rows after it.
                binding.rvReward.baseConfig().adapter =
                    ConcatAdapter().apply {
                        addAdapter(rewardHeaderAdapter)
                        addAdapter(rewardItemsAdapter)
                    }
            } else {
                noInternetVisibility(true)
            }
        }
    }


    private fun initialView() {
        // The button starts with status false and gets true only after a reward is tapped.
        ButtonRegistrationHelper.setStatusButton(binding.btnRewardActivation, false)
        binding.btnRewardActivation.setOnClickListener(this)
        // Stored here because onClick uses it, so initialView must run before any click.
        navController = findNavController()
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.btnRewardActivation -> {
                val confirmRewardBottomSheetFragmentDirections =
                    RewardFragmentDirections.actionRewardFragmentToConfirmRewardBottomSheetFragment(
                        selectedRewardId, selectedRewardTitle
                    )
                navController.safeNavigate(confirmRewardBottomSheetFragmentDirections)
            }
        }
    }

    private fun noInternetVisibility(visibility: Boolean) {
        if (visibility) binding.noInternetConstrain.show() else binding.noInternetConstrain.gone()
    }

    /**
     * The position lets the adapter mark the chosen row; the id and title are kept for the
     * navigation arguments.
     */
    override fun onRewardClicked(position: Int, id: String, title: String) {
        selectedRewardId = id
        selectedRewardTitle = title

        // Update the selected position in the adapter
        rewardItemsAdapter.updateSelection(position)

        // Enable the button
        ButtonRegistrationHelper.setStatusButton(binding.btnRewardActivation, true)
    }

    private fun subscribeView() {
        inviteSharedViewModel.inviteFriendShareDataResponse.observe(
            viewLifecycleOwner
        ) {
            initialData(it)
        }

        inviteSharedViewModel.inviteFriendShareDataError.observe(
            viewLifecycleOwner
        ) {
            // The error payload is ignored and handled exactly like missing data.
            initialData(null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system adds the returned view to the
        // container itself.
        _binding = FragmentRewardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialView()
        // Draws the current value at once; observing right after can deliver the same value again,
        // so initialData may run twice for one result.
        initialData(inviteSharedViewModel.inviteFriendShareDataResponse.value)
        subscribeView()
    }
}

/*
 * Shows the invite reward history from a view model shared with the host activity, or an
 * empty-state view whose action shares a referral message. `onViewCreated` calls `initialView`
 * before `initialData`, because filling the list writes into the adapter that `initialView`
 * creates. The binding is valid only between `onCreateView` and `onDestroyView`.
 */
package ir.aldefen.telranix.android.redesign.features.invite.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentRewardHistoryBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.invite.reward.adapter.RewardHistoryRecyclerAdapter
import ir.aldefen.telranix.android.redesign.features.invite.viewmodel.InviteShareViewModel
import ir.aldefen.telranix.android.redesign.helper.IntentHelper
import ir.aldefen.telranix.android.redesign.util.baseConfig
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.show
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RewardHistoryFragment : TelranixFragment(), View.OnClickListener {

    private var _binding: FragmentRewardHistoryBinding? = null
    /**
     * Throws if read before `onCreateView` or after `onDestroyView`, so only lifecycle code
     * between those two calls may use it.
     */
    private val binding get() = _binding!!

    /**
     * The `notNull` delegate throws on any read before `initialView` assigns the adapter.
     */
    private var rewardHistoryAdapter by Delegates.notNull<RewardHistoryRecyclerAdapter>()

    private val inviteSharedViewModel: InviteShareViewModel by sharedViewModel()

    /**
     * A view stub can be inflated only once, so this must run at most once per created view, as
     * `initialData` does.
     */
    private fun inflatedNoResultView() {
        // The returned value is the inflated layout, not the stub, so its action text view can be
        // looked up directly.
        val viewStub = binding.viewStubNoResult.inflate()
        viewStub.findViewById<TextView>(R.id.tvEmptyHistoryAction).setOnClickListener(this)
        viewStub.show()
    }

    private fun initialData() {
        // A null response and an empty history list both end in the empty-state view.
        inviteSharedViewModel.inviteFriendShareDataResponse.value?.let {
            if (it.rewardHistoryList.isNotEmpty()) {
                binding.viewStubNoResult.gone()
                rewardHistoryAdapter.addItems(it.rewardHistoryList)
            } else inflatedNoResultView()
        } ?: inflatedNoResultView()
    }

    private fun initialView() {
        rewardHistoryAdapter = RewardHistoryRecyclerAdapter()
        with(binding.rvRewardHistory) {
            baseConfig().adapter = rewardHistoryAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRewardHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding its old view tree after that
        // view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        initialData()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvEmptyHistoryAction -> {
                activity?.let {
                    // Falls back to the default text when the share text is null or empty.
                    val shareText = inviteSharedViewModel.getShareText()?.takeIf { text -> text.isNotEmpty() }
                        ?: getString(R.string.referral_default_text_holder)

                    // Formats the message from two values, the share text and then the referral
                    // code, and hands it to the share intent with the current activity.
                    IntentHelper.shareText(getString(R.string.referral_parameter_text_holder, shareText, inviteSharedViewModel.getReferralCode()), it)
                }
            }
        }
    }
}

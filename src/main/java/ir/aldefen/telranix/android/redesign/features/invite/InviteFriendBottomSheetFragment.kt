/*
 * Shows an invite bottom sheet whose text and header image come from InviteShareViewModel, with
 * local fallbacks when either response is null. onViewCreated wires the views, attaches observers
 * and then requests the text, passing whether a referral code was used. The image request is made
 * only from inside the text observer, so the image loads after the text result. The invite button
 * hides the shared bottom navigation and opens the invite screen, and the close icon dismisses the
 * sheet.
 */
package ir.aldefen.telranix.android.redesign.features.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentInviteFriendBottomSheetBinding
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainActionViewModel
import ir.aldefen.telranix.android.redesign.features.invite.viewmodel.InviteShareViewModel
import ir.aldefen.telranix.android.redesign.helper.ButtonRegistrationHelper
import ir.aldefen.telranix.android.redesign.util.safeNavigate
import ir.aldefen.telranix.android.redesign.util.safeRegularString
import ir.aldefen.telranix.android.redesign.util.setOnSingleClickListener
import ir.aldefen.telranix.android.redesign.widget.components.bottomsheet.RoundedBottomSheetDialogFragment
import kotlin.properties.Delegates
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InviteFriendBottomSheetFragment : RoundedBottomSheetDialogFragment(), View.OnClickListener {

    /**
     * Assigned in initialView. Delegates.notNull throws if it is read earlier, so onClick depends
     * on initialView having run.
     */
    private var navController: NavController by Delegates.notNull()
    private val args: InviteFriendBottomSheetFragmentArgs by navArgs()

    /**
     * sharedViewModel is scoped to the activity, so the bottom navigation status written here
     * reaches other screens that share it. viewModel is scoped to this fragment only.
     */
    private val mainActionViewModel: MainActionViewModel by sharedViewModel()
    private val inviteShareViewModel: InviteShareViewModel by viewModel()

    private var _binding: FragmentInviteFriendBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentInviteFriendBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the view references, because the fragment can outlive its view.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        initialView()
        // Observers are attached before the fetch below is started.
        subscribeView()

        // The flag is false when the navigation bundle lacks it (see fromBundle).
        inviteShareViewModel.fetchInvitePopupData(args.usedReferralCode)
    }

    private fun initialView() {
        with(binding) {
            navController = findNavController()
            ButtonRegistrationHelper.setStatusButton(
                buttonInvitePopup,
                true
            )
            // Both listeners route to onClick, which picks the action by view id.
            buttonInvitePopup.setOnSingleClickListener(this@InviteFriendBottomSheetFragment)
            imgClosePopup.setOnClickListener(this@InviteFriendBottomSheetFragment)
        }

    }

    private fun subscribeView() {
        inviteShareViewModel.invitePopupDataResponse.observe(
            viewLifecycleOwner
        ) { data: PageData? ->
            if (data == null) {
                binding.tvInvitePopupContent.text =
                    activity.safeRegularString(
                        if (args.usedReferralCode) {
                            R.string.default_invite_friend_text_via_code
                        } else {
                            R.string.default_invite_friend_text_without_code
                        },
                        ""
                    )
            } else {
                binding.tvInvitePopupContent.text = data.type
            }
            // The image is requested on every text emission, whether it is null or not.
            inviteShareViewModel.fetchInvitePopupImage()
        }

        inviteShareViewModel.invitePopupImageResponse.observe(
            viewLifecycleOwner
        ) { data: PageData? ->
            if (data == null) {
                binding.imgInviteFriendHeader.setImageResource(R.drawable.img_invite_friend_popup)
            } else {
                // The type field is reused here as the image source. Glide.with(this) ties the
                // load to this fragment's lifecycle.
                Glide.with(this).load(data.type)
                    .into(binding.imgInviteFriendHeader)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonInvitePopup -> {
                // The navigation bar is hidden before navigating, so the invite screen opens
                // without it.
                mainActionViewModel.bottomNavigationLiveData.value =
                    MainActionViewModel.BottomNavigationStatus.HIDE
                // notificationId keeps its default of null.
                val navDir =
                    InviteFriendBottomSheetFragmentDirections.actionInviteFriendPopupToInviteFriendFragment()
                navController.safeNavigate(navDir)
            }
            R.id.imgClosePopup -> {
                // Unlike dismiss, this does not throw if the state has already been saved.
                this.dismissAllowingStateLoss()
            }
        }
    }


}

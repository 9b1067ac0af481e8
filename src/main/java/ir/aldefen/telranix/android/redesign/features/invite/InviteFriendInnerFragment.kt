/*
 * Shows the invite-a-friend screen. On view creation it asks the shared view model for page
 * content and referral data, then observes three LiveData streams to fill in the title, image,
 * referral code and history card. A received code is saved to preferences, so the error path can
 * still show the last code, with the default title and image and a no-internet notice. Tapping the
 * code copies it, and the button opens a share sheet.
 */
package ir.aldefen.telranix.android.redesign.features.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import ir.aldefen.telranix.android.domain.invite.model.InviteFriendModel
import ir.aldefen.telranix.android.domain.user.scenario.model.PageData
import ir.aldefen.telranix.android.redesign.R
import ir.aldefen.telranix.android.redesign.databinding.FragmentInnerInviteFriendBinding
import ir.aldefen.telranix.android.redesign.features.base.TelranixFragment
import ir.aldefen.telranix.android.redesign.features.invite.util.InviteFriendDataGenerator
import ir.aldefen.telranix.android.redesign.features.invite.util.InviteFriendSharedPreference
import ir.aldefen.telranix.android.redesign.features.invite.viewmodel.InviteShareViewModel
import ir.aldefen.telranix.android.redesign.helper.ButtonRegistrationHelper
import ir.aldefen.telranix.android.redesign.helper.ClipboardHelper
import ir.aldefen.telranix.android.redesign.helper.IntentHelper
import ir.aldefen.telranix.android.redesign.helper.TextViewHelper
import ir.aldefen.telranix.android.redesign.util.gone
import ir.aldefen.telranix.android.redesign.util.show
import ir.aldefen.telranix.android.redesign.widget.components.snackbar.TelranixSnackbar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InviteFriendInnerFragment: TelranixFragment(), View.OnClickListener {

	private var _binding: FragmentInnerInviteFriendBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
	 * the view's lifetime.
	 */
	private val binding get() = _binding!!
	private val inviteShareViewModel: InviteShareViewModel by sharedViewModel()
	private var shareText: String = ""
	/**
	 * Created on first use with the application context, so requireContext is only called once the
	 * fragment is attached.
	 */
	private val inviteSharePreferences by lazy {
		InviteFriendSharedPreference.initialWith(requireContext().applicationContext)
	}

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
					): View {
		_binding = FragmentInnerInviteFriendBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initialView()
		// The fetches start before the observers exist. Any value already set is still delivered
		// when subscribeView attaches the observers.
		inviteShareViewModel.fetchInviteFriendPageData()
		inviteShareViewModel.fetchInviteFriendShareData()
		subscribeView()
	}

	private fun onReferralModelReceived(userReferralModel: InviteFriendModel) = with(binding) {
		tvReferralCode.text = userReferralModel.code
		inviteSharePreferences.setReferralCode(userReferralModel.code)
		inviteShareViewModel.initReferralCode(userReferralModel.code)
		configRecyclerView(userReferralModel.count, userReferralModel.score)
		noInternetView(false)
	}

	private fun onShareDataError(message: String?) = with(binding){
		defaultInitialView()
		noInternetView(true)
		// Clears the shared model's data so an old model is not replayed to a later observer. The
		// observer below skips the null.
		inviteShareViewModel.inviteFriendShareDataResponse.value = null
	}

	// Page data entries: title, full text, image url, share text
	private fun onPageDataReceived(data: List<PageData>?) = with(binding){
		// Four entries are needed because indices 0 to 3 are read. A null list, or one with three
		// or fewer entries, falls back to the defaults.
		if (!data.isNullOrEmpty() && data.size > 3) {
			makeClickableTitle(data[0].type, data[1].type)
			Glide.with(this@InviteFriendInnerFragment)
				.load(data[2].type)
				.error(R.drawable.img_invite_friend_popup)
				.into(binding.imgInviteFriend)
			// Kept because the share sheet reads it later. An empty value makes the share sheet
			// use the default text.
			shareText = data[3].type
			inviteShareViewModel.initShareText(shareText)
		} else {
			defaultInitialView()
		}
	}

	private fun configRecyclerView(count: Int, score: Int) = with(binding) {
		cardRecyclerInviteFriend.apply {
			setCardTitle(getString(R.string.history_invite_friend_text))
			addRecyclerItems(InviteFriendDataGenerator.generateData(count, score))
			showBottomDescription(false)
			setCardImageTypeVisibility(false)
		}
	}

	private fun defaultInitialView() = with(binding) {
		// Shows the code last saved by onReferralModelReceived, so a code stays visible after a
		// fetch error.
		tvReferralCode.text = inviteSharePreferences.getReferralCode()
		imgInviteFriend.setImageResource(R.drawable.img_invite_friend_popup)
		tvInviteFriendTitle.text = getString(R.string.text_referral_header_default)
	}

	private fun initialView() = with(binding) {
		tvReferralCode.setOnClickListener(this@InviteFriendInnerFragment)
		buttonInviteFriend.setOnClickListener(this@InviteFriendInnerFragment)
		ButtonRegistrationHelper.setStatusButton(buttonInviteFriend, true)
	}

	/**
	 * Does nothing when no activity is attached. Otherwise it fills the referral template with the
	 * share text (or the default when empty) and the code currently displayed.
	 */
	private fun inviteFriendViaShareSheet() = activity?.run {
		IntentHelper.shareText(
			getString(
				R.string.referral_parameter_text_holder,
				if (shareText.isNotEmpty()) shareText else getString(R.string.referral_default_text_holder),
				binding.tvReferralCode.text.toString()
					 ),
			this
							  )
	}

	private fun makeClickableTitle(title: String, fullText: String) {
		val tvHelper = TextViewHelper()
		// The title gets a tappable part in the primary color. Tapping it navigates to the
		// full-text sheet with fullText.
		tvHelper.builder(binding.tvInviteFriendTitle)
			.addMoreDescription(title) {
				openFullTextSheet(fullText)
			}
			.addDesiredColor(R.color.primary)
			.build()
	}

	private fun openFullTextSheet(fullText: String) {
		val action = InviteFriendInnerFragmentDirections.actionInviteFriendInnerFragmentToInviteFriendFullTextBottomSheetFragment(fullText)
		findNavController().navigate(action)
	}

	private fun noInternetView(show: Boolean) = with(binding) {
		if (show) {
			imgNoInternet.show()
			tvNoInternet.show()
			cardRecyclerInviteFriend.gone()
		} else {
			imgNoInternet.gone()
			tvNoInternet.gone()
			cardRecyclerInviteFriend.show()
		}
	}

	private fun subscribeView() {
		inviteShareViewModel.inviteFriendPageDataResponse.observe(viewLifecycleOwner) {
			onPageDataReceived(it)
		}
		inviteShareViewModel.inviteFriendShareDataResponse.observe(viewLifecycleOwner) {
			// Null values, which onShareDataError sets, are ignored.
			it?.let { model -> onReferralModelReceived(model) }
		}
		inviteShareViewModel.inviteFriendShareDataError.observe(viewLifecycleOwner) {
			onShareDataError(it)
		}
	}

	override fun onClick(v: View?) {
		val viewId = v?.id
		when (viewId) {
			R.id.tvReferralCode -> {
				// requireContext throws IllegalStateException if the fragment is detached. The
				// exception is caught, so the tap then only prints the stack trace.
				try{
					ClipboardHelper
						.init(requireContext())
						.addContentToClipBoard(binding.tvReferralCode.text.toString())
					activity?.also {
						TelranixSnackbar.make(
							it, R.string.text_copy
										   ).show()
					}
				}catch (ise: IllegalStateException){
					ise.printStackTrace()
				}

			}
			R.id.buttonInviteFriend -> inviteFriendViaShareSheet()
			else -> {
			}
		}
	}

	override fun onDestroyView() {
		// Cleared before the superclass call so the fragment stops holding the destroyed view
		// hierarchy.
		_binding = null
		super.onDestroyView()
	}

}

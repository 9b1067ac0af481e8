/*
 * Lets the user edit the profile name and pick a profile picture from the gallery, using state
 * held in the shared ProfileViewModel. When the view is created, it fills the name and phone from
 * the stored profile info. It shows the stored image through Glide, or a gender-based placeholder
 * when there is none. A gallery pick comes back through onActivityResult, which keeps the Uri and
 * passes it to the view model. Both the back press and the toolbar close button run
 * saveProfileName, which checks the edited name and then shows a toast, asks for confirmation, or
 * saves and leaves the screen.
 */
package ir.aldefen.telranix.android.redesign.features.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import base.ConfirmDialogFragment
import com.bumptech.glide.Glide
import enums.Gender
import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.widget.components.toolbar.ToggleButtonToolbarComponent
import ir.aldefen.telranix.android.redesign.features.home.viewmodel.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import utils.showToast

class ProfileSettingFragment : BaseFragment() {

    /**
     * Both view models come from sharedViewModel, so they are scoped to the host activity and
     * their state is shared with other fragments of that activity.
     */
    private val service by sharedViewModel<MainViewModel>()
    private val profileViewModel by sharedViewModel<ProfileViewModel>()

    /**
     * Holds the latest gallery pick for this fragment and stays null until one arrives; saving
     * prefers it over the stored Uri.
     */
    var imageUri: Uri? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned result with a data Uri is applied, whatever the request or result code.
        // A cancelled pick returns no data, so the earlier pick is kept.
        imageUri = data?.data ?: imageUri
        if (imageUri != null) {
            val roundedImageView = requireView().findViewById<ImageView>(R.id.rounded_image)
            roundedImageView.setImageURI(imageUri)
            // imageUri is a mutable property, so it cannot be smart-cast after the null check; the
            // Uri.EMPTY fallback only satisfies the type and is never used here.
            profileViewModel.updateProfileImage(imageUri ?: Uri.EMPTY)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_setting, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback is enabled and tied to viewLifecycleOwner, and it consumes the back press,
        // so the screen only closes through the popBackStack calls in saveProfileName; with a
        // blank name the user stays on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    saveProfileName()
                }
            }
        )

        view.findViewById<ToggleButtonToolbarComponent>(R.id.toolbar_profile_setting)
            .setOnCloseListener {
                saveProfileName()
            }

        // The change-picture label is clickable only when a non-empty image Uri is stored;
        // otherwise it is hidden with INVISIBLE, which keeps its layout space; the layout click
        // opens the gallery in every case.
        profileViewModel.getProfileImageUri()?.let {
            if (it != Uri.EMPTY)
                view.findViewById<TextView>(R.id.change_profile_picture)
                    .setOnClickListener {
                        showGallery()
                    }
            else
                view.findViewById<TextView>(R.id.change_profile_picture).visibility =
                    View.INVISIBLE
        } ?: let {
            view.findViewById<TextView>(R.id.change_profile_picture).visibility = View.INVISIBLE
        }

        view.findViewById<RelativeLayout>(R.id.layout).setOnClickListener {
            showGallery()
        }

        view.findViewById<EditText>(R.id.edit_text_name_amount).let {
            it.setText(profileViewModel.getProfileInfo()?.nameAmount)
        }

        // The phone is only displayed; saveProfileName reads back the name field alone.
        view.findViewById<TextView>(R.id.edit_text_phone_number).let {
            it.text = profileViewModel.getProfileInfo()?.phone
        }

        if (profileViewModel.getProfileImageUri() != null &&
            profileViewModel.getProfileImageUri() != Uri.EMPTY
        ) {
            view.findViewById<ImageView>(R.id.rounded_image)?.let {
                Glide.with(this)
                    .load(profileViewModel.getProfileImageUri())
                    .into(it)
            }
        } else updatePlaceholderImage()
    }

    /**
     * Only MALE and FEMALE set a drawable; any other gender leaves the image as the layout defines
     * it.
     */
    private fun updatePlaceholderImage() {
        profileViewModel.getGender().let {
            if (it == Gender.MALE) {
                requireView().findViewById<ImageView>(R.id.rounded_image)
                    .setImageResource(R.drawable.profile_bg_men)
            } else if (it == Gender.FEMALE) {
                requireView().findViewById<ImageView>(R.id.rounded_image)
                    .setImageResource(R.drawable.profile_bg_women)
            }
        }
    }

    private fun showGallery() {
        val selectImageIntent = Intent(Intent.ACTION_PICK)
        selectImageIntent.type = "image/*"
        // onActivityResult does not check request code 0, so any result carrying a data Uri is
        // treated as this pick.
        startActivityForResult(selectImageIntent, 0)
    }

    /**
     * The old name comes from profileLiveData, not getProfileInfo, and the comparison is
     * case-sensitive: "  " gives Null, "abc" against stored "abc" gives Unchanged, "abc" against
     * "Abc" or against a null old name gives Changed.
     */
    private fun saveProfileName() {
        val oldProfileName = profileViewModel.profileLiveData.value?.nameAmount
        val newProfileName =
            requireView().findViewById<EditText>(R.id.edit_text_name_amount).text.toString()
        val profileNameState: ProfileNameState = if (newProfileName.isBlank()) {
            ProfileNameState.Null
        } else if (oldProfileName.equals(newProfileName, false)) {
            ProfileNameState.Unchanged
        } else
            ProfileNameState.Changed

        when (profileNameState) {
            ProfileNameState.Changed -> {
                // Saving and leaving happen only in onConfirm; choosing no closes the dialog and
                // keeps the user on the screen with the edits.
                ConfirmDialogFragment.newInstance(
                    R.string.yes,
                    R.string.no,
                    getString(R.string.dialog_submit_profile_name),
                    onConfirm = {
                        profileViewModel.imageUriLiveData.value = imageUri ?: profileViewModel.getProfileImageUri() ?: Uri.EMPTY
                        profileViewModel.saveProfile()
                        findNavController().popBackStack()
                    }
                ).show(parentFragmentManager, "dialog_tag")

            }
            ProfileNameState.Null -> {
                showToast(
                    requireContext(),
                    requireContext().getString(R.string.info_fragment_name_error)
                )
            }
            ProfileNameState.Unchanged -> {
                // Without a name change the image is still written and saved, because a new
                // picture may have been picked without asking.
                profileViewModel.imageUriLiveData.value = imageUri ?: profileViewModel.getProfileImageUri() ?: Uri.EMPTY
                profileViewModel.saveProfile()
                findNavController().popBackStack()
            }

        }
    }
}

// Result of comparing the edited name with the stored one
private enum class ProfileNameState {
    /**
     * Covers blank names as well as empty ones, since the check uses isBlank.
     */
    Null,
    Unchanged,
    Changed
}

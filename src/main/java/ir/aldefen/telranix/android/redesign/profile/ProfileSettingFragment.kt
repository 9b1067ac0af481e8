/*
 * Lets the user edit their display name and profile picture and log out, backed by a
 * ProfileViewModel shared with the hosting activity. The fields are filled from the view model
 * when the view is created. A picked image is kept in imageUri and also pushed to the view model.
 * The back button and the toolbar's right button both go through submitChanges, which checks the
 * name and then shows a toast, asks to confirm a changed name, or saves and pops back. Uri.EMPTY
 * in the view model is the "no picture" marker. Logout runs the LogoutUser use case, clears the
 * session and restarts at SplashActivity in a fresh task.
 */
package ir.aldefen.telranix.android.redesign.profile

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.karafs.karafsapp.ir.caloriecounter.AppController
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.model.UserProfile
import android.karafs.karafsapp.ir.caloriecounter.user.profile.domain.usecase.LogoutUser
import android.karafs.karafsapp.ir.caloriecounter.user.userlog.domain.model.Sex
import android.karafs.karafsapp.ir.caloriecounter.utils.UseCase
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker

import ir.norrenix.caloriemeter.R
import ir.aldefen.telranix.android.redesign.features.profile.viewmodel.ProfileViewModel
import ir.aldefen.telranix.android.redesign.splash.SplashActivity
import ir.aldefen.telranix.android.redesign.ui.components.toolbar.TelranixFullToolbarComponent
import ir.aldefen.telranix.android.redesign.ui.dialog.bottomsheet.ConfirmBottomSheet
import ir.aldefen.telranix.android.redesign.util.BaseFragment
import ir.aldefen.telranix.android.redesign.util.MessageUtils
import ir.aldefen.telranix.android.redesign.util.SessionManager2
import ir.aldefen.telranix.android.redesign.util.ViewUtils2

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProfileSettingFragment : BaseFragment() {
    /**
     * sharedViewModel scopes this to the hosting activity, so profile, imageUri and sex changed
     * here are visible to other fragments of that activity using the same view model.
     */
    private val mProfileViewModel: ProfileViewModel by sharedViewModel()

    private val logoutUserUsecase: LogoutUser by inject()
    /**
     * Picture picked on this screen. It is null until a pick returns a URI, and is reset to null
     * when the picture is removed. Both save paths prefer it over the view model's imageUri.
     */
    private var imageUri: Uri? = null
    /**
     * Outcome of validateName, in the order its checks run; submitChanges picks its branch from
     * it.
     */
    enum class ValidationResult { Empty, IsEqual, IsNotEqual, Insufficient }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback is enabled and tied to viewLifecycleOwner, so back never pops by itself.
        // The screen is left only through popBackStack in a save path, so an empty or short name
        // keeps the user here.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    submitChanges()
                }
            })

        requireView().findViewById<TelranixFullToolbarComponent>(R.id.toolbar_profile_setting)
            .setRightOnclickListener { submitChanges() }

        requireView().findViewById<TextView>(R.id.change_profile_picture).setOnClickListener {
            showPictureOptions()
        }

        // Tapping the name field clears it so a new name can be typed. Leaving it blank then makes
        // submitChanges report Empty.
        requireView().findViewById<EditText>(R.id.edit_text_name_amount).setOnClickListener {
            requireView().findViewById<EditText>(R.id.edit_text_name_amount).setText("")
        }

        requireView().findViewById<RelativeLayout>(R.id.layout).setOnClickListener {
            showLogoutDialog()
        }

        // Reads profile, not profileLiveData, unlike validateName. A null profile leaves the field
        // blank.
        requireView().findViewById<EditText>(R.id.edit_text_name_amount).setText(mProfileViewModel.profile?.name)

        requireView().findViewById<TextView>(R.id.edit_text_phone_number).text =
            mProfileViewModel.profile?.phoneNumber

        requireView().findViewById<EditText>(R.id.edit_text_name_amount)?.apply {
            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Hides the keyboard on any key event or on Done. Returning false lets the
                    // default editor action still run.
                    if (event != null || actionId == EditorInfo.IME_ACTION_DONE) {
                        ViewUtils2.KeyboardHelper.hideSoftKeyboard(requireContext(), view)
                    }
                    return false
                }
            })
        }

        // Both null and Uri.EMPTY mean "no picture", so either one falls back to the drawable
        // chosen by sex.
        if (mProfileViewModel.imageUri != null && mProfileViewModel.imageUri != Uri.EMPTY) {
            requireView().findViewById<ImageView>(R.id.rounded_image)?.apply {
                Glide.with(this@ProfileSettingFragment).load(mProfileViewModel.imageUri)
                    .into(this)
            }
        } else {
            showDefaultProfileImage()
        }
    }

    /**
     * When sex is null, or is neither MALE nor FEMALE, the image view is left as it is.
     */
    private fun showDefaultProfileImage() {
        mProfileViewModel.sex?.let {
            if (it == Sex.MALE) {
                requireView().findViewById<ImageView>(R.id.rounded_image)
                    .setImageResource(R.drawable.profile_bg_men)
            } else if (it == Sex.FEMALE) {
                requireView().findViewById<ImageView>(R.id.rounded_image)
                    .setImageResource(R.drawable.profile_bg_women)
            }

        }
    }

    /**
     * Checks run in order: empty, then length, then equality with the name in profileLiveData. For
     * example, "abc" gives Insufficient even if it equals the stored name, and "abcdef" against a
     * stored "abcdeg" gives IsNotEqual.
     */
    private fun validateName(): ValidationResult {
        val profileResponse = (mProfileViewModel.profileLiveData.value as UserProfile?)

        val profileName = profileResponse?.name

        val newName = requireView().findViewById<EditText>(R.id.edit_text_name_amount).text.toString()

        return when {
             newName.isEmpty() -> ValidationResult.Empty
             newName.length < 5 -> ValidationResult.Insufficient
             // The comparison is case-sensitive. A null stored name never equals the non-null
             // text, so it gives IsNotEqual.
             !profileName.equals(newName) -> ValidationResult.IsNotEqual
             else -> ValidationResult.IsEqual
        }
    }

    private fun launchImagePicker() {
        // Crops, compresses with a limit of 1024, and caps the result at 1080 by 1080 before
        // starting. The picked image arrives in onActivityResult.
        ImagePicker.with(this@ProfileSettingFragment).apply {
            crop()
            compress(1024)
            maxResultSize(1080, 1080)
            start()
        }
    }

    /**
     * Upload is always offered. Remove is added only when the view model holds a non-empty URI, so
     * a screen with no picture shows only the upload option.
     */
    private fun showPictureOptions() {

        val view = ConfirmBottomSheet(requireContext(),getString(R.string.change_picture_state),getString(R.string.cancel))
        view.addOption((getString(R.string.upload_profile_picture)),{
            launchImagePicker()
            view.dismiss()
        }, R.color.accent)

        mProfileViewModel.imageUri?.let {
            if (it != Uri.EMPTY) {
                view.addOption((getString(R.string.remove_profile_picture)),{
                    mProfileViewModel.updateImageUri(Uri.EMPTY)
                    imageUri = null
                    showDefaultProfileImage()
                    // Clearing imageId means the next saveProfile stores a profile without an
                    // image id, matching the Uri.EMPTY set above.
                    if (mProfileViewModel.profile?.imageId != null) {
                        mProfileViewModel.profile?.imageId = null
                    }
                    view.dismiss()
                }, R.color.red)
            }
        }
        view.show(parentFragmentManager,"")
    }

    /**
     * A no-op is enough, because an AlertDialog button dismisses the dialog on its own.
     */
    private object NegativeButtonListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) = Unit
    }

    /**
     * Colours the negative button red. This runs on show because getButton returns null before the
     * dialog is shown.
     */
    private class NegativeButtonColorListener(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface?) = dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED)

    }

    /**
     * Confirms a name change. Yes writes the edited text into the UserProfile held by
     * profileLiveData, saves and pops back. No keeps the user here with the edited text, and back
     * or submit will ask again.
     */
    private fun showNameChangeDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        builder.setMessage(getString(R.string.dialog_submit_profile_name))

        builder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            (mProfileViewModel.profileLiveData.value as UserProfile?)?.let {
                val newName = requireView()
                    .findViewById<EditText>(R.id.edit_text_name_amount).text.toString()
                it.name = newName
            }

            // Without a pick the current picture is kept; with none, Uri.EMPTY is stored, the
            // same "no picture" marker checked on view creation.
            mProfileViewModel.updateImageUri(imageUri ?: mProfileViewModel.imageUri ?: Uri.EMPTY)
            mProfileViewModel.saveProfile()
            dialog.dismiss()
            findNavController().popBackStack()
        }

        builder.setNegativeButton(getString(R.string.no), NegativeButtonListener)

        val dialog = builder.create()
        dialog.setOnShowListener(NegativeButtonColorListener(dialog))

        dialog.show()
        // The message TextView only exists after show(), so the font is applied after it rather
        // than on the builder.
        dialog.findViewById<TextView>(android.R.id.message)?.apply {
            typeface = Typeface.createFromAsset(activity?.assets, "iransansmobile.ttf")
        }
    }

    private object LogoutCancelListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) = Unit
    }

    private class LogoutNegativeColorListener(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface?) = dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.RED)

    }

    /**
     * Confirms logout with the same red negative button and font handling as the name dialog.
     */
    private fun showLogoutDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        builder.setMessage(getString(R.string.dialog_exit_profile_account))

        builder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            useCaseExecutor().execute(logoutUserUsecase, LogoutUser.RequestValues(), object : UseCase.UseCaseCallback<LogoutUser.ResponseValues> {
                override fun onSuccess(response: LogoutUser.ResponseValues) {
                    SessionManager2.clearSession(requireContext())
                    val intent = Intent(AppController.mContext, SplashActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra("source", "logout")
                    activity?.startActivity(intent)
                    activity?.finish()
                }

                override fun onError(message: String) {
                    Log.i("TAG_PROFILE",message)
                }
            })
            dialog.dismiss()
        }

        builder.setNegativeButton(getString(R.string.no), LogoutCancelListener)

        val dialog = builder.create()
        dialog.setOnShowListener(LogoutNegativeColorListener(dialog))

        dialog.show()
        dialog.findViewById<TextView>(android.R.id.message)?.apply {
            typeface = Typeface.createFromAsset(activity?.assets, "iransansmobile.ttf")
        }
    }

    /**
     * Single exit path for this screen, shared by the back button and the toolbar. Only the
     * IsNotEqual and IsEqual branches can navigate away.
     */
    fun submitChanges() {
        when(validateName()) {
            ValidationResult.Empty -> {
                // Shows a fixed literal message instead of a string resource.
                MessageUtils.showToast(
                    requireContext(), "وارد کردن نام الزامی است"
                )
            }
            ValidationResult.IsNotEqual -> {
                showNameChangeDialog()
            }
            ValidationResult.Insufficient -> {
                MessageUtils.showToast(
                    requireContext(), getString(R.string.info_fragment_name_limit_error)
                )
            }
            ValidationResult.IsEqual -> {
                //SAVE CHANGE HERE
                mProfileViewModel.updateImageUri(imageUri ?: mProfileViewModel.imageUri ?: Uri.EMPTY)
                mProfileViewModel.saveProfile()
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Receives the ImagePicker result started in launchImagePicker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick returns no data, so the earlier pick in imageUri is kept.
        imageUri = data?.data ?: imageUri

        imageUri?.let {
            // Shows the picked picture at once and stores it in the view model, so the shared
            // state matches the screen before any save.
            requireView().findViewById<ImageView>(R.id.rounded_image).apply {
                setImageURI(imageUri)
            }
            mProfileViewModel.updateImageUri(it)

        }

        // On a picker error, the error text read from the result data is shown as a toast.
        if (resultCode == ImagePicker.RESULT_ERROR) {
            MessageUtils.showToast(requireContext(), ImagePicker.getError(data))
        }
        ImagePicker.getFilePath(data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

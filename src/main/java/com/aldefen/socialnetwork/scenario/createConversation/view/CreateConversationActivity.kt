/*
 * Runs a screen for creating a group conversation from a name, a description, an optional picture
 * and a women-only flag, and submits them through CreateConversationViewModel. Picture selection
 * goes in a loop: ImagePickerDialog calls back pickImage or clearImage, pickImage asks for storage
 * permission or opens the gallery, and onActivityResult stores the chosen URI in selectedImageUri.
 * On confirm, that URI becomes a multipart part inside a CreateConversationRequest. The shared
 * isLoading flag stops repeat submissions. It is set on submit and cleared by showError or the
 * createError observer, while createSuccess closes the screen.
 */
package com.aldefen.socialnetwork.scenario.createConversation.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer

import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.analytics.tracker.AnalyticsTracker
import com.aldefen.socialnetwork.base.activity.BaseActivity
import com.aldefen.socialnetwork.base.viewmodel.BaseViewModel
import com.aldefen.socialnetwork.core.common.file.FileSender
import com.aldefen.socialnetwork.core.common.permission.PermissionRequestCodes
import com.aldefen.socialnetwork.imagepicker.ConversationView
import com.aldefen.socialnetwork.imagepicker.ImagePickerDialog
import com.aldefen.socialnetwork.session.UserSession
import com.aldefen.socialnetwork.storage.UriPathResolver
import com.aldefen.socialnetwork.utils.PermissionChecker
import com.aldefen.socialnetwork.utils.font.FontUtils

import java.io.File
import java.util.Locale

import net.igenius.customcheckbox.CustomCheckBox

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class CreateConversationActivity : BaseActivity(), ConversationView {
    /**
     * Returns null when there is no URI or no file exists at the resolved location, so the request
     * then carries no picture. The MIME type comes from the content resolver first, then from
     * FileSender using the URI path. The part is sent under the form field "icon".
     */
    private fun buildImagePart(uri: Uri?): MultipartBody.Part? {
        uri ?: return null

        // 1. تبدیل URI به مسیر فایل
        val filePath = UriPathResolver.getRealPath(context, uri)
        // If building a File from the resolved path throws, the raw URI string is tried as a file
        // path instead.
        val file = try {
            File(filePath)
        } catch (e: Exception) {
            // اگر از مسیر به دست آمده فایلی ساخته نشد، از خود URI استفاده کن
            File(uri.toString())
        }

        // A missing file gives a null part rather than an error, so the conversation is still
        // created without an icon.
        if (!file.exists()) return null

        // 2. پیدا کردن MIME Type
        val mimeType = context.contentResolver?.getType(uri)
            ?: FileSender.getMimeType(uri.path ?: "")

        // toMediaTypeOrNull gives null for an unparseable type, and asRequestBody accepts a null
        // media type, so the body is then sent without a content type.
        val mediaType = mimeType?.toMediaTypeOrNull()
        val requestFile = file.asRequestBody(mediaType)

        // 3. ساخت MultipartBody.Part
        return MultipartBody.Part.createFormData("icon", file.name, requestFile)
    }
    lateinit var nameContainer: EditText
        /**
         * Guards the confirm button against double submission. It stays true after success because
         * the screen closes.
         */
        var isLoading = false
    lateinit var descriptionContainer: EditText
    private var selectedImageUri: Uri? = null
    lateinit var isWomenOnly: CustomCheckBox
    private lateinit var genderLayout: LinearLayout


        /**
         * The picked image comes back through onActivityResult, which does not check the 5561
         * request code.
         */
        private fun openGallery() {
            val intent =
                Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(intent, 5561)
        }




        /**
         * The answer arrives in onRequestPermissionsResult, which opens the gallery itself when
         * access is granted.
         */
        private fun requestStoragePermission() {
            ActivityCompat.requestPermissions(
                this, Array(1) { Manifest.permission.READ_EXTERNAL_STORAGE },
                PermissionRequestCodes.storageRequestCode()
            )
    }

    lateinit var imageContainer: ImageView

    lateinit var onOk: Button
    override lateinit var progressBar: ProgressBar
    lateinit var backButton: LinearLayout
        /**
         * Must run after setContentView and before anything else touches the lateinit views.
         * onCreate keeps that order.
         */
        private fun initViews() {
            genderLayout = findViewById(R.id.gender_filter_container)

            backButton = findViewById(R.id.social_create_conversation_back_button)
            backButton.setOnClickListener { onBackPressed() }
            isWomenOnly = findViewById(R.id.gender_filter_title)
            onOk = findViewById(R.id.social_create_conversation_finalize)
            nameContainer = findViewById(R.id.social_create_conversation_gp_name)
            descriptionContainer = findViewById(R.id.social_create_conversation_description)
            imageContainer = findViewById(R.id.social_createConversation_groupPic)
            // Passes whether a picture is already chosen, and this activity as the
            // ConversationView, so the dialog's choice returns through pickImage or clearImage.
            imageContainer.setOnClickListener {
                ImagePickerDialog(selectedImageUri != null, this, context).show()
            }
            progressBar = findViewById(R.id.social_create_conversation_progress_bar)
            progressBar.visibility = View.GONE
            nameContainer.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // The letter placeholder is redrawn only while the name has fewer than 2
                // characters and no picture is chosen. An empty name restores the default
                // background. A single character such as "a" draws a gray rounded "A". Typing "ab"
                // leaves the "A" in place, because nothing redraws once the length reaches 2.
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    if (nameContainer.getText().length < 2) {
                        if (selectedImageUri == null) {
                            if (nameContainer.getText().length==0){
                                imageContainer.setImageResource(R.drawable.test_background)
                            }else{
                                val drawable: TextDrawable =
                                    TextDrawable.builder().buildRoundRect(
                                        nameContainer.getText().subSequence(0, 1).toString()
                                            .uppercase(Locale.getDefault()),
                                        Color.parseColor("#6b778c"),
                                        1000
                                    )
                                imageContainer.setImageDrawable(drawable)
                            }

                        }
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                }
            })

            // Nullable because the layout may not contain a toolbar title. The font is applied
            // only when it is found.
            val title: TextView? = findViewById(R.id.toolbar_title)
            title?.let{
                FontUtils.applyFont(it, context.assets)
            }

            FontUtils.applyFont(nameContainer, context.assets)
            FontUtils.applyFont(descriptionContainer, context.assets)
            FontUtils.applyFont(onOk, context.assets)
        }


    override val parentViewId: Int
        get() = R.id.social_create_conversation_parent_view





    /**
     * Hands the Koin-provided view model to BaseActivity.
     */
    override val presenter: BaseViewModel
        get() = viewModel

    /**
     * Re-enables the confirm button and clears isLoading so the user can submit again.
     */
    override fun showError(errorMessage: String) {
        super.showError(errorMessage)
        isLoading = false
        onOk.visibility = View.VISIBLE
        onOk.isClickable = true
    }



    /**
     * Created lazily by Koin with this activity as its parameter. It is first touched by
     * observeViewModel during onCreate.
     */
    val viewModel: CreateConversationViewModel by viewModel { parametersOf(this@CreateConversationActivity) }

    /**
     * With the URI cleared, the next submit sends no picture and the letter placeholder can be
     * drawn again.
     */
    override fun clearImage() {
        selectedImageUri = null
        imageContainer.setImageResource(R.drawable.test_background)
    }

    /**
     * Asks for storage access first if it is missing. In that case the gallery opens later from
     * onRequestPermissionsResult.
     */
    override fun pickImage() {
        if (!PermissionChecker.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            requestStoragePermission()
        } else {
            openGallery()
        }
            }

    override
        /**
         * Any result that has data is taken as the chosen picture, whatever the request or result
         * code. buildImagePart reads the stored URI at submit time, and Glide shows the preview.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            if (data != null) {
                selectedImageUri = data.data
                val socialFab_: View? = findViewById(R.id.social_fab_)
                if (socialFab_ != null) socialFab_.visibility = View.GONE
                // Create the builder
                val requestBuilder = Glide.with(this).load(selectedImageUri)
                    .apply(RequestOptions.h0())

                requestBuilder.B0(0.1f)

// Load into the ImageView
                requestBuilder.into(imageContainer)
            }
        }

    override
        /**
         * The layout is inflated, initViews binds the views, observers are attached and then the
         * default background loads. The click handlers below also rely on those bound views.
         */
        fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.create_conversation_activity)
            initViews()
            observeViewModel()
// Create the builder
            val requestBuilder = Glide.with(this)
                .load(R.drawable.test_background)
                .apply(RequestOptions.h0())

            requestBuilder.B0(0.1f)

// Load into the ImageView
            requestBuilder.into(imageContainer)
            // Users whose gender is 0 never see the women-only option. The checkbox's current
            // state is still sent on submit.
            val user = UserSession.getInstance().currentUser

            if (user.gender == 0) {
                genderLayout.visibility = View.INVISIBLE
                findViewById<View>(R.id.gender_filter_container).visibility = View.GONE
            }

            // The request is built at click time, so the current text, image URI and checkbox
            // state are captured. buildImagePart runs here on the main thread.
            onOk.setOnClickListener(View.OnClickListener {
                if (!isLoading) {
                    showLoading()
                    isLoading = true
                    viewModel.createConversation(
                        CreateConversationRequest(
                            nameBody = nameContainer.getText().toString(),
                            descriptionBody = descriptionContainer.getText().toString(),
                            imagePart =  buildImagePart(selectedImageUri),
                            isOnlyWomen = isWomenOnly.isChecked
                        )
                    )
                }
            })




            // Tapping either the container or the title toggles the same checkbox.
            genderLayout.setOnClickListener(View.OnClickListener {
                isWomenOnly.isChecked = !isWomenOnly.isChecked
            })

            findViewById<View>(R.id.gender_filter_title).setOnClickListener(
                View.OnClickListener {
                    isWomenOnly.isChecked = !isWomenOnly.isChecked
                })

            // A second way to open the picker dialog, with the same arguments as the image view.
            findViewById<View>(R.id.profile_picture_container)
                .setOnClickListener(View.OnClickListener {
                    ImagePickerDialog(
                        selectedImageUri != null,
                        this@CreateConversationActivity,
                        context
                    ).show()
                })
        }
    override
        fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)

            // Only a granted storage request opens the gallery. A denial or an empty result array
            // leaves the screen unchanged.
            if (requestCode == PermissionRequestCodes.storageRequestCode() && grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                val intent = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                startActivityForResult(intent, 5561)
            }
        }

    /**
     * Hides and disables the confirm button while the progress bar shows. showError and the
     * createError observer undo this.
     */
    fun showLoading() {
        isLoading = true
        progressBar.visibility = View.VISIBLE
        onOk.visibility = View.INVISIBLE
        onOk.isClickable = false
    }

    fun observeViewModel() {

        // On success a toast appears, the screen closes 200 ms later through onBackPressed, and
        // the analytics event is logged.
        viewModel.createSuccess.observe(this, object : Observer<CreateConversationState> {
            override fun onChanged(state: CreateConversationState) {
                val successMessage: String = "گروه با موفقیت ساخته شد!"
                Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show()
                Handler().postDelayed({ onBackPressed() }, 200)
                AnalyticsTracker.getInstance().track {
                    logEvent("successful_create_group")
                }
            }
        })

        // Any failure is shown as the title_requered error on the name field, whatever its cause.
        // The button is restored and the progress bar is hidden.
        viewModel.createError.observe(this, object : Observer<CreateConversationState> {
            override fun onChanged(state: CreateConversationState) {
                isLoading = false
                nameContainer.setError(resources.getText(R.string.title_requered))
                progressBar.visibility = View.GONE
                onOk.visibility = View.VISIBLE
                onOk.isClickable = true
            }
        })
    }
}

/*
 * Runs the screen for creating a group conversation, with a name, a description, an optional
 * picture and a women-only toggle that is hidden when the user's gender is 0. Tapping the picture
 * or its title opens ChangeProfileStateDialog with this activity as its ChangeProfileCallBack.
 * From there changeProfile either requests storage permission or opens the gallery, and
 * onActivityResult stores the picked Uri and previews it. The confirm button checks the loading
 * flag and the name, shows the progress bar, then calls create with the form values and "group".
 * setView must run before any code that touches the lateinit views.
 */
package com.aldefen.socialnetwork.createConversation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.core.app.ActivityCompat

import com.bumptech.glide.Glide
import com.aldefen.socialnetwork.BaseActivity
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.post.fragments.GroupFragment
import com.aldefen.socialnetwork.socialCore.Social
import com.aldefen.socialnetwork.socialCore.UserData
import com.aldefen.socialnetwork.views.Dialogs.ChangeProfileCallBack
import com.aldefen.socialnetwork.views.Dialogs.ChangeProfileStateDialog
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import com.amulyakhare.textdrawable.TextDrawable

import net.igenius.customcheckbox.CustomCheckBox

import java.io.ByteArrayOutputStream

class CreateConversationActivity : BaseActivity(), ChangeProfileCallBack {

    /**
     * Opens the system picker over internal images; the chosen Uri comes back through
     * onActivityResult.
     */
    private fun gotoGallery() {
        startActivityForResult(
        Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        ), GroupFragment.IMAGE_RESULT)
    }
    // true when the storage permission is not granted yet
    private fun hasPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    }
    /**
     * The request code EXTERNAL_STORAGE_FLAG is matched in onRequestPermissionsResult, which opens
     * the same picker once the permission is granted.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            context,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            GroupFragment.EXTERNAL_STORAGE_FLAG
        )
    }

    /**
     * Because hasPermission is true when access is missing, a first tap only asks for permission,
     * and the gallery opens from the permission result.
     */
    override fun changeProfile() {
        if (hasPermission()) {
            requestPermission()
        } else {
            gotoGallery()
        }
    }
    /**
     * Nulling selectedImage lets the name watcher draw the first-letter placeholder again on the
     * next edit of a name shorter than two characters.
     */
    override fun deletePicture() {
        selectedImage=null
        imageContainer.setImageResource(R.drawable.test_background)
    }

    /**
     * Holds the activity itself, so listeners and anonymous objects can pass it where this would
     * mean the inner object.
     */
    val context = this
    /**
     * Null means no picture is chosen; it is read by the name watcher, by getBas64Image and by the
     * create call.
     */
    private var selectedImage: Uri? = null

    /**
     * Confirm clicks are ignored while this is true; showLoading and hideLoading change only the
     * progress bar.
     */
    var isLoading: Boolean = false

    private lateinit var base64String: String

    private lateinit var genderLayout: RelativeLayout
    lateinit var progressBar: ProgressBar
    lateinit var backButton: ImageView
    lateinit var imageContainer: ImageView
    lateinit var isWomenOnly: CustomCheckBox

    lateinit var onOk: ImageView

    lateinit var nameContainer: EditText
    lateinit var descriptionContainer: EditText

    private lateinit var selectedBitmap: Bitmap

     /**
      * Calls function with null when imageContainer has no drawable. Otherwise it loads
      * selectedImage with Picasso and hands the bitmap to a worker thread. If loading fails,
      * onBitmapFailed is empty and function gets no call at all.
      */
     fun getBas64Image(function:(String?)->Unit){
                                     if (imageContainer.drawable==null){
                                         function(null)
                                         return
                                     }
                                     Picasso.get().load(selectedImage).into(object : Target {
                                         override fun onBitmapFailed(e: java.lang.Exception?, errorDrawable: Drawable?) {

                                         }
                                         override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

                                         }
                                         override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                                             // Compression and encoding run off the main thread,
                                             // so function is invoked on this worker thread and
                                             // must switch threads before touching views.
                                             Thread(){
                                                 val stream: ByteArrayOutputStream = ByteArrayOutputStream()
                                                 // Quality 100 keeps full JPEG quality, and Base64
                                                 // flag 0 is DEFAULT, which inserts line breaks into
                                                 // long output.
                                                 bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                                                 val image = stream.toByteArray()

                                                 function(Base64.encodeToString(image, 0))
                                             }.start()

                                         }
                                     })
    }
    /**
     * Any result whose Intent carries data is taken as the picked image. Glide shows a
     * circle-cropped preview and loads a tenth-size thumbnail first.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null) {
            selectedImage = data.data

            Glide.with(this).load(selectedImage)
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                .thumbnail(0.1f).into(imageContainer)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setView looks up its views.
        setContentView(R.layout.create_conversation_activity)

        setView()
        var user: UserData = Social.getUserData()

            // Hiding the row leaves the checkbox unchecked by default, and its value is still sent
            // on confirm.
            if (user.gender == 0)
                genderLayout.visibility=View.GONE
            onOk.setOnClickListener {
                if (!isLoading) {
                    // With an empty name, the field shows an error and no loading or create call
                    // happens.
                    if (nameContainer.text.toString().isEmpty())
                        nameContainer.error = "نام گروه الزامی است!"
                    else {
                        showLoading()
                        // The checkbox goes out as the string "true" or "false", and selectedImage
                        // may be null here.
                        create(
                            isWomenOnly.isChecked.toString(),
                            nameContainer.text.toString(),
                            selectedImage,
                        "group",
                            descriptionContainer.text.toString(),
                            )
                    }
                }
            }
        // The row and its title both flip the checkbox, so a tap anywhere on the row toggles it.
        genderLayout.setOnClickListener {
            isWomenOnly.isChecked=!isWomenOnly.isChecked
        }
            findViewById<View>(R.id.gender_filter_title).setOnClickListener {
                isWomenOnly.isChecked=!isWomenOnly.isChecked
            }

            findViewById<View>(R.id.change_conv_picture_title).setOnClickListener {
                ChangeProfileStateDialog(this,context).show()
            }

    }

     /**
      * Defaults to the net_error string resource and passes an empty action to showNetError.
      */
     fun onNetError(message: String = resources.getString(R.string.net_error)) {
        showNetError(message, R.id.social_create_conversation_parent_view) {
        }
    }
    /**
     * Shows the connectivity notice inside the parent view while offline and hides it again on
     * reconnect.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            hideCheckInternetConnection()
        } else {
            showCheckInternetConnection(R.id.social_create_conversation_parent_view)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked because a single permission was requested; a denial
        // does nothing.
        if (requestCode == GroupFragment.EXTERNAL_STORAGE_FLAG)
            if (grantResults.isNotEmpty())
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(
                        Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.INTERNAL_CONTENT_URI
                        ), GroupFragment.IMAGE_RESULT
                    )
                }
    }

     /**
      * Binds every lateinit view, so it must run before any handler uses them; the progress bar
      * starts hidden.
      */
     fun setView() {
        genderLayout=findViewById(R.id.gender_filter_container)
            backButton = findViewById(R.id.social_create_conversation_back_button)
            backButton.setOnClickListener {
                finish()
            }
            isWomenOnly = findViewById(R.id.isWomenOnly)
            onOk = findViewById(R.id.social_create_conversation_finalize)
            nameContainer = findViewById(R.id.social_create_conversation_gp_name)
            descriptionContainer = findViewById(R.id.social_create_conversation_description)
            imageContainer = findViewById(R.id.social_createConversation_groupPic)
            imageContainer.setOnClickListener {
                ChangeProfileStateDialog(this, context).show()
            }
            progressBar = findViewById(R.id.social_create_conversation_progress_bar)
            progressBar.visibility = View.GONE



            nameContainer.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // The placeholder is redrawn only while the name has fewer than two characters and
                // no picture is chosen. For example, typing "m" shows an "M" on colour #6b778c
                // with corner radius 1000, typing "mo" leaves that "M" in place, and clearing the
                // field restores test_background.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // without a picked picture, show the first letter of the name as placeholder
                    if (nameContainer.text.length<2 && selectedImage==null) {
                        if (nameContainer.text.isEmpty()) {
                            imageContainer.setImageResource(R.drawable.test_background)
                        } else {
                            var drawable = TextDrawable.builder().buildRoundRect(
                                    nameContainer.text.subSequence(
                                        0,
                                        1
                                    ).toString().uppercase(), Color.parseColor("#6b778c"), 1000
                                )
                            imageContainer.setImageDrawable(drawable)
                        }
                    }
                }

            })
        }

     /**
      * Makes the progress bar visible; the submit path calls it just before create.
      */
     fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

     /**
      * Hides the progress bar again; isLoading is not changed.
      */
     fun hideLoading() {
        progressBar.visibility = View.GONE
    }

}

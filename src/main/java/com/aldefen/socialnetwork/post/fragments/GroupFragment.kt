/*
 * Builds the footer of a group conversation, showing either a join button or a message composer
 * depending on membership. Typed text goes to the ConversationActionListener. A held record button
 * drives a VoiceRecorder through RecordView callbacks and passes the finished file to that
 * listener. The attachment button opens an AttachementDialog, and an image picked there goes
 * through an UploadDialog to the onUpload callback. The secondary constructor must be used,
 * because the click handlers read the lateinit activity, conv and onUpload. The recorder is
 * created in onCreateView and released in onStop and onDestroy.
 */
package com.aldefen.socialnetwork.post.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.devlomi.record_view.OnRecordListener
import com.devlomi.record_view.RecordButton
import com.devlomi.record_view.RecordView
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.audioManager.OnVoiceEvent
import com.aldefen.socialnetwork.audioManager.PureVoiceRecorder
import com.aldefen.socialnetwork.audioManager.VoiceRecorder
import com.aldefen.socialnetwork.post.ConversationActionListener
import com.aldefen.socialnetwork.post.viewExtensions.getImagePrevData
import com.aldefen.socialnetwork.post.viewExtensions.ImagePrevModel
import com.aldefen.socialnetwork.socialTrackingTools.SocialGlobalTracker
import com.aldefen.socialnetwork.views.Dialogs.attachments.AttachementDialog
import com.aldefen.socialnetwork.views.Dialogs.attachments.ImagePriview
import com.aldefen.socialnetwork.views.Dialogs.attachments.UploadDialog

import java.io.File

class GroupFragment() : BaseConversationFragment(), OnVoiceEvent {
    lateinit var messageEditText: EditText
    lateinit var sendMessageButton: LinearLayout
    lateinit var chatContainer: RelativeLayout
    lateinit var activity: Activity
    /**
     * Receives the chosen image as a Uri together with the caption typed in the UploadDialog.
     */
    lateinit var onUpload: (Uri, String) -> Unit
    lateinit var memberShipStatus: AppCompatButton
    /**
     * Decides whether chatContainer or memberShipStatus is visible; the join button flips it and
     * setMemberShip overwrites it.
     */
    var isJoined = false
    lateinit var conv: ConversationActionListener
    var images = ArrayList<ImagePrevModel>()
    /**
     * Holds the last text passed to conv.onSendMessage so onMessageFailure can put it back into
     * the edit box.
     */
    var messageText = ""
    lateinit var recordView: RecordView
    lateinit var voiceButton: RecordButton
    lateinit var attachmentButton: LinearLayout
    lateinit var recorder: VoiceRecorder

    /**
     * The empty primary constructor leaves these lateinit fields unset, so any handler reading
     * activity, conv or onUpload would then throw UninitializedPropertyAccessException.
     */
    constructor(
        onUpload: (Uri, String) -> Unit,
        activity: Activity,
        isJoined: Boolean,
        conv: ConversationActionListener
    ) : this() {
        this.onUpload = onUpload
        this.activity = activity
        this.isJoined = isJoined
        this.conv = conv
    }

    companion object {
        const val CAMERA_FLAG = 451
        const val TAKE_PICTURE = 2
        const val IMAGE_RESULT = 5561
        val EXTERNAL_STORAGE_FLAG = 4
        val AUDIO_RECORDER_FLAG = 5
        val SELECT_VIDEO_REQUEST = 8754
    }

    /**
     * Assigned only in openDialog; until then any access throws, which is why closeCameraView,
     * openCameraView and onPause wrap it in try/catch.
     */
    lateinit var dialog: AttachementDialog


    /**
     * The request goes through the host activity, so the permission result is delivered to that
     * activity and not to this fragment.
     */
    private fun getFileAccessPermission() {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            AUDIO_RECORDER_FLAG
        )

    }

    /**
     * Asks for the microphone and storage reading in one dialog.
     */
    private fun getVoicePermission() {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            AUDIO_RECORDER_FLAG
        )

    }


    /**
     * This method and showMemberShipStatus toggle the two views in opposite directions, so only
     * one footer state is visible at a time.
     */
    private fun showChatContainer() {
        memberShipStatus.visibility = View.GONE
        chatContainer.visibility = View.VISIBLE
    }

    private fun showMemberShipStatus() {
        memberShipStatus.visibility = View.VISIBLE
        chatContainer.visibility = View.GONE
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.chat_footer, container, false)

        // Registering this fragment as the OnVoiceEvent target routes recorder errors, low space
        // and permission denials to the callbacks at the end of the class.
        recorder = PureVoiceRecorder(context!!)
        recorder.setOnVoiceEvent(this)

        chatContainer = rootView.findViewById(R.id.chat_container_group)
        memberShipStatus = rootView.findViewById(R.id.group_membership_button)
        sendMessageButton = rootView.findViewById(R.id.social_send_message_button_group)
        messageEditText = rootView.findViewById(R.id.social_message_container_group)
        attachmentButton = rootView.findViewById(R.id.social_attachment_button)
        voiceButton = rootView.findViewById(R.id.social_send_voice_button)
        recordView = rootView.findViewById(R.id.record_view)

        recordView.visibility = View.GONE

        sendMessageButton.visibility = View.GONE
        recordView.visibility = View.GONE
        // Binds the button to the record view so press, slide and release gestures reach the
        // OnRecordListener below.
        voiceButton.setRecordView(recordView)


        recordView.setSoundEnabled(false)
        // Recordings shorter than one second end in onLessThanSecond instead of onFinish, so they
        // are never sent.
        recordView.setLessThanSecondAllowed(false)
        // Checks file access first, then the microphone. If either is missing, the button stops
        // listening so onStart never fires, and the permission request is shown. The user must
        // press again after granting.
        voiceButton.setOnRecordClickListener {

            SocialGlobalTracker.getInstance().sendEvent { eventKey = "voice_button_clicked" }
            if (!recorder.hasFileAccessPermission()) {
                voiceButton.setListenForRecord(false)
                getFileAccessPermission()
            } else if (!recorder.hasVoiceRecordingPermission()) {
                voiceButton.setListenForRecord(false)
                getVoicePermission()
            } else {
                voiceButton.setListenForRecord(true)
            }
        }
        recordView.setOnRecordListener(object : OnRecordListener {
            override fun onStart() {
                // Hides the text box and attachment button while recording. A 100 ms vibration
                // gives feedback, using VibrationEffect on API 26 and up. Any failure to vibrate
                // is ignored so recording still starts.
                recordView.visibility = View.VISIBLE
                attachmentButton.visibility = View.GONE
                messageEditText.visibility = View.GONE
                try {
                    val v = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(
                            VibrationEffect.createOneShot(
                                100,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else {
                        v.vibrate(100)
                    }
                } catch (e: Exception) {
                }
                recorder.startRecording()

            }

            // Restores the composer and discards the recording instead of sending it.
            override fun onCancel() {
                attachmentButton.visibility = View.VISIBLE
                messageEditText.visibility = View.VISIBLE
                voiceButton.visibility = View.VISIBLE
                recorder.cancelRecording()
            }


            override fun onFinish(recordTime: Long) {
                attachmentButton.visibility = View.VISIBLE
                messageEditText.visibility = View.VISIBLE
                recordView.visibility = View.GONE
                recorder.stopRecording()
                // Only a non-null file from the recorder is handed to conv.sendMediaFile.
                if (recorder.getFile() != null) {
                    conv.sendMediaFile(recorder.getFile()!!)
                }
            }

            // Stops the recorder like onFinish but sends nothing.
            override fun onLessThanSecond() {
                attachmentButton.visibility = View.VISIBLE
                messageEditText.visibility = View.VISIBLE
                recordView.visibility = View.GONE
                recorder.stopRecording()
            }
        })



        // Without storage read permission the request is made and the dialog stays closed, so the
        // user has to tap again once permission is granted.
        attachmentButton.setOnClickListener {
            if (ContextCompat.checkSelfPermission(
                    context!!, Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                EXTERNAL_STORAGE_FLAG
            )
            else {
                openDialog()
            }
        }








        // Chooses between the mic and send buttons on every edit. Text that trims to empty, such
        // as "  ", shows the mic; any other character shows send.
        messageEditText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val m = messageEditText.text.toString()
                if (m.trim().isNotEmpty()) {
                    voiceButton.visibility = View.GONE
                    sendMessageButton.visibility = View.VISIBLE
                } else {
                    sendMessageButton.visibility = View.GONE
                    voiceButton.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
        // Blank input is ignored. The text is stored before sending and the box is cleared at
        // once, so a failure can restore it.
        sendMessageButton.setOnClickListener {
            if (messageEditText.text.toString().trim().isNotEmpty()) {
                messageText = messageEditText.text.toString()
                conv.onSendMessage(messageText)
                messageEditText.setText("")
            }
        }

        // Sets the initial footer from the value passed to the constructor.
        if (isJoined) {
            showChatContainer()

        } else {
            showMemberShipStatus()

        }
        //on membership join Button click
        val memberShipBTN = rootView.findViewById<Button>(R.id.group_membership_button)
        // Shows the composer immediately and tells the listener about the join.
        memberShipBTN.setOnClickListener {

            showChatContainer()
            conv.onJoin()

            isJoined = !isJoined
        }
        return rootView
    }


    /**
     * Called by the host once a send succeeds.
     */
    fun onMessageSend() {

        messageEditText.setText("")
    }

    /**
     * Puts back the text saved by the send button.
     */
    fun onMessageFailure() {
        messageEditText.setText(messageText)
    }


    /**
     * Exceptions are swallowed, including the one raised when the dialog was never created.
     */
    fun closeCameraView() {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
        }
    }

    fun openCameraView() {
        try {
            dialog.openCamera()
        } catch (e: Exception) {
        }
    }


    /**
     * Wires the callbacks for the attachment dialog, loads image previews from the activity and
     * shows the dialog.
     */
    fun openDialog() {
        //Todo refactor without shared activity
        val imagesData = getImagePrevData(activity)
        val onImageSelectClick = {
            val i = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(i, IMAGE_RESULT)
        }
        // For a path picked in the dialog, opens an UploadDialog. On confirm it closes the
        // attachment dialog and passes the path, parsed as a Uri, with the caption to onUpload.
        val onImageActioned: (String) -> Unit = { path ->
            context?.let {
                UploadDialog(
                    uploadfunc =
                    { caption ->
                        dialog.dismiss()
                        val uri = Uri.parse(File(path).toString())
                        onUpload(uri, caption)
                    }
                    , context = it,
                    uri = Uri.parse(path)
                ).show()
            }
        }

        // Starts image capture only when the fragment is attached and the camera permission is
        // granted; otherwise it asks for the camera permission under CAMERA_FLAG.
        val onCameraClick = {
            val currentContext = context
            if (currentContext != null && ContextCompat.checkSelfPermission(currentContext, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(cameraIntent, TAKE_PICTURE)
            } else {
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), CAMERA_FLAG)
            }
        }

        val onSelectVideoClick={
            selectVideoFromGallery()
        }
        val images = mapToWantedPrevModel(imagesData)

        // context!! throws if the fragment is detached when the dialog is opened.
        dialog = AttachementDialog(
            onImageSelectClick, onImageActioned, onCameraClick,onSelectVideoClick,images, context!!
        )
        dialog.show()
    }

    /**
     * Wraps each preview in input order with both flags false; an empty list gives an empty list.
     */
    fun mapToWantedPrevModel(oldList: ArrayList<ImagePrevModel>): ArrayList<ImagePriview> {
        val list = arrayListOf<ImagePriview>()
        oldList.forEach {
            list.add(ImagePriview(it, false, false))
        }
        return list
    }

    /**
     * Lets the host change membership after creation, switching the visible footer to match.
     */
    override fun setMemberShip(isJoined: Boolean) {
        this.isJoined = isJoined

        if (this.isJoined)
            showChatContainer()
        else
            showMemberShipStatus()
    }

    /**
     * Only shows a short toast; no picker is started.
     */
    fun selectVideoFromGallery(){
        Toast.makeText(context,"به\u200cزودی!",Toast.LENGTH_SHORT).show()

    }

    /**
     * Has no effect in this fragment.
     */
    override fun setMutibility(multiple: Boolean) {

    }

    override fun onDestroy() {
        super.onDestroy()
        recorder.release()
    }

    /**
     * Frees the recorder whenever the fragment stops; onDestroy calls release again.
     */
    override fun onStop() {
        super.onStop()
        recorder.release()
    }

    /**
     * Closes the attachment dialog when the fragment pauses; if the dialog was never created, the
     * error is only printed.
     */
    override fun onPause() {
        super.onPause()
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a tracking event and shows a short toast to the user.
     */
    override fun onError(e: Exception) {
        SocialGlobalTracker.getInstance().sendEvent { eventKey = "voice_record_error" }
        Toast.makeText(
            context,
            "خطای پیش آمده یا ممکن است برنامه ی دیگری در حال استفاده از سیستم ضبط صدا می باشد!",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Tracks the low-space event and tells the user through a toast.
     */
    override fun lowOnSpace() {
        SocialGlobalTracker.getInstance().sendEvent { eventKey = "voice_low_space" }
        Toast.makeText(context, "حافظه ی گوشی پر شده است!", Toast.LENGTH_SHORT).show()
    }

    /**
     * The recorder reported a missing permission, so the request is shown again.
     */
    override fun onVoicePermissionDenied() {
        getVoicePermission()
    }

    override fun onFileAccessPermissionDenied() {
        getFileAccessPermission()
    }
}

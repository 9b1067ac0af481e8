/*
 * Shows the footer of a channel conversation: non-admins get one button that joins, mutes or
 * unmutes, while admins get a text box, a hold-to-record voice button and an attachment picker.
 * onCreateView inflates the layout, builds a PureVoiceRecorder that reports back through the
 * OnVoiceEvent callbacks, and links the RecordButton to the RecordView so pressing, releasing or
 * cancelling starts, stops or cancels that recorder. Text, finished voice files, join and mute
 * actions go out through ConversationActionListener; picked attachments go through onUpload once
 * an UploadDialog has collected a caption. isJoined and isMute live here and are kept in step with
 * the button label by clicks and by setMemberShip and setMutibility.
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
import android.os.Environment
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.devlomi.record_view.OnRecordClickListener
import com.devlomi.record_view.OnRecordListener
import com.devlomi.record_view.RecordButton
import com.devlomi.record_view.RecordView
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.audioManager.OnVoiceEvent
import com.aldefen.socialnetwork.audioManager.PureVoiceRecorder
import com.aldefen.socialnetwork.audioManager.VoiceRecorder
import com.aldefen.socialnetwork.post.ConversationActionListener
import com.aldefen.socialnetwork.post.viewExtensions.ImagePrevModel
import com.aldefen.socialnetwork.post.viewExtensions.getImagePrevData
import com.aldefen.socialnetwork.views.Dialogs.attachments.AttachementDialog
import com.aldefen.socialnetwork.views.Dialogs.attachments.ImagePriview
import com.aldefen.socialnetwork.views.Dialogs.attachments.UploadDialog
import java.io.File

/**
 * listener and onUpload are set only by the five-argument constructor; with the no-argument one
 * they stay uninitialized, and reading a lateinit property before it is set throws.
 */
class ChannelFragment : BaseConversationFragment, OnVoiceEvent {
    lateinit var channelButton: AppCompatButton
    lateinit var recordView: RecordView
    lateinit var voiceButton: RecordButton
    /**
     * Read once in onCreateView to choose between the admin chat controls and the membership
     * button.
     */
    var isAdmin: Boolean = false
    var isJoined = false
    var isMute = false
    private lateinit var attachmentButton: LinearLayout
    /**
     * Holds the untrimmed text of the last sent message so onMessageFailure can put it back.
     */
    private var messageText:String = ""
    lateinit var messageEditText:EditText
    lateinit var recorder: VoiceRecorder
    lateinit var listener: ConversationActionListener
    lateinit var dialog: AttachementDialog

    /**
     * Receives the Uri of the chosen file and the caption typed in the UploadDialog.
     */
    lateinit var onUpload: ((Uri, String) -> Unit)

    constructor()

    constructor(onUpload: ((Uri, String) -> Unit), isAdmin: Boolean,isMute:Boolean,isJoined:Boolean, listener: ConversationActionListener) : this() {
        this.onUpload = onUpload
        this.isAdmin = isAdmin
        this.isJoined = isJoined
        this.listener = listener
        this.isMute=isMute
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.channel_member_ship_status_footer, container, false)
        channelButton = v.findViewById(R.id.channel_membership_button)
        voiceButton = v.findViewById(R.id.social_send_voice_button_channel_admin)
        recordView = v.findViewById(R.id.channel_record_view)
        attachmentButton = v.findViewById(R.id.social_attachment_button)
        recordView.visibility = View.GONE;

        // The fragment can outlive its view, so a recorder left over from an earlier onCreateView
        // is released before a new one replaces it.
        if (::recorder.isInitialized) recorder.release()
        recorder = PureVoiceRecorder(context!!)
        recorder.setOnVoiceEvent(this)

        val sendButton =
            v.findViewById<View>(R.id.social_send_message_button_channel)
        sendButton.visibility = View.GONE;
        recordView.visibility = View.GONE;
        // Linking the two lets the button's press and release reach recordView's OnRecordListener
        // below.
        voiceButton.setRecordView(recordView)

        recordView.setSoundEnabled(false)
        // A recording shorter than one second ends in onLessThanSecond instead of onFinish.
        recordView.setLessThanSecondAllowed(false)
        voiceButton.setOnRecordClickListener(object : OnRecordClickListener {
            override fun onClick(v: View) {
                // File access is checked before microphone access. setListenForRecord(false) keeps
                // this press from recording, so after granting a permission the user has to press
                // again.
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
        })
        recordView.setOnRecordListener(object : OnRecordListener {
            override fun onStart() {
                recordView.visibility = View.VISIBLE;
                attachmentButton.visibility = View.GONE;
                messageEditText.visibility = View.GONE
                // Vibration failures, including the cast when context is null, are swallowed so
                // recording still starts.
                try {
                    val vibrator =
                        context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    // API 26 and above use VibrationEffect; older versions use the long overload.
                    // Both vibrate for 100 ms.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        vibrator.vibrate(
                            VibrationEffect.createOneShot(
                                100,
                                VibrationEffect.DEFAULT_AMPLITUDE
                            )
                        )
                    } else vibrator.vibrate(100)
                } catch (e: Exception) {
                }
                recorder.startRecording()
            }

            override fun onCancel() {
                attachmentButton.visibility = View.VISIBLE;
                messageEditText.visibility = View.VISIBLE;
                voiceButton.visibility = View.VISIBLE;
                recorder.cancelRecording()
            }

            // The recorder is stopped first so its file is complete; nothing is sent when getFile
            // returns null.
            override fun onFinish(recordTime: Long) {
                attachmentButton.visibility = View.VISIBLE;
                messageEditText.visibility = View.VISIBLE;
                recordView.visibility = View.GONE;
                recorder.stopRecording()
                if (recorder.getFile() != null)
                    listener.sendMediaFile(recorder.getFile()!!)
            }

            // The short recording is stopped and dropped; nothing goes to the listener.
            override fun onLessThanSecond() {
                attachmentButton.visibility = View.VISIBLE;
                messageEditText.visibility = View.VISIBLE;
                recordView.visibility = View.GONE;
                recorder.stopRecording()
            }
        })
        // Assigned after the listeners that use it, which is fine because those run only on later
        // user actions.
        messageEditText = v.findViewById(R.id.social_message_container_channel)
        // The label names the next action: joined and muted shows unmute, joined and not muted
        // shows mute, not joined shows join.
        if (!isAdmin) {
            hideChatContainer()
            if(isJoined){
                if(isMute)
                    channelButton.text=context?.resources?.getString(R.string.unmute)
                else
                    channelButton.text=context?.resources?.getString(R.string.mute)
            }else{
                channelButton.text=context?.resources?.getString(R.string.join)
            }
        }
        else {
            showChatContainer()
            // Only admins get the attachment, typing and send handlers.
            stablishChatView(v)
        }

        // Joins the channel, or toggles mute once joined.
        channelButton.setOnClickListener {
            if (!isJoined) {
                if(isMute)
                    channelButton.text=context?.resources?.getString(R.string.unmute)
                else
                    channelButton.text=context?.resources?.getString(R.string.mute)
                // isJoined flips locally before onJoin is called; isMute is left unchanged.
                isJoined = !isJoined
                listener.onJoin()
            } else {
                channelButton.visibility=View.VISIBLE
                if (isMute) {
                    channelButton.text=context?.resources?.getString(R.string.mute)
                    listener.unMute()
                } else {
                    channelButton.text=context?.resources?.getString(R.string.unmute)
                    listener.onMute()
                }
                // For example, with isMute false a tap shows unmute, calls onMute and leaves
                // isMute true.
                isMute = !isMute
            }
        }
        return v
    }

    /**
     * The chat container is found through the fragment's view with a safe call, so it is left
     * untouched when no view is attached.
     */
    private fun hideChatContainer() {
        view?.findViewById<View>(R.id.chat_container_channel)?.visibility = View.GONE
        channelButton.visibility = View.VISIBLE;
    }

    private fun showChatContainer() {
        view?.findViewById<View>(R.id.chat_container_channel)?.visibility = View.VISIBLE
        channelButton.visibility = View.GONE;
    }

    private fun stablishChatView(myView: View) {

        attachmentButton.setOnClickListener {
            val permissionCheck = ContextCompat.checkSelfPermission(
                context as Context,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

            // When read access is missing the dialog is not opened, so the user taps again after
            // granting.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    activity as Activity,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    GroupFragment.EXTERNAL_STORAGE_FLAG
                )
            } else {
                openDialog()
            }
        }

        messageEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Whitespace-only text counts as empty: "  " shows the voice button and hides send,
            // while "hi" does the opposite.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = messageEditText.text.toString()

                if (text.trim().isNotEmpty()) {
                    voiceButton.visibility = View.GONE;
                    myView.findViewById<View>(R.id.social_send_message_button_channel)
                        ?.visibility = View.VISIBLE;
                } else {
                    myView.findViewById<View>(R.id.social_send_message_button_channel)
                        ?.visibility = View.GONE;
                    voiceButton.visibility = View.VISIBLE;
                }
            }
        })

        myView.findViewById<View>(R.id.social_send_message_button_channel)?.setOnClickListener {
            // The listener gets the trimmed text while messageText keeps it as typed. Clearing the
            // box fires the watcher, which brings the voice button back.
            if (view!!.findViewById<EditText>(R.id.social_message_container_channel).text.toString()
                    .trim().isNotEmpty()
            ) {
                messageText =
                    view!!.findViewById<EditText>(R.id.social_message_container_channel).text.toString()
                listener.onSendMessage(messageText.trim().toString())
                messageEditText.setText("")
            }
        }
    }

    /**
     * Reuses GroupFragment's request code for both audio and storage requests, the same code
     * getFileAccessPermission uses.
     */
    private fun getVoicePermission() {
        ActivityCompat.requestPermissions(
            activity as Activity,
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), GroupFragment.AUDIO_RECORDER_FLAG
        )
    }

    private fun getFileAccessPermission() {
        ActivityCompat.requestPermissions(
            activity as Activity,
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), GroupFragment.AUDIO_RECORDER_FLAG
        )
    }

    fun selectVideoFromGallery() {
        val intent: Intent
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            )
        } else {
            intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Video.Media.INTERNAL_CONTENT_URI
            )
        }
        intent.setType("video/*")
        intent.setAction(Intent.ACTION_GET_CONTENT)
        intent.putExtra("return-convData", true)
        // The chosen video comes back through onActivityResult under
        // GroupFragment.SELECT_VIDEO_REQUEST.
        startActivityForResult(intent, GroupFragment.SELECT_VIDEO_REQUEST)
    }

    /**
     * Restores the text saved by the send handler.
     */
    fun onMessageFailure() {
        messageEditText.setText(messageText)
    }

    fun onMessageSend() {
        messageEditText.setText("")
    }

    /**
     * Applies the same label rules as onCreateView for a membership change reported from outside.
     */
    override fun setMemberShip(isJoined: Boolean) {
        this.isJoined = isJoined
        if (isJoined) {
            if(isMute)
                channelButton.text=context?.resources?.getString(R.string.unmute)
            else
                channelButton.text=context?.resources?.getString(R.string.mute)
        }else
            channelButton.text=context?.resources?.getString(R.string.join)
    }

    /**
     * Sets the mute label whether or not the user has joined.
     */
    override fun setMutibility(isMute: Boolean) {
        this.isMute = isMute
        if (isMute) {
            channelButton.text=context?.resources?.getString(R.string.unmute)
        } else {
            channelButton.text=context?.resources?.getString(R.string.mute)
        }
    }

    /**
     * The recorder reports missing permissions through these callbacks, and each one asks again.
     */
    override fun onVoicePermissionDenied() {
        getVoicePermission()
    }

    override fun onFileAccessPermissionDenied() {
        getFileAccessPermission()
    }

    /**
     * The exception is not shown; the user sees only a fixed short toast.
     */
    override fun onError(e: Exception) {
        Toast.makeText(
            context,
            "خطا در ارسال پیام صوتی!",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // recorder is lateinit, so this relies on onCreateView having run.
        recorder.release()
    }

    override fun lowOnSpace() {
        Toast.makeText(
            context,
            "فضای گوشی پر شده است!",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The four lambdas handle, in order, picking a gallery photo, choosing one of the preview
     * images by path, taking a camera photo and picking a video.
     */
    fun openDialog() {
        val imagePrevData = getImagePrevData(activity!!)
        dialog = AttachementDialog({
            val pickPhoto = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            startActivityForResult(pickPhoto, GroupFragment.IMAGE_RESULT)
        }, {
            // The preview path is parsed for the UploadDialog. Once the caption is confirmed, the
            // attachment dialog closes and onUpload gets a Uri built from the same path through
            // File.
            val uri = Uri.parse(it)
            UploadDialog({ caption ->
                dialog.dismiss()
                val uri =
                    Uri.parse(File(it).toString())
                onUpload(uri, caption)
            }, uri, context!!).show()

        }, {
            val permissionCheck = ContextCompat.checkSelfPermission(
                context as Context,
                Manifest.permission.CAMERA
            )
            // The camera opens only if permission was already granted; otherwise only the request
            // is made.
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    activity as Activity,
                    arrayOf(Manifest.permission.CAMERA),
                    GroupFragment.CAMERA_FLAG
                )
            } else {
                val intent =
                    Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(intent, GroupFragment.TAKE_PICTURE)
            }
        }, {
            selectVideoFromGallery()
        }, mapToWantedPrevModel(imagePrevData), context!!)
        dialog.show()
    }

    /**
     * Wraps each ImagePrevModel in an ImagePriview with both flags false, keeping the order; an
     * empty list gives an empty list.
     */
    fun mapToWantedPrevModel(oldList: ArrayList<ImagePrevModel>): ArrayList<ImagePriview> = ArrayList<ImagePriview>().also { list ->
        for(model in oldList)
            list.add(ImagePriview(model,false,false))
    }

    fun openCameraView() {
        // dialog is lateinit, so before openDialog has run the access throws, is caught, and the
        // call does nothing.
        try {
            dialog.openCamera()
        } catch (e: Exception) {
        }
    }

    fun closeCameraView(){
        // Swallows the same uninitialized-dialog error as openCameraView.
        try {
            dialog.dismiss()
        } catch (e: Exception) {
        }
    }
}

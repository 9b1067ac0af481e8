/*
 * A compound chat input bar that inflates its own layout and wires text entry, sending,
 * attachments and hold-to-record voice messages, passing results out through a ChatBarListener. It
 * also swaps between the input container and one action button whose label and click handler are
 * set to join, mute or unmute, depending on which callback the view model invokes. setViewModel
 * must run before bindChatData or any action-button click, because these call into the lateinit
 * viewModel. setActivity must run before permission requests or activity launches, which are
 * otherwise skipped silently. The bound Conversation's flags are shared state, rewritten by the
 * view-model callbacks and the button handlers.
 */
package com.aldefen.socialnetwork.scenario.post.view.chatBar

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat
import com.devlomi.record_view.OnRecordListener
import com.devlomi.record_view.RecordButton
import com.devlomi.record_view.RecordView
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.analytics.tracker.AnalyticsTracker
import com.aldefen.socialnetwork.data.chat.conversation.ConversationRepository
import com.aldefen.socialnetwork.data.chat.conversation.model.Conversation
import com.aldefen.socialnetwork.dialogs.attachments.AttachmentDialog
import com.aldefen.socialnetwork.dialogs.attachments.AttachmentOptionsDialog
import com.aldefen.socialnetwork.dialogs.attachments.items.AttachmentItem
import com.aldefen.socialnetwork.dialogs.attachments.media.MediaFile
import com.aldefen.socialnetwork.dialogs.attachments.media.MediaRequestUtils
import com.aldefen.socialnetwork.domain.chat.usecase.ConversationParam
import com.aldefen.socialnetwork.domain.chat.usecase.conversation.JoinConversationUseCase
import com.aldefen.socialnetwork.domain.chat.usecase.conversation.MuteConversationUseCase
import com.aldefen.socialnetwork.domain.chat.usecase.conversation.UnmuteConversationUseCase
import com.aldefen.socialnetwork.domain.common.permission.PermissionRequestCodes
import com.aldefen.socialnetwork.infraStructure.persistance.room.LocalDataSource
import com.aldefen.socialnetwork.scenario.post.view.chatBar.contract.ChatBarView
import com.aldefen.socialnetwork.scenario.post.view.chatBar.contract.ChatBarViewModel
import com.aldefen.socialnetwork.util.PermissionChecker
import com.aldefen.socialnetwork.util.font.FontUtils
import com.aldefen.socialnetwork.util.state.BaseState
import com.aldefen.socialnetwork.voice.recorder.ChatViewCallbacks
import com.aldefen.socialnetwork.voice.recorder.VoiceRecorder
import com.aldefen.socialnetwork.voice.recorder.VoiceRecorderImpl

/**
 * Registers itself with the recorder through setCallback(this) and receives view-model results
 * through the ChatBarView overrides below.
 */
class SocialChatBar(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs),
        ChatViewCallbacks, ChatBarView {

    private val ctx: Context = context
    /**
     * While this is null, every permission request, media load and activity launch in this class
     * is skipped without an error.
     */
    var actvty: AppCompatActivity? = null
    /**
     * Stays null until bindChatData, so until then every ?.let over it does nothing and no use
     * case is executed.
     */
    private var currentChat: Conversation? = null
    private lateinit var recorder: VoiceRecorder

    fun setActivity(activity: AppCompatActivity) {
        this.actvty = activity
    }

    private lateinit var sendMessageButton: LinearLayout
    lateinit var messageEditText: EditText
    private lateinit var attachmentButton: LinearLayout
    private lateinit var voiceButton: RecordButton
    private lateinit var recordView: RecordView
    /**
     * Assigned only by showAttachmentDialog and replaced on each call; dismissDialog depends on
     * the try/catch for the case where it was never assigned.
     */
    private lateinit var dialog: AttachmentOptionsDialog
    private var chatBarListener: ChatBarListener? = null
    /**
     * Holds the last text handed to onSendMessage, so restoreMessage can put it back; clearMessage
     * resets it.
     */
    private var messageText = ""
    private lateinit var viewModel: ChatBarViewModel


    fun setOnChatBarListener(actions: ChatBarListener) {
        chatBarListener = actions
    }

    fun setViewModel(viewModel: ChatBarViewModel) {
        this.viewModel = viewModel
    }

    /**
     * The permission result is delivered to the activity, not to this view, under the code
     * returned by PermissionRequestCodes.
     */
    private fun getFileAccessPermission() {
        actvty?.let {
            ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), PermissionRequestCodes.getRequestCode())
        }
    }

    private fun getVoicePermission() {
        actvty?.let {
            ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE), PermissionRequestCodes.getRequestCode())
        }
    }

    /**
     * Wraps each MediaFile with both flags false and keeps the order; an empty input gives an
     * empty list.
     */
    private fun toAttachmentItems(mediaList: ArrayList<MediaFile>): ArrayList<AttachmentItem> {
        return ArrayList<AttachmentItem>().apply {
            mediaList.forEach {
                add(AttachmentItem(it, false, false))
            }
        }
    }

    /**
     * Runs during construction, so all views and the recorder exist before any setter is called.
     * oderButton and chatContainer are declared below it but have no initializer, so their
     * declaration does not undo what initViews assigns.
     */
    init {
        initViews()
    }

    private lateinit var oderButton: AppCompatButton
    private lateinit var chatContainer: RelativeLayout


    // Empty states handed to the button setup methods
    private object JoinStateCallback : BaseState<Unit> {
        override fun getData() {
        }
    }

    private object UnmuteStateCallback : BaseState<Unit> {
        override fun getData() {
        }
    }

    private object MuteStateCallback : BaseState<Unit> {
        override fun getData() {
        }
    }

    override fun refreshUnmuteButton(baseState: BaseState<Unit>) {
        showUnmuteButton(baseState)
    }

    /**
     * Clears the muted flag before notifying the listener, so the bound conversation reads as not
     * muted afterwards.
     */
    override fun onChatClosed(state: BaseState<Unit>) {
        currentChat?.isChatDataMuted = false
        chatBarListener?.onChatClosed()
    }

    /**
     * Hides the input container and shows the action button. The click handler changes the label
     * to mute right away, before any result comes back, then runs the unmute use case with a new
     * repository and data source on every click.
     */
    override fun showUnmuteButton(baseState: BaseState<Unit>) {
        oderButton.visibility = View.VISIBLE
        chatContainer.visibility = View.GONE
        oderButton.text = resources.getText(R.string.unmute)

        oderButton.setOnClickListener {
            oderButton.text = resources.getText(R.string.mute)
            currentChat?.let {
                viewModel.executeUseCase(ConversationParam(it), UnmuteConversationUseCase(ConversationRepository(), LocalDataSource()))
            }
        }
    }


    override fun onDraftSaved(state: BaseState<String>) {
        chatBarListener?.onDraftSaved(state.data)
    }

    override fun onFileAccessRequested() {
        getFileAccessPermission()
    }

    override fun onVoiceAccessRequested() {
        getVoicePermission()
    }

    override fun onMessageSent(state: BaseState<String>) {
        chatBarListener?.onMessageSent(state.data)
    }

    /**
     * Marks the chat as muted, then asks the view model to load the chat state again for the same
     * conversation.
     */
    override fun onChatMutedChanged(state: BaseState<Unit>) {
        currentChat?.isChatDataMuted = true
        currentChat?.let { viewModel.loadChatState(it) }
    }

    /**
     * A true value shows the join button; a false value triggers a reload of the chat state
     * instead of changing the UI here.
     */
    override fun onMuteStatusChanged(state: BaseState<Boolean>) {
        currentChat?.isChatDataMuted = state.data
        if (state.data) {
            showJoinButton(JoinStateCallback)
        } else {
            currentChat?.let { viewModel.loadChatState(it) }
        }
    }

    /**
     * The loaded value is stored in isNotificationEnabled, not in isChatDataMuted. True shows the
     * mute button and false shows the unmute button.
     */
    override fun onMuteStateLoaded(state: BaseState<Boolean>) {
        currentChat?.isNotificationEnabled = state.data
        if (state.data) {
            showMuteButton(MuteStateCallback)
        } else {
            showUnmuteButton(UnmuteStateCallback)
        }
    }

    override fun onFileUnmuteButtonClicked(baseState: BaseState<Unit>) {
        showMuteButton(baseState)
    }

    /**
     * Mirror of showUnmuteButton: the label flips to unmute at click time, and the mute use case
     * is executed.
     */
    override fun showMuteButton(baseState: BaseState<Unit>) {
        oderButton.visibility = View.VISIBLE
        chatContainer.visibility = View.GONE
        oderButton.text = resources.getText(R.string.mute)

        oderButton.setOnClickListener {
            oderButton.text = resources.getText(R.string.unmute)
            currentChat?.let {
                viewModel.executeUseCase(ConversationParam(it), MuteConversationUseCase(ConversationRepository(), LocalDataSource()))
            }
        }
    }

    /**
     * Records an analytics event before showing the fixed message.
     */
    override fun showMemoryFullToast() {
        AnalyticsTracker.getInstance().track { logEvent("voice_low_space") }
        Toast.makeText(ctx, "حافظه ی گوشی پر شده است!", Toast.LENGTH_SHORT).show()
    }

    override fun showRecordingError(E: Exception) {
        AnalyticsTracker.getInstance().track { logEvent("voice_record_error") }
        Toast.makeText(ctx, "خطای پیش آمده یا ممکن است برنامه ی دیگری در حال استفاده از سیستم ضبط صدا می باشد!", Toast.LENGTH_SHORT).show()
    }

    override fun showToast(state: BaseState<String>) {
        Toast.makeText(ctx, state.data, Toast.LENGTH_SHORT).show()
    }

    /**
     * The reverse of the three button modes: the action button is hidden and the input container
     * is shown.
     */
    override fun showChatContainer(baseState: BaseState<Unit>) {
        oderButton.visibility = View.GONE
        chatContainer.visibility = View.VISIBLE
    }

    /**
     * A click sets the muted flag and requests a state reload before it executes the join use
     * case, so the view model receives two calls in that order.
     */
    override fun showJoinButton(baseState: BaseState<Unit>) {
        oderButton.visibility = View.VISIBLE
        chatContainer.visibility = View.GONE
        oderButton.text = resources.getText(R.string.join)

        oderButton.setOnClickListener {
            currentChat?.isChatDataMuted = true
            currentChat?.let { viewModel.loadChatState(it) }
            currentChat?.let {
                viewModel.executeUseCase(ConversationParam(it), JoinConversationUseCase(ConversationRepository(), LocalDataSource()))
            }
        }
    }

    fun initViews() {
        inflate(ctx, R.layout.social_chat_bar, this)
        recorder = VoiceRecorderImpl(ctx)
        recorder.setCallback(this)
        oderButton = findViewById(R.id.oder_button)
        chatContainer = findViewById(R.id.social_chat_container)
        sendMessageButton = findViewById(R.id.social_send_message_button_group)
        messageEditText = findViewById(R.id.social_message_container_group)
        attachmentButton = findViewById(R.id.social_attachment_button)
        voiceButton = findViewById(R.id.social_send_voice_button)
        recordView = findViewById(R.id.record_view)

        // Starting state: the record view and send button are hidden, leaving the text field,
        // attachment button and voice button visible.
        recordView.visibility = View.GONE
        recordView.setSlideToCancelText("برای لغو کردن نوار را بکشید!")
        sendMessageButton.visibility = View.GONE
        recordView.visibility = View.GONE

        // Ties the press gesture to the record view. With sub-second recordings disallowed, short
        // presses end in onLessThanSecond rather than onFinish.
        voiceButton.setRecordView(recordView)
        recordView.setLessThanSecondAllowed(false)
        recordView.setSoundEnabled(false)

        // Storage is checked before microphone access. When either is missing, listening is turned
        // off so the press does not start recording, and the matching permission is requested.
        // Only when both are granted is listening turned back on.
        voiceButton.setOnRecordClickListener {
            AnalyticsTracker.getInstance().track { logEvent("voice_button_clicked") }
            when {
                !recorder.hasStoragePermission() -> {
                    voiceButton.setListenForRecord(false)
                    getFileAccessPermission()
                }
                !recorder.hasRecordPermission() -> {
                    voiceButton.setListenForRecord(false)
                    getVoicePermission()
                }
                else -> voiceButton.setListenForRecord(true)
            }
        }

        recordView.setOnRecordListener(object : OnRecordListener {
            // Hides the text field and attachment button while the slide-to-cancel view is shown,
            // gives haptic feedback, then starts recording.
            override fun onStart() {
                recordView.visibility = View.VISIBLE
                attachmentButton.visibility = View.GONE
                messageEditText.visibility = View.GONE
                PermissionChecker.vibrate(ctx)
                recorder.startRecording()

            }

            // Restores the input row and stops the recorder, but never forwards a file.
            override fun onLessThanSecond() {
                attachmentButton.visibility = View.VISIBLE
                messageEditText.visibility = View.VISIBLE
                recordView.visibility = View.GONE
                recorder.stopRecording()
            }

            // Restores the voice button as well, and discards the recording through
            // cancelRecording instead of stopping it.
            override fun onCancel() {
                attachmentButton.visibility = View.VISIBLE
                messageEditText.visibility = View.VISIBLE
                voiceButton.visibility = View.VISIBLE
                recordView.visibility = View.GONE
                recorder.cancelRecording()
            }

            // Stops the recorder first so the file is complete, then forwards it only if
            // getRecordedFile returns non-null.
            override fun onFinish(recordTime: Long) {
                attachmentButton.visibility = View.VISIBLE
                messageEditText.visibility = View.VISIBLE
                recordView.visibility = View.GONE

                recorder.stopRecording()
                if (recorder.getRecordedFile() != null) {
                    chatBarListener?.onVoiceRecorded(recorder.getRecordedFile()!!)
                }
            }
        })

        // A missing storage permission is handed to the listener to request, rather than being
        // requested here.
        attachmentButton.setOnClickListener {
            if (!PermissionChecker.hasPermission(ctx, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                chatBarListener?.requestStoragePermission()
            } else {
                showAttachmentDialog()
            }
        }

        messageEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Reads the widget text rather than s. Whitespace-only input counts as empty: typing "
            // " keeps voice and attachment visible and fires onMessageCleared.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val message = messageEditText.text.toString()
                if (message.trim().isNotEmpty()) {
                    voiceButton.visibility = View.GONE
                    sendMessageButton.visibility = View.VISIBLE
                    attachmentButton.visibility = View.GONE
                } else {
                    sendMessageButton.visibility = View.GONE
                    attachmentButton.visibility = View.VISIBLE
                    voiceButton.visibility = View.VISIBLE
                    chatBarListener?.onMessageCleared()
                }
            }
        })

        // The trim is used only for the emptiness check, so " hi " is sent and stored with its
        // spaces. Clearing the field afterwards runs the text watcher, which brings back the voice
        // and attachment buttons and calls onMessageCleared.
        sendMessageButton.setOnClickListener {
            val message = messageEditText.text.toString()
            if (message.trim().isNotEmpty()) {
                messageText = messageEditText.text.toString()
                chatBarListener?.onSendMessage(messageText)
                messageEditText.setText("")
            }
        }

        FontUtils.applyButtonFont(oderButton, ctx.assets)
        FontUtils.applyEditTextFont(messageEditText, ctx.assets)
    }

    /**
     * Any exception is swallowed, including the one thrown when dialog was never assigned because
     * no attachment dialog has been shown yet.
     */
    fun dismissDialog() {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * Puts back the last sent text, or an empty string after clearMessage.
     */
    fun restoreMessage() {
        messageEditText.setText(messageText)
    }

    fun clearMessage() {
        messageText = ""
        messageEditText.setText("")
    }

    /**
     * Turns recording back on after the permission branch of the record click turned it off.
     */
    fun enableVoiceListening() {
        voiceButton.isListenForRecord = true
    }

    /**
     * Stores the conversation, sets its muted flag, and then asks the view model for its state,
     * whose callbacks choose which button mode is shown.
     */
    fun bindChatData(data: Conversation, mute: Boolean) {
        currentChat = data
        currentChat?.isChatDataMuted = mute
        viewModel.loadChatState(data)
    }

    /**
     * With no activity, the media list is null and the dialog gets an empty item list. The four
     * lambdas below are passed to the options dialog in a fixed order.
     */
    fun showAttachmentDialog() {
        val mediaList = actvty?.let { MediaRequestUtils.loadMedia(it) }
        // Starts the gallery picker under request code 5561; the picked image comes back through
        // the activity's result handling.
        val pickImageBlock = {
            actvty?.let {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                it.startActivityForResult(intent, 5561)
            }
        }

        // Opens a caption dialog for the chosen item. On confirm, it closes the options dialog and
        // forwards the URL with the caption only when the URL is non-null.
        val chatBarListeners = { adapterUrl: String? ->
            AttachmentDialog({ caption ->
                dialog.dismiss()
                adapterUrl?.let {
                    chatBarListener?.onSendImage(it, caption)
                }
            }, Uri.parse(adapterUrl), ctx).show()
        }
        // Checks camera access first, then write access to storage. Each missing permission is
        // handed to the listener, and only when both are granted is image capture started under
        // request code 2.
        val requestCameraBlock = {
            val isCameraGranted = PermissionChecker.hasPermission(ctx, Manifest.permission.CAMERA)
            if (!isCameraGranted) {
                chatBarListener?.requestCameraPermission()
            } else {
                val isFilesGranted = PermissionChecker.hasPermission(ctx,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (!isFilesGranted) {
                    chatBarListener?.requestStoragePermission()
                } else {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    actvty?.startActivityForResult(intent, 2)
                }
            }
        }

        val comingSoonBlock = {
            Toast.makeText(ctx, "به\u200cزودی!", Toast.LENGTH_SHORT).show()
        }

        dialog = AttachmentOptionsDialog(pickImageBlock, chatBarListeners, requestCameraBlock, comingSoonBlock,
                toAttachmentItems(mediaList ?: ArrayList()), ctx)

        dialog.show()
    }

    /**
     * Starts capture under the same request code 2 as requestCameraBlock, but with no permission
     * checks of its own.
     */
    fun openCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        actvty?.startActivityForResult(intent, 2)
    }
}

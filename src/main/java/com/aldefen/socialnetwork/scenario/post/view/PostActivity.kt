/*
 * Shows one conversation's messages and a chat bar for sending text, files and camera photos.
 * onCreate wires the views, the list and the LiveData observers, then asks PostViewModel to load
 * the conversation named by the "CONV_ID" extra; the conversation observer fills convData, which
 * nearly every later step reads. View-model results drive the list (first page, more pages, empty
 * state), while messages pushed through EventBus arrive in onMessage and are appended only when
 * they belong to convData. lastMessage is shared by the message observers and onMessage and feeds
 * the index of the next page request. The chat bar reports user actions back through the
 * ChatBarListener and PostListener overrides.
 */
package com.aldefen.socialnetwork.scenario.post.view

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.aldefen.socialnetwork.AvatarLoader
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.dialogs.attachments.AttachmentDialog
import com.aldefen.socialnetwork.post.LoadingDialog
import com.aldefen.socialnetwork.infraStructure.network.restful.retrofit2.NetworkService
import com.aldefen.socialnetwork.data.local.database.entity.ChatMessage
import com.aldefen.socialnetwork.data.local.database.entity.Conversation
import com.aldefen.socialnetwork.data.preferences.store.PreferenceStore
import com.aldefen.socialnetwork.model.file.ChatFile
import com.aldefen.socialnetwork.event.ChatMessageListener
import com.aldefen.socialnetwork.event.bus.EventBus
import com.aldefen.socialnetwork.base.view.BaseActivity
import com.aldefen.socialnetwork.domain.chat.permission.PermissionRequestCodes
import com.aldefen.socialnetwork.domain.chat.request.MediaUploadRequest
import com.aldefen.socialnetwork.domain.chat.request.MessageStatusRequest
import com.aldefen.socialnetwork.domain.chat.request.SaveDraftRequest
import com.aldefen.socialnetwork.domain.chat.request.SendTextRequest
import com.aldefen.socialnetwork.domain.chat.sender.FileSender
import com.aldefen.socialnetwork.util.pagination.PaginationCallback
import com.aldefen.socialnetwork.util.pagination.Paginator
import com.aldefen.socialnetwork.util.font.FontUtils
import com.aldefen.socialnetwork.scenario.conversationDetail.view.ConversationDetailActivity
import com.aldefen.socialnetwork.scenario.post.view.adapter.PostAdapter
import com.aldefen.socialnetwork.scenario.post.view.adapter.listener.PostListener
import com.aldefen.socialnetwork.scenario.post.view.chatBar.ChatBarListener
import com.aldefen.socialnetwork.scenario.post.view.chatBar.SocialChatBar
import com.aldefen.socialnetwork.scenario.post.view.chatBar.viewmodel.ChatBarViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import java.io.ByteArrayOutputStream

/**
 * Acts as the view for PostViewModel, as the pagination callback for the list, and as the listener
 * for the chat bar, the adapter items and the event bus.
 */
class PostActivity : BaseActivity(), PaginationCallback, ChatBarListener,
    ChatMessageListener<ChatMessage>,
    PostListener {

    private lateinit var paginator: Paginator
    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var progressBar: ProgressBar
    private lateinit var chatBar: SocialChatBar
    /**
     * Assigned only in the conversation observer; reading it before that observer has run throws
     * UninitializedPropertyAccessException, which onMessage avoids by checking isInitialized
     * first.
     */
    lateinit var convData: Conversation
    private lateinit var titleWidget: TextView
    private lateinit var icon: ImageView

    /**
     * The newest message the screen knows about, set from the first page and from each message
     * accepted in onMessage; the messageSent observer derives the next index from it.
     */
    private var lastMessage: ChatMessage? = null
    private var convId: String? = null
    private var loadingDialog: LoadingDialog? = null

    /**
     * Created in setupList; every call goes through ?. so adapter calls made before then do
     * nothing.
     */
    var adapter: PostAdapter? = null
        private set

    /**
     * Koin creates this lazily on first access and passes this activity as the constructor
     * parameter; chatBarViewModel is created the same way.
     */
    private val postViewModel: PostViewModel by viewModel { parametersOf(this) }
    private val chatBarViewModel: ChatBarViewModel by viewModel { parametersOf(this) }

    override fun getParentViewId(): Int {
        return R.id.parent_view
    }

    override fun getViewModel() = postViewModel

    override fun onLoadMore(page: Int) {
    }

    /**
     * Three sources reach this method: the detail screen (request 7575), which closes this screen
     * too when it returns 2020; the image picker, which only clears the pending upload and shows a
     * toast; and any other result, where a missing Uri means a camera thumbnail in the extras and
     * a present Uri is attached as is. A null Intent ends handling unless the first case matched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7575 && resultCode == 2020) {
            onBackPressed()
        } else
            if (data == null) {
                return
            } else if (requestCode == PermissionRequestCodes.imageRequestCode()) {
                clearPendingUpload()
                showFileToast(data.data)
            } else if (data.data == null) {
                // The non-null cast throws if the extras hold no "data" entry, so this branch
                // assumes a camera result.
                val photo = data.extras?.get("data") as Bitmap

                val bytes = ByteArrayOutputStream()
                photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes)

                // Stores the bitmap in the shared image collection and returns its content Uri as
                // a string; the title carries the current time in milliseconds so repeated
                // captures get different titles.
                val path = MediaStore.Images.Media.insertImage(
                    activityContext().contentResolver,
                    photo,
                    "camera ${System.currentTimeMillis()}",
                    null
                )
                val pathUri = Uri.parse(path)
                attachFile(pathUri)
            } else {
                attachFile(data.data!!)
            }
    }

    /**
     * Request code 451 is matched in onRequestPermissionsResult, which opens the camera once
     * access is granted.
     */
    override fun requestCameraPermission() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 451)
    }

    private fun showFileToast(data: Uri?) {
        Toast.makeText(activityContext(), "\u0628\u0647\u200c\u0698\u0648\u062f\u06cc!", Toast.LENGTH_SHORT).show()
    }

    override fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            PermissionRequestCodes.storageRequestCode()
        )
    }

    /**
     * For each known code only grantResults[0] decides, so for the storage request the read
     * permission alone opens the attachment dialog. The storage branch returns before super is
     * called; camera, voice and unknown codes all reach super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PermissionRequestCodes.storageRequestCode()) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chatBar.showAttachmentDialog()
            }
            return
        } else if (requestCode == 451) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chatBar.openCamera()
            }
        } else if (requestCode == PermissionRequestCodes.voiceRequestCode()) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                chatBar.enableVoiceListening()
            }

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Must run after setContentView and before setupList, which reads recyclerView.
     */
    private fun initViews() {
        chatBar = findViewById(R.id.social_chat_bar)
        val drawable =
            Glide.with(activityContext()).load(R.drawable.social_chat_back)
        drawable.B0(0.1f)
        drawable.into(findViewById<ImageView>(R.id.post_page_back_image))
        findViewById<LinearLayout>(R.id.social_post_back_button).setOnClickListener {
            onBackPressed()
        }
        titleWidget = findViewById(R.id.social_post_tootlbar_title)
        icon = findViewById(R.id.social_channel_icon)
        icon.setOnClickListener {
            val intent = Intent(activityContext(), ConversationDetailActivity::class.java)
            intent.putExtra("CONV_ID", convId)
            startActivityForResult(
                intent,
                7575
            )
        }
        progressBar = findViewById(R.id.social_post_activity_progress_bar)
        recyclerView = findViewById(R.id.social_post_list)
        // Keeps up to 100 scrolled-off item views bound, so scrolling back to them does not
        // rebind.
        recyclerView.setItemViewCacheSize(100)

        FontUtils.applyFont(titleWidget, activityContext().assets)
    }

    private fun showLoading() {
        recyclerView.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    /**
     * The progress bar becomes INVISIBLE rather than GONE, so it still takes its layout space.
     */
    fun showList() {
        recyclerView.visibility = View.VISIBLE
        progressBar.visibility = View.INVISIBLE
    }

    private fun bindHeader() {
        titleWidget.text = convData.title
        AvatarLoader.load(
            this.icon,
            convData
        )
    }

    private fun hideEmptyState() {
        val emptyStateText = findViewById<TextView>(R.id.social_post_no_chat)
        emptyStateText?.visibility = View.GONE
    }

    /**
     * Replaces the adapter's items with the given list.
     */
    fun setMessages(messages: List<ChatMessage>) {
        adapter?.setItems(messages)
    }

    /**
     * Clears the empty state and scrolls to position 0, which the reversed layout shows at the
     * bottom, before the caption dialog opens; confirming a caption closes the chat bar dialog and
     * hands the Uri to FileSender.
     */
    fun attachFile(filePath: Uri) {
        hideEmptyState()
        smoothScrollTo(0)
        val attachmentDialogView =
            AttachmentDialog(
                { caption ->
                    chatBar.dismissDialog()
                    FileSender.sendFromUri(this, convData.id, filePath, caption)
                },
                filePath,
                activityContext()
            )
        attachmentDialogView.show()
    }

    /**
     * Registered in onCreate before initViews, but LiveData delivers values only once the activity
     * is started, by which time the views and the adapter exist.
     */
    fun observeViewModel() {
        postViewModel.sendSuccess.observe(this, Observer {
            hideLoadingDialog()
            Toast.makeText(activityContext(), "گزارش شما ارسال شد!", Toast.LENGTH_SHORT).show()
        })

        postViewModel.emptyEvent.observe(this, Observer {
            showList()
            showEmptyState()
        })

        // First page: clearing the paginator's loading flag lets further scrolling request pages
        // again, and the list then scrolls to the position stored on the conversation.
        postViewModel.messages.observe(this, Observer {
            showList()
            paginator.setLoading(false)
            this.setMessages(it)
            // Item 0 is the newest message (reversed layout); a sent message follows it.
            lastMessage = it.firstOrNull()
            smoothScrollTo(convData.position)
        })

        // The view model is told about the loaded conversation only after convData and the header
        // are set.
        postViewModel.conversation.observe(this, Observer {
            convData = it
            bindHeader()
            postViewModel.onConversationLoaded(it)
        })

        // The chat bar is wired and bound only here, once the mute state is known. The status
        // request with index 0 is sent each time the mute value changes, and a null draft is shown
        // as empty text.
        postViewModel.muteChanged.observe(this, Observer { muted ->
            convData.muted = muted
            postViewModel.markRead(
                MessageStatusRequest(
                    0,
                    convData.id
                )
            )
            chatBar.viewModel = chatBarViewModel
            chatBar.activity = this
            chatBar.onChatBarListener = this
            chatBar.bindChatData(
                convData,
                convData.muted
            )
            val editText = chatBar.messageEditText
            editText.setText(convData.draft ?: "")
        })

        // Removes the load-more row, then replaces the adapter items with the emitted list just as
        // the first page does.
        postViewModel.moreMessages.observe(this, Observer {
            showList()
            stopLoadMore()
            paginator.setLoading(false)
            setMessages(it)
        })

        // Puts the failed text back into the chat bar, drops failed rows from the adapter and
        // closes the keyboard.
        postViewModel.statusUpdated.observe(this, Observer {
            chatBar.restoreMessage()
            adapter?.removeFailed()
            hideKeyboard(activityContext())
        })

        // The next index is one past the newest known message: a lastMessage index of "41" gives
        // 42, sent as "42"; with no lastMessage or a null index it is 0. A non-numeric index makes
        // toInt throw NumberFormatException.
        postViewModel.messageSent.observe(this, Observer {
            chatBar.clearMessage()
            val last = lastMessage
            val currentPosition = if (last?.index != null) last.index!!.toInt() + 1 else 0
            val content = it.content
            if (content != null) {
                postViewModel.loadPage(convData.id, content, currentPosition.toString())
            }
        })
    }

    fun showEmptyState() {
        val emptyStateText = findViewById<TextView>(R.id.social_post_no_chat)
        emptyStateText?.visibility = View.VISIBLE
        FontUtils.applyFont(
            emptyStateText,
            activityContext().assets
        )
    }

    /**
     * Each call builds a new dialog and replaces the reference, so hideLoadingDialog dismisses
     * only the most recent one.
     */
    fun showLoadingDialog() {
        loadingDialog = LoadingDialog(activityContext())
        loadingDialog?.show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    fun stopLoadMore() {
        adapter?.removeLoadMore()
    }

    /**
     * The layout manager is reversed, so item 0 sits at the bottom and new items appear there; the
     * Paginator watches this layout manager through the scroll listener and reports back to this
     * activity.
     */
    fun setupList() {
        val items = ArrayList<ChatMessage>()
        adapter = PostAdapter(this, items, this.activityContext())
        layoutManager = LinearLayoutManager(activityContext(), LinearLayoutManager.VERTICAL, true)
        paginator =
            Paginator(
                layoutManager,
                this
            )
        recyclerView.setOnScrollListener(paginator)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
    }

    /**
     * setContentView has to come before initViews, since initViews looks its views up by id. A
     * missing extra is passed on as an empty string.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.channel_post_activity)
        convId = intent.getStringExtra("CONV_ID")
        observeViewModel()
        hideKeyboard(activityContext())
        initViews()
        showLoading()
        setupList()
        EventBus.getInstance().register(this)
        postViewModel.loadConversation(convId ?: "")
    }

    /**
     * Saves a draft only when the text is non-empty, so an empty box leaves any stored draft
     * untouched; clearDraft is what writes an empty draft.
     */
    override fun onPause() {
        super.onPause()
        if (chatBar.messageEditText.text.toString().count() > 0) {
            this.postViewModel.saveDraft(
                SaveDraftRequest(
                    chatBar.messageEditText.text.toString(),
                    convData.id
                )
            )
        }


    }

    /**
     * Matches the register call in onCreate, so the bus stops calling onMessage once the activity
     * is destroyed.
     */
    override fun onDestroy() {
        EventBus.getInstance().unregister(this)
        super.onDestroy()
    }

    /**
     * SNAP_TO_START makes the scroll end with the target item's top aligned to the list's top.
     */
    private fun smoothScrollTo(i: Int) {
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = i
        layoutManager.startSmoothScroll(smoothScroller)
    }

    /**
     * The body runs on the UI thread because it changes the adapter. Only messages for the open
     * conversation are appended, but a page request is made for any message that carries both a
     * conversation id and content, with that message's own index.
     */
    override fun onMessage(data: ChatMessage) {
        runOnUiThread {
            if (::convData.isInitialized && data.conversationId.equals(convData.id)) {
                hideEmptyState()
                adapter?.addItem(data)
                lastMessage = data
            }

            val conversationId = data.conversationId
            if (conversationId != null) {
                val content = data.content
                if (content != null) {
                    postViewModel.loadPage(conversationId, content, data.index)
                }
            }
        }
    }

    /**
     * The message is shown at once as a local row, with the stored "user_name" or a fixed fallback
     * as sender, before the send request is made; convData.lastText is updated at the same time.
     */
    override fun sendText(message: String) {
        val emptyStateText = findViewById<TextView>(R.id.social_post_no_chat)
        emptyStateText?.visibility = View.GONE

        val loc = ChatMessage()
        loc.sender = PreferenceStore.getInstance().getString("user_name") ?: "شما"
        loc.content = message
        loc.mimeType = "text/plain"
        adapter?.addItem(loc)
        smoothScrollTo(0)

        convData.lastText = message
        postViewModel.sendText(
            SendTextRequest(
                convData.id,
                "text/plain",
                "",
                message
            )
        )
    }

    override fun showInfoMessage(message: String) {
        showMessage(message)
    }

    override fun showErrorMessage(message: String) {
        showMessage(message)
    }

    /**
     * The file goes out with an empty caption, unlike attachFile, which asks for one first.
     */
    override fun onFileSent(file: ChatFile) {
        hideEmptyState()
        smoothScrollTo(0)
        FileSender.sendChatFile(this, convData.id, file, "")
    }

    /**
     * Clears both the in-memory draft and the stored draft.
     */
    override fun clearDraft() {
        convData.draft = ""
        postViewModel.saveDraft(SaveDraftRequest("", convData.id))
    }

    override fun updateConvFlag(flag: Int) {
        convData.flag = flag
    }

    override fun uploadMedia(model: ChatMessage) {
        showLoadingDialog()
        postViewModel.uploadMedia(MediaUploadRequest(model, convData.id))
    }

    /**
     * The tapped position becomes the first field of the status request for this conversation.
     */
    override fun onItemAction(position: Int) {
        postViewModel.updateStatus(
            MessageStatusRequest(
                position,
                convData.id
            )
        )
    }

    override fun clearPendingUpload() {
        adapter?.clearPending()
    }


    /**
     * The string is parsed as a Uri and sent through the same FileSender path that attachFile
     * uses.
     */
    override fun sendFile(file: String, caption: String) {
        FileSender.sendFromUri(this, convData.id, Uri.parse(file), caption)
    }

    /**
     * Both version checks compare against CUPCAKE (API 3), so on any newer device the input method
     * service is fetched and asked to hide the keyboard for the focused view's window token.
     */
    fun hideKeyboard(activity: Activity) {
        var imm: InputMethodManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE)
            imm = activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        else imm = null

        // Find the currently focused view, so we can grab the correct soft window:
        var v: View? = activity.getCurrentFocus()
        // If no view currently has focus, create a new one, just to grab a window token from it:
        if (v == null)
            v = View(activity)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE && imm != null)
            imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Text messages share a fixed link, a line break, then "sender : content". Other types share
     * the network base URL joined with the file path minus its leading slash; for path
     * "/media/a.jpg" the text starts with the base URL followed by "media/a.jpg", then the sender
     * and content. The intent type is copied from the message.
     */
    override fun shareMessage(model: ChatMessage) {
        val sendIntent = Intent(Intent.ACTION_SEND)
        if (model.mimeType == "text/plain") {
            sendIntent.action = Intent.ACTION_SEND
            val apkUrl = "http://www.chatapp.example"
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                apkUrl + " \n " + model.senderName + " : " + model.content
            )
            sendIntent.type = model.mimeType
        } else {
            sendIntent.action = Intent.ACTION_SEND
            val imgLink = NetworkService.baseUrl + (model.path?.removePrefix("/") + " \n " + model.senderName + " : " + model.content)
            sendIntent.putExtra(Intent.EXTRA_TEXT, imgLink)
            sendIntent.type = model.mimeType
        }
        startActivity(
            Intent.createChooser(
                sendIntent,
                null
            )
        )
    }

    /**
     * Only dismisses the dialog it was built with; NoDismissListener below does the same.
     */
    private class YesDismissListener(private val dialog: AlertDialog) :
        DialogInterface.OnClickListener {
        override fun onClick(
            di: DialogInterface,
            i: Int
        ) {
            dialog.dismiss()
        }
    }

    private class NoDismissListener(private val dialog: AlertDialog) :
        DialogInterface.OnClickListener {
        override fun onClick(
            di: DialogInterface,
            i: Int
        ) {
            dialog.dismiss()
        }
    }

    /**
     * The "$" in the sure_to_leave text is replaced with one of two fixed words, chosen by whether
     * convData.type equals "channel"; every other type gets the second word.
     */
    override fun showLeaveDialog() {

        val menuDialogView = AlertDialog.Builder(activityContext()).create()
        menuDialogView.setTitle(resources.getText(R.string.leave))
        if (convData.type == "channel")
            menuDialogView.setMessage(
                resources.getText(R.string.sure_to_leave).toString().replace(
                    "$",
                    "کانال"
                )
            )
        else
            menuDialogView.setMessage(
                resources.getText(R.string.sure_to_leave).toString().replace(
                    "$",
                    "گروه"
                )
            )
        menuDialogView.setButton(
            AlertDialog.BUTTON_POSITIVE,
            resources.getText(R.string.yes),
            PostActivity.YesDismissListener(
                menuDialogView
            )
        )
        menuDialogView.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            resources.getText(R.string.no),
            PostActivity.NoDismissListener(
                menuDialogView
            )
        )

        menuDialogView.show()
    }

}

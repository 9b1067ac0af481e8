/*
 * Shows one conversation's post feed (group, channel or chat) as a reversed, paged list with a
 * footer fragment chosen by conversation type, and routes join, leave, mute, report, share and
 * send actions to the post.extensions functions. onCreate takes the conversation from
 * UserChallengeCach's recentItemInMemory, builds the toolbar and list, and requests page 0;
 * PaginationScroller asks for later pages through loadMoreItems. onResume rebuilds the footer and
 * registers this activity as the cache's live-post listener, and onPause removes it, so incoming
 * posts are added only while the screen is resumed. A sent text is inserted as a temporary adapter
 * model before the network call; onMessageSent and onMessageFailure pass the outcome to the
 * footer, and a failure also clears the temporary model.
 */
package com.aldefen.socialnetwork.post

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.aldefen.socialnetwork.BaseActivity
import com.aldefen.socialnetwork.Constant
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.Socket.SocketManager
import com.aldefen.socialnetwork.audioManager.UploadMediaFile
import com.aldefen.socialnetwork.caching.UserChallengeCach
import com.aldefen.socialnetwork.conversationDetail.ConversationDetailActivity
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.models.ConversationData
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.paginator.PaginationScroller
import com.aldefen.socialnetwork.paginator.PaginatorActions
import com.aldefen.socialnetwork.post.extensions.getPosts
import com.aldefen.socialnetwork.post.extensions.join
import com.aldefen.socialnetwork.post.extensions.leave
import com.aldefen.socialnetwork.post.extensions.muteConversations
import com.aldefen.socialnetwork.post.extensions.reportThePost
import com.aldefen.socialnetwork.post.extensions.sendMessage
import com.aldefen.socialnetwork.post.extensions.unMuteConversation
import com.aldefen.socialnetwork.post.extensions.uploadAndSetCaption
import com.aldefen.socialnetwork.post.fragments.BaseConversationFragment
import com.aldefen.socialnetwork.post.fragments.ChannelFragment
import com.aldefen.socialnetwork.post.fragments.ChatFragment
import com.aldefen.socialnetwork.post.fragments.GroupFragment
import com.aldefen.socialnetwork.post.postList.PostAdapter
import com.aldefen.socialnetwork.post.postList.viewTypes.PostActions
import com.aldefen.socialnetwork.post.spinner.configeSpinner
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.Social
import com.aldefen.socialnetwork.views.Dialogs.attachments.UploadDialog

import java.util.ArrayList

/**
 * Serves as the callback target for the paginator, the footer fragments and PostAdapter (each
 * receives this), and for the cache's notification hook.
 */
class PostActivity : BaseActivity(), PaginatorActions, ConversationActionListener,
    SocketManager.OnNotifRecieved<Posts>, PostActions {


    /**
     * Membership flag. onCreate sets it from the intent, and each onResume overwrites it from the
     * cache. onJoin and the leave confirmation flip it before their network calls, and the revert
     * methods restore it.
     */
    var isJoined: Boolean = false
    /**
     * Becomes true in stablishFooter when the launching intent carries share extra 6969.
     */
    var isSharing = false
    /**
     * These views and list helpers are assigned in setupView and setUpListView; reading any of
     * them before those run throws UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: LinearLayoutManager
    lateinit var paginator: PaginationScroller
    lateinit var adapter: PostAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var progressBar: ProgressBar


    lateinit var spinner: ImageView
    /**
     * Taken from the cache in onCreate; every request and footer built here uses its id and type.
     */
    lateinit var convData: ConversationData
    lateinit var memberCount: TextView
    private lateinit var icon: ImageView
    /**
     * Captures the activity itself for Glide, dialogs, toasts and the smooth scrollers.
     */
    val context: Context = this

    /**
     * Holds a GroupFragment, ChannelFragment or ChatFragment. Several methods try a GroupFragment
     * cast first and fall back to ChannelFragment when that cast throws.
     */
    lateinit var conversationFooter: BaseConversationFragment
    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException for anything it cannot parse.
     */
    private fun getColor(value: String): Int {
        return Color.parseColor(value)
    }
    /**
     * Called before local insertions so the empty-feed placeholder does not stay over new content.
     */
    private fun hideEmptyPostMessage() {
        findViewById<TextView>(R.id.social_post_no_chat).visibility = View.GONE
    }

    /**
     * Passes the message and retry callback to BaseActivity.showNetError, anchored on parent_view.
     * The message defaults to the net_error string.
     */
    fun onNetError(
        message: String = resources.getString(R.string.net_error),
        retryFunction: () -> Unit
    ) {
        showNetError(message, R.id.parent_view, retryFunction)
    }


    /**
     * Leaves videoUri unused and shows a short toast.
     */
    private fun openUploadingVideoDialog(videoUri: Uri?) {
        Toast.makeText(context, "\u0628\u0647\u200c\u0698\u0648\u062f\u06cc!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Assigned by showLoadingDialog; calling hideLoadingDialog before any show throws because it
     * is still uninitialized.
     */
    lateinit var loadingDialog: LoadingDialog

    /**
     * Swaps the list for the progress bar. hideMainLoading undoes this but uses INVISIBLE, so the
     * bar keeps its layout space.
     */
    private fun showMainLoading() {
        recyclerView.visibility = View.GONE
        progressBar.visibility = View.VISIBLE

    }

    /**
     * Chooses the footer from convData.type. Group and channel footers get an upload callback that
     * calls uploadAndSetCaption with the conversation id, and the group callback also hides the
     * placeholder. The channel footer also gets isAdmin and mute. replace() swaps out the previous
     * footer in status_type_footer, so the call from every onResume does not stack fragments. An
     * unknown type throws IllegalArgumentException.
     */
    private fun stablishFooter() {

        when (convData.type) {
            Constant.TYPE_GROUP -> {
                conversationFooter =
                    GroupFragment(
                        { filePath: Uri, caption: String ->
                            hideEmptyPostMessage()
                            uploadAndSetCaption(convData.id, filePath, caption)
                        },
                        this, isJoined,
                        this
                    )
                supportFragmentManager.beginTransaction()
                    .replace(R.id.status_type_footer, conversationFooter)
                    .commit()
            }
            Constant.TYPE_CHANNEL -> {
                conversationFooter =
                    ChannelFragment(
                        { filePath: Uri, caption: String ->
                            uploadAndSetCaption(convData.id, filePath, caption)
                        },
                        convData.isAdmin, convData.mute, isJoined, this
                    )
                supportFragmentManager.beginTransaction()
                    .replace(R.id.status_type_footer, conversationFooter)
                    .commit()
            }
            Constant.TYPE_CHAT -> {
                conversationFooter = ChatFragment(this)
                supportFragmentManager.beginTransaction()
                    .replace(R.id.status_type_footer, conversationFooter)
                    .commit()

            }
            else -> {
                throw IllegalArgumentException()
            }
        }
        // A missing extra reads as 0, so sharing mode needs the exact value 6969.
        if (intent.getIntExtra("share", 0) == 6969) {
            isSharing = true
        }
    }


    /**
     * The !! throws NullPointerException on a null post.
     */
    fun addRecentMessageToList(recentMessage: Posts?) {
        adapter.addTempModel(recentMessage!!)
    }

    /**
     * Adds a fetched page of posts to the adapter.
     */
    fun fillRecyclerView(data: List<Posts>) {
        adapter.addItems(data)
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        // Flag 0 asks for no special hide behaviour; the token comes from the focused view or the
        // throwaway one.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideLoadingDialog() {
        loadingDialog.dismiss()
    }

    fun hideLoadingInList() {
        adapter.hideLoading()
    }

    fun hideMainLoading() {
        recyclerView.visibility = View.VISIBLE
        progressBar.visibility = View.INVISIBLE
    }

    /**
     * Sends the same request as onCreate with the paginator's page number. Credentials are read
     * from SharedPrefs on each call, so the current stored token is used.
     */
    override fun loadMoreItems(page: Int) {
        getPosts(
            page,
            convData.id,
            Social.getApiKey(),
            SharedPrefs.getInstance().getString("user_id"),
            SharedPrefs.getInstance().getString("x-access-token")
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 7575 is the request code used when opening ConversationDetailActivity
        if (requestCode == 7575 && resultCode == 2020) {
            // Result 2020 from the detail screen closes this feed, and the return skips the media
            // handling below.
            finish()
            return
        }
        // Data is null when the picker returned nothing, so nothing is done.
        if (data != null) {
            if (requestCode == GroupFragment.SELECT_VIDEO_REQUEST)
            {
                // The list loading indicator is shown and hidden in the same pass, around the
                // toast.
                showLoadingInList()
                openUploadingVideoDialog(data.data)
                hideLoadingInList()
            }
            else
                {
                    // Any other request with data opens the caption dialog; a null uri returns
                    // without a dialog.
                    val uri = data.data ?: return
                    openUploadingDialog(uri)
                }

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.channel_post_activity)
        val userChallengeCach = UserChallengeCach.getInstance()
        // Without a cached conversation the activity finishes before setupView, which would
        // otherwise read convData.
        if (userChallengeCach.recentItemInMemory == null) {
            finish()
            return
        }
        convData = userChallengeCach.recentItemInMemory
        // The flag defaults to false when the intent lacks is_joined.
        isJoined = (intent != null && intent.getBooleanExtra("is_joined", false))
        setupView()
        // Must follow setupView, because recyclerView is assigned there and setUpListView uses it.
        setUpListView()
        // The spinner is shown before page 0 is requested; hideMainLoading restores the list.
        showMainLoading()
        hideKeyboard(this)
        getPosts(
            0,
            convData.id,
            Social.getApiKey(),
            SharedPrefs.getInstance().getString("user_id"),
            SharedPrefs.getInstance().getString("x-access-token")
        )
    }

    override fun onJoin() {
        // Set before the request; revertMemberShipToAlreadyLeft can reset it.
        isJoined = true
        join(
            SharedPrefs.getInstance().getString("x-access-token"),
            Social.getApiKey(),
            SharedPrefs.getInstance().getString("user_id"),
            convData.id
        )
    }

    override fun onLeave() {
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setTitle(resources.getText(R.string.leave))

        // sure_to_leave has a $ placeholder, filled with one word for channels and another for
        // every other type.
        if (convData.type == Constant.TYPE_CHANNEL) {
            alertDialog.setMessage(
                resources.getText(R.string.sure_to_leave).toString()
                    .replace("$", "کانال")
            )
        } else {
            alertDialog.setMessage(
                resources.getText(R.string.sure_to_leave).toString()
                    .replace("$", "گروه")
            )
        }
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE, resources.getText(R.string.yes),
            DialogInterface.OnClickListener { dialog, which ->
                isJoined = false
                leave(
                    SharedPrefs.getInstance().getString("x-access-token"),
                    Social.getApiKey(),
                    SharedPrefs.getInstance().getString("user_id"),
                    convData.id
                )
                alertDialog.dismiss()
            })
        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE, resources.getText(R.string.no),
            DialogInterface.OnClickListener { dialog, which ->
                alertDialog.dismiss()
            })

        alertDialog.show()
    }

    /**
     * Clears the optimistic post and hides the keyboard. For a ChatFragment the cast throws, and
     * the as? cast returns null, so no footer method is called.
     */
    fun onMessageFailure() {
        adapter.clearTempModel()
        hideKeyboard(this)
        // The footer is a GroupFragment, a ChannelFragment or a ChatFragment
        try {
            (conversationFooter as GroupFragment).onMessageFailure()
        } catch (e: Exception) {
            (conversationFooter as? ChannelFragment)?.onMessageFailure()
        }
    }

    /**
     * Same cast fallback as onMessageFailure; a ChatFragment footer receives no call.
     */
    fun onMessageSent() {
        try {
            (conversationFooter as GroupFragment).onMessageSend()
        } catch (e: Exception) {
            (conversationFooter as? ChannelFragment)?.onMessageSend()
        }
    }

    /**
     * Updates the local flag, then the cached recent conversation, then the server.
     */
    override fun onMute() {
        convData.mute = true
        UserChallengeCach.getInstance().muteRecentConversation()
        muteConversations(convData.id)
    }

    /**
     * Shows or hides the connectivity banner inside parent_view.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            hideCheckInternetConnection()
        } else {
            showCheckInternetConnection(R.id.parent_view)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // A grant resumes the action that asked for the permission: storage opens the footer
        // dialog, camera opens the camera view. A denial, or an empty result from a cancelled
        // request, does nothing.
        if (requestCode == GroupFragment.EXTERNAL_STORAGE_FLAG) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    (conversationFooter as GroupFragment).openDialog()
                } catch (e: Exception) {
                    (conversationFooter as ChannelFragment).openDialog()
                }
            }
        } else if (requestCode == GroupFragment.CAMERA_FLAG)

        {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    (conversationFooter as GroupFragment).openCameraView()
                } catch (e: Exception) {
                    (conversationFooter as ChannelFragment).openCameraView()
                }
            }
        } else if (requestCode == GroupFragment.AUDIO_RECORDER_FLAG) {

        }


    }

    override fun onResume() {
        super.onResume()
        // Re-reading from the cache lets a join or leave made elsewhere, such as on the detail
        // screen, reach the footer built next.
        isJoined = UserChallengeCach.getInstance().isUserHasJoinedTheChallenge(convData.id)
        stablishFooter()
        // Registers for live posts handled in onRecieved; onPause clears this.
        UserChallengeCach.getInstance().setOnNotifRecieved(this)
    }

    override fun onPause() {
        super.onPause()
        UserChallengeCach.getInstance().setOnNotifRecieved(null)
    }

    override fun onSendMessage(message: String) {
        findViewById<TextView>(R.id.social_post_no_chat).visibility = View.GONE
        // The local post has no id or url. Its sender comes from user_name in SharedPrefs, with a
        // fixed fallback when that is null.
        val recentMessage = Posts()
        recentMessage.let {
            it.sender = SharedPrefs.getInstance().getString("user_name") ?: "شما"
            it.content = message
            it.contentType = "text/plain"
            adapter.addTempModel(it)

        }
        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return LinearSmoothScroller.SNAP_TO_START
                }
            }
        // With the reversed layout, position 0 is the newest item at the bottom, so the list
        // scrolls to the post just added.
        smoothScroller.targetPosition = 0
        layoutManager.startSmoothScroll(smoothScroller)
        // Updates lastMessage both here and on the matching globalConversations entry (matched by
        // id) before the send.
        convData.lastMessage = message
        val model =
            UserChallengeCach.getInstance().globalConversations.firstOrNull { it.id == convData.id }
        model?.lastMessage = message
        sendMessage(convData.id, message)

    }

    /**
     * After the caption is entered, uploads the uri and closes the footer's camera view. A
     * ChatFragment footer makes both casts throw.
     */
    fun openUploadingDialog(
        mUri: Uri
    ) {
        hideEmptyPostMessage()
        UploadDialog(
            { caption: String ->

                uploadAndSetCaption(convData.id, mUri, caption)
                try {
                    (conversationFooter as GroupFragment).closeCameraView()
                } catch (e: Exception) {
                    (conversationFooter as ChannelFragment).closeCameraView()
                }
            },
            mUri,
            context
        ).show()
    }

    override fun report(model: Posts) {
        showLoadingDialog()
        // The !! throws if the post has no id. The loading dialog opened here stays open until
        // hideLoadingDialog is called.
        reportThePost(model.id!!)
    }

    /**
     * Restores the joined state on both the flag and the footer.
     */
    fun revertMemberShipToAlreadyJoined() {
        isJoined = true
        conversationFooter.setMemberShip(isJoined)
    }

    fun revertMemberShipToAlreadyLeft() {
        isJoined = false
        conversationFooter.setMemberShip(isJoined)
    }

    override fun sendMediaFile(file: UploadMediaFile) {
        hideEmptyPostMessage()
        val smoothScroller: RecyclerView.SmoothScroller =
            object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return LinearSmoothScroller.SNAP_TO_START
                }
            }
        smoothScroller.targetPosition = 0
        layoutManager.startSmoothScroll(smoothScroller)
        uploadAndSetCaption(convData.id, file, "")
    }

    /**
     * On leave, popularConversation is matched by title, not id, and its count drops by one; the
     * conversation is then removed from the cache by id. On join, the local count rises and the
     * toolbar label is rewritten, so 12 members becomes "13 " plus the member_count text.
     */
    fun setConversationMemberShip(isJoined: Boolean) {
        this.isJoined = isJoined
        conversationFooter.setMemberShip(isJoined)
        if (!isJoined) {
            UserChallengeCach.getInstance().popularConversation.firstOrNull { it.title == convData.title }
                ?.let { it.membersCount = it.membersCount - 1 }
            UserChallengeCach.getInstance().removeWithId(convData.id)

        } else {
            convData.membersCount += 1
            memberCount.text = "${convData.membersCount} ${resources.getString(R.string.member_count)}"
            UserChallengeCach.getInstance().addJoinedItem()

        }


    }

    /**
     * Forwards the mute state to whichever footer is attached.
     */
    fun setConversationMutibility(value: Boolean) {
        conversationFooter.setMutibility(value)
    }

    fun setupView() {
        spinner = findViewById(R.id.social_spinner_menu)
        findViewById<LinearLayout>(R.id.social_channel_icon_container)
            .setOnClickListener {
                // Request code 7575 is the one onActivityResult checks for result 2020.
                startActivityForResult(
                    Intent(
                        context,
                        ConversationDetailActivity::class.java
                    ),
                    7575
                )


            }
        memberCount = findViewById(R.id.social_post_tootlbar_member_count)
        memberCount.text = "${convData.membersCount}" + " " + resources.getText(R.string.member_count)

        configeSpinner(this)

        findViewById<ImageView>(R.id.social_post_back_button)
            .setOnClickListener {
                finish()
            }
        icon = findViewById(R.id.social_channel_icon)


        val shapeBuilder = TextDrawable.builder()
        // Builds a rounded-rect letter icon from the title's first character in textColor with
        // radius 100. An empty title makes substring throw, and an unparsable color makes
        // parseColor throw.
        val letterDrawable: TextDrawable = shapeBuilder.buildRoundRect(
            convData.title?.substring(0, 1),
            Color.parseColor(convData.textColor),
            100
        )
        icon.setImageDrawable(letterDrawable)


        val title = findViewById<TextView>(R.id.social_post_tootlbar_title)
        title.text = convData.title
        progressBar = findViewById(R.id.social_post_activity_progress_bar)
        recyclerView = findViewById(R.id.social_post_list)
        // Keeps up to 100 off-screen item views before rebinding.
        recyclerView.setItemViewCacheSize(100)
        // With an icon path, loads base URL plus the path with one trailing slash removed
        // (img/a.png/ becomes img/a.png), circle-cropped, with a 10% thumbnail first. Otherwise
        // the letter icon is rebuilt in uppercase.
        if (convData.icon != null && convData.icon.isNotEmpty()) {
            val url = NetworkService.CURRENT_BASE_URL + convData.icon.removeSuffix("/")

            Glide.with(context)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .thumbnail(0.1f)
                .into(icon)
        } else {
            val fallbackBuilder = TextDrawable.builder()
            val fallbackDrawable: TextDrawable = fallbackBuilder.buildRoundRect(
                convData.title?.substring(0, 1)?.uppercase(),
                Color.parseColor(convData.textColor),
                100
            )
            icon.setImageDrawable(fallbackDrawable)
        }
    }


    override fun share(model: Posts) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        // Text posts share a fixed link line, then sender and content.
        if (model.contentType == "text/plain") {
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "http://www.socialapp.example \n ${model.sender} : ${model.content}"
            )

            shareIntent.type = model.contentType
        } else {
            shareIntent.action = Intent.ACTION_SEND
            // Media posts share the base URL plus contentUrl with its trailing slash removed, then
            // sender and content. A null contentUrl becomes the text null.
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "${(NetworkService.CURRENT_BASE_URL + "${model.contentUrl?.removeSuffix("/")}")} \n ${model.sender} : ${model.content}"
            )

            shareIntent.type = model.contentType
        }

        // A null chooser title leaves the title to the system chooser.
        startActivity(Intent.createChooser(shareIntent, null))

    }

    /**
     * Shows the placeholder when a conversation has no posts.
     */
    fun showEmptyPostMassage() {
        findViewById<TextView>(R.id.social_post_no_chat).visibility = View.VISIBLE
    }

    fun showLoadingDialog() {
        // Creates a new dialog on each call, replacing the reference that hideLoadingDialog
        // dismisses.
        loadingDialog = LoadingDialog(context)
        loadingDialog.show()
    }

    override fun showLoadingInList() {
        adapter.setLoading()
    }

    /**
     * Mirrors onMute: local flag, cache, then server.
     */
    override fun unMute() {
        convData.mute = false
        UserChallengeCach.getInstance().unMuteRecentConversation()
        unMuteConversation(convData.id)
    }


    override fun onRecieved(data: Posts) {
        // Adapter changes run on the main thread because this callback may arrive on another
        // thread.
        runOnUiThread {
            // Matches when conversationId contains this conversation's id; a null conversationId
            // never matches.
            if (data.conversationId?.contains(convData.id) == true) {
                hideEmptyPostMessage()
                adapter.addTempModel(data)
            }
        }
    }

    fun setUpListView() {

        adapter =
            PostAdapter(
                this, ArrayList(),
                context
            )
        // reverseLayout=true anchors index 0 at the bottom, so newer posts sit at the bottom and
        // older pages load as the user scrolls up.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true)
        // The paginator calls loadMoreItems and showLoadingInList on this activity as scrolling
        // reaches the end of loaded items.
        paginator = PaginationScroller(layoutManager, this)
        recyclerView.setOnScrollListener(paginator)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
    }
}

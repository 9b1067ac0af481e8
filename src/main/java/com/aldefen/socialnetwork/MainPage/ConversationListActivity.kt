/*
 * Shows the user's conversation list, and falls back to a list of popular conversations when the
 * user has none. Conversation data lives in the shared UserChallengeCach singleton. The imported
 * extension functions (getListOfChannel, getDefaultChannel, leave, muteConversation, unMuteConv)
 * do the fetching and actions. onResume and updateView read the cache to choose which container is
 * visible and to fill the adapters. Scrolling calls loadMoreItems through PaginationScroller to
 * fetch further pages. Socket notifications rewrite the last-message preview of the matching row.
 * In share mode the list is limited to group conversations and ones the user administers, and the
 * share flag is passed on to PostActivity.
 */
package com.aldefen.socialnetwork.MainPage

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.aldefen.socialnetwork.Audio
import com.aldefen.socialnetwork.BaseActivity
import com.aldefen.socialnetwork.Constant
import com.aldefen.socialnetwork.MainPage.extensions.getDefaultChannel
import com.aldefen.socialnetwork.MainPage.extensions.getListOfChannel
import com.aldefen.socialnetwork.MainPage.extensions.leave
import com.aldefen.socialnetwork.MainPage.extensions.muteConversation
import com.aldefen.socialnetwork.MainPage.extensions.unMuteConv
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.audioManager.UploadMediaFile
import com.aldefen.socialnetwork.caching.UserChallengeCach
import com.aldefen.socialnetwork.createConversation.CreateConversationActivity
import com.aldefen.socialnetwork.network.models.ConversationData
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.paginator.PaginationScroller
import com.aldefen.socialnetwork.paginator.PaginatorActions
import com.aldefen.socialnetwork.post.ConversationActionListener
import com.aldefen.socialnetwork.post.PostActivity
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.search.SearchActivity
import com.aldefen.socialnetwork.Socket.SocketManager
import com.aldefen.socialnetwork.socialCore.Social
import com.aldefen.socialnetwork.socialTrackingTools.SocialGlobalTracker
import com.aldefen.socialnetwork.views.Dialogs.ConversationLongClickDialog

/**
 * The activity acts as the click listener for both ChannelListAdapter instances, as the
 * paginator's callback target and as the conversation action listener for the long-press dialog.
 */
class ConversationListActivity : BaseActivity(), OnItemChallengeClick, PaginatorActions,
    ConversationActionListener {

    private var searchButton: ImageView? = null
    /**
     * Created in setUpConversationRecyclerView, so it must not be touched before onCreate has run.
     */
    lateinit var paginator: PaginationScroller
    lateinit var defaultsConversationProgressBar: ProgressBar
    lateinit var rootView: CoordinatorLayout
    private var toolbarTitle: TextView? = null
    /**
     * Read by onResume and updateView. When true, they skip starting a first-page fetch even if
     * the cache and the popular list are both empty.
     */
    var isLoading = false
    var isJoined = false
    private lateinit var noChatContainer: LinearLayout
    private lateinit var defaultChannelAdapter: ChannelListAdapter
    private var channelAdapter: ChannelListAdapter? = null
    private var conversationList: RecyclerView? = null
    private lateinit var defaultChannelList: RecyclerView
    private lateinit var progressBar: ProgressBar
    private var fab: FloatingActionButton? = null
    /**
     * Set only by applyShare. It changes the list filtering in onResume and updateView and adds
     * the "share" extra in onClick.
     */
    var isSharing=false
   /**
    * Passed to startActivityForResult when a conversation is opened.
    */
   val REQUEST_CODE = 55
    private lateinit var userConversationContainer: RelativeLayout
    private val context: Context = this
    var list = ArrayList<ConversationData>()

    /**
     * Enters share mode: the title changes to the choose-conversation text and the search button
     * is removed from the layout.
     */
    private fun applyShare() {
        isSharing = true
        toolbarTitle?.text = resources.getText(R.string.choose_conversation)
        searchButton?.visibility = View.GONE
    }

    /**
     * Every state spec maps to the same resolved color, so the list shows one color whether the
     * view is enabled, disabled, unchecked or pressed.
     */
    private fun getColorStateListTest(colorRes: Int): ColorStateList {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled), // enabled
            intArrayOf(-android.R.attr.state_enabled), // disabled
            intArrayOf(-android.R.attr.state_checked), // unchecked
            intArrayOf(android.R.attr.state_pressed)  // pressed
        )

        val color = ContextCompat.getColor(this, colorRes)

        val colors = intArrayOf(color, color, color, color)

        return ColorStateList(states, colors)
    }

    /**
     * The message defaults to the net_error string. The retry callback is passed on unchanged,
     * with parent_view as the anchor.
     */
    fun onNetError(
        message: String = resources.getString(R.string.net_error),
        retryFunction: () -> Unit
    ) {
        showNetError(message, R.id.parent_view, retryFunction)
    }

    /**
     * The adapter starts empty and is filled later through replaceList or concatList. The same
     * instance receives both the item clicks and the paging callbacks.
     */
    private fun setUpConversationRecyclerView() {
        conversationList = findViewById(R.id.social_user_channel_list)
        channelAdapter =
            ChannelListAdapter(
                this,
                this,
                ArrayList()
            )
        val linearLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        conversationList?.adapter = channelAdapter
        conversationList?.layoutManager = linearLayoutManager
        // The scroller wraps this layout manager, and this activity receives its loadMoreItems
        // calls.
        paginator = PaginationScroller(linearLayoutManager, this)
        conversationList?.setOnScrollListener(paginator)


    }

    /**
     * Builds the popular-conversations list with its own adapter and no paginator, so that list
     * shows only what fillDefaultsChannelList supplies.
     */
    private fun setUpDefaultChannelListView() {
        defaultChannelList = findViewById(R.id.social_conversation_suggestion_list)
        defaultChannelAdapter =
            ChannelListAdapter(
                this,
                this,
                ArrayList()
            )
        defaultChannelList.adapter = defaultChannelAdapter
        val linearLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        defaultChannelList.layoutManager = linearLayoutManager
    }

    private fun showListOfChallenge() {
        userConversationContainer.visibility = View.VISIBLE
        noChatContainer.visibility = View.GONE
    }

    private fun showLoading() {
        conversationList?.visibility = View.GONE
        progressBar?.visibility = View.VISIBLE
    }

    override fun showLoadingInList() {
    }

    /**
     * Picks the preview text first, then writes it into the first adapter item whose id equals the
     * post's conversationId. A post with a non-empty contentUrl gets one of two fixed labels,
     * chosen by Audio(posts).equalsToModel(). Any other post gets its raw content. If posts is
     * null, contentUrl counts as empty and the lookup compares ids against null. If no row
     * matches, nothing changes, yet the whole list is still redrawn.
     */
    internal fun updateChangedData(posts: Posts?) {
        if(!posts?.contentUrl.isNullOrEmpty()){
        if( Audio(posts).equalsToModel()){
             channelAdapter?.list?.
                     firstOrNull { it.id == posts?.conversationId }?.
                     lastMessage = "پیام صوتی**"
         }
        else{
            channelAdapter?.list?.
                     firstOrNull { it.id == posts?.conversationId }?.
                     lastMessage = "عکس**"
         }
        }
        else{
        channelAdapter?.list?.
            firstOrNull { it.id == posts?.conversationId }?.
                lastMessage = posts?.content}
       channelAdapter?.notifyDataSetChanged()


    }

    /**
     * Appends a fetched page after the items already shown and leaves existing rows in place.
     */
    fun concatList(items: ArrayList<ConversationData>) {
        channelAdapter?.concatList(items)


    }

    /**
     * Replaces the popular-conversations list outright rather than appending to it.
     */
    fun fillDefaultsChannelList(arrayList: ArrayList<ConversationData>) {
        defaultChannelAdapter.replaceList(arrayList)

    }

    fun hideLoading() {
        conversationList?.visibility = View.VISIBLE
        progressBar?.visibility = View.GONE
    }

    /**
     * Marks the paginator as loading before the request for the given page is issued.
     */
    override fun loadMoreItems(page: Int) {
        paginator.setLoading( true)
        getListOfChannel(page
        )
    }

    /**
     * Hands the clicked conversation to the shared cache, then starts PostActivity for a result.
     * The "share" extra (6969) is added only in share mode. "is_joined" is looked up in the cache
     * by the conversation id.
     */
    override fun onClick(data: ConversationData) {
        lateinit var intent: Intent
            intent = Intent(this, PostActivity::class.java)
            UserChallengeCach.getInstance().onConversationClick(data)
        if (isSharing) {
            intent.putExtra("share", 6969)
        }
        intent.putExtra("is_joined" , UserChallengeCach.getInstance().isUserHasJoinedTheChallenge(data.id))
            SocialGlobalTracker.getInstance().sendEvent { eventKey = "conversation_item_clicked" }
            startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * The intent checks form an else-if chain. With "flagh" equal to 1 the cache is reset and
     * share mode is not applied, even if a "share" extra of 8585 is present. When the extra is
     * missing, the default of 1 keeps share mode off.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_channel_list)
        searchButton = findViewById(R.id.social_channel_back_button)
        toolbarTitle = findViewById(R.id.channel_toolbar_TextView)
        if (intent.getIntExtra("flagh", 0) == 1) {
            UserChallengeCach.getInstance().resetData()
        } else if (intent.getIntExtra("share", 1) == 8585) {
            applyShare()
        }
        // A swipe-to-refresh empties the cache and both adapters, then fetches from page 0. The
        // listener only runs on a user swipe, after onCreate has finished initialising
        // defaultChannelAdapter.
        findViewById<SwipeRefreshLayout>(R.id.fragment_container).setOnRefreshListener {
            UserChallengeCach.getInstance().resetData()
            channelAdapter?.clearList()
            defaultChannelAdapter.clearList()
            getListOfChannel(0)
        }
        setUpConversationRecyclerView()
        setUpDefaultChannelListView()
        rootView = findViewById(R.id.parent_view)
        userConversationContainer = findViewById(R.id.social_user_conversation)
        noChatContainer = findViewById(R.id.social_top_channel)
        defaultsConversationProgressBar = findViewById(R.id.defualt_channel_progress)
        progressBar = findViewById(R.id.social_challenge_list_progress_bar)
        fab = findViewById(R.id.fab)
        fab?.setOnClickListener {
            SocialGlobalTracker.getInstance().sendEvent { eventKey = "create_conversation_fab_clicked" }
            startActivity(
                Intent(this , CreateConversationActivity::class.java)
            )
        }
        // newDrawable plus mutate gives the FAB its own drawable state, so the color filter does
        // not tint other users of the ic_plus resource. The literal 0xff0000ff is a Long in
        // Kotlin, and toInt keeps the same 32 ARGB bits as a negative Int.
        var drawable = resources.getDrawable(R.drawable.ic_plus)
        drawable = drawable.constantState.newDrawable()
        drawable.mutate().setColorFilter(0xff0000ff.toInt(), PorterDuff.Mode.MULTIPLY)
        fab?.setImageDrawable(drawable)
        searchButton?.setOnClickListener {
            SocialGlobalTracker.getInstance().sendEvent { eventKey = "search_button_clicked" }
            val intent = Intent(this , SearchActivity::class.java)
            startActivity(intent)
        }
        showListOfChallenge()
        revertToUserConversations()
    }


    /**
     * Clearing the cache here means the next instance of the screen starts from an empty cache and
     * fetches again in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        UserChallengeCach.getInstance().resetData()
    }


    /**
     * Leaves the conversation whose id the cache holds as its recent item. The refresh token and
     * user id come from SharedPrefs, and the API key comes from Social.
     */
    override fun onLeave() {
        val id = UserChallengeCach.getInstance().getRecentItemInMemory().id
        leave(
            SharedPrefs.getInstance().getString(Constant.REFRESH_TOKEN),
            Social.getApiKey(),
            SharedPrefs.getInstance().getString(Constant.USER_ID),
            id
        )
    }

    override fun onLongClick(data: ConversationData) {
        ConversationLongClickDialog(this, context, data).show()
    }

    /**
     * Acts on the same cached recent item as onLeave and unMute.
     */
    override fun onMute() {
        muteConversation(UserChallengeCach.getInstance().getRecentItemInMemory().id)

    }


    /**
     * On reconnect the connection notice is hidden. On disconnect it is shown, anchored to
     * parent_view.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) hideCheckInternetConnection()
        else showCheckInternetConnection(R.id.parent_view)
    }

    /**
     * Three cases. If the cache is empty and popular is empty and not loading, the spinner shows
     * and page 0 is fetched. If the cache is empty otherwise, the popular container is filled,
     * which can be an empty list when isLoading is true. If the cache is non-empty, the user's
     * conversations are shown.
     */
    override fun onResume() {
        super.onResume()

        if (UserChallengeCach.getInstance().isEmpty()) {
            if (UserChallengeCach.getInstance().getPopularConversation().isEmpty() && !isLoading) {
                showLoading()
                getListOfChannel(0)

            } else {
                hideLoading()
                userConversationContainer.visibility = View.GONE
                noChatContainer.visibility = View.VISIBLE
                defaultsConversationProgressBar.visibility = View.INVISIBLE
                fillDefaultsChannelList( UserChallengeCach.getInstance().getPopularConversation())
            }
        } else {
            conversationList?.visibility = View.VISIBLE
            userConversationContainer.visibility = View.VISIBLE
            noChatContainer.visibility = View.INVISIBLE
            defaultsConversationProgressBar.visibility = View.INVISIBLE
            progressBar?.visibility = View.GONE
            if (isSharing) {
                // In share mode a conversation is kept if its type is TYPE_GROUP or the user is
                // its admin. Example: a non-group conversation where isAdmin is false is dropped.
                val list = UserChallengeCach.getInstance().getGlobalConversations().filter {
                    it.type == Constant.TYPE_GROUP || it.isAdmin
                }
                channelAdapter?.replaceList(ArrayList(list))


            }
            else channelAdapter?.replaceList(UserChallengeCach.getInstance().getGlobalConversations())

        }

        // The callback is set again on every resume. runOnUiThread makes the adapter and view
        // update run on the main thread, whatever thread delivers the notification.
        UserChallengeCach.getInstance().setOnNotifRecieved(object : SocketManager.OnNotifRecieved<Posts>{
            override fun onRecieved(posts: Posts?) {
                runOnUiThread {updateChangedData(posts)}
            }
        })

    }
    /**
     * Shows the user-conversation container and hides the popular one. It does not reload either
     * list.
     */
    fun  revertToUserConversations(){
        userConversationContainer.visibility = View.VISIBLE
        noChatContainer.visibility = View.GONE
    }

    override fun onSendMessage(message: String) {
    }

    override fun sendMediaFile(file: UploadMediaFile) {
    }

    /**
     * Shows the popular container with its spinner visible, then asks getDefaultChannel to load
     * it.
     */
    fun switchToTopChallenges() {
        userConversationContainer.visibility = View.GONE
        noChatContainer.visibility = View.VISIBLE
        defaultsConversationProgressBar.visibility = View.VISIBLE
        getDefaultChannel()
    }

    /**
     * Uses the same three-way decision as onResume but does not register the notification
     * callback. It can therefore re-render from the cache at any time without replacing the
     * listener.
     */
    fun updateView(){

            if (UserChallengeCach.getInstance().isEmpty()) {

                if (UserChallengeCach.getInstance().getPopularConversation().isEmpty() && !isLoading) {
                    showLoading()
                    getListOfChannel(0)

                } else {
                    hideLoading()
                    userConversationContainer.visibility = View.GONE
                    noChatContainer.visibility = View.VISIBLE
                    defaultsConversationProgressBar.visibility = View.INVISIBLE
                    fillDefaultsChannelList(
                        UserChallengeCach.getInstance().getPopularConversation()
                    )
                }
            } else {
                conversationList?.visibility = View.VISIBLE
                userConversationContainer.visibility = View.VISIBLE
                noChatContainer.visibility = View.INVISIBLE
                defaultsConversationProgressBar.visibility = View.INVISIBLE
                progressBar?.visibility = View.GONE
                if (isSharing) {
                    val list = UserChallengeCach.getInstance().getGlobalConversations().filter {
                        it.type == Constant.TYPE_GROUP || it.isAdmin
                    }
                    channelAdapter?.replaceList(ArrayList(list))


                }

                else {
                    channelAdapter?.replaceList(UserChallengeCach.getInstance().getGlobalConversations())
                }

            }
    }

    override fun onJoin() {
    }

    /**
     * Unmutes the conversation held as the cache's recent item, like onMute does in reverse.
     */
    override fun unMute() {

        unMuteConv(UserChallengeCach.getInstance().getRecentItemInMemory().id)
    }
}

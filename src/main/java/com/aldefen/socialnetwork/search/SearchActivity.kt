/*
 * Search screen for conversations. On resume it shows the cached popular conversations, or fetches
 * them with getDefaultChannel, and keeps a copy in resultList. After that, text typed into the
 * search field drives the screen: three or more characters show the spinner, cancel the pending
 * request and call search, while shorter text brings back resultList. Tapping a result opens
 * PostActivity. While the screen is resumed, notifications from UserChallengeCach update the
 * matching row's last message.
 */
package com.aldefen.socialnetwork.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldefen.socialnetwork.Audio
import com.aldefen.socialnetwork.BaseActivity
import com.aldefen.socialnetwork.MainPage.ChannelListAdapter
import com.aldefen.socialnetwork.MainPage.OnItemChallengeClick
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.caching.UserChallengeCach
import com.aldefen.socialnetwork.network.models.ConversationData
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.post.PostActivity
import com.aldefen.socialnetwork.socialTrackingTools.SocialGlobalTracker

class SearchActivity : BaseActivity(), OnItemChallengeClick, SearchView.OnQueryTextListener {

    /**
     * value to keep result at any state to load
     * when the search text is shorter than 3 characters
     */
    var resultList:ArrayList<ConversationData> = arrayListOf()

    /**
     * Stays null until setUpList runs; every use goes through ?., so calls made before that do
     * nothing.
     */
    private var channelAdapter: ChannelListAdapter? = null
    lateinit var listView: RecyclerView
    lateinit var progressBar: ProgressBar
    lateinit var onEmptyResultText: TextView
    lateinit var backButton: ImageView
    lateinit var cancelSearch: ImageView
    lateinit var searchTextContainer: EditText
    val context = this

    /**
     * Called before each new search is started from the text watcher.
     */
    private fun cancelPreviousRequest() {
        cancellRequest()
    }


    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            hideCheckInternetConnection()
        } else {
            showCheckInternetConnection(R.id.search_root_view)
        }
    }

    /**
     * The retry lambda is handed on unchanged; getDefaultChannel passes one that re-enqueues a
     * clone of its call.
     */
    fun onNetError(message: String = resources.getString(R.string.net_error),
                   retryFunction: () -> Unit) {
        showNetError(message, R.id.search_root_view, retryFunction)
    }

    ////            Init part
    private fun setUpList() {
        listView = findViewById(R.id.search_list)
        // Starts empty; content arrives later through replaceList.
        channelAdapter = ChannelListAdapter(this, this, arrayListOf())
        val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        listView.adapter = channelAdapter
        listView.layoutManager = manager
    }

    private fun setUpView() {
        cancelSearch = findViewById(R.id.cancel_search)
        // Starts disabled because the field starts empty.
        disable(cancelSearch)
        backButton = findViewById(R.id.back_button)
        searchTextContainer = findViewById(R.id.search_text_container)

        // Clearing the text fires onTextChanged, which sees length 0 and restores resultList.
        cancelSearch.setOnClickListener { searchTextContainer.setText("");disable(cancelSearch) }
        backButton.setOnClickListener { finish() }

        progressBar = this.findViewById(R.id.social_search_activity_progress_bar)
        onEmptyResultText = this.findViewById(R.id.social_search_no_result)
        // Looked up again in setUpList, which runs after this in onCreate.
        listView = this.findViewById(R.id.search_list)
    }


    ////            views state
    private fun showLoading(){
        listView.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
    }

    /**
     * Finds the first adapter row whose id equals the post's conversationId. A post with a content
     * URL gets one of two fixed labels, chosen by the Audio check; any other post gets its text
     * content. The whole list is then redrawn.
     */
    internal fun updateChangedData(posts: Posts?) {
        if (posts != null && !posts.contentUrl.isNullOrEmpty()) {
            if (Audio(posts).equalsToModel()) {
                channelAdapter?.list?.firstOrNull { it.id.equals(posts.conversationId) }?.lastMessage = "پیام صوتی**"
            } else {
                channelAdapter?.list?.firstOrNull { it.id.equals(posts.conversationId) }?.lastMessage = "عکس**"
            }
        } else {
            channelAdapter?.list?.firstOrNull { it.id.equals(posts?.conversationId) }?.lastMessage = posts?.content
        }
        channelAdapter?.notifyDataSetChanged()
    }

    fun disable(imageView: ImageView) {
        imageView.isClickable = false
        imageView.setImageResource(R.drawable.ic_close_disabled)
    }

    fun enable(imageView: ImageView) {
        imageView.isClickable = true
        imageView.setImageResource(R.drawable.ic_close)
    }


    fun fillDefaultsChannelList(list: ArrayList<ConversationData>) {
        channelAdapter?.replaceList(list)
    }

    fun hideLoading(){
        listView.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    /**
     * Shows the list again after a search left the empty-result text or the spinner visible.
     */
    fun hidePrevResult(){
        onEmptyResultText.visibility = View.INVISIBLE
        listView.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
    }

    override fun onClick(d: ConversationData) {
        val intent = Intent(this, PostActivity::class.java)
        // Registers the click in the cache before the joined flag is read; the result request code
        // is 555.
        UserChallengeCach.getInstance().onConversationClick(d)
        intent.putExtra("is_joined", UserChallengeCach.getInstance().isUserHasJoinedTheChallenge(d.id))
        SocialGlobalTracker.getInstance().sendEvent { eventKey = "search_conversation_click" }
        startActivityForResult(intent, 555)
    }

    /**
     * Long presses do nothing on this screen.
     */
    override fun onLongClick(d: ConversationData) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.search_activity)
        setUpView()
        setUpList()
        searchTextContainer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Reads the field itself rather than s. Example: typing "ab" keeps the default list,
            // the third character ("abc") shows the spinner and starts a search, and deleting back
            // to "ab" restores resultList.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (searchTextContainer.text.toString().length > 0)
                    enable(cancelSearch)
                else disable(cancelSearch)
                if(searchTextContainer.text.toString().length>2){
                    this@SearchActivity.showLoading()
                    cancelPreviousRequest()
                    search(searchTextContainer.text.toString())
                }else {
                    this@SearchActivity.hidePrevResult()
                    this@SearchActivity.replaceResult(resultList)

                }
            }
        })

    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false leaves submit handling to the SearchView.
        return false
    }

    /**
     * Follows the same length rule as the text watcher: a null query returns false and changes
     * nothing, three or more characters start a search, and anything shorter restores resultList.
     */
    override fun onQueryTextChange(query: String?): Boolean {
        if(query == null)
            return false
        if(query.length>2){
            showLoading()
            cancellRequest()
            search(query)
        }else {
            hidePrevResult()
            replaceResult(resultList)
        }
        return true
    }

    /**
     * Hides both the list and the spinner so only the empty-result text shows.
     */
    fun onResultEmpty() {
        onEmptyResultText.visibility = View.VISIBLE
        listView.visibility = View.GONE
        progressBar.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        val instance = UserChallengeCach.getInstance()
        // An empty cache triggers a network load; otherwise the cached list is reused without a
        // request.
        if(instance.popularConversation.isEmpty()){
            showLoading()
            getDefaultChannel()
        }else{
            resultList = instance.popularConversation
            fillDefaultsChannelList(instance.popularConversation)
        }
    // The update is posted with runOnUiThread so the adapter is changed on the main thread.
    UserChallengeCach.getInstance().setOnNotifRecieved { posts -> runOnUiThread { updateChangedData(posts) } }
    }

     /**
      * Also used to put resultList back when the query gets shorter than three characters.
      */
     fun replaceResult(searchResult: ArrayList<ConversationData>) {
        channelAdapter?.replaceList(searchResult)
    }

    override fun onPause() {
        // Drops the callback to this activity; onResume registers it again.
        UserChallengeCach.getInstance().setOnNotifRecieved { }
        super.onPause()
    }

}

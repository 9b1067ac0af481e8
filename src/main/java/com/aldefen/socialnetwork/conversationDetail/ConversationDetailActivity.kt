/*
 * Shows the details screen for the conversation that UserChallengeCach last held in memory: its
 * title, icon, description, member count, a paged member list, a notification switch and a join or
 * leave control. onCreate reads that conversation and its joined state, setView finds the views
 * and wires the list, paginator and join or leave button, and stablishData then fills them. Member
 * pages come from getMembers and reach the adapter through showMember, with showLoading and
 * hideLoading toggling the progress bar. Switch changes turn into mute or unmute requests, while
 * setToMute and setToUnmute update the switch without sending any.
 */
package com.aldefen.socialnetwork.conversationDetail

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.aldefen.socialnetwork.BaseActivity
import com.aldefen.socialnetwork.Constant
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.caching.UserChallengeCach
import com.aldefen.socialnetwork.network.NetworkService
import com.aldefen.socialnetwork.network.models.ConversationData
import com.aldefen.socialnetwork.paginator.PaginationScroller
import com.aldefen.socialnetwork.paginator.PaginatorActions
import com.aldefen.socialnetwork.prefs.SharedPrefs
import com.aldefen.socialnetwork.socialCore.Social
import com.aldefen.socialnetwork.socialTrackingTools.SocialGlobalTracker

class ConversationDetailActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned in onCreate before setView and stablishData run; both read it, so it must be set
     * first.
     */
    lateinit var data: ConversationData
    lateinit var notificationSwich: Switch
    lateinit var notifStatus: TextView
    lateinit var imageView: ImageView
    lateinit var convDescriptionInfo: TextView
    lateinit var memberCount: TextView
    private lateinit var joinedText: TextView
    lateinit var memberList: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    lateinit var memberAdapter: MemberListAdapter
    lateinit var paginator: PaginationScroller
    val context = this
    /**
     * Read by setView for the button label and by the click handler to choose between the leave
     * dialog and an immediate join.
     */
    var isJoined: Boolean = false

    /**
     * Fills the views that setView has already looked up, so it must run after setView.
     */
    private fun stablishData() {
        convDescriptionInfo.text = data.description
        memberCount.text = "${data.membersCount} نفر"
        // Groups always load their members from page 0; other types load them only when
        // data.isAdmin is true and hide the list otherwise.
        if (data.type.equals(Constant.TYPE_GROUP)) {
            memberList.visibility = View.VISIBLE
            showLoading()
            getMembers(data.id, 0)
        } else if (!data.isAdmin) {
            //only admins can see the members of non-group conversations
            memberList.visibility = View.GONE
        } else {
            memberList.visibility = View.VISIBLE
            showLoading()
            getMembers(data.id, 0)
        }
        findViewById<TextView>(R.id.conversation_details_title).text = data.title

        notificationSwich.setOnCheckedChangeListener(this)
        notificationSwich.isChecked = !data.isMute
        notifStatus.text = resources.getText(if (data.isMute) R.string.off else R.string.on)
        // The stored icon path may start with a slash, which is stripped before joining it to the
        // base URL, so "/img/a.png" becomes base plus "img/a.png".
        if (!data.icon.isNullOrEmpty()) {
            val imageTarget =
                Glide.with(context).load("${NetworkService.CURRENT_BASE_URL}${data.icon!!.removePrefix("/")}");
            // Loads a copy at a tenth of the full size as a quick preview before the full image.
            imageTarget.thumbnail(0.1f)
            imageTarget.into(imageView);
        } else {
            // Without an icon, the title's first letter is drawn instead, so "team" shows "T" on a
            // rounded rectangle in textColor with corner radius 0.
            val drawable: TextDrawable =
                TextDrawable.builder().buildRoundRect(data.title?.substring(0, 1)?.uppercase(), Color.parseColor(data.textColor), 0);
            imageView.setImageDrawable(drawable)
        }

        findViewById<ImageView>(R.id.social_conversation_details_back_button).setOnClickListener {
            finish()
        }

    }

    fun hideLoading() {
        findViewById<ProgressBar>(R.id.conversation_members_progress).visibility = View.GONE
        memberList.visibility = View.VISIBLE
    }

    /**
     * A checked switch means notifications are on, so checking it unmutes the conversation and
     * unchecking it mutes it.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            notifStatus.text = resources.getString(R.string.off)
            unMuteConversation(data.id)
        } else {
            notifStatus.text = resources.getString(R.string.on)
            muteConversations(data.id)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.conversation_details_activity)
        data = UserChallengeCach.getInstance().recentItemInMemory
        isJoined = UserChallengeCach.getInstance().isUserHasJoinedTheChallenge(data.id)
        setView()
        stablishData()
        SocialGlobalTracker.getInstance().sendEvent {
            eventKey = "conversation_detail"
        }

    }

    /**
     * When the connection drops, a check-connection notice is shown, anchored to the app bar
     * layout; it is hidden again once the connection returns.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            hideCheckInternetConnection()
        } else {
            showCheckInternetConnection(R.id.appbar_layout_activity)
        }
    }

    /**
     * The listener is detached while isChecked changes so that onCheckedChanged does not fire and
     * send another mute request; it is reattached at the end.
     */
    fun setToMute() {
        notificationSwich.setOnCheckedChangeListener(null)
        notificationSwich.isChecked = false
        notifStatus.text = resources.getText(R.string.off)
        notificationSwich.setOnCheckedChangeListener(this)
    }


    /**
     * Same pattern as setToMute: the switch and label change without triggering
     * unMuteConversation.
     */
    fun setToUnmute() {
        notificationSwich.setOnCheckedChangeListener(null)
        notificationSwich.isChecked = true
        notifStatus.text = resources.getText(R.string.on)
        notificationSwich.setOnCheckedChangeListener(this)
    }

    fun setView() {
        joinedText = findViewById(R.id.isJoinedText)
        if (isJoined)
            joinedText.text = resources.getText(R.string.leave)
        else
            joinedText.text = resources.getText(R.string.join)

        convDescriptionInfo = findViewById(R.id.social_conversation_detail_conv_details_string)
        notifStatus = findViewById(R.id.social_conversation_detail_notif_states)
        notificationSwich = findViewById<Switch>(R.id.conversation_details_switch_notification)
        memberCount = findViewById(R.id.conversation_details_member_count)
        memberList = findViewById(R.id.conversation_details_memeber_list)
        // The adapter starts with an empty list; rows arrive later through showMember.
        val members = ArrayList<MemberModel>()
        memberAdapter = MemberListAdapter(context, members)
        memberList.adapter = memberAdapter
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        memberList.layoutManager = layoutManager
        // The paginator calls loadMoreItems with the next page number, which fetches that page for
        // the same conversation id; showLoadingInList does nothing here.
        val actions = object : PaginatorActions {
            override fun loadMoreItems(page: Int) {
                getMembers(data.id, page)
            }

            override fun showLoadingInList() {

            }
        }

        paginator = PaginationScroller(layoutManager, actions)
        imageView = findViewById(R.id.conversation_details_conv_picture)
        // Joined users get a confirmation dialog before leaving; users who have not joined send
        // the join request right away.
        findViewById<LinearLayout>(R.id.conversation_details_switch_leave).setOnClickListener {
            SocialGlobalTracker.getInstance()
                .sendEvent { eventKey = "conversation_detail_leaveorjoin" }
            if (isJoined) {
                val dialog = AlertDialog.Builder(context).create()
                dialog.setTitle(resources.getText(R.string.leave))
                if (data.type.equals(Constant.TYPE_CHANNEL))
                    // The "$" placeholder in the sure_to_leave text is replaced with the word for
                    // channel or for group, depending on the conversation type.
                    dialog.setMessage(
                        resources.getText(R.string.sure_to_leave).toString()
                            .replace("$", "کانال")
                    )
                else
                    dialog.setMessage(
                        resources.getText(R.string.sure_to_leave).toString()
                            .replace("$", "گروه")
                    )
                dialog.setButton(
                    AlertDialog.BUTTON_POSITIVE,
                    resources.getText(R.string.yes)
                ) { _, _ ->
                    val token = SharedPrefs.getInstance().getString(Constant.REFRESH_TOKEN)
                    val key = Social.getApiKey()
                    val phone = SharedPrefs.getInstance().getString(Constant.USER_ID)
                    leave(token, key, phone, data.id)
                    dialog.dismiss()

                }
                dialog.setButton(
                    AlertDialog.BUTTON_NEGATIVE,
                    resources.getText(R.string.no)
                ) { _, _ ->
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                joinedText.text = resources.getText(R.string.join)
                val token = SharedPrefs.getInstance().getString(Constant.REFRESH_TOKEN)
                val key = Social.getApiKey()
                val phone = SharedPrefs.getInstance().getString(Constant.USER_ID)
                join(token, key, phone, data.id)
            }
        }
    }

    /**
     * Shows the progress bar but leaves the list as it is; hideLoading hides the bar and makes the
     * list visible.
     */
    fun showLoading() {
        findViewById<ProgressBar>(R.id.conversation_members_progress).visibility = View.VISIBLE
    }

    /**
     * Hands a fetched page of members to the adapter, which decides how to merge it with the rows
     * already shown.
     */
    fun showMember(list: MutableList<MemberModel>) {
        memberAdapter.showList(list);
    }
}

/*
 * Shows one conversation's details screen. It reads a conversation id from the launching intent,
 * asks ConversationDetailViewModel for that conversation, and redraws the title, icon,
 * description, member count, join state and mute state whenever the view model emits. Data flows
 * from the view-model streams into the lateinit data field and then into the bound views. User
 * actions (join or leave, mute toggling, scrolling the member list) go back out as use cases
 * passed to conversationViewModel.execute or as page requests. Call order matters: observers are
 * registered, the load is started, then views are bound, and most handlers read data set by the
 * cached-conversation stream.
 */
package com.aldefen.socialnetwork.scenario.conversationDetail.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.dialog.ImagePreviewDialog
import com.aldefen.socialnetwork.infraStructure.network.restful.retrofit2.NetworkService
import com.aldefen.socialnetwork.infraStructure.persistance.room.LocalDataSource
import com.aldefen.socialnetwork.data.repository.conversation.MemberRequest
import com.aldefen.socialnetwork.data.repository.conversation.ConversationRepository
import com.aldefen.socialnetwork.data.repository.conversation.model.Conversation
import com.aldefen.socialnetwork.base.view.BaseActivity
import com.aldefen.socialnetwork.base.viewmodel.BaseViewModel
import com.aldefen.socialnetwork.domain.conversation.action.ConversationParam
import com.aldefen.socialnetwork.domain.conversation.action.usecase.JoinConversationUseCase
import com.aldefen.socialnetwork.domain.conversation.action.usecase.LeaveConversationUseCase
import com.aldefen.socialnetwork.domain.conversation.action.usecase.UnmuteConversationUseCase
import com.aldefen.socialnetwork.domain.conversation.action.usecase.MuteConversationUseCase
import com.aldefen.socialnetwork.analytics.tracker.AnalyticsTracker
import com.aldefen.socialnetwork.util.pagination.PaginationCallback
import com.aldefen.socialnetwork.util.pagination.Paginator
import com.aldefen.socialnetwork.util.font.FontUtils

import kotlin.e0.b0

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Also acts as a CompoundButton checked-change listener, so a toggle can mute or unmute through
 * onCheckedChanged. BaseActivity reads the progress bar, view model and app bar id overridden
 * below.
 */
class ConversationDetailActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    /**
     * Koin supplies the view model lazily and passes this activity as its construction parameter.
     * The viewModel override exposes this same instance to BaseActivity.
     */
    val conversationViewModel: ConversationDetailViewModel by viewModel { parametersOf(this) }

    /**
     * Null until bindViews runs. The safe calls let member callbacks do nothing if the adapter has
     * not been created.
     */
    var adapter: MemberAdapter? = null
    lateinit var imageView: ImageView
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var conversationTitle: TextView
    /**
     * The conversation being shown, replaced on each recentCachedInformation emission. Its
     * setJoined and setMuted calls keep it in step with the UI, so click handlers read the current
     * state. Reading it before that first emission throws.
     */
    lateinit var data: Conversation
    lateinit var convDescriptionInfo: TextView
    lateinit var memberCount: TextView
    lateinit var memberList: RecyclerView
    /**
     * Built in bindViews around layoutManager. It is memberList's scroll listener and holds the
     * loading flag, total count and last-page flag.
     */
    lateinit var paginator: Paginator
    private lateinit var convDescText: TextView
    private lateinit var joinedText: TextView
    private lateinit var notificationStatus: ImageView
    lateinit var notificationClick: RelativeLayout

    override fun getProgressBar(): ProgressBar {
        return findViewById(R.id.conversation_members_progress)
    }


    override val viewModel: BaseViewModel
        get() = conversationViewModel

    override val appBarId: Int
        get() = R.id.appbar_layout_activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.conversation_details_activity)
        // A missing CONV_ID extra makes the !! below throw, so the screen must be started with
        // that string.
        val convID = intent.getStringExtra("CONV_ID")
        // Observers are registered before the request so its results have a receiver. Their
        // handlers touch views that bindViews assigns later in this same onCreate.
        observeViewModel()
        conversationViewModel.getConversationById(convID!!)
        AnalyticsTracker.getInstance().trackEvent { setName("conversation_detail") }
        bindViews()
    }

    private fun observeViewModel() {

        /**
         * observing the data and setting them to recycler view
         */
        conversationViewModel.getMemberEvents().observe(this, object : Observer<List<MemberItem>> {
            // Each emission is one batch of members. It reveals the list, removes the adapter's
            // loading row, hands the batch to the adapter and clears the paginator's loading flag
            // so another page can be asked for.
            override fun onChanged(members: List<MemberItem>) {
                Log.d("MemberProblem", "member list emmited")
                showMemberList()
                adapter?.hideLoading()
                setMembers(members)
                paginator.setLoading(false)
                // The first batch seeds totalCount. For example, a first page of 20 members
                // arriving with totalCount 0 leaves totalCount at 20.
                if (paginator.totalCount == 0) {
                    paginator.totalCount = members.size
                }
                if (paginator.totalCount > members.size) {
                    paginator.setLastPage(true)
                }


            }


        })

        /**
         * to observe the successfuil response
         */
        conversationViewModel.getTmpDummyEmit().observe(this, object : Observer<Unit> {
            // Marks the conversation joined and switches the button to its leave look: tinted
            // background, leave text colour and leave label. This matches the joined branch of
            // bindConversationDetails.
            override fun onChanged(t: Unit?) {
                data.setJoined(true)
                findViewById<LinearLayout>(R.id.conversation_details_switch_leave).setBackgroundColor(
                    Color.parseColor(
                        "#20ad3020"
                    )
                )

                findViewById<TextView>(R.id.isJoinedText).setTextColor(
                    resources.getColor(R.color.leave_text_color)
                )
                findViewById<TextView>(R.id.isJoinedText).text = resources.getText(R.string.leave)
            }

        })

        /**
         * to observe the successfuil response
         */
        conversationViewModel.getSuccessfulResponce().observe(this, object : Observer<Unit> {
            // Reverse of the handler above. It marks the conversation not joined and restores the
            // join look, then sets result code 2020 and closes the screen, so the launching screen
            // receives that code.
            override fun onChanged(t: Unit?) {
                data.setJoined(false)
                findViewById<LinearLayout>(R.id.conversation_details_switch_leave).setBackgroundColor(
                    Color.parseColor(
                        "#2020ad80"
                    )
                )

                findViewById<TextView>(R.id.isJoinedText).setTextColor(
                    resources.getColor(R.color.join_text_color)
                )
                findViewById<TextView>(R.id.isJoinedText).text = resources.getText(R.string.join)
                setResult(2020)
                this@ConversationDetailActivity.finish()
            }

        })

        /**
         * to observe the successfuil response
         */
        conversationViewModel.getSuccessfulJoinResponse().observe(this, object : Observer<String> {
            // Marks the conversation joined and shows the emitted string as a short toast. The
            // button's colours and label are not changed here.
            override fun onChanged(t: String?) {
                data.setJoined(true)
                Toast.makeText(
                    context,
                    t,
                    Toast.LENGTH_SHORT
                ).show()
            }

        })

        // Only updates local state and the icon. No use case is run, unlike the notificationClick
        // handler.
        conversationViewModel.muteNotifications().observe(this, object:Observer<Unit>{

            override fun onChanged(t: Unit?) {
                muteNotifications()
            }
        })

        conversationViewModel.recentCachedInformation().observe(this, object : Observer<Conversation> {
            // Every emission replaces data and reruns bindConversationDetails, which also restarts
            // member loading from page 0.
            override fun onChanged(t: Conversation) {
                Log.d("MemberProblem", "recent cachced data called")
                data = t
                bindConversationDetails()
            }

        })

        // Maps the emitted flag onto the two local helpers: true mutes and false unmutes.
        conversationViewModel.notificationStatus().observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t) {
                    muteNotifications()
                } else {
                    unmuteNotifications()
                }
            }

        })

        conversationViewModel.getJoinStatusData(
        ).observe(this, object : Observer<Boolean> {
            // The parameter named data shadows the field, so the field is reached through
            // this@ConversationDetailActivity. Only the label changes here; colours and background
            // stay as bindConversationDetails or the other join handlers left them.
            override fun onChanged(data: Boolean) {
                if (data) {
                    findViewById<TextView>(R.id.isJoinedText).text =
                        resources.getText(R.string.leave)
                    this@ConversationDetailActivity.data.setJoined(true)
                } else {
                    findViewById<TextView>(R.id.isJoinedText).text =
                        resources.getText(R.string.join)
                    this@ConversationDetailActivity.data.setJoined(false)
                }
            }

        })

        conversationViewModel.unmuteNotifications().observe(this, object : Observer<Unit> {
            override fun onChanged(t: Unit?) {
                unmuteNotifications()

            }

        })

    }

    fun showMemberList() {
        memberList.visibility = View.VISIBLE
    }


    /**
     * Checked means mute and unchecked means unmute. Both wrap the current data in a
     * ConversationParam and build a new use case with a fresh repository and local source on each
     * call.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            conversationViewModel.execute(
                param = ConversationParam(data),
                useCase = MuteConversationUseCase(ConversationRepository(), LocalDataSource())
            )
        } else {
            conversationViewModel.execute(
                param = ConversationParam(data), useCase = UnmuteConversationUseCase(
                    ConversationRepository(), LocalDataSource()
                )
            )
        }
    }

    /**
     * Assigns the lateinit views, applies fonts, builds the adapter, layout manager and paginator,
     * and wires the back and join-or-leave views. It must run before any observer callback reaches
     * these fields.
     */
    fun bindViews() {

        joinedText = findViewById<TextView>(R.id.isJoinedText)
        convDescText = findViewById<TextView>(R.id.gp_desc_text)
        val toolbar = findViewById<RelativeLayout>(R.id.improved_toolbar)
        FontUtils.fontLightWeightClear(
            findViewById<TextView>(R.id.memebers_text),
            context.assets
        )
        FontUtils.fontLightWeightBlurry(
            this.convDescText,
            context.assets
        )
        FontUtils.fontLightWeightClear(joinedText, context.assets)

        notificationClick = findViewById(R.id.notif_change_click)
        FontUtils.fontLightWeightClear(findViewById<TextView>(R.id.notif_text), context.assets)

        conversationTitle = findViewById(R.id.conversation_details_title)
        FontUtils.fontLightWeightBlurry(
            conversationTitle,
            context.assets
        )

        convDescriptionInfo = findViewById(R.id.social_conversation_detail_conv_details_string)
        FontUtils.fontLightWeightBlurry(
            convDescriptionInfo,
            context.assets
        )

        memberCount = findViewById(R.id.conversation_details_member_count)
        FontUtils.fontLightWeightClear(
            memberCount,
            context.assets
        )

        memberList = findViewById(R.id.conversation_details_memeber_list)
        adapter = MemberAdapter(
            context,
            arrayListOf()
        )
        memberList.adapter = adapter
        // Vertical and not reversed. The same manager instance is handed to Paginator, so both
        // read one scroll position.
        layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        memberList.layoutManager = layoutManager

        paginator = Paginator(layoutManager, object : PaginationCallback {
            override fun onCurrentPositionChanged(cur: Int) {

            }

            override fun onScrolledTo(pos: Int) {

            }

            override fun onLastPageReached() {

            }

            // Shows the adapter's loading row and asks for the given page of the current
            // conversation's members. The members observer removes the row and clears the loading
            // flag when the batch arrives.
            override fun onLoadMore(page: Int) {
                adapter?.showLoading()
                conversationViewModel.getData(MemberRequest(), page, data)
            }

        })
        // setOnScrollListener replaces any earlier scroll listener rather than adding a second
        // one.
        memberList.setOnScrollListener(paginator)


        imageView = findViewById(R.id.conversation_details_conv_picture)

        findViewById<LinearLayout>(R.id.social_conversation_details_back_button).setOnClickListener {
            onBackPressed()
        }


        findViewById<LinearLayout>(R.id.conversation_details_switch_leave).setOnClickListener {
            AnalyticsTracker.getInstance().trackEvent { setName("conversation_detail_leaveorjoin") }
            // A joined user gets a confirmation dialog before leaving; a user who has not joined
            // joins at once.
            if (data.isJoined) {
                val dialog = AlertDialog.Builder(context).create()
                dialog.setTitle(resources.getText(R.string.leave))
                // The sure_to_leave text holds a $ placeholder. It is replaced by one word when
                // the type is channel and by another word for every other type.
                if (data.type == "channel") {

                    dialog.setMessage(
                        resources.getText(R.string.sure_to_leave).toString()
                            .replace("$", "کانال")
                    )
                } else {
                    dialog.setMessage(
                        resources.getText(R.string.sure_to_leave).toString()
                            .replace("$", "گروه")
                    )
                }
                dialog.apply {
                    setButton(
                        AlertDialog.BUTTON_POSITIVE,
                        resources.getText(R.string.yes),
                        object : DialogInterface.OnClickListener {
                            // Leave runs only on the positive button. Its outcome is handled by
                            // the view-model observers, not here.
                            override fun onClick(p0: DialogInterface?, p1: Int) {
                                conversationViewModel.execute(
                                    param = ConversationParam(data),
                                    useCase = LeaveConversationUseCase(
                                        ConversationRepository(),
                                        LocalDataSource()
                                    )
                                )
                                dialog.dismiss()
                            }

                        })
                    setButton(
                        AlertDialog.BUTTON_NEGATIVE,
                        resources.getText(R.string.no),
                        DialogInterface.OnClickListener { _, _ -> dialog.dismiss() }
                    )
                    show()

                }


            } else {
                // Only the label is set before the join request. Updating data and the button's
                // colours is left to the observers.
                joinedText.text = resources.getText(R.string.join)
                conversationViewModel.execute(
                    param = ConversationParam(
                        data
                    ), useCase = JoinConversationUseCase(
                        ConversationRepository(),
                        LocalDataSource()
                    )
                )
            }
        }
        notificationStatus = findViewById(R.id.notification_status)
    }


    /**
     * Passes each batch straight to the adapter's addMembers. Nothing happens if bindViews has not
     * created the adapter yet.
     */
    fun setMembers(list: List<MemberItem>) {
        adapter?.addMembers(list)

    }

    /**
     * Updates only the local flag and the icon. Callers decide whether a use case is also run.
     */
    private fun muteNotifications() {
        data.setMuted(true)
        notificationStatus.setImageResource(R.drawable.ic_alert_disabled)
    }

    private fun unmuteNotifications() {
        data.setMuted(false)
        notificationStatus.setImageResource(R.drawable.ic_alert)
    }

    /**
     * Fills the views from data. Member loading restarts at page 0 always for type group, and for
     * other types unless isMemberListVisible is exactly false. For example, a channel with
     * isMemberListVisible null shows its list and loads it. A value of false hides the list, makes
     * its background transparent and hides the members heading.
     */
    private fun bindConversationDetails() {
        convDescriptionInfo.text = data.description
        memberCount.text = "${data.memberCount} عضو"
        Log.d("MemberProblem", "called stablish data")
        if (data.type == "group") {
            memberList.visibility = View.VISIBLE
            conversationViewModel.getData(
                requestData = MemberRequest(),
                page = 0,
                conversation = data
            )
        } else {
            if (data.isMemberListVisible == false) {
                memberList.visibility = View.GONE
                this.findViewById<View>(R.id.back_memeber_list)
                    .setBackgroundColor(resources.getColor(R.color.transparent))
                this.findViewById<View>(R.id.memebers_text).visibility = View.GONE
            } else {
                memberList.visibility = View.VISIBLE
                conversationViewModel.getData(
                    requestData = MemberRequest(),
                    page = 0,
                    conversation = data
                )
            }
        }
        conversationTitle.text = data.name
        // With an icon, the image loads from NetworkService.baseUrl joined with
        // data.icon?.b0("/"), and tapping it opens that same URL in ImagePreviewDialog. Without an
        // icon, a rounded square is drawn with the name's first letter uppercased on data.color.
        if (!data.icon.isNullOrEmpty()) {
            val context = this.context
            if (context != null) {
                val requestOptions = Glide
                    .with(context)
                    .load("${NetworkService.baseUrl}${data.icon?.b0("/")}")
                // thumbnail(0.1f) first shows a copy at a tenth of the full size while the full
                // image loads.
                requestOptions.thumbnail(0.1f)
                    .into(imageView)
            }
            imageView.setOnClickListener {
                ImagePreviewDialog(
                    this.context,
                    "${NetworkService.baseUrl}${data.icon?.b0("/")}"
                )
                    .show()
            }
        } else {
            val textDrawable: TextDrawable =
                TextDrawable.builder().buildRoundRect(
                    data.name?.substring(0, 1)?.toUpperCase(),
                    Color.parseColor(data.color),
                    0
                )
            imageView.setImageDrawable(textDrawable)
        }
        // Only type channel gets the channel label; any other type is labelled as a group.
        convDescText.text = if (data.type == "channel") {
            resources.getText(R.string.channel)
        } else {
            resources.getText(R.string.group)
        }
        // These are the same two looks that the join-state observers apply, so the button matches
        // data whichever path set it.
        if (data.isJoined) {
            joinedText.setTextColor(
                resources.getColor(R.color.leave_text_color)
            )
            findViewById<LinearLayout>(R.id.conversation_details_switch_leave).setBackgroundColor(
                Color.parseColor(
                    "#20ad3020"
                )
            )
            joinedText.text = resources.getText(R.string.leave)
        } else {
            joinedText.text = resources.getText(R.string.join)
            joinedText.setTextColor(
                resources.getColor(R.color.join_text_color)
            )
            findViewById<LinearLayout>(R.id.conversation_details_switch_leave).setBackgroundColor(
                Color.parseColor(
                    "#2020ad80"
                )
            )
        }

        if (data.isMuted) {
            notificationStatus.setImageResource(R.drawable.ic_alert_disabled)
        } else {
            notificationStatus.setImageResource(R.drawable.ic_alert)
        }
        // Updates data and the icon right away, then sends the matching use case. The UI changes
        // without waiting for the view model.
        notificationClick.setOnClickListener {
            if (data.isMuted) {
                unmuteNotifications()
                conversationViewModel.execute(
                    param = ConversationParam(
                        data
                    ), useCase = UnmuteConversationUseCase(
                        ConversationRepository(), LocalDataSource()
                    )
                )
            } else {
                muteNotifications()
                conversationViewModel.execute(
                    param = ConversationParam(data), useCase = MuteConversationUseCase(
                        ConversationRepository(), LocalDataSource()

                    )
                )

            }
        }
    }


}

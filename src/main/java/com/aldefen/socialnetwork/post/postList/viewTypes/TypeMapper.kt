/*
 * Maps each Posts item to an integer view type and maps that integer back to a holder class, which
 * is how PostAdapter picks layouts. filter sorts posts into loading placeholders, posts sent by
 * the current user, posts shown while the most recent conversation in UserChallengeCach is a
 * channel, and everything else. Inside each group the image, audio, text and video checks pick the
 * final number. getType turns the number into a holder, falling back to UnknownTypeViewHolder.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes

import android.content.Context
import android.view.ViewGroup
import com.aldefen.socialnetwork.Audio
import com.aldefen.socialnetwork.Constant
import com.aldefen.socialnetwork.Image
import com.aldefen.socialnetwork.Text
import com.aldefen.socialnetwork.Video
import com.aldefen.socialnetwork.caching.UserChallengeCach
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.post.postList.viewTypes.media.audio.ChannelAudioView
import com.aldefen.socialnetwork.post.postList.viewTypes.media.audio.GroupAudioView
import com.aldefen.socialnetwork.post.postList.viewTypes.media.audio.UserSentAudioView
import com.aldefen.socialnetwork.post.postList.viewTypes.media.image.ChannelMediaPost
import com.aldefen.socialnetwork.post.postList.viewTypes.media.image.MediaPostViewHolder
import com.aldefen.socialnetwork.post.postList.viewTypes.media.image.UserMediaPostViewHolder
import com.aldefen.socialnetwork.post.postList.viewTypes.media.video.ChannelVideoView
import com.aldefen.socialnetwork.post.postList.viewTypes.media.video.GroupVideoView
import com.aldefen.socialnetwork.post.postList.viewTypes.media.video.UserSentVideoView
import com.aldefen.socialnetwork.post.postList.viewTypes.simple.ChannelSimplePost
import com.aldefen.socialnetwork.post.postList.viewTypes.simple.SimplePostView
import com.aldefen.socialnetwork.post.postList.viewTypes.simple.SimpleUserPostView
import com.aldefen.socialnetwork.prefs.SharedPrefs

/**
 * Each value is both what filter returns and what getType switches on, so values must stay
 * distinct and any new type needs a case in both.
 */
const val UNKNOWN = -1
const val LOADING_VIEW_TYPE = 0
const val POST_MEDIA_VIEW_TYPE = 1
const val USER_POST_MEDIA_VIEW_TYPE = 2
const val SIMPLE_POST_VIEW_TYPE = 3
const val USER_SIMPLE_POST_MESSAGE_VIEW_TYPE = 4
const val CHANNEL_MEDIA_VIEW_TYPE = 5
const val CHANNEL_SIMPLE_VIEW_TYPE = 6
const val CHANNEL_AUDIO_VIEW=7
const val USER_SENT_AUDIO_VIEW=8
const val GROUP_AUDIO_VIEW=9
const val USER_SENT_VIDEO_VIEW=10
const val GROUP_VIDEO_VIEW=11
const val CHANNEL_VIDEO_VIEW=12


/**
 * Checks run in order and the first match wins: a loading post is type 0 even if the user sent it,
 * and a user's own post beats the channel check. Example: a non-loading post from someone else,
 * while the recent item is a channel, whose Image check fails but Audio check passes gets
 * CHANNEL_AUDIO_VIEW (7).
 */
fun filter(model: Posts): Int {
    val challengeCach = UserChallengeCach.getInstance()
    // The recent item is read once per call and decides channel versus group styling for every
    // non-user post.
    val recent = challengeCach.recentItemInMemory
    when {
        model.isLoading -> {
            return LOADING_VIEW_TYPE
        }
        isUserPosted(model) -> {
            return when {
                Image(model).equalsToModel() -> {
                    USER_POST_MEDIA_VIEW_TYPE
                }
                Audio(model).equalsToModel() -> {
                    USER_SENT_AUDIO_VIEW
                }
                Text(model).equalsToModel() -> {
                    USER_SIMPLE_POST_MESSAGE_VIEW_TYPE
                }
                Video(model).equalsToModel() ->{
                    USER_SENT_VIDEO_VIEW
                }
                else -> {
                    // A post matching none of the four media checks returns -1, which getType maps
                    // to UnknownTypeViewHolder.
                    UNKNOWN
                }
            }

        }
        recent.type == Constant.TYPE_CHANNEL -> {
            // Side effect: the post's conversationTitle is overwritten with the recent item's
            // title each time a type is computed for it.
            model.conversationTitle = recent.title
            return when {
                Image(model).equalsToModel() ->{
                    CHANNEL_MEDIA_VIEW_TYPE
                }

                Audio(model).equalsToModel() ->{
                    CHANNEL_AUDIO_VIEW
                }

                Text(model).equalsToModel() ->{
                    CHANNEL_SIMPLE_VIEW_TYPE
                }
                Video(model).equalsToModel() ->{
                    CHANNEL_VIDEO_VIEW
                }
                 else  -> {
                    UNKNOWN
                }
            }
        }
        else -> {
            return when {
                Image(model).equalsToModel() -> {
                    POST_MEDIA_VIEW_TYPE
                }
                Audio(model).equalsToModel() -> {
                    GROUP_AUDIO_VIEW
                }
                Text(model).equalsToModel() -> {
                    SIMPLE_POST_VIEW_TYPE
                }
                Video(model).equalsToModel() -> {
                    GROUP_VIDEO_VIEW
                }
                else -> {
                    UNKNOWN
                }
            }
        }
    }

}

fun getType(
    actions: PostActions,
    context: Context,
    viewGroup: ViewGroup,
    viewType: Int
): BasePostViewHolder {
    // Any number without a case here, including UNKNOWN, falls through to UnknownTypeViewHolder;
    // the image holders take viewGroup before context while the others take context first.
    return when (viewType) {
        LOADING_VIEW_TYPE -> LoadingViewType(actions, context, viewGroup)
        POST_MEDIA_VIEW_TYPE -> MediaPostViewHolder(actions, viewGroup, context)
        USER_POST_MEDIA_VIEW_TYPE -> UserMediaPostViewHolder(actions, viewGroup, context)
        SIMPLE_POST_VIEW_TYPE -> SimplePostView(actions, context, viewGroup)
        USER_SIMPLE_POST_MESSAGE_VIEW_TYPE -> SimpleUserPostView(actions, context, viewGroup)
        CHANNEL_MEDIA_VIEW_TYPE -> ChannelMediaPost(actions, context, viewGroup)
        CHANNEL_SIMPLE_VIEW_TYPE -> ChannelSimplePost(actions, context, viewGroup)
        CHANNEL_AUDIO_VIEW -> ChannelAudioView(actions, context, viewGroup)
        USER_SENT_AUDIO_VIEW -> UserSentAudioView(actions, context, viewGroup)
        GROUP_AUDIO_VIEW -> GroupAudioView(actions, context, viewGroup)
        GROUP_VIDEO_VIEW ->GroupVideoView(actions,context,viewGroup)
        CHANNEL_VIDEO_VIEW -> ChannelVideoView(actions,context,viewGroup)
        USER_SENT_VIDEO_VIEW -> UserSentVideoView(actions,context,viewGroup)
        else -> UnknownTypeViewHolder(actions, context, viewGroup)
    }
}



/**
 * True when sender contains the stored user_name preference or a fixed literal; a null sender
 * gives false because the safe call yields null, which is not equal to true.
 */
fun isUserPosted(model: Posts)=model.sender?.contains(SharedPrefs.getInstance().getString("user_name")) == true || model.sender?.contains("شما") == true
/**
 * Standalone versions of the media checks filter uses, without the sender or channel grouping.
 */
fun hasImage(model:Posts)=Image(model).equalsToModel()
fun hasAudio(model:Posts)=Audio(model).equalsToModel()
fun hasVideo(model:Posts)=Video(model).equalsToModel()
fun isSimpleText(model: Posts)=Text(model).equalsToModel()

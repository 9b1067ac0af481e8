/*
 * Checks how filter picks a view type constant for a post from who sent it, its MIME content type
 * and the type of the conversation last opened through UserChallengeCach. The Before step stores
 * the user name in SharedPrefs and each test opens a conversation on the shared cache instance
 * first, so filter reads both as state set up ahead of the call rather than as arguments.
 */
package com.aldefen.socialnetwork.post.postList.viewTypes

import androidx.test.core.app.ApplicationProvider
import com.aldefen.socialnetwork.caching.UserChallengeCach
import com.aldefen.socialnetwork.network.models.ConversationData
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.prefs.SharedPrefs
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TypeMapperTest {

    private fun post(sender: String, contentType: String) = Posts().apply {
        this.sender = sender
        this.contentType = contentType
    }

    /**
     * Goes through the singleton cache, so the conversation chosen here stays in place for every
     * filter call that follows in the same test.
     */
    private fun openConversation(type: String, title: String = "Walkers") =
        UserChallengeCach.getInstance().onConversationClick(ConversationData().apply {
            this.type = type
            this.title = title
        })

    @Before
    fun user() {
        // A post whose sender equals this stored name counts as the user's own.
        SharedPrefs.getInstance(ApplicationProvider.getApplicationContext()).putString("user_name", "Sara")
    }

    @Test
    fun theUsersOwnPostsTakeTheSentViews() {
        openConversation("group")
        assertEquals(USER_POST_MEDIA_VIEW_TYPE, filter(post("Sara", "image/jpeg")))
        assertEquals(USER_SENT_AUDIO_VIEW, filter(post("Sara", "audio/mpeg")))
        assertEquals(USER_SIMPLE_POST_MESSAGE_VIEW_TYPE, filter(post("Sara", "text/plain")))
    }

    @Test
    fun othersPostsInAChannelTakeTheChannelViewsAndItsTitle() {
        openConversation("channel", title = "News")
        val model = post("Ali", "video/mp4")
        // Besides returning the view type, filter writes the open conversation's title into the
        // post, as the next assertion checks.
        assertEquals(CHANNEL_VIDEO_VIEW, filter(model))
        assertEquals("News", model.conversationTitle)
    }

    @Test
    fun othersPostsInAGroupTakeTheGroupViews() {
        openConversation("group")
        assertEquals(GROUP_AUDIO_VIEW, filter(post("Ali", "audio/mpeg")))
        // A PDF has no group view, so filter falls back to UNKNOWN.
        assertEquals(UNKNOWN, filter(post("Ali", "application/pdf")))
    }
}

/*
 * Checks that the long-click dialog of a conversation not yet joined labels its membership control
 * with the join string and that clicking its button calls onJoin on the listener, not onLeave. The
 * listener records every call in order, so one entry and no other is expected.
 */
package com.aldefen.socialnetwork.views.Dialogs

import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.network.models.ConversationData
import com.aldefen.socialnetwork.post.ConversationActionListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConversationLongClickDialogTest {

    @Test
    fun theMembershipButtonOfAConversationNotJoinedJoinsIt() {
        val asked = ArrayList<String>()
        val listener = object : ConversationActionListener {
            override fun onJoin() { asked.add("join") }
            override fun onLeave() { asked.add("leave") }
        }
        // Wraps the application context in an AppCompat theme before the dialog is built from it.
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_AppCompat_Light_NoActionBar)
        val dialog = ConversationLongClickDialog(listener, context, ConversationData().apply {
            id = "c9"
            title = "Walkers"
            type = "group"
        })
        dialog.show()

        assertEquals(context.getString(R.string.join), dialog.memberShipStatus!!.text.toString())
        // The button held in leaveButton is the one clicked; for this conversation not yet joined
        // it asks to join.
        dialog.leaveButton!!.performClick()

        assertEquals(listOf("join"), asked)
    }
}

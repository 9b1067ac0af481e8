/*
 * Connects the post screen's spinner to a popup menu for joining or leaving and muting or unmuting
 * the conversation, and sends a SocialGlobalTracker event for each click and choice. The menu is
 * rebuilt on every click from the current isJoined and convData.mute, so its labels match the
 * state at that moment. A choice calls the matching ConversationActionListener method. Membership
 * also flips isJoined here, but convData.mute is not changed.
 */
package com.aldefen.socialnetwork.post.spinner

import android.widget.PopupMenu

import com.aldefen.socialnetwork.R
import com.aldefen.socialnetwork.post.ConversationActionListener
import com.aldefen.socialnetwork.post.PostActivity
import com.aldefen.socialnetwork.socialTrackingTools.SocialGlobalTracker

internal fun PostActivity.configeSpinner(listener: ConversationActionListener) {
    spinner.setOnClickListener {
        SocialGlobalTracker.getInstance().sendEvent {
            eventKey = "spinner_click"
        }
        // Each label pair shares one item id, so the click handler tells the items apart by id and
        // reads the state again instead of reading the label.
        PopupMenu(context, spinner).apply {
            if (isJoined) {
                menu.add(0, R.id.menu_membership, 0, context.resources.getString(R.string.leave))
            } else {
                menu.add(0, R.id.menu_membership, 0, context.resources.getString(R.string.join))
            }
            if (convData.mute) {
                menu.add(0, R.id.menu_mutability, 0, context.resources.getString(R.string.unmute))
            } else {
                menu.add(0, R.id.menu_mutability, 0, context.resources.getString(R.string.mute))
            }
            setOnMenuItemClickListener { item ->
                when {
                    item.itemId == R.id.menu_mutability -> {
                        if (convData.mute) {
                            listener.unMute()
                            SocialGlobalTracker.getInstance().sendEvent {
                                eventKey = "spinner_click_unMute"
                            }
                        } else {
                            SocialGlobalTracker.getInstance().sendEvent {
                                eventKey = "spinner_click_mute"
                            }
                            listener.onMute()
                        }
                    }
                    item.itemId == R.id.menu_membership -> {
                        if (isJoined) {
                            SocialGlobalTracker.getInstance().sendEvent {
                                eventKey = "spinner_click_leave"
                            }
                            listener.onLeave()
                        } else {
                            SocialGlobalTracker.getInstance().sendEvent {
                                eventKey = "spinner_click_join"

                            }
                            listener.onJoin()
                        }
                        // The flip happens right after the listener call without waiting for a
                        // result. For example, when joined is true the menu shows Leave, picking
                        // it calls onLeave and sets false, and the next menu shows Join.
                        isJoined = !isJoined
                    }
                }
                // Returning true marks the click as handled for every item, including ids outside
                // both branches.
                true
            }
            show()
        }
    }
}

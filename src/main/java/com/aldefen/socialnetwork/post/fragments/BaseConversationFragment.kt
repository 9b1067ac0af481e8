/*
 * Base for conversation footers that the screen updates with mute and membership state.
 */
package com.aldefen.socialnetwork.post.fragments

import androidx.fragment.app.Fragment

abstract class BaseConversationFragment : Fragment() {
    abstract fun setMutibility(mutibility: Boolean)
    abstract fun setMemberShip(membership: Boolean)
}

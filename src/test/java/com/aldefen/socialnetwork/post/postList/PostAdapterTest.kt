/*
 * Checks that PostAdapter, given two posts, announces its paging placeholder as an insert at
 * position 2, just past the last post, when setLoading runs, and as a removal at that same
 * position when hideLoading runs. An observer records every notification the adapter sends, so
 * both the kind and the order of changes are checked, and itemCount must be back at 2 afterwards.
 */
package com.aldefen.socialnetwork.post.postList

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.post.postList.viewTypes.PostActions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostAdapterTest {

    @Test
    fun thePagingPlaceholderIsReportedAddedAndRemovedAtTheTail() {
        // The actions do nothing, since only the list change notifications matter here.
        val adapter = PostAdapter(object : PostActions {
            override fun report(post: Posts) {}
            override fun share(post: Posts) {}
        }, arrayListOf(Posts(), Posts()), ApplicationProvider.getApplicationContext())
        // what the list view is told about each change
        val told = ArrayList<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { told.add("inserted $positionStart") }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { told.add("removed $positionStart") }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { told.add("changed $positionStart") }
        })

        adapter.setLoading()
        adapter.hideLoading()

        // No changed entry is expected: the placeholder goes in and out without touching the two
        // posts.
        assertEquals(listOf("inserted 2", "removed 2"), told)
        assertEquals(2, adapter.itemCount)
    }
}

/*
 * Feeds a list of Posts to a RecyclerView, treating any Post with isLoading set as a spinner row:
 * setLoading appends one at the end and hideLoading takes it off, while showUploadLoading and
 * addTempModel put rows at index 0. Each row's view type comes from filter and its holder from
 * getType, so the two must agree on the numbers.
 */
package com.aldefen.socialnetwork.post.postList

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldefen.socialnetwork.network.models.Posts
import com.aldefen.socialnetwork.post.postList.viewTypes.BasePostViewHolder
import com.aldefen.socialnetwork.post.postList.viewTypes.PostActions
import com.aldefen.socialnetwork.post.postList.viewTypes.filter
import com.aldefen.socialnetwork.post.postList.viewTypes.getType

class PostAdapter(
    val actions: PostActions,
    var postItem: ArrayList<Posts>,
    val context: Context
) :
    RecyclerView.Adapter<BasePostViewHolder>() {

    /**
     * Builds a fresh list of the old items followed by the new ones and swaps it in, so later
     * edits no longer touch the list given to the constructor.
     */
    fun addItems(newItems: List<Posts>) {
        val list = ArrayList<Posts>()
        list.addAll(postItem)
        list.addAll(newItems)
        postItem = list
        notifyDataSetChanged()
    }

    fun addTempModel(post: Posts) {
        postItem.add(0, post)
        notifyDataSetChanged()
    }

    fun clearTempModel() {
        postItem.removeAt(0)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return postItem.size
    }

    override fun getItemViewType(position: Int): Int {
        return filter(postItem[position])
    }

    fun hideLoading() {
        // Removes the last row only when it is a loading placeholder; after removal the size
        // equals that row's old index, e.g. 11 rows removes index 10 and notifies 10.
        if (postItem.size != 0 && postItem[postItem.size - 1].isLoading) {
            postItem.removeAt(postItem.size - 1)
            notifyItemRemoved(postItem.size)
        }
    }

    fun hideUploadLoading() {
        if (postItem.size != 0 && postItem[0].isLoading) {
            postItem.removeAt(0)
            notifyDataSetChanged()
        }
    }

    fun setLoading() {
        val postModel = Posts().apply {
            isLoading = true
        }
        postItem.add(postModel)
        notifyItemInserted(postItem.size - 1)
    }

    fun showUploadLoading() {
        postItem.add(0, Posts().apply {
            isLoading = true
        })
    }

    override fun onBindViewHolder(basePostViewHolder: BasePostViewHolder, position: Int) {
        val current = postItem[position]
        basePostViewHolder.bindView(current)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePostViewHolder {
        return getType(actions, context, parent, viewType)
    }
}

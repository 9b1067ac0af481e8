package com.aldefen.socialnetwork.paginator

/**
 * What a list screen does when PaginationScroller reaches the end of the loaded items.
 */
interface PaginatorActions {
    fun loadMoreItems(page: Int)
    fun showLoadingInList()
}

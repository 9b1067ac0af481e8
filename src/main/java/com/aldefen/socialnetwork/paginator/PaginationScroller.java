/*
 * On each scroll, if pageSize is set and no load is pending or finished, it checks whether the
 * last item is visible, then increments currentPage and calls the actions. onScrolled never sets
 * loading itself, so callers set it with setLoading and mark the end with setIsFinished; otherwise
 * each further scroll event at the bottom requests yet another page.
 */
package com.aldefen.socialnetwork.paginator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled to its last item. pageSize is 0 until the
 * first page has come; the screens then set it to that page's size.
 */
public class PaginationScroller extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    private final PaginatorActions actions;
    public int pageSize = 0;
    public int totalCount = 0;
    private int currentPage = 0;
    private boolean loading = false;
    private boolean finished = false;

    public PaginationScroller(LinearLayoutManager layoutManager, PaginatorActions actions) {
        this.layoutManager = layoutManager;
        this.actions = actions;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (loading || finished || pageSize == 0) return;
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // Example: with 20 items, itemCount is 20, so when position 19 becomes visible the next
        // page is requested.
        if (lastVisible >= layoutManager.getItemCount() - 1) {
            currentPage++;
            actions.showLoadingInList();
            actions.loadMoreItems(currentPage);
        }
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void setIsFinished(boolean finished) {
        this.finished = finished;
    }

    /**
     * Sets the counter directly, and the next trigger then asks for page + 1.
     */
    public void setLastPage(int page) {
        this.currentPage = page;
    }

    /**
     * Returns to the initial state, and because pageSize is back to 0, no further page is
     * requested until the caller sets pageSize again.
     */
    public void resetPaginator() {
        currentPage = 0;
        pageSize = 0;
        totalCount = 0;
        loading = false;
        finished = false;
    }
}

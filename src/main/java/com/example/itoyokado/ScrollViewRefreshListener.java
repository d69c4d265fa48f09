/*
 * Refresh callback that calls reset() on the wrapped scroll view right away, ending each refresh
 * without loading anything.
 */
package com.example.itoyokado;

final class ScrollViewRefreshListener implements OnRefreshListener {

    private final PullToRefreshScrollView scrollView;

    ScrollViewRefreshListener(PullToRefreshScrollView view) {
        this.scrollView = view;
    }

    @Override
    public void onRefresh() {
        scrollView.reset();
    }
}

package com.example.itoyokado;

/**
 * Implemented by ScrollViewRefreshListener and PullUpOrDownListener.
 */
public interface OnRefreshListener {
    /**
     * Called when a refresh has been triggered.
     */
    public void onRefresh();
}

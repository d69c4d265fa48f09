/*
 * Callback interface with one no-argument, no-result method, called to signal completion.
 */
package com.example.itoyokado;

public interface OnCompleteCallback {
    void onComplete();
}

/*
 * Rewinds the MediaPlayer to position zero each time playback completes, so the same sound is
 * ready to play again.
 */
package com.example.itoyokado;

import android.media.MediaPlayer;

final class BeepCompletionListener implements MediaPlayer.OnCompletionListener {
    final MipcaActivityCapture activity;

    BeepCompletionListener(MipcaActivityCapture activity) {
        this.activity = activity;
    }

    public final void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.seekTo(0);
    }
}

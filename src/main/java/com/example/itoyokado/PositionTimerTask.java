/*
 * Each run sends the gallery's current position to the activity's itemHandler as a what 1 message
 * holding a "pos" int. It first parks while running is false.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Message;

import java.util.TimerTask;

final class PositionTimerTask extends TimerTask {
    
    public final void run() {
        synchronized (this) {
            // While paused, the thread waits on this task's monitor and continues only after
            // running is true and notify is called on this object. An interrupt just clears the
            // flag and waits again.
            while (!running) {
                try {
                    Thread.sleep(100L);
                    wait();
                } catch (final InterruptedException e) {
                    Thread.interrupted();
                }
            }
        }
        try {
            // pos is the raw adapter position plus one, not reduced modulo the item count:
            // selected position 0 sends 1.
            position = activity.gallery.getSelectedItemPosition() + 1;
            final Message msg = new Message();
            final Bundle b = new Bundle();
            b.putInt("pos", position);
            msg.setData(b);
            msg.what = 1;
            activity.itemHandler.sendMessage(msg);
        } catch (final Exception ex) {
            ex.printStackTrace();
        }
    }
    
    PositionTimerTask(final IndexActivity li) {
        super();
        this.position = 0;
        this.running = true;
        this.activity = li;
    }
    
    final IndexActivity activity;
    public volatile boolean running;
    int position;
}

/*
 * Animates a PullToRefreshBase scroll offset from startY to endY over 190 ms. It reposts itself on
 * handler every 16 ms and applies each interpolated value through target.applyScrollOffset.
 * Positions come from wall-clock time, so a late frame jumps ahead rather than slowing the
 * animation. stop() clears running and removes pending posts. startTime is never cleared, so
 * animating again needs a new instance.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

final class SmoothScrollRunnable implements Runnable {
    static final int ANIMATION_DURATION_MS = 190;
    static final int FRAME_DELAY_MS = 16;
    private final Interpolator interpolator;
    private final int startY;
    private final int endY;

    private final Handler handler;

    private boolean running;
    private long startTime = -1;
    private int currentY = -1;

    public SmoothScrollRunnable(PullToRefreshBase target, Handler handler, int fromY, int toY) {
        this.target = target;
        running = true;
        startTime = -1;
        currentY = -1;

        this.handler = handler;
        startY = fromY;
        endY = toY;
        interpolator = new AccelerateDecelerateInterpolator();
    }

    public final void stop() {
        running = false;
        //remove runnable
        handler.removeCallbacks(this);
    }

    public final void run() {
        if (startTime == -1) {
            startTime = System.currentTimeMillis();
        } else {

            // normalizedTime在0-1000之间
            long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / ANIMATION_DURATION_MS;
            normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);

            float normalizedPeriod = interpolator.getInterpolation(normalizedTime / 1000f);
            // With startY 0 and endY -200, a value of 500 gives an interpolation of 0.5, so deltaY
            // is 100 and currentY is -100. At 1000, currentY equals endY exactly.
            int deltaY = Math.round((startY - endY) * normalizedPeriod);
            currentY = startY - deltaY;
            target.applyScrollOffset(currentY);
        }

        // If we're not at the target Y, keep going...
        if (running && endY != currentY) {
            handler.postDelayed(this, FRAME_DELAY_MS);
        }
    }

    final PullToRefreshBase target;
}

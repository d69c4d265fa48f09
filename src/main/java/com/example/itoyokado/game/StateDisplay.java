/*
 * Sprite whose setState passes a star count to h, shifted down by one, so 1 gives 0 and 3 gives 2;
 * a count of 0 changes nothing. The constructor builds a tween from two a steps, 0 to 1 and then 1
 * to 0, with callbacks that do nothing.
 */
package com.example.itoyokado.game;

import android.os.Handler;
import android.util.Log;

import org.andengine.b.c_2;
import org.andengine.c.a.al;
import org.andengine.c.f.a_2;

public final class StateDisplay extends a_2 {
    private org.andengine.b.a_2 stateSource;
    private StateDisplay self = this;
    private org.andengine.c.a.t stateTween;
    private Handler handler;

    //构造函数
    public StateDisplay(org.andengine.opengl.d.d.g region, org.andengine.opengl.e.g program) {
        super(200, 200, region, program);

        stateTween = new org.andengine.c.a.t(new StateCallback(this), new StateNoopCallback(this), new al(
                new org.andengine.c.a.a(1, 0, 1),
                new org.andengine.c.a.a(1, 1, 0)
        ));
    }

    /**
     * Calls b with the tween while holding the lock from stateSource.d(), so bindSource must have
     * set stateSource first.
     */
    private void applyState(Boolean isChangedState) {
        c_2 lock = stateSource.d();
        //加锁
        lock.lock();
        Log.e("改变状态", isChangedState + "");
        self.b(stateTween);
        //解锁
        lock.unlock();
    }

    private void bindSource(org.andengine.b.a_2 source, Handler hand) {
        this.stateSource = source;
        this.handler = hand;
    }

    //切换到对应状态的帧，0 时不切换
    public final void setState(int starNum) {
        if (starNum != 0) {
            h(starNum - 1);
        }
    }
}

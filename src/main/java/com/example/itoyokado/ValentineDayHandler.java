/*
 * Drives the game screen's sequence on the UI thread by message code. Codes 3 to 5 start the three
 * menu button moves, 6 marks loading as done, 7 accepts one game scene and places the ranking
 * panel, 8 shows game over and 9 starts the scene's second move. Any other code is ignored.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.itoyokado.scene.GameScene;

final class ValentineDayHandler extends Handler {

    final ValentineDayActivity activity;

    ValentineDayHandler(ValentineDayActivity valentinedayactivity) {
        activity = valentinedayactivity;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
        case 1:
            activity.postUiUpdate();
            break;

        case 3:
            // Each startMove gets the next case label as its second argument (4, then 5, then 6),
            // and case 6 ends the chain.
            activity.firstMenuButton.startMove(590F, 4);
            break;

        case 4:
            activity.secondMenuButton.startMove(435F, 5);
            break;

        case 5:
            activity.thirdMenuButton.startMove(270F, 6);
            break;

        case 6:
            Log.d(activity.logTag, "OK");
            // Clearing finished lets case 7 accept the next scene.
            activity.loaded = true;
            activity.finished = false;
            break;

        case 7:
            // The finished flag lets only the first code 7 after loading through; later ones are
            // dropped until case 6 clears it.
            if (!activity.finished && activity.loaded) {
                activity.finished = true;
                activity.gameScene = (GameScene) message.obj;
                if (activity.selectedName.equals(""))
                    activity.gameScene.setLeftFrame(1);
                else
                    activity.gameScene.setLeftFrame(0);
                // arg1 300 with region.g() 100 passes 250 to c; arg2 and region.h() are combined
                // the same way for d.
                activity.rankingPanel.c((float) message.arg1 - activity.rankingSprites.region.g() / 2.0F);
                activity.rankingPanel.d((float) message.arg2 - activity.rankingSprites.region.h() / 2.0F);
                activity.rankingPanel.startAnimation();
            }
            break;

        case 8:
            Log.d(activity.logTag, "\u76d6\u5934\u79fb\u52a8\u5b8c\u6bd5");
            activity.showGameOver();
            break;

        case 9:
            activity.gameScene.startSecondMove();
            Log.d(activity.logTag, "OK");
            break;

        default:
            break;
        }
    }
}

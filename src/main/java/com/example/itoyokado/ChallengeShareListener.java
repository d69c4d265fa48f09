/*
 * Dialog button handler that builds share text from the activity's elapsedSeconds and prizeName.
 * It then calls showShareChoice, passing gameTitle as both title arguments along with shareUrl.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class ChallengeShareListener implements DialogInterface.OnClickListener {

    private final NewYearActivity activity;

    ChallengeShareListener(NewYearActivity handler) {
        this.activity = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String shareContent = "我只用了"
                + activity.elapsedSeconds + "秒就敲破了锣鼓.还获得了"
                + activity.prizeName + ",敢来挑战我吗?";
        // An empty prizeName switches to text that leaves out the prize clause. prizeName must be
        // non-null, because equals is called on it.
        if (activity.prizeName.equals("")) {
            shareContent = "我只用了"
                    + activity.elapsedSeconds
                    + "秒就敲破了锣鼓.敢来挑战我吗?";
        }
        activity.showShareChoice(activity.gameTitle,
                activity.gameTitle, shareContent, activity.shareUrl);
    }
}

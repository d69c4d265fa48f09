/*
 * Dialog button listener that, whichever button is pressed, has the owning AnsQuestionActivity
 * share to WeChat with 0 and the second, third and fourth strings given at construction.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class AnsQuestionActionClickListener implements DialogInterface.OnClickListener {
    final AnsQuestionActivity activity;
    private final String firstValue;
    private final String secondValue;
    private final String thirdValue;
    private final String fourthValue;

    AnsQuestionActionClickListener(AnsQuestionActivity activity,
                                   String firstValue,
                                   String secondValue,
                                   String thirdValue,
                                   String fourthValue) {
        this.activity = activity;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final void onClick(DialogInterface dialog,
                               int which) {
        // which is never read, so every button wired to this listener makes the same share call
        // with the same three stored strings.
        activity.shareWeChat(0, secondValue, thirdValue,
                fourthValue);
    }
}

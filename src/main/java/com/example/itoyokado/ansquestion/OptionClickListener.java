/*
 * Handles a click on one option row. It reports the index to the question view, then walks
 * selViews so the clicked row shows its check image and every other non-null row hides it, leaving
 * exactly one row marked.
 */
package com.example.itoyokado.ansquestion;

import android.view.View;

/**
 * 选择题答案选项
 */
final class OptionClickListener implements View.OnClickListener {

    private int optionIndex;
    final AnsQuestionView view;

    public OptionClickListener(AnsQuestionView view, int optionIndex) {
        this.view = view;
        this.optionIndex = optionIndex;
    }

    @Override
    public final void onClick(View v) {
        view.selectAnswer(optionIndex);
        for (int i = 0; i < view.selViews.length; i++) {
            if (view.selViews[i] != null && i != optionIndex) {//非选定项全部取消选择
                view.selViews[i].setChecked(false);
            } else if (view.selViews[i] != null && i == optionIndex) {//选定项设置为选择状态
                view.selViews[i].setChecked(true);
            }
        }
    }
}

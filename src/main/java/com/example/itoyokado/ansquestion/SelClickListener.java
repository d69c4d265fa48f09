/*
 * Click listener tied to one selection row; its onClick has an empty body.
 */
package com.example.itoyokado.ansquestion;

import android.view.View;

final class SelClickListener implements View.OnClickListener {
    final AnsQuestionSelView selView;

    SelClickListener(AnsQuestionSelView view) {
        selView = view;
    }

    @Override
    public final void onClick(View v) {
    }
}

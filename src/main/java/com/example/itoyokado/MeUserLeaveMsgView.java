/*
 * One row of a left-message list. It inflates me_user_leave_msg_view into itself, and bindMessage
 * writes the label, message, date and reply into its four TextViews.
 */
package com.example.itoyokado;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MeUserLeaveMsgView extends LinearLayout{
    private TextView tvLabel;
    private TextView tvMessage;
    private TextView tvDate;
    private TextView tvReply;

    /** 留言信息视图所在上下文 */
    private Context context;

    /**
     * Inflates the layout but does not look up the four TextViews or save context, so bindMessage
     * only works on views built with the two-argument constructor.
     */
    private MeUserLeaveMsgView(Context context) {
        super(context);
        LayoutInflater llInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        llInflater.inflate(R.layout.me_user_leave_msg_view, this);
    }

    public MeUserLeaveMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater llInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        llInflater.inflate(R.layout.me_user_leave_msg_view, this);

        tvLabel = (TextView) findViewById(R.id.textView1);
        tvMessage = (TextView) findViewById(R.id.textView2);
        tvDate = (TextView) findViewById(R.id.textView3);
        tvReply = (TextView) findViewById(R.id.textView4);
    }

     /**
      * Each argument goes to one TextView in order, from label into textView1 through reply into
      * textView4.
      */
     public final void bindMessage(String label, String message, String date, String reply) {
        tvLabel.setText(label);
        tvMessage.setText(message);
        tvDate.setText(date);
        tvReply.setText(reply);
    }
}

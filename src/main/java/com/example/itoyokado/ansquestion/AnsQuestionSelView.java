/*
 * Shows one answer option of a quiz question as a row with the option text and a check image.
 * AnsQuestionView creates one of these per option, calls bind to give it its index, text and
 * handler, and then flips setChecked as the user picks options. Both constructors inflate
 * ans_question_sel_view into this layout, but only the AttributeSet one looks up the child views,
 * and only outside edit mode.
 */
package com.example.itoyokado.ansquestion;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.itoyokado.R;

/**
 * 答题每个项的选择按钮
 */
public class AnsQuestionSelView extends LinearLayout {

    private Context context;
    private LinearLayout container;
    private TextView subText;
    private RadioButton radio;
    private int index;
    private Handler handler;
    private ImageView checkImage;
    private TextView answerText;

    private AnsQuestionSelView(Context context) {
        super(context);
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflator.inflate(R.layout.ans_question_sel_view, this);
    }

    /**
     * AnsQuestionView calls this with a null AttributeSet. In the layout editor checkImage and
     * answerText stay null, so bind and setChecked must not be called there.
     */
    public AnsQuestionSelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflator.inflate(R.layout.ans_question_sel_view, this);
        if (!this.isInEditMode()) {
            checkImage = (ImageView) this.findViewById(R.id.imageView2);
            this.setClickable(true);
            answerText = (TextView) this.findViewById(R.id.textView2);
        }
    }

    private View.OnClickListener clickListener = new SelClickListener(this);

    public final void bind(int i, String options, Handler handler) {
        this.handler = handler;
        this.index = i;
        answerText.setText(options);
    }

    public final void setChecked(Boolean check) {
        if (check) checkImage.setVisibility(View.VISIBLE);
        else {
            checkImage.setVisibility(View.GONE);
        }
    }
}

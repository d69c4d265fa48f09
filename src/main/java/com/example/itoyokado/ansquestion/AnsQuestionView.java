/*
 * Builds one quiz question from a JSON object. loadQuestion reads the id, title, option texts and
 * successItem, writes the numbered title, and adds one selection row per option into the datas
 * layout. Each row gets an OptionClickListener that calls selectAnswer with that row's index.
 * selectAnswer stores the chosen letter in selectedLetter and sends message 10 to the handler, so
 * the owner can read the choice. selViews keeps the rows by index so the listener can update every
 * row's check image.
 */
package com.example.itoyokado.ansquestion;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.itoyokado.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 答题的题目视图
 */
public class AnsQuestionView extends LinearLayout {

    private Context context;
    private TextView titleText;
    private LinearLayout dataLayout;
    private String title = "", optionA = "", optionB = "", optionC = "", optionD = "", optionE = "",
            successItem = "";
    Handler handler;
    AnsQuestionSelView[] selViews;
    /**
     * Stays empty until an option is picked, then holds one of "A" to "E".
     */
    public String selectedLetter = "";
    public String questionId = "";
    private RadioButton radioButton;
    private AnsQuestionSelView selView;
    public int index = 0;

    private AnsQuestionView(Context context) {
        super(context);
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflator.inflate(R.layout.ans_question_view, this);
    }

    public AnsQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflator.inflate(R.layout.ans_question_view, this);
        if (!this.isInEditMode()) {
            titleText = (TextView) this.findViewById(R.id.textView1);
            dataLayout = (LinearLayout) this.findViewById(R.id.datas);
        }
    }

    /**
     * Maps 0..4 to A..E; any other index leaves selectedLetter unchanged but still sends the
     * message. handler comes from loadQuestion, so that must run first.
     */
    void selectAnswer(int selectedIndex) {
        if (selectedIndex == 0) selectedLetter = "A";
        else if (selectedIndex == 1) selectedLetter = "B";
        else if (selectedIndex == 2) selectedLetter = "C";
        else if (selectedIndex == 3) selectedLetter = "D";
        else if (selectedIndex == 4) selectedLetter = "E";

        Message msgTmp = new Message();
        msgTmp.what = 10;
        handler.sendMessage(msgTmp);
    }

    /**
     * The row is stored at selViews[index], so index must be 0..4 and selViews must already be
     * allocated.
     */
    private void addOption(String option, int index) {
        selView = new AnsQuestionSelView(context, null);
        selView.bind(index, option, handler);
        selView.setOnClickListener(new OptionClickListener(this, index));
        dataLayout.addView(selView);
        selViews[index] = selView;
    }

    public final void loadQuestion(int i, JSONObject data, Handler handler) {
        this.handler = handler;
        this.index = i;
        // A missing key throws at the first absent name. Fields read before it keep their new
        // values, the rest keep their earlier ones (empty strings on a first load), and the rows
        // are still built.
        try {
            questionId = data.getString("questionDetailId");
            title = data.getString("questionDetailTitle");
            optionA = data.getString("A");
            optionB = data.getString("B");
            optionC = data.getString("C");
            optionD = data.getString("D");
            optionE = data.getString("E");
            successItem = data.getString("successItem");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Numbering starts at 1: for i = 0 the text is "1:" followed by the title.
        titleText.setText((i + 1) + ":" + title);
        selViews = new AnsQuestionSelView[5];
        addOption(optionA, 0);
        addOption(optionB, 1);
        addOption(optionC, 2);
        addOption(optionD, 3);
        // E is optional: an empty E adds no fifth row and leaves selViews[4] null, which
        // OptionClickListener checks for.
        if (!optionE.equals("")) addOption(optionE, 4);
    }
}

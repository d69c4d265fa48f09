/*
 * Loads a multiple-choice activity in the background, fills up to nine check boxes from the
 * returned JSON, and submits the user's picks after checking them against a per-activity limit.
 * initPage submits ActivitiesLoadTask to the inherited executor. updatePage then parses
 * responseJson, which must be set before it runs, and starts ActivitiesImageLoadTask for the
 * picture. btnZGYCClick counts the checked boxes and submits ActivitiesFetchRunnable only when the
 * count is within maxChoices.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.crashdownload.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivitiesActivity extends BaseActivity {
	 
	String typeId;
    String responseJson;
    /**
     * Upper bound on checked boxes, taken from qNum in updatePage; it stays 0 until data loads, so
     * before that any checked box blocks submission.
     */
    int maxChoices = 0;
    
	ImageView 		 imageView;
	 CheckBox 		 option1, option2, option3, option4, option5, option6,option7, option8, option9;
	Button submitButton;
	 TextView 		 countHint;
	Handler 		 handler2 = new ActivitiesHandler(this);
	
	/**
	 * An empty label hides the box with GONE, so it takes no space; any other text shows it. str
	 * must be non-null or equals throws.
	 */
	static void setOptionText(CheckBox checkBox, String str) {
        if (str.equals("")) {
            checkBox.setVisibility(View.GONE);
        } else {
            checkBox.setText(str);
            checkBox.setVisibility(View.VISIBLE);
        }
    }
	
	/**
	 * Only the exact string "0" unchecks; any other value, including "" or "false", checks the
	 * box.
	 */
	static void setOptionChecked(CheckBox checkBox, String str) {
        if (str.equals("0")) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
    }
	
	/**
	 * Encodes the box state as "1" or "0", the same encoding setOptionChecked reads.
	 */
	static String getOptionValue(CheckBox checkBox) {
        if (checkBox.isChecked()) {
            return "1";
        } else {
            return "0";
        }
    }
	
	void updatePage() {
        try {
            JSONObject jSONObject = new JSONObject(this.responseJson);
            JSONArray jSONArray = jSONObject.getJSONArray("data");
            // The data array is read before this check, so a response without it fails with
            // JSONException before the toast can appear.
            if (jSONObject.getInt("dataCount") == 0) {
                Toast.makeText(this.context, "暂时没有获取到数据", Toast.LENGTH_SHORT).show();
                return;
            }
            // Every element writes to the same widgets and to maxChoices, so with several elements
            // the last one wins, while each still submits its own image load.
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = (JSONObject) jSONArray.opt(i);
                String string = jSONObject2.getString("img");
                this.executor.submit(new ActivitiesImageLoadTask(this, string));
                this.countHint.setText("您最多可以选择" + jSONObject2.getString("qNum") + "项");
                // qNum must be a decimal integer string; otherwise parseInt throws
                // NumberFormatException, which the JSONException handler below does not catch.
                this.maxChoices = Integer.parseInt(jSONObject2.getString("qNum"));
                setOptionText(this.option1, jSONObject2.getString("q1"));
                setOptionText(this.option2, jSONObject2.getString("q2"));
                setOptionText(this.option3, jSONObject2.getString("q3"));
                setOptionText(this.option4, jSONObject2.getString("q4"));
                setOptionText(this.option5, jSONObject2.getString("q5"));
                setOptionText(this.option6, jSONObject2.getString("q6"));
                setOptionText(this.option7, jSONObject2.getString("q7"));
                setOptionText(this.option8, jSONObject2.getString("q8"));
                setOptionText(this.option9, jSONObject2.getString("q9"));
                // When isAdd is exactly "true", the stored answers ua1 to ua9 restore the boxes
                // and the submit button is hidden below.
                String string2 = jSONObject2.getString("isAdd");
                if (string2.equals("true")) {
                    setOptionChecked(this.option1, jSONObject2.getString("ua1"));
                    setOptionChecked(this.option2, jSONObject2.getString("ua2"));
                    setOptionChecked(this.option3, jSONObject2.getString("ua3"));
                    setOptionChecked(this.option4, jSONObject2.getString("ua4"));
                    setOptionChecked(this.option5, jSONObject2.getString("ua5"));
                    setOptionChecked(this.option6, jSONObject2.getString("ua6"));
                    setOptionChecked(this.option7, jSONObject2.getString("ua7"));
                    setOptionChecked(this.option8, jSONObject2.getString("ua8"));
                    setOptionChecked(this.option9, jSONObject2.getString("ua9"));
                }
                // Submit is hidden when state equals the fixed ended-state text or answers already
                // exist; otherwise it is made visible again.
                if (jSONObject2.getString("state").equals("已结束") || string2.equals("true")) {
                    this.submitButton.setVisibility(View.GONE);
                } else {
                    this.submitButton.setVisibility(View.VISIBLE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
	
	private void startInitTask() {
        this.executor.submit(new ActivitiesLoadTask(this));
    }
	
	private void submitAnswers() {
        this.executor.submit(new ActivitiesFetchRunnable(this));
    }
	
	private void loadList(String str) {
        this.executor.submit(new ActivitiesImageLoadTask(this, str));
    }
	
	
	
	
	@Override
	public final void initPage() {
        super.initPage();
        this.executor.submit(new ActivitiesLoadTask(this));
    }
	
	
	public void btnZGYCClick(View view) {
        // Starting at 1 for option1 equals incrementing from 0. Example: maxChoices 2 with boxes
        // 1, 4 and 7 checked gives i = 3, so the toast reports both numbers and nothing is sent.
        int i = 0;
        if (this.option1.isChecked()) {
            i = 1;
        }
        if (this.option2.isChecked()) {
            i++;
        }
        if (this.option3.isChecked()) {
            i++;
        }
        if (this.option4.isChecked()) {
            i++;
        }
        if (this.option5.isChecked()) {
            i++;
        }
        if (this.option6.isChecked()) {
            i++;
        }
        if (this.option7.isChecked()) {
            i++;
        }
        if (this.option8.isChecked()) {
            i++;
        }
        if (this.option9.isChecked()) {
            i++;
        }
        if (i > this.maxChoices) {
            ToastUtils.show(this.context, "最多只能竞猜" + this.maxChoices + "个,您选择了" + i + "个");
        } else {
            // The count check is the only validation here, so submitting with zero boxes checked
            // is allowed.
            this.executor.submit(new ActivitiesFetchRunnable(this));
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Views are bound here and updatePage and btnZGYCClick dereference them, so neither may
		// run before onCreate.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activities);
		this.title = "服务";
		this.option1 = (CheckBox) this.findViewById(R.id.checkBox1);
        this.option2 = (CheckBox) this.findViewById(R.id.checkBox2);
        this.option3 = (CheckBox) this.findViewById(R.id.checkBox3);
        this.option4 = (CheckBox) this.findViewById(R.id.checkBox4);
        this.option5 = (CheckBox) this.findViewById(R.id.checkBox5);
        this.option6 = (CheckBox) this.findViewById(R.id.checkBox6);
        this.option7 = (CheckBox) this.findViewById(R.id.checkBox7);
        this.option8 = (CheckBox) this.findViewById(R.id.checkBox8);
        this.option9 = (CheckBox) this.findViewById(R.id.checkBox9);
        this.imageView = (ImageView) this.findViewById(R.id.imageView2);
        this.countHint = (TextView) this.findViewById(R.id.textView1);
        this.submitButton = (Button) this.findViewById(R.id.buttonjc);
        this.typeId = "1";
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_activities, menu);
		// As in the other activities, false keeps the menu hidden.
		return false;
	}

}

/*
 * Edits one text value of the user; its label, type and starting text arrive as extras. btnOkClick
 * sends the entered text to UpdateInfoTask. onBackPressed hands resultValue back to
 * MeUserInfoActivity as the editValue extra, and that page ignores the value while it is empty.
 */
package com.example.itoyokado;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;
import com.jalreza.frameworks.crashdownload.ToastUtils;

public class MeUpdateInfoActivity extends BaseActivity {
    EditText etValue;
    private TextView tvTitle;
    private String editName = "";

    private int requestCode;
    String editType = "";
    private String editValue = "";
    /**
     * Stays empty until something assigns it. An empty value tells MeUserInfoActivity to keep its
     * current field.
     */
    String resultValue = "";
    Handler uiHandler = new UpdateInfoHandler(this);

    private void submitUpdate(String value) {
        executor.submit(new UpdateInfoTask(this, value));
    }
    @Override
    public final void initPage() {
        super.initPage();
        // editValue and editName are filled in onCreate from the extras, so the page shows the old
        // value and a title such as 修改邮箱.
        etValue.setText(editValue);
        tvTitle.setText("修改"+editName);
        hideLoading();
    }
    public void btnOkClick(View v) {
        // Empty input only shows a prompt. Otherwise the loading indicator is shown and the text
        // is handed to UpdateInfoTask.
        if (etValue.getText().toString().equals("")) {
            ToastUtils.show(context, "请输入您的" + editName);
        } else {
            showLoading();
            String value = etValue.getText().toString();
            executor.submit(new UpdateInfoTask(this, value));
        }
    }

    @Override
    public void onBackPressed() {
        Bundle b = new Bundle();
        b.putString("editValue", resultValue);

        app.getActivityManager();
        // 把修改后的值回传给 MeUserInfoActivity
        Activity current = this.activity;
        Intent intent = new Intent(current, MeUserInfoActivity.class);
        intent.putExtras(b);
        // Result code 1 is set whether or not anything was edited, because MeUserInfoActivity
        // switches on its own request code, not on this value.
        current.setResult(1, intent);

        ActivityStackManager.finishActivity(current);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_update_info);
        etValue = (EditText) findViewById(R.id.editText1);
        tvTitle = (TextView) findViewById(R.id.tvTitles);
        // getExtras returns null when the intent carries no extras, so the caller must pass a
        // Bundle with editName, editType and editValue, as MeUserInfoActivity does.
        Bundle b = getIntent().getExtras();
        editName = b.getString("editName");
        editType = b.getString("editType");
        editValue = b.getString("editValue");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_me_update_info, menu);
        return false;
    }
}

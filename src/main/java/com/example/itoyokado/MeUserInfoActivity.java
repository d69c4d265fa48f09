/*
 * Shows the stored name, email and QQ and lets each one be changed. Each click method opens
 * MeUpdateInfoActivity with a label, a type key and the current value, using request codes 1, 2
 * and 3. onActivityResult maps the code back to its field, saves a non-empty returned editValue in
 * SettingsStore and displays it again.
 */
package com.example.itoyokado;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

public class MeUserInfoActivity extends BaseActivity {
    private TextView tvName;
    private TextView tvEmail;
    private TextView tvQq;

    @Override
    public final void initPage() {
        super.initPage();
        // The values come straight from SettingsStore, so the page shows whatever was saved last,
        // including edits applied in onActivityResult.
        tvName.setText(SettingsStore.getUserName());
        tvEmail.setText(SettingsStore.getUserEmail());
        tvQq.setText(SettingsStore.getUserQQ());
        hideLoading();
    }
    public void click1(View v) {
        Bundle b = new Bundle();
        b.putString("editName", "名称");
        b.putString("editType", "name");
        b.putString("editValue", SettingsStore.getUserName());
        app.getActivityManager();
        // Request code 1 is what sends the returned value to the name case in onActivityResult.
        ActivityStackManager.startActivityForResult(activity, MeUpdateInfoActivity.class, b, 1);
    }

    public void click2(View v) {
        Bundle b = new Bundle();
        b.putString("editName", "邮箱");
        b.putString("editType", "email");
        b.putString("editValue", SettingsStore.getUserEmail());
        app.getActivityManager();
        ActivityStackManager.startActivityForResult(activity, MeUpdateInfoActivity.class, b, 2);
    }
    public void click3(View v) {
        Bundle b = new Bundle();
        b.putString("editName", "QQ");
        b.putString("editType", "qq");
        b.putString("editValue", SettingsStore.getUserQQ());
        app.getActivityManager();
        ActivityStackManager.startActivityForResult(activity, MeUpdateInfoActivity.class, b, 3);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only requestCode chooses the field; resultCode is not checked. For example, editing the
        // email comes back under code 2, and only setUserEmail and tvEmail change.
        switch (requestCode) {
            case 1:

                // Assumes data is non-null and carries an editValue extra.
                // MeUpdateInfoActivity.onBackPressed sets a result intent that holds one.
                Bundle b = data.getExtras(); //data为B中回传的Intent
                String str = b.getString("editValue");//str即为回传的值
                // An empty string means no new value came back, so the stored name stays as it
                // was. str must also be non-null for equals to be called.
                if (!str.equals("")) {
                    SettingsStore.setUserName(str);
                    tvName.setText(SettingsStore.getUserName());
                }

                break;
            case 2:
                Bundle b2 = data.getExtras(); //data为B中回传的Intent
                String str2 = b2.getString("editValue");//str即为回传的值
                if (!str2.equals("")) {
                    SettingsStore.setUserEmail(str2);
                    tvEmail.setText(SettingsStore.getUserEmail());
                }

                break;
            case 3:

                Bundle b3 = data.getExtras(); //data为B中回传的Intent
                String str3 = b3.getString("editValue");//str即为回传的值
                if (!str3.equals("")) {
                    SettingsStore.setUserQQ(str3);
                    tvQq.setText(SettingsStore.getUserQQ());
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_user_info);
        tvName = (TextView) findViewById(R.id.tvName);
        tvEmail = (TextView) findViewById(R.id.tvEmail);
        tvQq = (TextView) findViewById(R.id.tvQQ);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_me_user_info, menu);
        return false;
    }
}

/*
 * Lets a logged-in user leave a message for a chosen store branch. initPage sends a user without
 * an id to LoginActivity and otherwise runs LeaveMsgFetchTask. selss offers branch names in a
 * single-choice dialog, and btnOkClick checks both the content and the branch before queuing
 * LeaveMsgSubmitTask.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;
import com.jalreza.frameworks.crashdownload.ToastUtils;

public class MeUserLeaveMsgActivity extends BaseActivity {
    /* 页面控件 */
    /** 留言数据容器 */
    LinearLayout layoutDatas;
    EditText etContent;
    TextView tvBranch;

    /**
     * if send the msg or not
     */
    Boolean submitting = false;
    MeUserLeaveMsgView leaveMsgView;
    Handler uiHandler = new LeaveMsgHandler(this);

    final void startInitTask() {
        executor.submit(new LeaveMsgFetchTask(this));
    }
    @Override
    public final void initPage() {
        super.initPage();
        // Without a user id the login page is opened and startInitTask is skipped.
        if (SettingsStore.getUserId().equals("")) {
            hideLoading();
            app.getActivityManager();
            ActivityStackManager.startActivity(activity, LoginActivity.class, true);
            return;

        }
        startInitTask();
    }

    public void btnOkClick(View v) {
        if (etContent.getText().toString().equals("")) {
            ToastUtils.show(context, "请输入点留言内容吧");
        } else {
            // The branch counts as unchosen while the label still holds exactly this prompt text;
            // any other text passes the check.
            if (tvBranch.getText().toString().equals("请选择对哪个分店留言")) {
                ToastUtils.show(context, "请选择留言给哪个分店");
            } else {
                String content = etContent.getText().toString();
                String branch = tvBranch.getText().toString();
                // submitting is set before the task is queued, so a second tap while it is set
                // only shows the wait toast.
                if (!submitting) {
                    submitting = true;
                    executor.submit(new LeaveMsgSubmitTask(this, content, branch));
                } else {
                    ToastUtils.show(context, "正在提交留言数据,请稍后...");
                }
            }
        }
    }

    /**
     * Offers six fixed branch names with the first one pre-checked. The listener receives the same
     * array as the dialog, so dialog positions match indices in items. The cancel button, which
     * has a null listener, just closes the dialog.
     */
    public void selss(View v) {
        final String[] items = new String[] {
                "春熙店", "双楠店", "锦华店", "建设路店", "高新店", "温江店"
        };
        new AlertDialog.Builder(context)
                .setTitle("请选择")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setSingleChoiceItems(items, 0,
                        new LeaveMsgItemClickListener(this, items))
                .setNegativeButton("取消", null)
                .show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_user_leave_msg);

        layoutDatas = (LinearLayout) findViewById(R.id.datas1);
        etContent = (EditText) findViewById(R.id.editText1);
        tvBranch = (TextView) findViewById(R.id.textView2);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_me_user_leave_msg, menu);
        return false;
    }
}

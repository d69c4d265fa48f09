/*
 * Shows the signed-in user's messages as rows in a pull-to-refresh scroll view. initPage builds
 * the container, wires the refresh and click listeners, and then either sends the user to
 * LoginActivity or requests the first page through loadMessages. The work runs as tasks on the
 * inherited executor, and handler31 is handed to every row. startInitTask turns the records in
 * messages into UserMSGListView rows and records the first and last ids. scxx works in two steps:
 * it first switches on delete mode, then collects the checked ids. qbswyd asks whether all unread
 * messages should be marked read.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.data.UserMsgRecord;
import com.example.data.SettingsStore;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;
import com.jalreza.frameworks.crashdownload.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class UserMSGListActivity extends BaseActivity {

	final Handler handler31 = new UserMsgListHandler(this);
	private ScrollView scrollContainer;
	PullToRefreshScrollView refreshScrollView;
	PullToRefreshDataView dataView;
	private LinearLayout contentLayout;
	private TextView titleView;
	/**
	 * Sent as the text "10" in the page argument of loadMessages.
	 */
	int pageSize = 10;
	UserMSGListView currentItemView;
	Button deleteButton;
	/**
	 * Rebuilt from the checked rows on every confirming click of scxx.
	 */
	List selectedIds;
	/**
	 * Only the first startInitTask call clears dataView; later calls append to the rows already
	 * shown.
	 */
	Boolean firstLoad = true;
	/**
	 * Set from the first and last rows after each non-empty startInitTask; left unchanged when a
	 * batch is empty.
	 */
	int firstId = 0;
	int lastId = 0;
	/**
	 * Switched on by the first scxx click; rows added while it is true show their checkboxes.
	 */
	Boolean deleteMode = false;
	List messages;
	private String pendingTag;

	/**
	 * All three arguments go unchanged to UserMsgListQueryTask.
	 */
	final void loadMessages(String type, String page,
			String id) {
		this.executor.submit(new UserMsgListQueryTask(this, type, page, id));
	}

	void showMessages(List paramMessages) {
		this.executor.submit(new UserMsgListBatchTask(this, paramMessages));
	}

	void startInitTask() {
		if (this.firstLoad) {
			this.firstLoad=false;
			this.dataView.clearItems();
		}
		// An empty batch adds no rows and shows a "no more data" toast.
		if(messages.size()!=0){
		for (int m = 0; m < messages.size(); m++) {
			UserMsgRecord item = (UserMsgRecord) this.messages.get(m);
			this.currentItemView = new UserMSGListView(this.context, null);
			this.currentItemView.bind(item, this.handler31);
			this.dataView.appendItem(this.currentItemView);
			// Keeps newly appended rows in the same checkbox state as the rows already in delete
			// mode.
			if (this.deleteMode == true) {
				this.currentItemView.setSelectMode(true);
			}
		}
		// The ids are parsed as ints, so a non-numeric userMsgId throws NumberFormatException.
		// Example: rows with ids "12", "11" and "10" give firstId 12 (child 0) and lastId 10 (the
		// last child).
		this.currentItemView = ((UserMSGListView) this.dataView.getChild(0));
		this.firstId = Integer.parseInt(this.currentItemView.item.userMsgId);
		this.currentItemView = ((UserMSGListView) this.dataView
				.getChild(this.dataView.getItemCount() - 1));
		this.lastId = Integer.parseInt(this.currentItemView.item.userMsgId);}else{
			Toast.makeText(this.context, "没有更多数据了", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Hides the unread marker on every row; the checkboxes are left as they are.
	 */
	void clearSelection() {
		for (int m = 0; m < this.dataView.getItemCount(); m++) {
			this.currentItemView = ((UserMSGListView) this.dataView.getChild(m));
			this.currentItemView.setUnreadVisible(false);
		}
	}

	/**
	 * Clears the rows and repeats the initial request: type "0", page "10" and an empty id.
	 */
	void reloadFirstPage() {
		this.dataView.clearItems();
		loadMessages("0", new StringBuilder().append(this.pageSize)
				.toString(), "");
	}

	void loadNextPage() {
		executor.submit(new UserMsgListLoadTask(this));
	}

	@Override
	public final void initPage() {
		super.initPage();

		// 下拉事件相关的处理.
		this.refreshScrollView = (PullToRefreshScrollView) findViewById(R.id.pull_refresh_scrollview);
		this.refreshScrollView.scrollDirectionLimit = 0;
		this.scrollContainer = ((ScrollView) this.refreshScrollView.getRefreshableView());
		// 构造ScrollView上用于用于存放数据的布局元素等容器.
		this.dataView = new PullToRefreshDataView(this, null);
		// 设置容器的颜色-需要和父ScrollView颜色一致.
		this.dataView.setContainerColor("#90D5F0");
		scrollContainer.setBackgroundColor(Color.parseColor("#90D5F0"));
		this.scrollContainer
				.addView(this.dataView);

		// 其余属性的初始化等.
		this.refreshScrollView
				.setOnRefreshListener(new UserMsgListRefreshListener(this));
		
		scrollContainer.setOnClickListener(new UserMsgListClickListener(this));
		
		// An empty stored user id means the list is not loaded. The loading indicator is hidden,
		// the login target is set to "me", and LoginActivity is opened.
		if(SettingsStore.getUserId().equals("")){
			hideLoading();
			SettingsStore.setLoginGoto("me");
			this.app.beforeSwitch();
			ActivityStackManager.startActivity(this.activity, LoginActivity.class, Boolean.valueOf(true));
		}else{
			loadMessages("0", new StringBuilder().append(this.pageSize)
					.toString(), "");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_msglist);
		this.titleView = ((TextView) findViewById(R.id.tvTitle));
		this.deleteButton = ((Button) findViewById(R.id.button11));
		this.title = "me";
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_user_msglist, menu);
		return false;
	}// true -> mostra o menu "?"

	/**
	 * Only asks for confirmation; the marking itself is left to UserMsgListPositiveListener.
	 */
	public void qbswyd(View paramView) {
		new AlertDialog.Builder(this.context).setTitle("提示")
				.setMessage("您是否要将所有未读消息设置为已读?")
				.setPositiveButton("确定", new UserMsgListPositiveListener(this))
				.setNegativeButton("取消", new UserMsgListNegativeListener(this))
				.show();
	}

	public void scxx(View paramView) {
		if (this.dataView.getItemCount() == 0) {
			ToastUtils.show(this.context, "您没有消息...");
		} else if (this.deleteMode == true) {
			// Used only to test whether anything is checked. Checked rows 7 and 9 give "7,9," here
			// and [7, 9] in selectedIds.
			String strSelIds = "";
			this.selectedIds = new ArrayList();
			for (int i = 0; i < dataView.getItemCount(); i++) {
				this.currentItemView = ((UserMSGListView) this.dataView
						.getChild(i));
				// Checkboxes are shown again on every row before each one is read, so no row is
				// collected while its box is hidden.
				this.currentItemView.setSelectMode(true);
				if (this.currentItemView.getCheckedId().equals("")) {
					continue;
				}
				strSelIds = new StringBuilder().append(strSelIds)
						.append(this.currentItemView.getCheckedId())
						.append(",").toString();
				this.selectedIds.add(this.currentItemView.getCheckedId());
			}
			// With nothing checked, a toast is shown instead of the delete confirmation.
			if (strSelIds.equals("")) {
				ToastUtils.show(this.context, "请选择要删除的消息");

			} else {
				new AlertDialog.Builder(this.context)
						.setTitle("提示")
						.setMessage("消息删除后无法恢复,您是否要删除?")
						.setPositiveButton("确定",
								new UserMsgListDeleteListener(this))
						.setNegativeButton("取消",
								new UserMsgListCancelListener(this)).show();
			}

		} else {
			// The label changes to "confirm delete", and the next click takes the collecting
			// branch above.
			this.deleteMode = true;
			this.deleteButton.setText("确认删除");
			for (int k = 0; k < dataView.getItemCount(); k++) {
				this.currentItemView = ((UserMSGListView) this.dataView
						.getChild(k));
				this.currentItemView.setSelectMode(true);
			}
		}
	}
}

/*
 * Provides one row of the message list and inflates user_msg_list_view into itself. bind stores
 * the record and handler and maps the record's type, receive state and read state onto the icon
 * and marker visibility. setSelectMode swaps the select icon for a checkbox. getCheckedId returns
 * the bound id only while that box is checked, and the list activity joins these ids for deletion.
 * A click on the row goes to UserMsgListClickListener2.
 */
package com.example.itoyokado;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.data.UserMsgRecord;
import com.jalreza.frameworks.crashdownload.ImageFileCache;

public class UserMSGListView extends LinearLayout {
	public UserMsgRecord item;
	public CheckBox checkBox;
	/**
	 * Stored by bind, which hands in the list activity's handler.
	 */
	Handler handler;
	ImageView unreadView;
	private ImageView iconView;
	private ImageView selectIconView;
	private TextView titleView;
	private TextView subtitleView;
	private TextView timeView;
	private ImageView receivedView;
	private Context context;
	private String messageId = "";
	/**
	 * Built during field initialisation, before the constructor body runs, with a reference to
	 * this row.
	 */
	private View.OnClickListener clickListener = new UserMsgListClickListener2(
			this);

	/**
	 * Inflates the layout but looks up no child views and leaves context unset, so those fields
	 * stay null.
	 */
	private UserMSGListView(Context paramContext) {
		super(paramContext);
		((LayoutInflater) paramContext.getSystemService("layout_inflater"))
				.inflate(R.layout.user_msg_list_view, this);
	}

	public UserMSGListView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		this.context = paramContext;
		((LayoutInflater) paramContext.getSystemService("layout_inflater"))
				.inflate(R.layout.user_msg_list_view, this);
		this.titleView = ((TextView) findViewById(R.id.textView1));
		this.subtitleView = ((TextView) findViewById(R.id.textView2));
		this.timeView = ((TextView) findViewById(R.id.textView3));
		this.iconView = ((ImageView) findViewById(R.id.imageView1));
		this.unreadView = ((ImageView) findViewById(R.id.imageView5));
		this.receivedView = ((ImageView) findViewById(R.id.imageView6));
		this.selectIconView = ((ImageView) findViewById(R.id.imageView2));
		this.checkBox = ((CheckBox) findViewById(R.id.checkBox1));
		// The whole row is clickable, not just its child views.
		setClickable(true);
		setOnClickListener(this.clickListener);
	}

	/**
	 * Returns "" while unchecked, otherwise the id from the last bind ("" if bind never ran).
	 */
	public final String getCheckedId() {
		String strId = "";
		if (this.checkBox.isChecked() == false) {
			return strId;
		}
		strId = this.messageId;
		return strId;
	}

	public final void bind(UserMsgRecord item, Handler handler) {
		this.item = item;
		this.handler = handler;
		// Kept separately so getCheckedId can return it without going through item.
		this.messageId = this.item.userMsgId;
		this.titleView.setText(this.item.titles);
		this.subtitleView.setText(this.item.info);
		this.timeView.setText(new StringBuilder().append("时间: ")
				.append(ImageFileCache.formatTime(this.item.time)).toString());
		// Type "0" shows the info icon and hides (GONE) the received marker. Any other type shows
		// the cup icon, and the marker appears only when the receive state is "已领取".
		if (this.item.type.equals("0")) {
			this.iconView.setImageResource(R.drawable.notification_icon_info);
			this.receivedView.setVisibility(8);
		} else {
			this.iconView.setImageResource(R.drawable.notification_icon_cup);
			if (this.item.getReceiveState().equals("已领取"))
				this.receivedView.setVisibility(0);
			else
				this.receivedView.setVisibility(8);
		}

		// The unread marker is visible only for the state "未阅读".
		if (this.item.state.equals("未阅读"))
			this.unreadView.setVisibility(0);
		else
			this.unreadView.setVisibility(8);
	}

	/**
	 * true shows the checkbox and hides the select icon, and false does the reverse. A null
	 * argument throws when it is unboxed.
	 */
	public final void setSelectMode(Boolean paramBoolean) {
		if (paramBoolean.booleanValue()) {
			this.selectIconView.setVisibility(8);
			this.checkBox.setVisibility(0);
		} else {
			this.selectIconView.setVisibility(0);
			this.checkBox.setVisibility(8);
		}
	}

	/**
	 * Also unboxes its argument, so null throws here too.
	 */
	public final void setUnreadVisible(Boolean paramBoolean) {
		if (paramBoolean)
			this.unreadView.setVisibility(0);
		else
			this.unreadView.setVisibility(8);
	}
}

/*
 * Holds one notification's fields as strings, such as message id, title, target activity, URL,
 * content and update time, plus read, category, send-time and remark values. The first six match
 * columns of the notification table. Callers fill it through setters and read it through getters.
 */
package com.example.data;

public final class NotificationInfo {
	/**
	 * Each field starts as an empty string, so a getter returns null only after a setter was given
	 * null.
	 */
	private String id = "";
	private String msgId = "";
	private String title = "";
	private String activity = "";
	private String content = "";
	private String url = "";
	private String updateTime = "";
	/**
	 * Stored as free text; the class applies no fixed set of values.
	 */
	private String readFlag = "";
	private String category = "";
	private String sendTime = "";
	private String remark = "";


	/**
	 * Category can be set from outside but read only inside this class.
	 */
	public final String getContent() {
		return content;
	}

	/**
	 * Category is the only field that lacks a public getter.
	 */
	private String getCategory() {
		return category;
	}

	public final String getMsgId() {
		return msgId;
	}

	public final void setMsgId(String msgId) {
		this.msgId = msgId;
	}

	public final String getTitle() {
		return title;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getActivity() {
		return activity;
	}

	public final void setActivity(String activity) {
		this.activity = activity;
	}

	public final String getUrl() {
		return url;
	}

	public final void setContent(String content) {
		this.content = content;
	}

	public final String getUpdateTime() {
		return updateTime;
	}

	public final void setUrl(String url) {
		this.url = url;
	}

	public final String getReadFlag() {
		return readFlag;
	}

	public final void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public final String getSendTime() {
		return sendTime;
	}

	public final void setReadFlag(String readFlag) {
		this.readFlag = readFlag;
	}

	public final String getRemark() {
		return remark;
	}

	public final void setCategory(String category) {
		this.category = category;
	}

	/**
	 * The id is held as a string, although the notification table declares it an integer column.
	 */
	public final String getId() {
		return id;
	}

	public final void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public final void setRemark(String remark) {
		this.remark = remark;
	}

	public final void setId(String id) {
		this.id = id;
	}

}

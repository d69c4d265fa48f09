package com.example.data;

/**
 * One user message of getUserMsgList, as UserMsgListHandler fills it and UserMSGListView shows it.
 * Fields start as "" rather than null.
 */
public final class UserMsgRecord {
	public String userMsgId = "";
	public String type = "";
	public String openType = "";
	public String titles = "";
	public String time = "";
	public String info = "";
	public String userId = "";
	/** read state, "未阅读" while unread */
	public String state = "";
	public String readTime = "";
	public String userPrizeId = "";
	private String prizeGetWay = "";
	private String userPrizeState = "";

	public void setPrizeGetWay(String prizeGetWay) {
		this.prizeGetWay = prizeGetWay;
	}

	public void setUserPrizeState(String userPrizeState) {
		this.userPrizeState = userPrizeState;
	}

	/** the prize state, "已领取" once received */
	public String getReceiveState() {
		return this.userPrizeState;
	}
}

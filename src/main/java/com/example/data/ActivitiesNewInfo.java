package com.example.data;

/**
 * One quiz of the quiz list: an activitiesNew record of the getActivitiesNew reply, set field by
 * field, read through the names the quiz views use.
 */
public final class ActivitiesNewInfo {
	private String activitiesNewId = "";
	private String activitiesNewTypeId = "";
	private String atvnTitle = "";
	private String atvnSubTitle = "";
	private String atvnImg = "";
	private String atvnStartTime = "";
	private String atvnStopTime = "";
	private String atvnInfo = "";
	private String atvnContent = "";
	private String atvnState = "";
	private String atvnExpectCount = "";
	private String atvnActualCount = "";
	private String atvnLimitType = "";
	private String atvnLimitCount = "";
	private String atvnMultiCount = "";
	private String atvnMsgBefore = "";
	private String atvnMsgIn = "";
	private String atvnMsgAfter = "";
	private String isState = "";
	private String exist = "";
	private String ans = "";
	private String contents = "";

	/** The record id (activitiesNewId). */
	public String getId() {
		return activitiesNewId;
	}

	/** The quiz question. */
	public String getTitle() {
		return atvnTitle;
	}

	/** The description line. */
	public String getDesc() {
		return atvnInfo;
	}

	/** The period, start~stop. */
	public String getDate() {
		return atvnStartTime + "~" + atvnStopTime;
	}

	/** "1" single choice, else multiple choice. */
	public String getType() {
		return atvnLimitType;
	}

	/** How many options may be picked. */
	public String getMaxSelect() {
		return atvnLimitCount;
	}

	/** The picture path, "" for none. */
	public String getImage() {
		return atvnImg;
	}

	/** The options, JSON [{name,img}]. */
	public String getItemsJson() {
		return atvnContent;
	}

	/** The user's earlier picks, JSON [{name}]. */
	public String getPeriod() {
		return ans;
	}

	/** "0" open, "1" not started yet, else ended. */
	public String getState() {
		return isState;
	}

	/** Shown while not started. */
	public String getStateMessage() {
		return atvnMsgBefore;
	}

	/** Shown once ended. */
	public String getOtherStateMessage() {
		return atvnMsgAfter;
	}

	/** The record's status, "2" = closed to answers. */
	public String getOption() {
		return atvnState;
	}

	/** "1" once the user has answered. */
	public String getFlag() {
		return exist;
	}

	public void setActivitiesNewId(String activitiesNewId) {
		this.activitiesNewId = activitiesNewId;
	}

	public void setActivitiesNewTypeId(String activitiesNewTypeId) {
		this.activitiesNewTypeId = activitiesNewTypeId;
	}

	public void setAtvnTitle(String atvnTitle) {
		this.atvnTitle = atvnTitle;
	}

	public void setAtvnSubTitle(String atvnSubTitle) {
		this.atvnSubTitle = atvnSubTitle;
	}

	public void setAtvnImg(String atvnImg) {
		this.atvnImg = atvnImg;
	}

	public void setAtvnStartTime(String atvnStartTime) {
		this.atvnStartTime = atvnStartTime;
	}

	public void setAtvnStopTime(String atvnStopTime) {
		this.atvnStopTime = atvnStopTime;
	}

	public void setAtvnInfo(String atvnInfo) {
		this.atvnInfo = atvnInfo;
	}

	public void setAtvnContent(String atvnContent) {
		this.atvnContent = atvnContent;
	}

	public void setAtvnState(String atvnState) {
		this.atvnState = atvnState;
	}

	public void setAtvnExpectCount(String atvnExpectCount) {
		this.atvnExpectCount = atvnExpectCount;
	}

	public void setAtvnActualCount(String atvnActualCount) {
		this.atvnActualCount = atvnActualCount;
	}

	public void setAtvnLimitType(String atvnLimitType) {
		this.atvnLimitType = atvnLimitType;
	}

	public void setAtvnLimitCount(String atvnLimitCount) {
		this.atvnLimitCount = atvnLimitCount;
	}

	public void setAtvnMultiCount(String atvnMultiCount) {
		this.atvnMultiCount = atvnMultiCount;
	}

	public void setAtvnMsgBefore(String atvnMsgBefore) {
		this.atvnMsgBefore = atvnMsgBefore;
	}

	public void setAtvnMsgIn(String atvnMsgIn) {
		this.atvnMsgIn = atvnMsgIn;
	}

	public void setAtvnMsgAfter(String atvnMsgAfter) {
		this.atvnMsgAfter = atvnMsgAfter;
	}

	public void setIsState(String isState) {
		this.isState = isState;
	}

	public void setExist(String exist) {
		this.exist = exist;
	}

	public void setAns(String ans) {
		this.ans = ans;
	}

	public void setContents(String contents) {
		this.contents = contents;
	}
}

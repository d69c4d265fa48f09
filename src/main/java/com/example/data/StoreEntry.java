/*
 * Holds one entry: code, title, link, summary, position and category, all set at once by the
 * constructor. The setters and the code and summary getters are private, so outside code can read
 * only title, link, position and category. Those values cannot be changed after construction.
 */
package com.example.data;

public final class StoreEntry {
	private String code = null;
	private String title = null;
	private String link = null;
	private String summary = null;
	private int position = 0;
	private String category = null;
	
	public StoreEntry(
			String code,
			String title,
			String link,
			String summary,
			int position,
			String category
	) {
			// Assigns the arguments as given, with no null check, so any getter can return null.
			this.code = code;
			this.title = title;
			this.link = link;
			this.summary = summary;
			this.position = position;
			this.category = category;

	}
	

	/**
	 * Private, so position stays as the constructor set it for outside code.
	 */
	private void setPosition(int instanceValue) {
		position = instanceValue;
	}


	private void setCode(String instanceValue) {
		code = instanceValue;
	}


	private void setTitle(String instanceValue) {
		title = instanceValue;
	}


	private void setLink(String instanceValue) {
		link = instanceValue;
	}


	private void setSummary(String instanceValue) {
		summary = instanceValue;
	}


	/**
	 * Code and summary are stored but readable only inside this class.
	 */
	private String getCode() {
		return code;
	}


	private void setCategory(String instanceValue) {
		category = instanceValue;
	}


	private String getSummary() {
		return summary;
	}


	public final String getTitle() {
		return title;
	}


	public final String getLink() {
		return link;
	}


	/**
	 * Returns the int passed to the constructor; nothing here checks its range.
	 */
	public final int getPosition() {
		return position;
	}


	public final String getCategory() {
		return category;
	}
}

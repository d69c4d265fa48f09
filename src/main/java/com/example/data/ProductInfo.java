/*
 * Holds two groups of mutable values in one object: product details such as name, brand, size,
 * colour, price and URLs, and a second group describing a collection row. Callers fill it with
 * setters and read back the fields that have public getters. The class performs no validation or
 * conversion, so price, date and the counts of the second group are stored exactly as given.
 */
package com.example.data;

public final class ProductInfo {
	/**
	 * Reference fields default to null, unlike the other data classes here, so callers must
	 * null-check the getters' results.
	 */
	private String code = null;
	private int count = 0;
	private String productName = null;
	private String brand = null;
	private String size = null;
	private String color = null;
	private String price = null;
	private String imageUrl = null;
	private String detailUrl = null;
	private String barcode = null;
	private String date = null;
	/**
	 * The only field with a non-null default, so getSchemaVersion returns "1" until
	 * setSchemaVersion is called.
	 */
	private String schemaVersion = "1";
	private int rank = 0;
	private String shopName = null;
	private String extra = null;
	private String note = null;
	private String author = null;

	/**
	 * Note, author, shop name and barcode can be set from outside, but these getters are private,
	 * so only this class can read them.
	 */
	private String getNote() {
		return note;
	}


	private String getAuthor() {
		return author;
	}


	private String getShopName() {
		return shopName;
	}


	private String getBarcode() {
		return barcode;
	}


	/**
	 * Returns whatever string was last set; the class does not parse it or compare it against
	 * anything.
	 */
	public final String getSchemaVersion() {
		return schemaVersion;
	}


	/**
	 * Rank and count are plain ints that default to 0, so 0 also means never set.
	 */
	public final void setRank(int instanceValue) {
		rank = instanceValue;
	}


	public final void setSchemaVersion(String instanceValue) {
		schemaVersion = instanceValue;
	}


	/**
	 * Extra has both a public getter and a public setter, unlike note or author.
	 */
	public final String getExtra() {
		return extra;
	}


	public final void setCount(int instanceValue) {
		count = instanceValue;
	}


	public final void setExtra(String instanceValue) {
		extra = instanceValue;
	}


	/**
	 * Date is kept as a string with no format applied, so its layout is whatever the setter was
	 * given.
	 */
	public final String getDate() {
		return date;
	}


	public final void setNote(String instanceValue) {
		note = instanceValue;
	}


	public final int getRank() {
		return rank;
	}


	public final void setDate(String instanceValue) {
		date = instanceValue;
	}


	public final String getProductName() {
		return productName;
	}


	public final void setAuthor(String instanceValue) {
		author = instanceValue;
	}


	public final int getCount() {
		return count;
	}


	public final void setProductName(String instanceValue) {
		productName = instanceValue;
	}


	public final String getBrand() {
		return brand;
	}


	public final void setBrand(String instanceValue) {
		brand = instanceValue;
	}


	public final String getSize() {
		return size;
	}


	public final void setSize(String instanceValue) {
		size = instanceValue;
	}


	public final String getColor() {
		return color;
	}


	public final void setColor(String instanceValue) {
		color = instanceValue;
	}


	/**
	 * Price is also a string, so callers must parse it before doing any arithmetic.
	 */
	public final String getPrice() {
		return price;
	}


	public final void setPrice(String instanceValue) {
		price = instanceValue;
	}


	public final String getImageUrl() {
		return imageUrl;
	}


	public final void setImageUrl(String instanceValue) {
		imageUrl = instanceValue;
	}


	public final String getDetailUrl() {
		return detailUrl;
	}


	public final void setDetailUrl(String instanceValue) {
		detailUrl = instanceValue;
	}


	public final String getCode() {
		return code;
	}


	public final void setShopName(String instanceValue) {
		shopName = instanceValue;
	}


	public final void setCode(String instanceValue) {
		code = instanceValue;
	}


	public final void setBarcode(String instanceValue) {
		barcode = instanceValue;
	}


	/*
	 * A collection row (collectionTb) as the quiz list handler reads it.
	 */
	private String cnTime = null;
	/**
	 * In this group only type, hasPraise and infoId have public getters; every other field here
	 * can be written but not read from outside.
	 */
	private String cnTitle = null;
	private String cnType = null;
	private String cnImage = null;
	private String cnContent = null;
	private String mCnTime = null;
	private String atvnTitle = null;
	private String contentId = null;
	/**
	 * The praise and collection flags are strings, not booleans, so callers compare them as text.
	 */
	private String hasPraise = null;
	private String hasCollection = null;
	private String infoId = null;
	private String praiseCount = null;
	private String cnReserve1 = null;
	private String cnReserve2 = null;
	/**
	 * Unlike praiseCount, which is a string, this count is an int that defaults to 0.
	 */
	private int cnCounts = 0;

	public final void setCnTime(String instanceValue) {
		cnTime = instanceValue;
	}

	public final void setCnTitle(String instanceValue) {
		cnTitle = instanceValue;
	}

	public final void setCnType(String instanceValue) {
		cnType = instanceValue;
	}

	/**
	 * Returns null until setCnType is called.
	 */
	public final String getCnType() {
		return cnType;
	}

	public final void setCnImage(String instanceValue) {
		cnImage = instanceValue;
	}

	public final void setCnContent(String instanceValue) {
		cnContent = instanceValue;
	}

	public final void setMCnTime(String instanceValue) {
		mCnTime = instanceValue;
	}

	public final void setAtvnTitle(String instanceValue) {
		atvnTitle = instanceValue;
	}

	public final void setContentId(String instanceValue) {
		contentId = instanceValue;
	}

	public final void setHasPraise(String instanceValue) {
		hasPraise = instanceValue;
	}

	public final String getHasPraise() {
		return hasPraise;
	}

	public final void setHasCollection(String instanceValue) {
		hasCollection = instanceValue;
	}

	public final void setInfoId(String instanceValue) {
		infoId = instanceValue;
	}

	/**
	 * Returns null until setInfoId is called.
	 */
	public final String getInfoId() {
		return infoId;
	}

	public final void setPraiseCount(String instanceValue) {
		praiseCount = instanceValue;
	}

	public final void setCnReserve1(String instanceValue) {
		cnReserve1 = instanceValue;
	}

	public final void setCnReserve2(String instanceValue) {
		cnReserve2 = instanceValue;
	}

	public final void setCnCounts(int instanceValue) {
		cnCounts = instanceValue;
	}
}

/*
 * Holds contact and profile fields as strings, each with a getter and a setter. Every accessor is
 * private and the class declares no constructor, so code outside it can only create an instance
 * with the default constructor. Such an instance can neither change nor read any field, and every
 * field keeps its empty-string default.
 */
package com.example.data;

public final class ProfileData {
	/**
	 * Every field starts as an empty string rather than null.
	 */
	private String name = "";
	private String address = "";
	private String phone = "";
	private String email = "";
	private String fax = "";
	private String postcode = "";
	private String city = "";
	private String region = "";
	private String country = "";
	private String website = "";
	private String birthday = "";
	private String gender = "";
	private String note = "";
	private String remark = "";


	/**
	 * Private like every other accessor here, so this value is readable only inside the class.
	 */
	private String getName() {
		return name;
	}


	private void setName(String instanceValue) {
		name = instanceValue;
	}


	private String getAddress() {
		return address;
	}


	private void setAddress(String instanceValue) {
		address = instanceValue;
	}


	private String getPhone() {
		return phone;
	}


	private void setPhone(String instanceValue) {
		phone = instanceValue;
	}


	private String getEmail() {
		return email;
	}


	private void setEmail(String instanceValue) {
		email = instanceValue;
	}


	private String getFax() {
		return fax;
	}


	/**
	 * The parameter is named differently from the other setters, but it assigns the field in the
	 * same way.
	 */
	private void setFax(String faxValue) {
		fax = faxValue;
	}


	private String getPostcode() {
		return postcode;
	}


	private void setPostcode(String instanceValue) {
		postcode = instanceValue;
	}


	private String getCity() {
		return city;
	}


	private void setCity(String instanceValue) {
		city = instanceValue;
	}


	private String getRegion() {
		return region;
	}


	private void setRegion(String instanceValue) {
		region = instanceValue;
	}


	private String getCountry() {
		return country;
	}


	private void setCountry(String instanceValue) {
		country = instanceValue;
	}


	private String getWebsite() {
		return website;
	}


	private void setWebsite(String instanceValue) {
		website = instanceValue;
	}


	private String getBirthday() {
		return birthday;
	}


	private void setBirthday(String instanceValue) {
		birthday = instanceValue;
	}


	private String getGender() {
		return gender;
	}


	private void setGender(String instanceValue) {
		gender = instanceValue;
	}


	private String getNote() {
		return note;
	}


	private void setNote(String instanceValue) {
		note = instanceValue;
	}


	private String getRemark() {
		return remark;
	}


	/**
	 * Remark is the last pair; like the others it is private and does no validation.
	 */
	private void setRemark(String instanceValue) {
		remark = instanceValue;
	}

}

/*
 * Holds a record of fourteen string fields, each starting as the empty string. Twelve of them are
 * public and are read and written directly as fields; their getters and setters are all private,
 * so outside code has no method-based access to them. memo and comment are the only private
 * fields: memo has a public getter and setter, while comment has only a public setter, so it can
 * be set from outside but read only inside the class.
 */
package com.example.data;

public final class ProfileRecord {
    public ProfileRecord() {
        super();
    }

    /**
     * Public and mutable, so any code may assign null or any text straight into it with no setter
     * involved; the "" default lasts only until then.
     */
    public String name = "";
    public String address = "";
    public String phone = "";
    public String email = "";
    public String fax = "";
    public String postcode = "";
    public String city = "";
    /**
     * Private, so setMemo and setComment are the only ways to change these two from outside.
     */
    private String memo = "";
    private String comment = "";
    public String region = "";
    public String country = "";
    public String website = "";
    public String birthday = "";
    public String gender = "";

    public void setComment(final String comment) {
        this.comment = comment;
    }

    private String getComment() {
        return this.comment;
    }

    private String getName() {
        return this.name;
    }

    private void setName(final String name) {
        this.name = name;
    }

    private String getAddress() {
        return this.address;
    }

    private void setAddress(final String address) {
        this.address = address;
    }

    private String getPhone() {
        return this.phone;
    }

    private void setPhone(final String phone) {
        this.phone = phone;
    }

    private String getEmail() {
        return this.email;
    }

    private void setEmail(final String email) {
        this.email = email;
    }

    private String getFax() {
        return this.fax;
    }

    private void setFax(final String fax) {
        this.fax = fax;
    }

    private String getPostcode() {
        return this.postcode;
    }

    private void setPostcode(final String postcode) {
        this.postcode = postcode;
    }

    private String getCity() {
        return this.city;
    }

    private void setCity(final String city) {
        this.city = city;
    }

    private String getRegion() {
        return this.region;
    }

    private void setRegion(final String region) {
        this.region = region;
    }

    private String getCountry() {
        return this.country;
    }

    private void setCountry(final String country) {
        this.country = country;
    }

    private String getWebsite() {
        return this.website;
    }

    private void setWebsite(final String website) {
        this.website = website;
    }

    private String getBirthday() {
        return this.birthday;
    }

    private void setBirthday(final String birthday) {
        this.birthday = birthday;
    }

    private String getGender() {
        return this.gender;
    }

    private void setGender(final String gender) {
        this.gender = gender;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setMemo(final String memo) {
        this.memo = memo;
    }
}

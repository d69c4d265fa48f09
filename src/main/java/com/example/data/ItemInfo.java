/*
 * Carries one item as seven values: an Integer id, a Long serial and five strings. The
 * seven-argument constructor assigns them in parameter order, and the no-argument constructor
 * leaves every field null, since none has an initializer. setId is private, so outside code fixes
 * the id only through the full constructor, while the other six fields have public getters and
 * setters.
 */
package com.example.data;

public final class ItemInfo {
    /**
     * Boxed types, so getId and getSerial return null on an empty instance, and unboxing that
     * result into int or long throws NullPointerException.
     */
    private Integer id;
    private Long serial;
    private String code;
    private String name;
    private String type;
    private String value;
    private String description;

    public ItemInfo(final Integer id, final Long serial, final String code, final String name, final String type, final String value, final String description) {
        super();
        this.id = id;
        this.serial = serial;
        this.code = code;
        this.name = name;
        this.type = type;
        this.value = value;
        this.description = description;
    }

    public ItemInfo() {
        super();
    }

    private void setId(final Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return this.id;
    }

    public void setSerial(final Long serial) {
        this.serial = serial;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public Long getSerial() {
        return this.serial;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getCode() {
        return this.code;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getName() {
        return this.name;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getDescription() {
        return this.description;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public String getType() {
        return this.type;
    }

    public String getValue() {
        return this.value;
    }
}

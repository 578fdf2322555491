package com.dormefen.ali.mydevice.object;

/**
 * One row of a screen's list: a name, its value and a description of what it means.
 */
public class Property {

    /**
     * All fields are final. To change a row, build a new Property and rebind it.
     */
    private final String name;
    private final String value;
    private final String description;

    public Property(String name, String value, String description) {
        this.name = name;
        this.value = value;
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }
}

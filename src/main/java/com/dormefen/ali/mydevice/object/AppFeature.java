package com.dormefen.ali.mydevice.object;

/**
 * A device feature and whether it is available.
 */
public class AppFeature extends Property {

    /**
     * The value is the row's text; the description shows only in the tap dialog.
     */
    public AppFeature(String name, String value, String description) {
        super(name, value, description);
    }
}

/*
 * Adds nothing to Property; naming the type lets MyOperatingSystemRecyclerViewAdapter accept only
 * these rows.
 */
package com.dormefen.ali.mydevice.object;

/**
 * An operating system property.
 */
public class OperatingSystem extends Property {

    public OperatingSystem(String name, String value, String description) {
        super(name, value, description);
    }
}

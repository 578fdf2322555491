/*
 * Adds nothing to Property; the type keeps CPU rows apart for MyCPuRecyclerViewAdapter.
 */
package com.dormefen.ali.mydevice.object;

/**
 * A CPU property.
 */
public class Cpu extends Property {

    public Cpu(String name, String value, String description) {
        super(name, value, description);
    }
}

package com.dormefen.ali.mydevice.object;

/**
 * A property of one sensor.
 */
public class SensorDetail extends Property {

    /**
     * Type of the rows MySensorDetailsRecyclerViewAdapter lists; the fields are as in Property.
     */
    public SensorDetail(String name, String value, String description) {
        super(name, value, description);
    }
}

package com.synovia.widget.radar;

/**
 * One axis of a {@link RadarView}: its title and its value (0 to 100).
 */
public class RadarData {

    private String title;
    private double value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}

/*
 * Final wrapper for one String label in a public, mutable field.
 */
package app.entity;

public final class LabelHolder {

    public String label;

    public LabelHolder(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}

/*
 * Final wrapper for one String tag in a public, mutable field.
 */
package app.entity;

public final class TagHolder {

    public String tag;

    public TagHolder(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}

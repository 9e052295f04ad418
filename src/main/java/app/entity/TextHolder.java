/*
 * Final wrapper for one String text in a public, mutable field.
 */
package app.entity;

public final class TextHolder {

    public String text;

    public TextHolder(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

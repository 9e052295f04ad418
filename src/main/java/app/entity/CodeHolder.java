/*
 * Final wrapper for one String code in a public, mutable field.
 */
package app.entity;

public final class CodeHolder {

    public String code;

    public CodeHolder(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}

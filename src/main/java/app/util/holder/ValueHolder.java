package app.util.holder;

/**
 * A value with the label of the group it is listed under.
 */
public class ValueHolder<T> {

    private final String label;
    private final T value;

    public ValueHolder(String label, T value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public T getValue() {
        return value;
    }
}

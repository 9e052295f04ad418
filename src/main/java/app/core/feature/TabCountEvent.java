package app.core.feature;

/**
 * Posted by a list fragment after a load: the list's type (status) and the server's total count,
 * for the host to show on the matching tab.
 */
public class TabCountEvent {

    private final int type;
    private final int count;

    public TabCountEvent(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}

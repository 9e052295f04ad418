/*
 * Event that carries an order status type and the total order count for that status, posted by
 * list pages and read by the tab badges.
 */
package app.order.event;

public class OrderCountEvent {

    public int count;
    public int type;

    public OrderCountEvent(int type, int count) {
        this.count = count;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}

package app.entity;

/**
 * EventBus event: the team filter changed. Exactly one of staffId (a single member) and subId
 * (a team with its lower staff) is set.
 */
public class TeamSelectEvent {

    private final String staffId;
    private final String subId;

    public TeamSelectEvent(String staffId, String subId) {
        this.staffId = staffId;
        this.subId = subId;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getSubId() {
        return subId;
    }
}

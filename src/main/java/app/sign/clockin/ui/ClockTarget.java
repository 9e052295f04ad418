/*
 * Holds what a clock-in can target, a ClockPoint and a VisitPlan, as public fields with matching
 * getters and setters; either stays null until it is set.
 */
package app.sign.clockin.ui;

import com.synovia.crm.app.sign.entity.ClockPoint;
import com.synovia.crm.app.sign.entity.VisitPlan;

public class ClockTarget {

    public ClockPoint clockPoint;

    public VisitPlan visitPlan;

    public ClockPoint getClockPoint() {
        return clockPoint;
    }

    public void setClockPoint(ClockPoint clockPoint) {
        this.clockPoint = clockPoint;
    }

    public VisitPlan getVisitPlan() {
        return visitPlan;
    }

    public void setVisitPlan(VisitPlan visitPlan) {
        this.visitPlan = visitPlan;
    }

    public void setPosition(int position) {

    }
}

/*
 * A ViewPager that treats any LineChartView as scrollable, so a swipe that begins over a chart
 * never changes page.
 */
package com.synovia.crm.app.agent;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import lecho.lib.hellocharts.view.LineChartView;

public class AgentViewPager extends ViewPager {

    public AgentViewPager(@NonNull Context context) {
        super(context);
    }

    public AgentViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    // Let line charts consume horizontal drags instead of switching pages
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // The check ignores dx and the chart's scroll position. The default check calls this
        // method again for each child view, so a chart nested deep inside a page is caught too.
        if (v instanceof LineChartView) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}

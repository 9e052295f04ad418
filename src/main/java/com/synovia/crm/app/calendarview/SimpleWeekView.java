/*
 * Draws each day cell of a single-row week view, much like SimpleMonthView, but the methods take
 * only x. Vertical positions are measured from 0 using p. The h() override sets circleRadius from
 * q and p and adjusts the inherited paints. The constructor sets up fillPaint and the dot's radius
 * and margin.
 */
package com.synovia.crm.app.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.WeekView;
import com.synovia.crm.R;

import com.haibin.calendarview.Calendar;

public class SimpleWeekView extends WeekView {

    public int circleRadius;

    public Paint fillPaint = new Paint();

    public float pointRadius;

    public float pointMargin;

    public SimpleWeekView(Context context) {
        super(context);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);  //设置填充
        fillPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setColor(getResources().getColor(R.color.calendar_point));

        pointRadius = getResources().getDimensionPixelSize(R.dimen.point_radius);
        pointMargin = getResources().getDimensionPixelSize(R.dimen.point_margin);
    }

    // Draws the selection circle of a day.
    @Override
    public boolean a(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // No y offset is added. With q = 100 and p = 80, the centre is at (x + 50, 40).
        canvas.drawCircle(x + q / 2, p / 2, circleRadius, this.i);
        return false;
    }


    // Prepares the radius and the paints.
    @Override
    public void h() {
        // Same arithmetic as the month view. For q = 100 and p = 80 the radius is 80 / 5 × 2 = 32.
        circleRadius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
        l.setFakeBoldText(false);      //字体样式（正常）
        b.setFakeBoldText(false);      //字体样式（正常）
        h.setFakeBoldText(false);      //字体样式（正常）
        fillPaint.setColor(getResources().getColor(R.color.calendar_point));

        j.setColor(getResources().getColor(R.color.white));
    }

    // Draws the scheme point below the day.
    @Override
    public void a(Canvas canvas, Calendar calendar, int x) {
        int cx = x + q / 2;
        int cy = p / 2;

        // The dot sits three margins above p. With p = 80 and pointMargin = 4, its centre y is 68.
        canvas.drawCircle(x + q / 2, p - pointMargin * 3, pointRadius, fillPaint);
    }

    // Draws the day number.
    @Override
    public void a(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        // The baseline is at r, measured from 0.
        float cy = r;

        // Selected days use k. Otherwise m() days use l. Because both n() branches pick the same
        // paint, any other day uses j when it has a scheme and b when it does not.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.b()), cx, cy, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.b()), cx, cy, calendar.m() ? l :
                    calendar.n() ? j : j);
        } else {
            canvas.drawText(String.valueOf(calendar.b()), cx, cy, calendar.m() ? l :
                    calendar.n() ? b : b);
        }
    }
}

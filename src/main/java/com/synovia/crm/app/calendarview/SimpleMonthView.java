/*
 * Draws each day cell of a month view in three methods named a. One draws a stroked circle centred
 * in the cell, one draws a small filled dot near the cell's bottom using fillPaint, and one draws
 * the day number with a paint chosen from the day's state. The i() override sets circleRadius from
 * q and p and adjusts the inherited paints. The constructor reads the dot's colour, radius and
 * margin from resources.
 */
package com.synovia.crm.app.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;
import com.synovia.crm.R;

import com.haibin.calendarview.Calendar;

public class SimpleMonthView extends MonthView {

    public int circleRadius;

    public Paint fillPaint = new Paint();

    public float pointRadius;

    public float pointMargin;

    public SimpleMonthView(Context context) {
        super(context);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);  //设置填充
        fillPaint.setTextAlign(Paint.Align.CENTER);

        fillPaint.setColor(getResources().getColor(R.color.calendar_point));

        // getDimensionPixelSize returns a whole pixel count, which is stored here as a float.
        pointRadius = getResources().getDimensionPixelSize(R.dimen.point_radius);
        pointMargin = getResources().getDimensionPixelSize(R.dimen.point_margin);
        getResources().getDimensionPixelSize(R.dimen.calendar_bottom);
    }

    // Draws the selection circle of a day.
    @Override
    public boolean a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The centre is offset by half of q and half of p from (x, y). With q = 100 and p = 80,
        // the centre lands at (x + 50, y + 40).
        canvas.drawCircle(x + q / 2, y + p / 2, circleRadius, this.i);
        return false;
    }

    @Override
    public void b(int w, int h) {

    }


    // Prepares the radius and the paints.
    @Override
    public void i() {
        // Integer division runs before the multiplication. With q = 100 and p = 80, 80 / 5 = 16
        // and 16 × 2 = 32. With p = 84 the result is also 32, because the remainder is dropped.
        circleRadius = Math.min(q, p) / 5 * 2;
        h.setStyle(Paint.Style.STROKE);
        b.setFakeBoldText(false);
        j.setFakeBoldText(false);

        j.setColor(getResources().getColor(R.color.white));
        c.setFakeBoldText(false);
    }

    // Draws the scheme point below the day.
    @Override
    public void a(Canvas canvas, Calendar calendar, int x, int y) {

        // The dot's centre sits three margins above y + p. With pointMargin = 4 it sits 12 px
        // above that edge, and pointRadius extends around it.
        canvas.drawCircle(x + q / 2, y + p - pointMargin * 3, pointRadius, fillPaint);
    }

    // Draws the day number.
    @Override
    public void a(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        int top = y;
        // The baseline is r below the cell's top y.
        float cy = r + top;

        // Selection wins over everything and always uses k. Otherwise m() is tested before n(), so
        // a day where both return true uses l. When neither is true, c is used, and a scheme only
        // changes the n() case from b to j.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.b()), cx, cy, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.b()), cx, cy, calendar.m() ? l :
                    calendar.n() ? j : c);
        } else {
            canvas.drawText(String.valueOf(calendar.b()), cx, cy, calendar.m() ? l :
                    calendar.n() ? b : c);
        }
    }
}

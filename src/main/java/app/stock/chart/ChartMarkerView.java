/*
 * Chart marker that fills in a value label and its container before the chart library measures and
 * draws it, then floats the marker centered above the highlighted point; subclasses decide the
 * content through updateMarker.
 */
package app.stock.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.data.Entry;
import com.synovia.crm.R;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Only the (Context, int) constructor exists, so this view cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
public abstract class ChartMarkerView extends MarkerView {

    /**
     * Field initializers run after the MarkerView constructor has inflated viewResId, so both
     * lookups search that layout; a layout without these ids leaves the fields null.
     */
    public final TextView valueText = findViewById(R.id.value_text);
    public final ConstraintLayout markerLayout = findViewById(R.id.layout_marker);

    public ChartMarkerView(Context context, int viewResId) {
        super(context, viewResId);
    }

    /**
     * updateMarker runs first because the library's refreshContent measures and lays out the
     * marker, so new text is sized correctly.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        updateMarker(markerLayout, valueText, e, highlight);
        super.refreshContent(e, highlight);
    }

    public abstract void updateMarker(View markerLayout, TextView valueText, Entry e, Highlight highlight);

    /**
     * For a marker 101 wide and 40 tall, integer division gives the offset (-50, -60).
     */
    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        // Center the marker horizontally and place it 20px above the point
        return new MPPointF(-(getWidth() / 2), -getHeight() - 20);
    }

}

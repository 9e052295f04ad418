package app.stock.header;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Chart axis formatter type that adds no methods; implementers still provide getFormattedValue.
 */
public interface StockAxisLabelFormatter extends IAxisValueFormatter {

}

package app.stock.header;

import d.e.a.a.e.d_2;

/**
 * Marker type for stock chart axis label formatters; it adds no members.
 */
public interface StockAxisLabelFormatter extends d_2 {

}

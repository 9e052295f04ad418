/*
 * Maps an axis value to a label by truncating it to an int and wrapping it around the label list.
 */
package app.stock.header;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.List;

@Deprecated
public class ListAxisFormatter implements IAxisValueFormatter {

    public List<String> labels;

    public ListAxisFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        // With 3 labels, 4.7 gives 4 and index 1; -1 gives index -1 and an empty label.
        int i = (int) value;
        try {
            int index = i % labels.size();

            if (index >= 0 && index < labels.size()) {
                return labels.get(index);
            } else {
                return "";
            }
        } catch (Exception e) {
            return String.valueOf(value);
        }
    }

}

package app.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a number field take at most the given count of digits after the decimal point.
 */
public class DecimalInputFilter implements InputFilter {

    private final int decimals;

    public DecimalInputFilter(int decimals) {
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length()).toString();
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > decimals) {
            return "";
        }
        return null;
    }
}

package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Money amounts: the server counts in cents, the screens show yuan.
 */
public class MoneyUtils {

    /**
     * The value rounded half up to the given number of decimals, always showing them: (1.5, 2) is
     * "1.50".
     */
    public static String formatDecimal(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * An amount in yuan with thousands separators and two decimals: "1,234.50".
     */
    public static String formatCurrency(double value) {
        return new DecimalFormat("#,##0.00").format(BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * A typed amount in yuan as cents: "12.3" is 1230. Empty or unreadable text is 0.
     */
    public static long parseCents(String yuan) {
        if (yuan == null || yuan.trim().isEmpty()) {
            return 0;
        }
        try {
            return new BigDecimal(yuan.trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double roundDouble(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double round(double value, int scale) {
        return roundDouble(value, scale);
    }
}

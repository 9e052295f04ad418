package app.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Pattern;

/**
 * Text checks and coloured text.
 */
public class TextHelper {

    private static final Pattern PHONE_NUMBER = Pattern.compile("^1\\d{10}$");

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhoneNumber(String text) {
        return !TextUtils.isEmpty(text) && PHONE_NUMBER.matcher(text).matches();
    }

    /**
     * The text with [start, end) in the given colour.
     */
    public static SpannableString colorSpan(String text, int start, int end, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Like colorSpan, but text typed at either edge takes the colour too.
     */
    public static SpannableString colorSpanInclusive(String text, int start, int end, int color) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannable;
    }

    /**
     * The text with the first occurrence of target at or after fromIndex in the given colour.
     */
    public static SpannableString colorSpanByText(String text, int fromIndex, String target, int color) {
        int start = TextUtils.isEmpty(target) ? -1 : text.indexOf(target, fromIndex);
        if (start < 0) {
            return new SpannableString(text);
        }
        return colorSpan(text, start, start + target.length(), color);
    }
}

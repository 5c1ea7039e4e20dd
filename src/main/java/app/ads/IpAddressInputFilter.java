/*
 * Input filter that keeps an edit field holding a partial dotted IPv4 address. It builds the text
 * as it would be after each insertion and rejects the insertion unless the result fits the pattern
 * and every part is at most 255.
 */
package app.ads;

import android.text.InputFilter;
import android.text.Spanned;

public final class IpAddressInputFilter implements InputFilter {
    public final CharSequence filter(CharSequence sequence, int start, int end, Spanned spanned, int destStart, int destEnd) {
        // A deletion has an empty source range and falls through to null, which keeps the change
        // as typed.
        if (end > start) {
            String input = new StringBuilder().append(spanned.toString().substring(0, destStart)).append(sequence.subSequence(start, end)).append(spanned.toString().substring(destEnd)).toString();
            if (input.matches("^\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3}(\\.(\\d{1,3})?)?)?)?)?)?")) {
                // split drops a trailing empty part, so "10.0." checks only 10 and 0, while
                // "10.256" is rejected.
                for (String segment : input.split("\\.")) {
                    if (Integer.parseInt(segment) > 255) {
                        return "";
                    }
                }
            } else {
                return "";
            }
        }
        return null;
    }
}

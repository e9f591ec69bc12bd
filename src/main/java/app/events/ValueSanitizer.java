/*
 * Cleans a string according to a mode passed as maxLength. Mode 1 cuts values longer than 255
 * characters to 255. Mode 3 replaces each character other than letters, digits, comma, slash,
 * underscore and hyphen with a dot, then cuts to 255. Any other mode, and a null value, returns
 * the input unchanged.
 */
package app.events;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class ValueSanitizer {

    public static final Pattern validPattern = Pattern.compile("[a-zA-Z0-9,/_-]{0,255}");
    public static final Pattern invalidCharPattern = Pattern.compile("[^a-zA-Z0-9,/_-]");

    public static String sanitize(int maxLength, String value, String caller) {
        boolean sanitized = false;
        String sanitizedValue = value;

        /* Length limit */
        if (maxLength == 1 && value != null && value.length() > 255) {
            sanitizedValue = value.substring(0, 255);
            sanitized = true;
        }

        /* Character and length check */
        if (maxLength == 3) {
            // For example, "a b!" becomes "a.b.". A 300-character string of valid characters fails
            // the pattern only on length and is cut to 255.
            boolean isOk = true;
            if (value != null) {
                isOk = validPattern.matcher(value).matches();
            }
            if (isOk) {
                /* Value passes test for valid characters and length */
            } else {
                String comment = value;

                /* Characters */
                Matcher matcher = invalidCharPattern.matcher(value);
                /* Replace all not valid characters with . */
                comment = matcher.replaceAll(".");

                /* Limit */
                if (comment.length() > 255) {
                    comment = comment.substring(0, 255);
                }
                sanitizedValue = comment;
                sanitized = true;
            }
        }

        /* Note sanitation */
        if (sanitized) {
            boolean verbose = DebugFlags.verbose;
        }

        return sanitizedValue;
    }
}

package core;

/**
 * Checks the custom DNS fields before Settings saves them.
 */
public final class InputValidator {

    /**
     * True only for a full dotted four-part address with each part 0-255, e.g. "8.8.8.8".
     */
    public static boolean isValid(String address) {
        if (!address.matches("^\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}$")) {
            return false;
        }
        for (String segment : address.split("\\.")) {
            if (Integer.parseInt(segment) > 255) {
                return false;
            }
        }
        return true;
    }
}

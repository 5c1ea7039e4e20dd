/*
 * Maps each RoundingMode constant's ordinal to a fixed case number from 1 to 8, filled once in the
 * static initializer; a constant the block does not name keeps 0.
 */
package app.rounding;

import java.math.RoundingMode;

// Ordinal lookup table used by switch statements over RoundingMode
public final class RoundingModeSwitchMap {
    /**
     * The array is sized from the runtime enum, so any ordinal indexes it directly; for example,
     * caseByOrdinal[RoundingMode.HALF_EVEN.ordinal()] holds 8.
     */
    public static final int[] caseByOrdinal = new int[RoundingMode.values().length];

    static {
        // Each entry has its own catch, so a constant absent at run time skips only that entry.
        try {
            caseByOrdinal[RoundingMode.UNNECESSARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[RoundingMode.DOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[RoundingMode.FLOOR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[RoundingMode.UP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[RoundingMode.CEILING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[RoundingMode.HALF_DOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[RoundingMode.HALF_UP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            caseByOrdinal[RoundingMode.HALF_EVEN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
    }
}

/*
 * Lookup table from ErrorKindUI ordinals to case numbers 1 through 13. It is built once when the
 * class loads, so a switch over error kinds can branch on small fixed ints.
 */
package app.generate.groups;

import app.generation3.ErrorKindUI;

public abstract class ErrorKindSwitchMap {
    /**
     * Indexed by ordinal(). Any kind that is not assigned below keeps the default 0.
     */
    public static final int[] $SwitchMap$app$generation3$ErrorKindUI;

    static {
        // Sized from values().length, so every constant that exists at run time has a slot, even
        // one with no case number.
        int[] iArr = new int[ErrorKindUI.values().length];
        // Each assignment has its own try. If one named constant is absent from ErrorKindUI at run
        // time, the NoSuchFieldError affects only that entry: its slot stays 0 and the later
        // entries are still filled.
        try {
            iArr[ErrorKindUI.Authentication.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ErrorKindUI.RateLimit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ErrorKindUI.InternalError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ErrorKindUI.InvalidRequest.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ErrorKindUI.Moderation.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ErrorKindUI.OutputError.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ErrorKindUI.Timeout.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ErrorKindUI.AllProvidersFailed.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ErrorKindUI.AudioModeration.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ErrorKindUI.VideoEditIntent.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ErrorKindUI.VideoExtendIntent.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ErrorKindUI.AudioDurationExceeded.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ErrorKindUI.NoForegroundDetected.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        // The field is assigned only after every slot has been written.
        $SwitchMap$app$generation3$ErrorKindUI = iArr;
    }
}

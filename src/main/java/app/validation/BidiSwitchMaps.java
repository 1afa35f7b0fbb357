/*
 * Builds three ordinal-indexed tables once, when the class initializes, so switches over
 * `BidiClass`, `TextDirection` and `GeneralCategory` can branch on small case numbers. Each table
 * has one slot per constant of its enum. The constants listed get 1, 2, 3 and so on in the order
 * written here, and any constant not listed keeps 0. Every store sits in its own try, so a
 * constant missing at run time leaves just that slot 0 instead of failing class initialization.
 */
package app.validation;

import unicode.BidiClass;
import unicode.GeneralCategory;

/**
 * Ordinal lookup tables used by switch statements over bidi classes,
 * text directions and mark categories.
 */
public abstract class BidiSwitchMaps {
    public static final int[] $SwitchMap$unicode$BidiClass;
    public static final int[] $SwitchMap$app$validation$TextDirection;
    public static final int[] $SwitchMap$unicode$GeneralCategory;

    static {
        // Eleven bidi classes are numbered 1 to 11, starting at `RIGHT_TO_LEFT`. For example,
        // `ARABIC_NUMBER` maps to 3 and `NONSPACING_MARK` to 11.
        int[] bidiClassMap = new int[BidiClass.values().length];
        try {
            bidiClassMap[BidiClass.RIGHT_TO_LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            bidiClassMap[BidiClass.ARABIC_LETTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            bidiClassMap[BidiClass.ARABIC_NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            bidiClassMap[BidiClass.LEFT_TO_RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            bidiClassMap[BidiClass.EUROPEAN_NUMBER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            bidiClassMap[BidiClass.EUROPEAN_SEPARATOR.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            bidiClassMap[BidiClass.COMMON_SEPARATOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            bidiClassMap[BidiClass.EUROPEAN_TERMINATOR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            bidiClassMap[BidiClass.OTHER_NEUTRAL.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            bidiClassMap[BidiClass.BOUNDARY_NEUTRAL.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            bidiClassMap[BidiClass.NONSPACING_MARK.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unicode$BidiClass = bidiClassMap;
        // Numbers follow the order `NONE`, `LTR`, `RTL`, not the declaration order. `NONE` at
        // ordinal 2 gets 1, `LTR` at ordinal 0 gets 2 and `RTL` at ordinal 1 gets 3.
        int[] directionMap = new int[TextDirection.values().length];
        try {
            directionMap[TextDirection.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            directionMap[TextDirection.LTR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            directionMap[TextDirection.RTL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$validation$TextDirection = directionMap;
        // Only the three mark categories receive numbers 1 to 3, and every other `GeneralCategory`
        // slot stays 0.
        int[] categoryMap = new int[GeneralCategory.values().length];
        try {
            categoryMap[GeneralCategory.NONSPACING_MARK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[GeneralCategory.SPACING_MARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryMap[GeneralCategory.ENCLOSING_MARK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unicode$GeneralCategory = categoryMap;
    }
}

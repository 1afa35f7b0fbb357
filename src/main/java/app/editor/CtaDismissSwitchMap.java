/*
 * Builds lookup tables that turn DialogAction and GenerationType ordinals into case numbers
 * starting at 1, so switch statements can branch on fixed numbers instead of ordinals.
 */
package app.editor;

import generation.GenerationType;

public abstract class CtaDismissSwitchMap {
    public static final int[] $SwitchMap$app$editor$DialogAction;
    public static final int[] $SwitchMap$generation$GenerationType;

    static {
        // Each array is sized to the enum's current length. A listed constant that is missing at
        // run time raises NoSuchFieldError, which is caught, so its slot stays 0 and matches no
        // case.
        int[] is = new int[DialogAction.values().length];
        try {
            is[DialogAction.CTA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DialogAction.DISMISS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$editor$DialogAction = is;
        int[] is1 = new int[GenerationType.values().length];
        try {
            is1[GenerationType.IMAGE_GEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[GenerationType.VIDEO_GEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$generation$GenerationType = is1;
    }

    public CtaDismissSwitchMap() {
    }
}

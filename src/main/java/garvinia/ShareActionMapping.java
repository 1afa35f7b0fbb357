/*
 * Maps each ShareAction ordinal to a case number starting at 1, leaving 0 for slots with no
 * mapping.
 */
package garvinia;

/* Ordinal lookup table used when switching on ShareAction. */
public abstract class ShareActionMapping {
    public static final int[] $SwitchMap$garvinia$ShareAction;

    static {
        // Sized by the enum as loaded at runtime, and each store is guarded so a missing constant
        // leaves its slot at 0 instead of failing class initialization; for example, Save maps to
        // 1 and Copy to 3.
        int[] map = new int[ShareAction.values().length];
        try {
            map[ShareAction.Save.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ShareAction.Share.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ShareAction.Copy.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$garvinia$ShareAction = map;
    }
}

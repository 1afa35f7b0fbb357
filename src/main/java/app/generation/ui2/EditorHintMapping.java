/*
 * Maps each EditorHint ordinal to a 1-based case number (ADD_HINT 1, MAX_REACHED 2, PROGRESS 3)
 * for use in switch statements.
 */
package app.generation.ui2;

public abstract class EditorHintMapping {
    public static final int[] $SwitchMap$v4$EditorHint;

    static {
        // Entries start at 0, so an ordinal left unset reads as no case.
        int[] mapping = new int[EditorHint.values().length];
        // Each assignment is guarded separately, so a missing constant leaves only its own slot at
        // 0.
        try {
            mapping[EditorHint.ADD_HINT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EditorHint.MAX_REACHED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EditorHint.PROGRESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$v4$EditorHint = mapping;
    }
}

package app.tasks;

/**
 * Maps ViewEvent ordinals to fixed 1-based case numbers, so switches do not depend on declaration
 * order. A slot holding 0 means unmapped.
 */
public abstract class ViewEventMapping {
    public static final int[] $SwitchMap$app$tasks$ViewEvent;

    static {
        int[] mapping = new int[ViewEvent.values().length];
        try {
            mapping[ViewEvent.VIEW_APPEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime; left unmapped
        }
        // Guarded separately, so a missing first constant does not stop the second from being
        // mapped.
        try {
            mapping[ViewEvent.VIEW_DISAPPEAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant absent at runtime; left unmapped
        }
        $SwitchMap$app$tasks$ViewEvent = mapping;
    }
}

package app.lifecycle;

// Maps lifecycle states to switch case labels; STOPPED falls to the default branch.
public abstract class LifecycleStateMap {
    public static final int[] $SwitchMap$app$lifecycle$LifecycleState;

    static {
        int[] map = new int[LifecycleState.values().length];
        // Each assignment is guarded, so a constant missing at runtime leaves its slot 0, which is
        // the default branch.
        try {
            map[LifecycleState.START_REQUESTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleState.STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$lifecycle$LifecycleState = map;
    }
}

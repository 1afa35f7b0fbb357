/*
 * Captures a time, a bo.app.f1_2 instance and a string key. On invoke it forwards all three, in
 * that order, to f1_2.b for kind 0 or to f1_2.a for any other kind.
 */
package app.braze.dispatch;

public final class TimedStorageTask implements jw.Function0 {

    public final int kind;

    /**
     * Passed last to both calls. The two-argument f1_2 methods used by LongStorageTask take no
     * key.
     */
    public final String key;

    public final bo.app.f1_2 store;

    public final long time;

    public TimedStorageTask(
        final long time,
        final bo.app.f1_2 store,
        final String key,
        final int kind
    ) {
        this.kind = kind;
        this.time = time;
        this.store = store;
        this.key = key;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return bo.app.f1_2.b(
                time,
                store,
                key
            );
        default:
            return bo.app.f1_2.a(
                time,
                store,
                key
            );
}
    }
}

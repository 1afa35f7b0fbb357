/*
 * Holds a time and a bo.app.f1_2 instance and forwards them, time first, to f1_2.b when kind is 0
 * and to f1_2.a for every other kind.
 */
package app.braze.dispatch;

public final class LongStorageTask implements jw.Function0 {

    public final int kind;

    public final bo.app.f1_2 store;

    public final long time;

    public LongStorageTask(
        final long time,
        final bo.app.f1_2 store,
        final int kind
    ) {
        this.kind = kind;
        this.time = time;
        this.store = store;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return bo.app.f1_2.b(
                time,
                store
            );
        default:
            return bo.app.f1_2.a(
                time,
                store
            );
        }
    }
}

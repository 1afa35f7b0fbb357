/*
 * Defers one of three static calls on bo.app.l1_2, passing the stored instance. Kind 0 calls a,
 * kind 1 calls c, and any other kind, including negatives, calls b.
 */
package app.braze.dispatch;

public final class DaoAccessor implements jw.Function0 {

    public final int kind;

    public final bo.app.l1_2 target;

    public DaoAccessor(final bo.app.l1_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return bo.app.l1_2.a(
                target
            );
        case 1: 
            return bo.app.l1_2.c(
                target
            );
        default:
            return bo.app.l1_2.b(
                target
            );
        }
    }
}

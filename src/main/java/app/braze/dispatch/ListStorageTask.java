/*
 * Pairs an r1_2 instance with a list and passes both to r1_2.b for kind 0, or to r1_2.a for any
 * other kind.
 */
package app.braze.dispatch;

import app.core.r1_2;

import java.util.List;

public final class ListStorageTask implements jw.Function0 {

    public final int kind;

    /**
     * The field is typed as List but is set only through the constructor, which takes an
     * ArrayList. The list is kept by reference, so changes made to it after construction are seen
     * by invoke.
     */
    public final List items;

    public final r1_2 target;

    public ListStorageTask(
        final r1_2 target,
        final java.util.ArrayList items,
        final int kind
    ) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override public final Object invoke() {
        switch (kind) {
        case 0: 
            return r1_2.b(
                target,
                items
            );
        default:
            return r1_2.a(
                target,
                items
            );
}
    }
}

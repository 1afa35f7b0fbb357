/*
 * Keeps a Context and a Lazy value whose factory, run on first access, depends on i: lt.p_2 for 1,
 * a_2 otherwise, each given this holder.
 */
package du;

import android.content.Context;

import kotlin.Lazy;

public final class b_2 {
    public final Context a;
    public final Lazy b;

    public b_2(Context context, int i) {
        switch (i) {
            case 1:
                this.a = context;
                this.b = kotlin.LazyKt.lazy(new lt.p_2(this, 1));
                return;
            default:
                this.a = context;
                this.b = kotlin.LazyKt.lazy(new a_2(this, 0));
                return;
        }
    }
}

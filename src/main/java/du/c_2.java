/*
 * Keeps a Context and a store handed to rt.b_2.a when built; static a passes heap-state- and a
 * string to o0_2.D.
 */
package du;

import android.content.Context;

import q0.o0_2;

import vt.i_2;

public final class c_2 {
    public static final Object c = new Object();
    public final Context a;
    public final i_2 b;

    public c_2(Context context) {
        this.a = context;
        i_2 store = new i_2();
        rt.b_2.a(store);
        this.b = store;
    }

    public static String a(String str) {
        return o0_2.D("heap-state-", str);
    }
}

/*
 * Holds a String and a JSONObject. When invoked, it passes both to z0_2.b for selector 0 or to
 * BrazeUser.o for any other selector.
 */
package app.braze.dispatch;

import app.core.z0_2;

import com.braze.BrazeUser;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

public final class StringJsonSupplier implements Function0 {
    public final int selector;
    public final JSONObject json;
    public final String name;

    /**
     * The first argument is stored as name and the second as json, both by reference.
     */
    public StringJsonSupplier(String value, JSONObject jSONObject, int n) {
        this.selector = n;
        this.name = value;
        this.json = jSONObject;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: {
                return z0_2.b(name, json);
            }
            default: {
                return BrazeUser.o(name, json);
            }
        }
    }
}

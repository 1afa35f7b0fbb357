/*
 * Implements qi_2 by parsing a JSONObject with manager through si_2.a when selector is 0 and
 * through si_2.b for any other value; with no catch here, a JSONException from either reaches the
 * caller unchanged.
 */
package app.dispatch4;

import bo.app.lb_2;
import bo.app.oa_2;
import bo.app.qi_2;
import bo.app.si_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParseInvoker implements qi_2 {
    public final int selector;

    public JsonParseInvoker(int selector) { this.selector = selector; }

    @Override
    public final lb_2 a(JSONObject json, oa_2 manager) throws JSONException {
        switch (selector) {
            case 0: return si_2.a(json, manager);
            default: return si_2.b(json, manager);
        }
    }
}

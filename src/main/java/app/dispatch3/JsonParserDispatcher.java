/*
 * Implements qi_2 by turning a JSONObject and an oa_2 into an lb_2, through si_2.a for selector 0
 * or si_2.b for any other selector.
 */
package app.dispatch3;

import app.core.lb_2;
import app.core.oa_2;
import app.core.qi_2;
import app.core.si_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParserDispatcher implements qi_2 {
    public final int selector;

    public JsonParserDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final lb_2 a(JSONObject json, oa_2 analyticsLogger) throws JSONException {
        switch (this.selector) {
            case 0:
                return si_2.a(json, analyticsLogger);
            default:
                return si_2.b(json, analyticsLogger);
        }
    }
}

/*
 * A read-only lookup of boolean flags stored in a map by string key.
 */
package core.schema;

import java.util.Map;

public final class FeatureFlags {
    public final Map values;

    public FeatureFlags(Map values) {
        this.values = values;
    }

    public final boolean isEnabled(String key) {
        // A missing key or a null value both count as disabled, so this never throws for an
        // unknown key.
        Boolean flag = (Boolean) this.values.get(key);
        return flag != null ? flag.booleanValue() : false;
    }

    public FeatureFlags() {
        this(hx.u_2.a);
    }
}

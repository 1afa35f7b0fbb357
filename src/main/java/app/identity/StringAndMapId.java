/*
 * Identified variant that holds both a string and a map in public fields; getId returns the
 * string, and the map is reachable only through its field.
 */
package app.identity;

import java.util.Map;

public final class StringAndMapId implements Identified {

    public final String id;
    public final Map map;

    public StringAndMapId(String str, Map map) {
        this.id = str;
        this.map = map;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}

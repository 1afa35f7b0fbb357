/*
 * Identified variant that carries a map in a public field; getId always returns null.
 */
package app.identity;

import java.util.Map;

public final class MapId implements Identified {

    public final Map map;

    public MapId(Map map) {
        this.map = map;
    }

    @Override
    public final String getId() {
        return null;
    }
}

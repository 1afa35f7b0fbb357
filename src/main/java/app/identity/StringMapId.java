/*
 * Identified variant whose getId returns the string passed first to the constructor; the map
 * argument is not kept.
 */
package app.identity;

import java.util.Map;

public final class StringMapId implements Identified {

    public final String id;

    public StringMapId(String str, Map map) {
        this.id = str;
    }

    @Override
    public final String getId() {
        return this.id;
    }
}

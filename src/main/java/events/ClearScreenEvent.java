/*
 * Event value whose option map is always the shared map t_2.a and whose label is always null.
 * Equality and hashing read only that map, so any two instances compare equal and hash alike while
 * the shared map is unchanged.
 */
package events;

import app.metadata.MetadataSource;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class ClearScreenEvent implements MetadataSource {
    public final Map screenProperties = MapsKt.emptyMap();

    @Override
    public final Map getOptions() {
        return screenProperties;
    }

    @Override
    public final String getLabel() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Identity is checked first. Otherwise only another ClearScreenEvent with an equal map
            // matches, so subclasses or other MetadataSource types never compare equal.
            return (obj instanceof ClearScreenEvent) && screenProperties.equals(((ClearScreenEvent) obj).screenProperties);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return screenProperties.hashCode();
    }

    @Override
    public final String toString() {
        // The screenName shown is a fixed literal; no field backs it.
        return "ClearScreenEvent(screenName=null, screenProperties=" + screenProperties + ")";
    }
}

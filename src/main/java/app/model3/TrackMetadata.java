/*
 * Serializable contract for a title string and an untyped attribute map.
 */
package app.model3;

import java.io.Serializable;
import java.util.Map;

public interface TrackMetadata extends Serializable {
    String getTitle();

    Map getAttributes();
}

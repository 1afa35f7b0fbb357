/*
 * Serializable item that exposes a label and a map of extras.
 */
package app.model3;

import java.io.Serializable;
import java.util.Map;

public interface Tagged extends Serializable {
    Map getExtras();

    String getLabel();
}

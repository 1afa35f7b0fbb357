/*
 * Serializable contract that exposes a raw options map and a label string.
 */
package app.metadata;

import java.io.Serializable;
import java.util.Map;

public interface MetadataSource extends Serializable {
    Map getOptions();
    String getLabel();
}

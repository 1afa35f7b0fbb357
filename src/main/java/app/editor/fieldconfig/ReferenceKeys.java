/*
 * Holds a fixed set of three reference key strings, built once when the class loads.
 */
package app.editor.fieldconfig;

import indexed.Sets;
import java.util.Set;

public abstract class ReferenceKeys {
    public static final Set REFERENCE_KEYS = Sets.toSet(new String[]{"elements", "audio-reference", "webpage-reference"});
}

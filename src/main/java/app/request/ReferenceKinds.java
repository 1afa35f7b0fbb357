/*
 * Holds a set of three reference-kind strings, built once when the class loads.
 */
package app.request;

import java.util.Set;

public abstract class ReferenceKinds {
    public static final Set<String> REFERENCE_KINDS;

    static {
        REFERENCE_KINDS = hx.m_2.z0(new String[]{"elements", "audio-reference", "webpage-reference"});
    }
}

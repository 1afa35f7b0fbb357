/*
 * PresetAspectRatioSetting subtype that adds a getId accessor; some implementations return null
 * from it.
 */
package app.identity;

public interface Identified extends PresetAspectRatioSetting {
    String getId();
}

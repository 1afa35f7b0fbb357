/*
 * Marker subtype of PresetAspectRatioSetting that adds no members; the stateless singletons
 * EmptyTagA and EmptyTagB implement it.
 */
package app.identity;

public interface Tagged extends PresetAspectRatioSetting {}

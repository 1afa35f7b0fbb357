/*
 * SourceMarker subtype with no members, implemented by LongValueWrapper, K and M.
 */
package app.flow4;

public interface LongValueMarker extends SourceMarker {
}

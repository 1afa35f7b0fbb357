package app.di;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface BaseMarker {
}

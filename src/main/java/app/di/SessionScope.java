/*
 * Adds no members to ParcelableMarker, so it serves only as a type.
 */
package app.di;

import app.navigation.ParcelableMarker;

public interface SessionScope extends ParcelableMarker {
}

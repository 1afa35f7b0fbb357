/*
 * Marker interface that extends ParcelableMarker and adds no members.
 */
package app.navigation.events;

import app.navigation.ParcelableMarker;

public interface StepComponent extends ParcelableMarker {
}

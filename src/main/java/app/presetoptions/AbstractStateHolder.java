/*
 * Empty abstract base that lets subclasses be treated as ParcelableMarker values.
 */
package app.presetoptions;

import app.navigation.ParcelableMarker;

public abstract class AbstractStateHolder implements ParcelableMarker {
}

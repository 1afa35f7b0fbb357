/*
 * Empty abstract base that only adds ParcelableMarker for its subclasses.
 */
package app.blueprint.video;

import app.navigation.ParcelableMarker;

public abstract class VideoPickerBaseState implements ParcelableMarker {
}

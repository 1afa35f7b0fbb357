/*
 * Abstract base that ties image picker states to the ParcelableMarker type and declares nothing
 * itself.
 */
package app.blueprint.images;

import app.navigation.ParcelableMarker;

public abstract class ImagePickerBase implements ParcelableMarker {
}

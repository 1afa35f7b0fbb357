/*
 * Parcelable contract for an image that exposes an id, a URL, a title and a selected state.
 */
package app.generation4;

import android.os.Parcelable;

public interface SelectableImage extends Parcelable {
    String getId();

    String getImageUrl();

    String getTitle();

    boolean isSelected();
}

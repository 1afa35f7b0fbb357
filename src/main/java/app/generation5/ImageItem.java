/*
 * Parcelable image entry exposing an id, a display label, an image URL and a selection flag.
 */
package app.generation5;

import android.os.Parcelable;
import app.ui3.UiText;

public interface ImageItem extends Parcelable {
    String getId();

    UiText getLabel();

    String getImageUrl();

    boolean isSelected();
}

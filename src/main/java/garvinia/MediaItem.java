/*
 * Parcelable contract for a displayed media entry with id, image URL, source text and visibility.
 */
package garvinia;

import android.os.Parcelable;
import app.ui3.UiText;

public interface MediaItem extends Parcelable {
    String getId();

    String getImageUrl();

    UiText getSource();

    boolean isVisible();
}

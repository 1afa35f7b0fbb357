/*
 * Parcelable contract for a displayed media entry with id, image URL, source text and visibility.
 */
package garvinia;

import android.os.Parcelable;
import app.core2.UiText;

public interface MediaItem extends Parcelable {
    String getId();

    String getImageUrl();

    UiText getSource();

    boolean isVisible();
}

/*
 * Base class for editor events that are Android Parcelables.
 */
package app.presets;

import android.os.Parcelable;

public abstract class EditorEvent implements Parcelable {
}

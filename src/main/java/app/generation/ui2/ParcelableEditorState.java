/*
 * Base type for editor state objects that can be parceled.
 */
package app.generation.ui2;

import android.os.Parcelable;

public abstract class ParcelableEditorState implements Parcelable {
}

/*
 * Base type for editor actions that can be parceled.
 */
package app.generation.ui2;

import android.os.Parcelable;

public abstract class ParcelableEditorAction implements Parcelable {
}

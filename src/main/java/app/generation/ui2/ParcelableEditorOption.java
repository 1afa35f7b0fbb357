/*
 * Base type for editor options that can be parceled.
 */
package app.generation.ui2;

import android.os.Parcelable;

public abstract class ParcelableEditorOption implements Parcelable {
}

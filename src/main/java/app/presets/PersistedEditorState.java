/*
 * Abstract Parcelable base that declares no members of its own.
 */
package app.presets;

import android.os.Parcelable;

public abstract class PersistedEditorState implements Parcelable {
}

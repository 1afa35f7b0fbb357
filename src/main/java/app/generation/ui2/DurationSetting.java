/*
 * Parcelable editor action that carries a fixed duration in seconds.
 */
package app.generation.ui2;

public abstract class DurationSetting extends ParcelableEditorAction {
    public final int durationSeconds;

    public DurationSetting(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }
}

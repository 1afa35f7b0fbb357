/*
 * Editor event that carries an int index fixed at construction.
 */
package app.presets;

public abstract class IndexedEditorEvent extends EditorEvent {
    public final int index;

    public IndexedEditorEvent(int index) {
        this.index = index;
    }
}

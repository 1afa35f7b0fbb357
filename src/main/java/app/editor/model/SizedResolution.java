/*
 * Abstract Resolution layer with no members of its own; CustomResolution extends it.
 */
package app.editor.model;

public abstract class SizedResolution extends Resolution {

    public SizedResolution() {
        super();
    }
}

/*
 * Adds an abstract PromptBase subtype with no members of its own.
 */
package app.editor;

import app.generation3.PromptBase;

public abstract class ExtendedEditorState extends PromptBase {
    public ExtendedEditorState() {
    }
}

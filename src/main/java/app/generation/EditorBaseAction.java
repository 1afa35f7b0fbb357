/*
 * Abstract editor action type that adds nothing to ViewEventBase.
 */
package app.generation;

import app.gartetix.ui.ViewEventBase;

public abstract class EditorBaseAction
        extends ViewEventBase {
}

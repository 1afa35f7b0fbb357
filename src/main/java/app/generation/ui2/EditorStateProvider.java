/*
 * Lets a state object hand back its Content, whether it is one or wraps one.
 */
package app.generation.ui2;

import app.navigation.StateParcelable;
import kotlin.NoWhenBranchMatchedException;

public interface EditorStateProvider extends StateParcelable {
    default Content getState() {
        if (this instanceof Content) {
            return (Content) this;
        }
        // Anything other than Content or WrappedEditorState fails with NoWhenBranchMatchedException.
        if (!(this instanceof WrappedEditorState)) {
            throw new NoWhenBranchMatchedException();
        }
        return ((WrappedEditorState) this).state;
    }
}

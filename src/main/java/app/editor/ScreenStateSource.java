/*
 * Gives any navigation state its underlying ContentState. A ContentState returns itself, a
 * LoadingState returns the content it wraps, and any other implementation throws a0_2.
 */
package app.editor;

import androidx.fragment.app.a0_2;
import app.nav.NavigationParcelable;

public interface ScreenStateSource extends NavigationParcelable {
    default ContentState getScreenState() {
        ContentState contentstate;
        if (this instanceof ContentState) {
            contentstate = (ContentState) this;
        } else {
            if (!(this instanceof LoadingState)) {
                throw new a0_2();
            }
            contentstate = ((LoadingState) this).content;
        }
        return contentstate;
    }
}

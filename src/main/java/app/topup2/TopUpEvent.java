/*
 * Lets any top-up event yield its Content: a Content returns itself, a Loading unwraps its
 * content, and any other type throws a0_2.
 */
package app.topup2;

import androidx.fragment.app.a0_2;

import app.nav.NavigationParcelable;

public interface TopUpEvent extends NavigationParcelable {

    default Content resolveState() {
        if (this instanceof Content) {
            return (Content) this;
        }
        if (!(this instanceof Loading)) {
            throw new a0_2();
        }
        return ((Loading) this).getContent();
    }
}

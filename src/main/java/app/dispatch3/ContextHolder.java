/*
 * Memberless marker type that extends NavigationParcelable and adds nothing to it.
 */
package app.dispatch3;

import app.nav.NavigationParcelable;

public interface ContextHolder extends NavigationParcelable {}

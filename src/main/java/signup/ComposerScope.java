/*
 * Marker interface extending NavigationParcelable, adding no members.
 */
package signup;

import app.nav.NavigationParcelable;

public interface ComposerScope extends NavigationParcelable { }

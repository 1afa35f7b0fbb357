/*
 * An abstract NavigationParcelable that declares no members of its own.
 */
package app.flow7;

import app.nav.NavigationParcelable;

public abstract class AbstractFlowSink implements NavigationParcelable {
}

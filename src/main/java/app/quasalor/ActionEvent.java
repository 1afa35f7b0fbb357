/*
 * Empty abstract base that makes each subclass a StateListener without adding members.
 */
package app.quasalor;

import app.navigation.StateListener;

public abstract class ActionEvent implements StateListener {
}

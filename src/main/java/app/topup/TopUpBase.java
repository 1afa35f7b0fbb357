/*
 * Empty abstract base that ties subclasses to StateListener and adds no state or behavior.
 */
package app.topup;

import app.navigation.StateListener;

public abstract class TopUpBase implements StateListener {
}

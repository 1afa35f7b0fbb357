/*
 * Abstract base that implements EventListener without adding any members or behaviour.
 */
package app.leonardo.ixdavik;

import app.navigation.EventListener;

public abstract class BaseNavigationEntry implements EventListener {
}

/*
 * Memberless abstract base that only marks subclasses as EventListener implementations.
 */
package app.failover;

import app.navigation.EventListener;

public abstract class BaseComponent implements EventListener {
}

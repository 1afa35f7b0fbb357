/*
 * Abstract base that adds nothing to EventListener itself.
 */
package app.elmelin;

import app.navigation.EventListener;

public abstract class TopUpBase implements EventListener {
}

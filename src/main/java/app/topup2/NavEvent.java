/*
 * Abstract base for top-up navigation events. Subclasses supply accept for a NavController.
 */
package app.topup2;

import app.nav.EventSink;

public abstract class NavEvent implements EventSink {
}

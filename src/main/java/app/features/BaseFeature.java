/*
 * Abstract base that adds nothing beyond implementing app.nav.EventSink.
 */
package app.features;

public abstract class BaseFeature implements app.nav.EventSink {
}

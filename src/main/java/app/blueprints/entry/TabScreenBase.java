/*
 * Abstract type that adds no members to EventSink; subclasses inherit only its contract.
 */
package app.blueprints.entry;

import app.nav.EventSink;

public abstract class TabScreenBase implements EventSink {}

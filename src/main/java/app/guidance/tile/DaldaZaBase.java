/*
 * Abstract type that adds no members to EventSink; subclasses inherit only its contract.
 */
package app.guidance.tile;

import app.nav.EventSink;

public abstract class DaldaZaBase implements EventSink {}

/*
 * Abstract event type that adds no members to FormatBase.
 */
package app.generation;

public abstract class BaseEvent
        extends FormatBase {
}

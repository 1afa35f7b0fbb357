/*
 * An abstract base for ParcelableState implementations that adds no members of its own.
 */
package app.api;

public abstract class BaseParcelableState implements ParcelableState {
}

/*
 * Observer that turns a Batch into a Handle through create.
 */
package app.fetch;

public interface Factory extends Observer {

    Handle create(Batch batch);
}

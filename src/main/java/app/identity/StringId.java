/*
 * Identified variant whose getId returns exactly the string given to its constructor, null
 * included.
 */
package app.identity;

public final class StringId implements Identified {

    public final String id;

    public StringId(String id) {
        this.id = id;
    }

    @Override
    public final String getId() {
        return id;
    }
}

package app.callbacks;

import java.util.ArrayList;

/**
 * A list of items with an optional title.
 */
public final class NamedList {

    public final ArrayList entries;

    public String title;

    public NamedList() {
        entries = new ArrayList<>();
    }
}

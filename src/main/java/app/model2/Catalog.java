/*
 * Abstract catalog contract: subclasses supply items, a title, a Guidance kind, and a copy built
 * from a replacement item list.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

abstract public class Catalog {
    abstract public List getItems();

    abstract public String getTitle();

    abstract public Guidance getKind();

    abstract public Catalog copyWithItems(ArrayList items);
}

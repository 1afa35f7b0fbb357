/*
 * Describes a named type whose elements are addressed by index: per-element names, annotations,
 * optionality and child descriptors, plus finding an index by name. Defaults report no
 * annotations, not inline and not nullable.
 */
package app.descriptor;

import kotlin.collections.EmptyList;
import kinds.Fetcher;

import java.util.List;

public interface Descriptor {
    default List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    default boolean isInline() {
        return false;
    }

    default boolean isNullable() {
        return false;
    }

    List getElementAnnotations(int index);

    String getFullName();

    String getName(int index);

    Fetcher getType();

    boolean isOptional(int index);

    int indexOf(String name);

    Descriptor getElement(int index);

    int getSize();
}

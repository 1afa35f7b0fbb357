package app.collections;

import java.util.List;

/**
 * Declares no members of its own; it only joins List with kw.a_2.
 */
public interface TrackedList<T> extends List<T>, kw.a_2 {
}

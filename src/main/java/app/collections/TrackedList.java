package app.collections;

import java.util.List;

/**
 * Declares no members of its own; it only joins List with Kotlin's read-only list marker.
 */
public interface TrackedList<T> extends List<T>, kotlin.jvm.internal.markers.KMappedMarker {
}

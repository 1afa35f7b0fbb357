/*
 * Immutable pair of an int type and an AnnotationKind payload, both set by the constructor.
 */
package app.zlib;

import heap.io.AnnotationKind;

public final class Segment {
    public final AnnotationKind payload;
    public final int type;

    public Segment(int type, AnnotationKind annotationKind) {
        this.type = type;
        this.payload = annotationKind;
    }
}

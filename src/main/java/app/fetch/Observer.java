/*
 * Single-method contract that receives an AnnotationKind through dispatch.
 */
package app.fetch;

public interface Observer {

    void dispatch(AnnotationKind annotationKind);
}

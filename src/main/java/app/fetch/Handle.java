/*
 * Observer that is told when a record finishes, fails, succeeds with an AnnotationKind, or is
 * cancelled.
 */
package app.fetch;

public interface Handle extends Observer {

    void onFinished(BlobListRecord listRecord, boolean flag);

    void onError(BlobListRecord listRecord, String string);

    void onCancel();

    void onSuccess(BlobListRecord listRecord, AnnotationKind annotationKind);
}

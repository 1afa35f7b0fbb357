/*
 * Marker type that joins the declaration, annotated and classifier roles without adding any
 * members.
 */
package reflection;

public interface ReflectedDeclaration extends KDeclaration, KAnnotated, KClassifier {
}

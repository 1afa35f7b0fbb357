/*
 * Joins the declaration, annotation and classifier views of one element.
 */
package reflect;

public interface Member extends Declaration, Annotated, Classifier {
}

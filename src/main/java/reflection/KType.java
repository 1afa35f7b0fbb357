/*
 * Type reference that gives its classifier, its type arguments and whether it is marked nullable.
 */
package reflection;

import java.util.List;

public interface KType extends KAnnotated {
    boolean isMarkedNullable();

    KClassifier getClassifier();

    List getArguments();
}

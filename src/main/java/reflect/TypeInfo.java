/*
 * Describes a type by its arguments, its classifier and whether it is nullable.
 */
package reflect;

import java.util.List;

public interface TypeInfo extends Annotated {
    List getArguments();

    Classifier getClassifier();

    boolean isNullable();
}

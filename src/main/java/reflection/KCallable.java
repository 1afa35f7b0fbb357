/*
 * Callable declaration that can be invoked positionally or through an argument map, and that
 * reports its parameters, return type, type parameters, visibility and modifier flags.
 */
package reflection;

import java.util.List;
import java.util.Map;

public interface KCallable extends KAnnotated {
    Object call(Object... args);

    Object callBy(Map args);

    List getParameters();

    KType getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}

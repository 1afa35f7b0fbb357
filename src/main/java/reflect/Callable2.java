/*
 * Describes a callable element that can be invoked positionally or with a parameter map, and
 * exposes its signature, visibility and modifiers.
 */
package reflect;

import java.util.List;
import java.util.Map;

public interface Callable2 extends Annotated {
    Object call(Object... objArr);

    Object callBy(Map map);

    List getParameters();

    TypeInfo getReturnType();

    List getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}

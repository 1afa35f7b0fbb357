/*
 * Runtime-retained annotation naming a serializer class; with defaults to the Serializer interface
 * itself when omitted.
 */
package serialization2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/// Names the serializer class to use.
@Retention(RetentionPolicy.RUNTIME)
public @interface UsesSerializer
{
    Class with() default Serializer.class;
}

/*
 * Runtime-retained annotation naming a class in with(), whose default is ObjectSerializer.
 */
package serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SerializeWith {
    Class with() default ObjectSerializer.class;
}

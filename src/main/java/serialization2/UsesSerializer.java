/*
 * Runtime-retained annotation naming a serializer class; with defaults to KSerializer itself
 * when omitted.
 * It is kotlinx.serialization's @Serializable as the decompiled Java classes carry it: marked
 * @MetaSerializable, so the serialization plugin treats the classes it annotates as serializable.
 */
package serialization2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/// Names the serializer class to use.
@kotlinx.serialization.MetaSerializable
@Retention(RetentionPolicy.RUNTIME)
public @interface UsesSerializer
{
    Class with() default kotlinx.serialization.KSerializer.class;
}

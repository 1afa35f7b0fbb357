/*
 * Returns the KSerializer held in FlowType.lazySerializer, created on first access and reused
 * after that.
 */
package garvinia;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) FlowType.lazySerializer).getValue();
    }
}

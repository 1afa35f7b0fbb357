/*
 * Holds the attribute key under which RequestBuilder stores and clears a request body's TypeInfo.
 */
package http.builder

import kotlin.reflect.KType
import kotlin.reflect.typeOf
import uw.AttributeKey
import zw.TypeInfo

/**
 * BodyTypeAttributeKey
 */
public object BodyTypeKeys {
    public val bodyTypeAttributeKey: AttributeKey<TypeInfo>

    init {
        // Any Throwable from typeOf leaves the KType null, and the key still carries the class.
        val type: KType? = try {
            typeOf<TypeInfo>()
        } catch (e: Throwable) {
            null
        }
        bodyTypeAttributeKey =
            AttributeKey("BodyTypeAttributeKey", TypeInfo(TypeInfo::class, type))
    }
}

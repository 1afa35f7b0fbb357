/*
 * Holds the attribute key used to store an AspectRatioSetting, named "ResponseAdapterAttributeKey"
 * and carrying that class's type information.
 */
package http.builder

import kotlin.reflect.KType
import kotlin.reflect.typeOf
import uw.AttributeKey
import zw.TypeInfo

/**
 * ResponseAdapterAttributeKey
 */
public object ResponseAdapterKeys {
    public val responseAdapterAttributeKey: AttributeKey<AspectRatioSetting>

    init {
        // Any Throwable from typeOf leaves the KType null, so the key is still created with only
        // the class.
        val type: KType? = try {
            typeOf<AspectRatioSetting>()
        } catch (e: Throwable) {
            null
        }
        responseAdapterAttributeKey =
            AttributeKey("ResponseAdapterAttributeKey", TypeInfo(AspectRatioSetting::class, type))
    }
}

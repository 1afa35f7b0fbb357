/*
 * Attribute key for a ResponseAdapter value, built like BodyTypeAttributeKey: if typeOf fails, the
 * Kotlin type is null.
 */
package http.engine

import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

val ResponseAdapterAttributeKey: AttributeKey<ResponseAdapter> = AttributeKey(
    "ResponseAdapterAttributeKey",
    TypeInfo(
        ResponseAdapter::class,
        try {
            typeOf<ResponseAdapter>()
        } catch (e: Throwable) {
            null
        },
    ),
)

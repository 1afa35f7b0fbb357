/*
 * Attribute key under which a request's body TypeInfo is stored. If typeOf throws, the key keeps
 * only the class and a null Kotlin type.
 */
package http.engine

import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

val BodyTypeAttributeKey: AttributeKey<TypeInfo> = AttributeKey(
    "BodyTypeAttributeKey",
    TypeInfo(
        TypeInfo::class,
        try {
            typeOf<TypeInfo>()
        } catch (e: Throwable) {
            null
        },
    ),
)

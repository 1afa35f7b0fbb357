package app.response.validation

import io.ktor.util.AttributeKey
import kotlin.Unit
import kotlin.reflect.typeOf
import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.reflect.TypeInfo

// Key put on a saved call so that default response validation skips it
val skipDefaultValidation = AttributeKey<Unit>(
    "ValidateMark",
    TypeInfo(
        Unit::class,
        try {
            // typeOf can throw on some platforms. The descriptor then carries only the class.
            typeOf<Unit>()
        } catch (e: Throwable) {
            null
        }
    )
)

val logger = KtorSimpleLogger("io.ktor.client.plugins.DefaultResponseValidation")

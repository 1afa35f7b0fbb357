package app.response.validation

import io.ktor.util.AttributeKey as AttributeName
import kotlin.Unit as UnitValue
import kotlin.reflect.typeOf
import io.ktor.util.logging.KtorSimpleLogger
import io.ktor.util.reflect.TypeInfo as TypeDescriptor

// Key put on a saved call so that default response validation skips it
val skipDefaultValidation = AttributeName<UnitValue>(
    "ValidateMark",
    TypeDescriptor(
        UnitValue::class,
        try {
            // typeOf can throw on some platforms. The descriptor then carries only the class.
            typeOf<UnitValue>()
        } catch (e: Throwable) {
            null
        }
    )
)

val logger = KtorSimpleLogger("io.ktor.client.plugins.DefaultResponseValidation")

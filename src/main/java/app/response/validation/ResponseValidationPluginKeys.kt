package app.response.validation

import attributes.AttributeName
import app.lazy.UnitValue
import kotlin.reflect.typeOf
import logging.LoggerRegistry
import typeinfo.TypeDescriptor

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

val logger = LoggerRegistry.provider().loggerFactory().getLogger("io.ktor.client.plugins.DefaultResponseValidation")

package app.config.form

import app.configuration2.ModelType

/**
 * Holds only a type name, and as a ModelType it can fill the metadata type field.
 */
data class Future(
    val typeName : String
) : ModelType()

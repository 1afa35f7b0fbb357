package app.config.form

import app.common.DeleteDialogState

/**
 * Holds only a type name, and as a DeleteDialogState it can fill the metadata type field.
 */
data class Future(
    val typeName : String
) : DeleteDialogState()

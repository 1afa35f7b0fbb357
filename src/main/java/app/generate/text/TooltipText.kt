/*
 * The tooltip text of the image-generation screen's (app.generation.GenerateScreenKt) limit on image
 * references.
 */
package app.generate.text

import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import app.generate.input.MaxImageReferences
import app.generate.input.MaxImageReferencesAvailable
import app.generate.input.MaxImageReferencesReached

/**
 * The tooltip that explains the limit, from the plural resource [id] with the limit as its count
 * and argument, once the limit is reached; null while more references may be added.
 */
@Composable
fun MaxImageReferences.tooltipText(@PluralsRes id: Int): String? = when (this) {
    is MaxImageReferencesReached -> pluralStringResource(id, limit, limit)
    is MaxImageReferencesAvailable -> null
}


/*
 * The string-resource read that composables import from this package: Compose's stringResource.
 */
package app.util.version

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

/** The text of string resource [id], read in composition (Compose's stringResource). */
@Composable
fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)

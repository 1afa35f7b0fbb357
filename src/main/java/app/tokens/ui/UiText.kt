/*
 * Describes user-facing text that becomes a String either through an Android Context or inside a
 * composition. It covers literal text, string resources, plurals and joined lists. Both paths
 * dispatch on the concrete kind. Any UiText used as a format argument is resolved to a string
 * first through resolveArgs.
 */
package app.tokens.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import java.io.Serializable

interface UiText: Serializable {

    fun resolve(context: Context): String {
        return when(this) {
            is Text -> text
            is Resource -> {
                // With no args the raw resource string is returned without a format pass, so a
                // literal % stays as it is.
                if (args.isEmpty()) {
                    context.getString(resId)
                } else {
                    context.getString(resId, *args.resolveArgs(context))
                }
            }
            is Quantity -> {
                // quantity only chooses the plural form; it appears in the text only if args also
                // contains it.
                context.resources.getQuantityString(quantityResId, quantity, *args.resolveArgs(context))
            }

            is MultipleStrings -> {
                // Each part resolves recursively, so nested lists work, and an empty list gives an
                // empty string.
                this.strings.joinToString(
                    this.joiner
                ) {
                    it.resolve(context)
                }
            }
            // Not sealed, because the Java Quantity cannot be a permitted subclass; the four kinds
            // above are the only ones.
            else -> error("Unknown UiText: $this")
        }
    }


    @Composable
    fun resolveComposable(): String {
        // The context is needed only by resolveArgs, which resolves nested arguments through the
        // non-composable resolve.
        val context = LocalContext.current
        return when (this) {
            is Text -> this.text
            is Resource -> {
                if (args.isEmpty()) {
                    stringResource(this.resId)
                } else {
                    stringResource(this.resId, *args.resolveArgs(context))
                }
            }
            is Quantity -> {
                pluralStringResource(
                    this.quantityResId,
                    this.quantity,
                    *args.resolveArgs(context)
                )
            }

            is MultipleStrings -> {
                this.strings.map {
                    it.resolveComposable()
                }.joinToString(
                    this.joiner
                )
            }
            else -> error("Unknown UiText: $this")

        }
    }
    companion object {
        /**
         * Keeps argument order and passes non-UiText values untouched. Example: listOf(Text("a"),
         * 3) becomes ["a", 3].
         */
        private fun List<Any>.resolveArgs(context: Context): Array<Any> {
            return this.map {
                if(it is UiText) it.resolve(context) else it
            }.toTypedArray()
        }
    }
}

package app.ui3

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.tokens.ui.Quantity
import java.io.Serializable

/**
 * Text shown in the UI: a literal ([Text]), a string resource with format args ([Resource]), a
 * plural resource chosen by a quantity ([BlueprintAction], or the Java [Quantity] that most callers
 * build), or parts joined by a separator ([MultipleStrings]). It resolves with [toText] or
 * [resolve] against a Context, and in composition with [toComposeText] or [resolveComposable].
 * Not sealed, because the Java [Quantity] cannot be a permitted subclass.
 */
interface UiText : Serializable {
    /** The same as [toText]; the name most callers use. */
    fun resolve(context: Context): String = toText(context)

    /** The same as [toComposeText]; the name most callers use. */
    @Composable
    fun resolveComposable(): String = toComposeText()

    fun toText(context: Context): String {
        return when (this) {
            is Text -> text
            is Resource -> {
                if (args.isEmpty()) {
                    // Without args the string is not formatted, so a literal % stays as written.
                    context.getString(resId)
                } else {
                    val resolvedArgs = resolveArgs(context, args)
                    context.getString(resId, *resolvedArgs)
                }
            }

            is BlueprintAction -> {
                val resolvedArgs = resolveArgs(context, args)
                // quantity only selects the plural form. The number appears in the text only if
                // args also contains it.
                context.resources.getQuantityString(pluralResId, quantity, *resolvedArgs)
            }

            is MultipleStrings -> strings.joinToString(joiner) { it.toText(context) }

            // Quantity always goes through formatting, even when args is empty; quantity also
            // selects the plural form.
            is Quantity -> context.resources.getQuantityString(
                quantityResId, quantity, *resolveArgs(context, args)
            )

            else -> error("Unknown UiText: $this")
        }
    }

    @Composable
    fun toComposeText(): String {
        val context = LocalContext.current
        return when (this) {
            is Text -> text
            is Resource -> {
                if (args.isEmpty()) {
                    stringResource(resId)
                } else {
                    // Nested arguments are resolved through the plain Context, not through Compose
                    // lookups.
                    val resolvedArgs = resolveArgs(context, args)
                    stringResource(resId, *resolvedArgs)
                }
            }

            is BlueprintAction -> {
                val resolvedArgs = resolveArgs(context, args)
                pluralStringResource(pluralResId, quantity, *resolvedArgs)
            }

            is MultipleStrings -> {
                // Each part goes through toComposeText, so nested parts also use Compose resource
                // lookups.
                strings.map { it.toComposeText() }.joinToString(joiner)
            }

            is Quantity -> pluralStringResource(quantityResId, quantity, *resolveArgs(context, args))

            else -> error("Unknown UiText: $this")
        }
    }

    companion object {
        // Nested UiText arguments are resolved to strings before formatting
        private fun resolveArgs(context: Context, args: List<Any>): Array<Any> {
            // Arguments that are not UiText are passed through unchanged. Nested UiText is
            // resolved recursively.
            return args.map { arg ->
                (arg as? UiText)?.toText(context) ?: arg
            }.toTypedArray()
        }
    }
}

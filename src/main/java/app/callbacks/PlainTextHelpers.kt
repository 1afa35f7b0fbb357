/*
 * The plain-text outline helpers that wrap a checked string as app.tokens.ui.Text, kept apart from
 * HashUtils so that HashUtils does not wait for the app.tokens.ui text types.
 */
package app.callbacks

import app.tokens.ui.Text
import kotlin.jvm.internal.Intrinsics

/**
 * Wraps a string as plain UI text after the null check its callers repeated.
 */
object PlainTextHelpers {

    /** Checks the value by name and wraps the text as plain UI text. */
    @JvmStatic
    fun checkedText(value: String?, valueName: String, text: String): Text {
        Intrinsics.checkNotNullParameter(value, valueName)
        return Text(text)
    }

    /** The same as [checkedText]. */
    @JvmStatic
    fun text(value: String?, valueName: String, text: String): Text = checkedText(value, valueName, text)

    /** The same as [checkedText]. */
    @JvmStatic
    fun textOf(value: String?, valueName: String, text: String): Text = checkedText(value, valueName, text)

    /** The same as [checkedText]. */
    @JvmStatic
    fun toText(value: String?, valueName: String, text: String): Text = checkedText(value, valueName, text)
}

/*
 * Resolves the reference picker's header texts in the compiled form its lowered functions call,
 * with the composer passed by hand: a setting's title and subtitle are UI texts or plain strings.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.filter

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.tokens.ui.UiText
import java.io.Serializable

/** This text as a string: a UI text resolved with the composition's Context, else its string form. */
internal fun Serializable.i(composer: Composer): String =
    if (this is UiText) resolve(composer.consume(LocalContext)) else toString()

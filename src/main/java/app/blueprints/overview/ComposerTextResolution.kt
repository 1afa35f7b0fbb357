/*
 * Resolves the overview's texts (app.tokens.ui.UiText) in the compiled form the screen's lowered
 * functions call, with the composer passed by hand.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.blueprints.overview

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.tokens.ui.UiText

/** This text as a string, resolved with the Context of the composition that [composer] runs. */
internal fun UiText.i(composer: Composer): String = resolve(composer.consume(LocalContext))

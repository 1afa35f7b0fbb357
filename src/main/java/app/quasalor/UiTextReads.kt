/*
 * Resolves a UiText to its string in lowered composable bodies of this package, which hold a
 * composer rather than read LocalContext themselves.
 */
@file:OptIn(InternalComposeApi::class)
package app.quasalor

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import app.core2.UiText

/** This text's string, resolved against the context that [composer]'s composition provides. */
fun UiText.asString(composer: Composer): String = resolve(composer.consume(LocalContext) as Context)

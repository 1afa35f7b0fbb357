/*
 * The design system's spacers under the package name "designsystem" that some screens import them
 * by, each drawing app.designsystem.state's spacer of the same name; and the radius tokens' name.
 */
package designsystem

import androidx.compose.runtime.Composable

/** The corner radius tokens (app.ui.tokens.Radius). */
typealias Radius = app.ui.tokens.Radius

/** The square spacer of the medium spacing token. */
@Composable
fun SpacerMedium() = app.designsystem.state.SpacerMedium()

/** The square spacer of the small spacing token. */
@Composable
fun spacerSmall() = app.designsystem.state.spacerSmall()

/** The square spacer of the extra-small spacing token. */
@Composable
fun spacerXSmall() = app.designsystem.state.spacerXSmall()

/** The spacer as tall as the large spacing token. */
@Composable
fun VerticalSpacerLarge() = app.designsystem.state.VerticalSpacerLarge()

/** The spacer as tall as the medium spacing token. */
@Composable
fun VerticalSpacerMedium() = app.designsystem.state.VerticalSpacerMedium()

/** The spacer as tall as the small spacing token. */
@Composable
fun VerticalSpacerSmall() = app.designsystem.state.VerticalSpacerSmall()

/** The spacer as wide as the small spacing token. */
@Composable
fun HorizontalSpacerSmall() = app.designsystem.state.HorizontalSpacerSmall()

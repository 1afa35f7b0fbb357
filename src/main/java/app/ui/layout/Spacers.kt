/*
 * The design system's spacers under the package name "app.ui.layout" that some screens import them
 * by, each drawing app.designsystem.state's spacer of the same name.
 */
package app.ui.layout

import androidx.compose.runtime.Composable

/** The square spacer of the small spacing token (app.designsystem.state.SpacerSmall). */
@Composable
fun SpacerSmall() = app.designsystem.state.SpacerSmall()

/** The square spacer of the medium spacing token (app.designsystem.state.SpacerMedium). */
@Composable
fun SpacerMedium() = app.designsystem.state.SpacerMedium()

/** The spacer as tall as the large spacing token (app.designsystem.state.VerticalSpacerLarge). */
@Composable
fun VerticalSpacerLarge() = app.designsystem.state.VerticalSpacerLarge()

/** The spacer as tall as the medium spacing token (app.designsystem.state.VerticalSpacerMedium). */
@Composable
fun VerticalSpacerMedium() = app.designsystem.state.VerticalSpacerMedium()

/** The spacer as tall as the small spacing token (app.designsystem.state.VerticalSpacerSmall). */
@Composable
fun VerticalSpacerSmall() = app.designsystem.state.VerticalSpacerSmall()

/** The spacer as wide as the small spacing token (app.designsystem.state.HorizontalSpacerSmall). */
@Composable
fun HorizontalSpacerSmall() = app.designsystem.state.HorizontalSpacerSmall()

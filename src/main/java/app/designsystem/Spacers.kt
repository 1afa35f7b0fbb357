/*
 * The design system's spacers under the package name "app.designsystem" that some screens import them
 * by, each drawing app.designsystem.state's spacer of the same name.
 */
package app.designsystem

import androidx.compose.runtime.Composable

/** The square spacer of the medium spacing token (app.designsystem.state.SpacerMedium). */
@Composable
fun SpacerMedium() = app.designsystem.state.SpacerMedium()

/** The spacer as tall as the large spacing token (app.designsystem.state.VerticalSpacerLarge). */
@Composable
fun VerticalSpacerLarge() = app.designsystem.state.VerticalSpacerLarge()

/** The spacer as tall as the medium spacing token (app.designsystem.state.VerticalSpacerMedium). */
@Composable
fun VerticalSpacerMedium() = app.designsystem.state.VerticalSpacerMedium()

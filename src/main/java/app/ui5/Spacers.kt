/*
 * The design system's spacers under the package name "app.ui5" that some screens import them
 * by, each drawing app.designsystem.state's spacer of the same name.
 */
package app.ui5

import androidx.compose.runtime.Composable

/** The spacer as tall as the large spacing token (app.designsystem.state.VerticalSpacerLarge). */
@Composable
fun VerticalSpacerLarge() = app.designsystem.state.VerticalSpacerLarge()

/** The spacer as tall as the medium spacing token (app.designsystem.state.VerticalSpacerMedium). */
@Composable
fun VerticalSpacerMedium() = app.designsystem.state.VerticalSpacerMedium()

/** The spacer as tall as the small spacing token (app.designsystem.state.VerticalSpacerSmall). */
@Composable
fun VerticalSpacerSmall() = app.designsystem.state.VerticalSpacerSmall()

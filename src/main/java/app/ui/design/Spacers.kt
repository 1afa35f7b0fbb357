/*
 * The design system's spacers under the package name "app.ui.design" that some screens import them
 * by, each drawing app.designsystem.state's spacer of the same name.
 */
package app.ui.design

import androidx.compose.runtime.Composable

/** The square spacer of the small spacing token (app.designsystem.state.SpacerSmall). */
@Composable
fun SpacerSmall() = app.designsystem.state.SpacerSmall()

/** The square spacer of the medium spacing token (app.designsystem.state.SpacerMedium). */
@Composable
fun SpacerMedium() = app.designsystem.state.SpacerMedium()

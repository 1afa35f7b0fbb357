/*
 * The vertical spacers the video-generation screen names (package components, as it imports
 * them), on the design system's spacing steps.
 */
@file:JvmName("CaldaZaSpacersKt")
package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A 12 dp gap. */
@Composable
fun VerticalSpacerM() = Spacer(Modifier.height(12.dp))

/** A 16 dp gap. */
@Composable
fun VerticalSpacerL() = Spacer(Modifier.height(16.dp))

/** A 24 dp gap. */
@Composable
fun VerticalSpacerXl() = Spacer(Modifier.height(24.dp))

/** A 32 dp gap. */
@Composable
fun VerticalSpacerXxl() = Spacer(Modifier.height(32.dp))

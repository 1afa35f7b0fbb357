/*
 * A line of text in a colour and the regular weight of a type size, as the blueprint image step
 * writes its labels.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.Weights

/** Shows [text] in [color] and the regular weight of [style]. */
@Composable
fun StyledText(text: String, color: Color, style: Weights) = AppText(text = text, style = style.regular, color = color)

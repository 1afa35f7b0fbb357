/*
 * The design system's text style under the name the text components and screens take it by. The
 * theme's typography (app.theme.Typography) holds Compose TextStyles, and the screens pass those
 * where a LeoTextStyle is asked for, so the one type is Compose's TextStyle.
 */
package typography

import androidx.compose.ui.text.TextStyle

/** A text style of the design system: a Compose [TextStyle] from the theme's typography. */
typealias LeoTextStyle = TextStyle

/** The Compose text style this design-system style applies: the style itself. */
val LeoTextStyle.textStyle: TextStyle
    get() = this

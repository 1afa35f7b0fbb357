/*
 * Text colours of one colour family (brand, danger) as the screens read them from the foreground
 * colours: `text.brand.default.secondary`, `text.danger.default.primary`.
 */
package app.theme

import androidx.compose.ui.graphics.Color

/** A primary and a secondary text colour. */
data class TextColorPair(
    val primary: Color,
    val secondary: Color,
)

/**
 * The text colours of one family: [default] for text on the screen's background and [solid] for
 * text in the family's full colour. The theme holds one foreground pair per family, so both give it.
 */
data class TextColorFamily(
    val `default`: TextColorPair,
    val solid: TextColorPair,
) {
    /** Builds the family from its one pair. */
    constructor(pair: TextColorPair) : this(pair, pair)
}

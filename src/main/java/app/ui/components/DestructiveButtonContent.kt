/*
 * Draws a destructive button's label with a single StyledText call. The horizontal padding and the
 * ButtonDimens vertical padding are applied to the text modifier itself rather than to a
 * surrounding row.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.components

import typography.TextStyleToken
import ea.*
import ua.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

// Label of the destructive buttons; variant 0 is the outlined (secondary) one.
class DestructiveButtonContent(
    private val text: String,
    private val textStyle: TextStyleToken,
    private val textColor: androidx.compose.ui.graphics.Color,
    private val horizontalPadding: androidx.compose.ui.unit.Dp,
    private val variant: Int
) : (c9.n2_2, Composer, Int) -> Unit {

    override fun invoke(
        scope: c9.n2_2,
        composer: Composer,
        flags: Int
    ) {
        val composerImpl = composer as ea.j0_2
        // This is the same flags test as the other contents: flags 16 makes the second argument
        // false, and any value with bit 0 set or bit 4 clear makes it true.
        if (composerImpl.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // Any variant other than 0 gets the DestructiveButton tag.
            val tagModifier = Modifier.sentryTag(
                if (variant == 0) "DestructiveSecondaryButton" else "DestructiveButton"
            )
            val verticalPadding = ButtonDimens.verticalPadding
            val textModifier = tagModifier.c(c9.e_2.A(androidx.compose.ui.Modifier, horizontalPadding, verticalPadding))
            StyledText.show(
                text,
                textStyle,
                textColor,
                textModifier,
                null,
                0,
                0,
                0,
                null,
                composer,
                0,
                0,
                2032
            )
            return
        }
        composerImpl.skipToGroupEnd()
    }
}

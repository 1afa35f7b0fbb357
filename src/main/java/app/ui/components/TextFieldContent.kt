/*
 * Holds the colours, styles, icons, shape and interaction source a text field needs, and is called
 * as a three-argument function with the inner text field, a Composer and change flags. It passes
 * its fields to x7_2.a.b, together with a small rounded corner shape and a ComposeContentLambda
 * built from shape and visualTransformation.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import app.presets.ComposeContentLambda
import app.ui5.SpacingSize
import app.ui5.dp
import app.billing4.u7_2
import app.billing4.x7_2
import ea.*
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda

// Decoration box drawn around the inner text field.
class TextFieldContent(
    val value: String,
    val colors: cc.k0_2,
    val textStyle: t8.j_2,
    val leadingIcon: ComposableLambda,
    val trailingIcon: ComposableLambda,
    val placeholder: Function2<*, *, *>,
    val label: Function2<*, *, *>,
    val shape: u7_2,
    val interactionSource: v8.w1_2,
    val visualTransformation: MutableState,
) : Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val innerTextField = p1 as Function2<*, *, *>
        val composer = p2 as Composer
        var changed = p3 as Int
        // The composer is asked whether innerTextField changed only when these flag bits are
        // clear; otherwise the caller's flags are kept as given.
        if (changed and 6 == 0) {
            changed = changed or (if (composer.changed(innerTextField)) 4 else 2)
        }
        // When shouldExecute returns false, nothing is called and the composer skips to the
        // group's end.
        if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
            // The flags are shifted left 3, masked with 112 and ORed with 200064; for example,
            // changed 4 yields 200096.
            x7_2.a.b(
                value,
                innerTextField,
                false,
                colors,
                textStyle,
                false,
                leadingIcon,
                trailingIcon,
                placeholder,
                label,
                RoundedCornerShape(SpacingSize.Small.dp),
                shape,
                interactionSource,
                oa.k_2.d(1843327352, ComposeContentLambda(
                    15,
                    shape,
                    visualTransformation
                ), composer),
                composer,
                changed shl 3 and 112 or 200064,
                113246208,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
        // Unit is returned because the Function3 signature requires a non-null Any result.
        return Unit
    }
}

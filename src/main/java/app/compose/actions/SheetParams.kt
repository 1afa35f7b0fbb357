/*
 * Holds sheet parameters: a Dp offset and a nullable function, both defaulted.
 */
package app.compose.actions

import androidx.compose.ui.unit.Dp
import app.auth.AuthNavLambda
import app.ui5.ColorToken

class SheetParams(
    val offset: Dp = ColorToken.defaultOffset,
    val bottom: (Any?) -> Any? = AuthNavLambda(2),
)

/*
 * The app's logo in the forms full-screen notices (failover, maintenance) show it.
 */
package app.ui.util

import ai.leonardo.leonardo.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** The forms of the app's logo, each with its drawable. */
enum class AppLogoType(@DrawableRes val drawable: Int) {
    /** The full logo: the mark with the app's name. */
    Full(R.drawable.ic_logo),
}

/** The app's logo in the form [type], 32 dp tall. */
@Composable
fun AppLogo(type: AppLogoType, modifier: Modifier = Modifier) {
    Image(painterResource(type.drawable), contentDescription = null, modifier = modifier.height(32.dp))
}

package app.navigation2

import kotlinx.serialization.Serializable

@Serializable
 data class Home(
    val snackbarType: String? = null,
    val snackbarStrings: Int? = null
) : NavigationDestination

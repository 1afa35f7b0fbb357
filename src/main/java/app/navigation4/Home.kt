/*
 * Route with an optional snackbar type and an Int snackbar value.
 */
package app.navigation4

@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("ai.leonardo.core.presentation.navigation.Home")
public data class Home(val snackbarType: String? = null, val snackbarStrings: Int? = null) : Navigation4Route

package app.navigation4

/**
 * Both fields default to null, so Home can be built and decoded with neither present.
 */
@kotlinx.serialization.Serializable
public data class Home(val snackbarType: String? = null, val snackbarStrings: Int? = null) : Navigation4Route

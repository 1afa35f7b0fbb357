package app.blueprint3

/**
 * Carries only the URL of the image to add.
 */
public data class AddImageToGroup(val imageUrl: String) : KeyStore2()

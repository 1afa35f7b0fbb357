package app.blueprint3

/**
 * Carries the text to set; this class does no validation.
 */
public data class SetText(val text: String) : KeyStore2()

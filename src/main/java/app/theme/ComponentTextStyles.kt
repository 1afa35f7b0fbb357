/*
 * The text styles of components (the button's label sizes), as the theme's typography gives them
 * under "styles".
 */
package app.theme

/** The text styles of components: [button] holds the label weights of buttons at the medium size. */
data class ComponentTextStyles(val button: Weights)

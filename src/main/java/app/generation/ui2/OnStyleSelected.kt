/*
 * Editor event that carries the chosen StyleDomain and is compared by value.
 */
package app.generation.ui2

import app.model3.StyleDomain

data class OnStyleSelected(val style: StyleDomain) : EditorEvent

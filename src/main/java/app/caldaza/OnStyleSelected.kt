/*
 * UiEvent carrying the StyleDomain the user picked; equality compares that style.
 */
package app.caldaza

import app.domain.models.StyleDomain

data class OnStyleSelected(val style: StyleDomain) : UiEvent

/*
 * ConfigPayload subtype carrying the copy to show; its toString prints the name UIOptionDisabled,
 * without the trailing 2.
 */
package app.editor.model

import app.util2.CommonUtils2

internal data class UIOptionDisabled2(val copyToShow: CommonUtils2) : ConfigPayload() {
    override fun toString(): String = "UIOptionDisabled(copyToShow=$copyToShow)"
}

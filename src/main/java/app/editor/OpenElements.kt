/*
 * Navigation command that opens the Elements destination for a given SDVersion. Equality and
 * hashing depend on that version alone.
 */
package app.editor

import ai.leonardo.graphql.SDVersion
import app.dispatch6.DispatchLambda
import app.navigation4.Elements
import androidx.navigation.NavController

class OpenElements(val sdVersion: SDVersion) : ExtendedEditorState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenElements) return false

        if (sdVersion != other.sdVersion) return false

        return true
    }

    override fun hashCode(): Int {
        return sdVersion.hashCode()
    }

    override fun accept(navController: NavController) {

        // The destination receives the version's rawValue, not the SDVersion object itself.
        val rawValue = sdVersion.rawValue
        val item = Elements(rawValue)

        navController.navigate(DispatchLambda(5), item)
    }

    override fun toString(): String {
        return "OpenElements(sdVersion=$sdVersion)"
    }
}

/*
 * A navigation event that, when handled, navigates to a GarviNia route built from the generation
 * id. Equality and hashing use only that id, so two events for the same id are equal.
 */
package app.gartetix.ui

import app.navigation2.GarviNiaRoute as GarviNia
import androidx.navigation.NavController
import app.text.Strings

public class OpenImageDetail(val generationId: String) : ViewEventBase() {

    public override fun navigate(navController: NavController) {
        // The route is built when navigate runs, from the id stored at construction.
        navController.navigateTo(GarviNia(generationId))
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenImageDetail) {
            return false
        }
        if (this.generationId != other.generationId) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return this.generationId.hashCode()
    }

    public override fun toString(): String {
        return Strings.concat("OpenImageDetail(generationId=", this.generationId, ")")
    }
}

/*
 * A singleton event that opens the app's settings through the NavController's context. Since there
 * is one instance, equality and hashing are effectively constant.
 */
package app.gartetix.ui

import androidx.navigation.NavController
import app.ui3.UiHelpers

public object OpenSettings : ViewEventBase() {

    public override fun navigate(navController: NavController) {
        UiHelpers.openAppSettings(navController.context)
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenSettings) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        return 1164490176
    }

    public override fun toString(): String {
        return "OpenSettings"
    }
}

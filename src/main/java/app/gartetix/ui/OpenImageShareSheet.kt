/*
 * An event that, instead of changing destination, starts media sharing for a content Uri. It uses
 * the NavController only to get an Android Context, then hands the Uri and the analytics params to
 * UiHelpers.shareMedia.
 */
package app.gartetix.ui

import android.net.Uri
import androidx.navigation.NavController
import app.ui3.UiHelpers
import analytics.events.EventParams

public class OpenImageShareSheet(val contentUri: Uri, val analytics: EventParams) :
    ViewEventBase() {

    public override fun navigate(navController: NavController) {
        UiHelpers.shareMedia(
            navController.context,
            contentUri,
            analytics
        )
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OpenImageShareSheet) {
            return false
        }
        if (this.contentUri != other.contentUri) {
            return false
        }
        if (this.analytics != other.analytics) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int {
        // contentUri's hash is multiplied by 31 and analytics' hash is added, so both fields
        // affect the result.
        return this.analytics.hashCode() + (this.contentUri.hashCode() * 31)
    }

    public override fun toString(): String {
        return "OpenImageShareSheet(contentUri=" + this.contentUri + ", analytics=" + this.analytics + ")"
    }
}

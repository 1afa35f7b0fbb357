/*
 * Navigation action that opens the community invite link in whatever app handles ACTION_VIEW for
 * it, logging launch failures at debug level while letting cancellation propagate.
 */
package app.banned

import app.blueprints.overview.NavAction
import androidx.navigation.NavController
import android.content.Intent
import android.net.Uri
import java.util.concurrent.CancellationException
import timber.log.Timber

object DiscordAction : NavAction() {
    override fun navigate(navController: NavController) {
        try {
            navController.context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://discord.com/invite/example")
                )
            )
        } catch (ex: Throwable) {
            if (ex is CancellationException) throw ex
            Timber.d(ex)
        }
    }

    /**
     * Equality is by type alone, paired with a constant hash, so comparisons treat every reference
     * to this object alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DiscordAction
    }

    override fun hashCode(): Int = 1172092703

    override fun toString(): String = "OpenDiscord"
}

/*
 * Checks the video player pool's release rules: idle players are released except the one the
 * caller is about to use, and only the listed memory-trim levels release anything.
 */
package media

import android.app.Application
import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayerManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Rules of [PlayerManager]'s pool. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PlayerPoolRulesTest {

    private fun addIdlePlayer(url: String) {
        PlayerManager.players[url] = ExoPlayer.Builder(RuntimeEnvironment.getApplication()).build()
    }

    @After
    fun emptyThePool() {
        PlayerManager.players.keys.toList().forEach { PlayerManager.releasePlayer(it) }
    }

    @Test
    fun idlePlayersAreReleasedExceptTheExcludedOne() {
        addIdlePlayer("a.mp4")
        addIdlePlayer("b.mp4")

        PlayerManager.releaseInactivePlayers(excludePlayerId = "b.mp4")

        assertEquals(setOf("b.mp4"), PlayerManager.players.keys.toSet())
    }

    @Test
    fun aTrimLevelOutsideTheListReleasesNothing() {
        addIdlePlayer("a.mp4")

        PlayerManager.onTrimMemory(0)

        assertEquals(setOf("a.mp4"), PlayerManager.players.keys.toSet())
    }
}

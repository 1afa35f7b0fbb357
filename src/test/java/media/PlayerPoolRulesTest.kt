/*
 * Checks the video player pool's rules: each video gets one pooled player that later calls reuse,
 * idle players are released except the one the caller is about to use, and only the listed
 * memory-trim levels release anything.
 */
package media

import android.app.ActivityManager
import android.app.Application
import androidx.media3.exoplayer.ExoPlayer
import app.player.PlayerManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
    fun eachVideoGetsOnePooledPlayerThatIsReused() {
        val context = RuntimeEnvironment.getApplication()
        // Half the memory in use: no pressure, so nothing is released.
        shadowOf(context.getSystemService(ActivityManager::class.java)).setMemoryInfo(
            ActivityManager.MemoryInfo().apply { totalMem = 4L shl 30; availMem = 2L shl 30 },
        )

        val first = PlayerManager.getOrCreatePlayer(context, "a.mp4", false, false)
        val again = PlayerManager.getOrCreatePlayer(context, "a.mp4", false, false)
        val other = PlayerManager.getOrCreatePlayer(context, "b.mp4", false, false)

        assertSame(first, again)
        assertNotSame(first, other)
        assertEquals(setOf("a.mp4", "b.mp4"), PlayerManager.players.keys.toSet())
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

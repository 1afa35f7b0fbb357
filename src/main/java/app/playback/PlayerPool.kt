package app.playback

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import androidx.media3.exoplayer.ExoPlayer
import java.io.File
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import sr.k1_2
import timber.log.Timber

internal object PlayerPool : ComponentCallbacks2 {
    /**
     * LinkedHashMap keeps insertion order, so take(size / 2) in releaseOthers picks the oldest
     * inserted players. Iterating this map needs synchronized(players).
     */
    val players = java.util.Collections.synchronizedMap(LinkedHashMap<String, ExoPlayer>())

    // Callbacks for each player
    val callbacks = ConcurrentHashMap<String, PlaybackCallback>()

    val pendingStates = ConcurrentHashMap<String, Any>()

    val mediaSessions = ConcurrentHashMap<String, Any>()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Singleton cache — shared across all player instances
    private val cacheRef = AtomicReference<xe.t_2?>(null)

    // Cached media source factories, reused across all player instances
    private val sourceFactoryRef = AtomicReference<hf.o0_2?>(null)
    private val sharedSourceFactoryRef = AtomicReference<hf.o0_2?>(null)

    // Flag to indicate if system is under memory pressure
    @Volatile
    private var underMemoryPressure = false

    // Flag to indicate if player is in low buffer mode
    @Volatile
    private var lowBufferMode = false

    // Decoder and audio track error codes, reported as decoder errors
    val retryErrorCodes = listOf(
        4001,
        4002,
        4003,
        5001,
        4004,
        4005
    )

    /**
     * Release other players that aren't set to play; when [aggressive], also release half of
     * the ones still playing.
     */
    private fun releaseOthers(currentUrl: String?, aggressive: Boolean) {
        synchronized(players) {
            // A null currentUrl exempts no player. The entries are copied into lists before any
            // release, so removing them from players does not break this iteration.
            players.entries.filter { it.key != currentUrl }
                .let { otherEntries ->
                    val activePlayers = otherEntries.filter { (it.value as com.google.crypto.tink.internal.h_2).u() }
                    val inactivePlayers = otherEntries.filter { !(it.value as af.i0_2).V() }

                    inactivePlayers.forEach {
                        Timber.a("Releasing inactive player: ${it.key}")
                        release(it.key)
                    }

                    if (aggressive && activePlayers.isNotEmpty()) {
                        // Integer division rounds down, so 1 active player releases none and 5
                        // release 2.
                        val toRelease = activePlayers.take(activePlayers.size / 2)
                        toRelease.forEach {
                            Timber.a("Releasing active player: ${it.key}")
                            release(it.key)
                        }
                    }
                }
        }
    }

    /**
     * Build a new player instance.
     *
     * @param isAudioOnly When true, the player gets audio attributes with audio focus handling
     *                    and handles audio becoming noisy.
     */
    private fun buildPlayer(appContext: Context, isShared: Boolean, isAudioOnly: Boolean): af.i0_2 {
        // Adjust buffer sizes based on memory pressure
        val (minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs) = if (underMemoryPressure || lowBufferMode) {
            // Smaller buffers for low memory/low buffer scenarios
            intArrayOf(250, 500, 250, 250)
        } else {
            // Default buffers for normal operation
            intArrayOf(1_000, 2_000, 1_000, 1_000)
        }
        // Each value is checked against the bound named beside it. Both sets above keep
        // maxBufferMs >= minBufferMs >= both playback values >= 0, for example 500 >= 250 >= 250.
        af.k_2.a("bufferForPlaybackMs", bufferForPlaybackMs, 0, "0")
        af.k_2.a("bufferForPlaybackAfterRebufferMs", bufferForPlaybackAfterRebufferMs, 0, "0")
        af.k_2.a("minBufferMs", minBufferMs, bufferForPlaybackMs, "bufferForPlaybackMs")
        af.k_2.a("minBufferMs", minBufferMs, bufferForPlaybackAfterRebufferMs, "bufferForPlaybackAfterRebufferMs")
        af.k_2.a("maxBufferMs", maxBufferMs, minBufferMs, "minBufferMs")
        val loadControl = af.k_2(
            lf.e_2(),
            minBufferMs,
            maxBufferMs,
            bufferForPlaybackMs,
            bufferForPlaybackAfterRebufferMs
        )

        val renderersFactory = af.m_2(appContext)
        renderersFactory.c = true
        renderersFactory.b.b = 1

        val playerBuilder = af.s_2(appContext, af.o_2(appContext, 0), af.o_2(appContext, 2))
        te.c_2.m(!playerBuilder.x)
        playerBuilder.c = af.q_2(0, renderersFactory)

        // Cache and reuse source factories
        val sourceFactory = (if (isShared) {
            sharedSourceFactoryRef
        } else {
            sourceFactoryRef
        }).get() ?: run {
            // Create and cache the factory if it's not been created yet
            val newFactory = if (isShared) {
                hf.o0_2(PlaybackLambda(0, appContext))
            } else {
                val cache = cacheRef.get()
                    ?: run {
                        // Initialize cache if it's not been initialized yet
                        val evictor = xe.q_2()
                        val databaseProvider = iv.c_2(appContext.applicationContext, "exoplayer_internal.db", null, 1, 1)
                        val cacheDir = File(appContext.cacheDir, "leo_video_cache")
                        val newCache = xe.t_2(cacheDir, evictor, databaseProvider)
                        // If another thread stored a cache first, that cache is used and newCache
                        // goes unused. After this call cacheRef is not null, so the elvis is only
                        // a fallback.
                        cacheRef.compareAndSet(null, newCache)
                        cacheRef.get() ?: newCache
                    }
                val upstreamFactory = b00.b0_2(7, false).apply {
                    // Connect and read timeouts (ms)
                    a = 10000
                    b = 10000
                }
                val cacheFactory = te.q_2(5, 0.toByte()).apply {
                    d = we.r_2()
                    c = cache
                    e = upstreamFactory
                    b = 2
                }
                hf.o0_2(cacheFactory)
            }
            
            // Cache the factory for future use
            (if (isShared) sharedSourceFactoryRef else sourceFactoryRef)
                .compareAndSet(null, newFactory)
            
            // Return the factory that was set (may have been set by another thread)
            (if (isShared) sharedSourceFactoryRef else sourceFactoryRef).get() ?: newFactory
        }

        te.c_2.m(!playerBuilder.x)
        playerBuilder.d = af.q_2(3, sourceFactory)
        te.c_2.m(!playerBuilder.x)
        playerBuilder.f = af.q_2(1, loadControl)
        if (isAudioOnly) {
            val audioAttributes = qe.e_2(3)
            te.c_2.m(!playerBuilder.x)
            playerBuilder.k = audioAttributes
            playerBuilder.l = true
            te.c_2.m(!playerBuilder.x)
            playerBuilder.m = true
        }
        te.c_2.m(!playerBuilder.x)
        // x becomes true only after the last builder write, and every write above is preceded by
        // the same check on !x.
        playerBuilder.x = true

        val exoPlayer = af.i0_2(playerBuilder)

        // Player.REPEAT_MODE_ALL
        exoPlayer.k0(2)

        return exoPlayer
    }

    /**
     * Get player instance. Checks memory pressure first, then returns the existing player for
     * the URL or builds a new one.
     */
    fun getPlayer(
        context: Context,
        videoUrl: String,
        shouldUseRegularCache: Boolean,
        isAudioOnly: Boolean = false
    ): ExoPlayer {
        // The whole lookup and insert holds the lock, so concurrent calls for one URL get a single
        // player.
        synchronized(players) {
            val playerCount = players.size
            val pressureLevel = android.support.v4.media.session.b_2.r(context)
            val playersCount = players.size
            val isUnderPressure = underMemoryPressure
            Timber.a("Memory pressure level: $pressureLevel, active players: $playersCount, isUnderMemoryPressure: $isUnderPressure")

            // Only CRITICAL sets underMemoryPressure, which gives players built from now on the
            // 250/500 ms buffers. The other listed levels clear it, and unlisted levels leave it
            // unchanged.
            when (pressureLevel) {
                MemoryPressure.CRITICAL -> {
                    underMemoryPressure = true
                    releaseOthers(videoUrl, true)
                }

                MemoryPressure.HIGH -> {
                    underMemoryPressure = false
                    releaseOthers(videoUrl, false)
                }

                MemoryPressure.MODERATE -> {
                    underMemoryPressure = false
                    // Proactively release players when player count is high
                    val currentPlayerCount = players.size
                    // This applies only from 11 players upward.
                    if (currentPlayerCount > 10) {
                        releaseOthers(videoUrl, false)
                    }
                }

                MemoryPressure.NORMAL -> {
                    underMemoryPressure = false
                    // Normal operation - no special memory management needed
                }

                else -> {}
            }

            // An existing player is returned as is, so shouldUseRegularCache and isAudioOnly only
            // affect a newly built player.
            return players[videoUrl] ?: buildPlayer(context, shouldUseRegularCache, isAudioOnly).also {
                players[videoUrl] = it
            }
        }
    }

    fun setMuted(player: ExoPlayer, isMuted: Boolean) {
        val volume = if (isMuted) 0f else 1f
        val playerImpl = player as af.i0_2
        val eventDispatcher = playerImpl.l
        val audioFocusManager = playerImpl.B

        playerImpl.s0()
        val clampedVolume = te.y_2.g(volume, 0.0f, 1.0f)
        // The volume is applied and event 22 dispatched only when it changes, so repeating the
        // same mute state does not re-dispatch.
        if (playerImpl.x0 != clampedVolume) {
            playerImpl.x0 = clampedVolume
            playerImpl.h0(
                1, 2, audioFocusManager.g * clampedVolume
            )
            eventDispatcher.e(22, af.u_2(clampedVolume))
        }
        playerImpl.s0()
        val audioAttributes = playerImpl.w0

        // Apply audio attributes
        playerImpl.s0()
        if (playerImpl.D0) {
            return
        }
        if (!te.y_2.a(playerImpl.w0, audioAttributes)) {
            playerImpl.w0 = audioAttributes
            playerImpl.h0(
                1, 3, audioAttributes
            )
            eventDispatcher.c(
                20, PlaybackLambda(2, audioAttributes)
            )
        }
        audioFocusManager.b(if (isMuted) null else audioAttributes)
        playerImpl.h.a(audioAttributes)
        val playbackState = playerImpl.W()
        val playWhenReady: Boolean = playerImpl.V()
        val playerCommand = audioFocusManager.d(playbackState, playWhenReady)
        playerImpl.p0(
            playerCommand,
            if (playerCommand != -1) 1 else 2,
            playWhenReady
        )
        eventDispatcher.b()
    }

    fun play(
        shouldStopOthers: Boolean,
        videoUrl: String,
        isMuted: Boolean
    ) {
        if (shouldStopOthers) {
            // Pause all active players except the currently active one
            synchronized(players) { players.filterKeys { it != videoUrl } }.filter { (it.value as com.google.crypto.tink.internal.h_2).u() }
                .forEach { (_, player) ->
                    (player as af.i0_2).j0(false)
                }
        }
        // An unknown URL does nothing here, so getPlayer must have created the player first. Mute
        // is applied before j0(true).
        players[videoUrl]?.let { player ->
            setMuted(player, isMuted)
            (player as af.i0_2).j0(true)
        }
    }

    fun release(videoUrl: String) {
        // An unknown or already released URL returns here, so a repeated release does nothing.
        val player = players[videoUrl] as af.i0_2? ?: return

        player.s0()
        player.B.d(
            1, player.V()
        )
        player.n0(null)
        player.z0 = se.c_2(
            k1_2.e
        )
        // The entry leaves players and callbacks only after e0(), and callbacks are removed last.
        pendingStates.remove(videoUrl)
        player.e0()
        Timber.a("Released player for $videoUrl")
        players.remove(videoUrl)
        callbacks.remove(videoUrl)
    }

    // ComponentCallbacks2 implementation for system memory callbacks
    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
        // Called when the system is running low on memory:
        // release inactive players and half of the playing ones
        Timber.a("onLowMemory called")
        // Only getPlayer clears this flag, so small buffers stay in use until it sees a
        // non-critical level.
        underMemoryPressure = true
        releaseOthers(null, true)
    }

    override fun onTrimMemory(level: Int) {
        // Called when the system wishes for opportunistic trimming
        Timber.a("onTrimMemory called with level: $level")
        // The listed levels release only inactive players, never playing ones. Other levels, and
        // underMemoryPressure, are left untouched.
        when (level) {
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE,
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW,
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL,
            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN,
            ComponentCallbacks2.TRIM_MEMORY_BACKGROUND,
            ComponentCallbacks2.TRIM_MEMORY_MODERATE,
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                // Release inactive players
                releaseOthers(null, false)
            }
        }
    }
}

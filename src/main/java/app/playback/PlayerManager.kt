/*
 * Keeps one ExoPlayer per video URL in an insertion-ordered map, building players on demand and
 * freeing them as memory pressure rises. getPlayer checks the pressure level, may call
 * releasePlayers, and then returns the stored player or builds a new one. buildPlayer picks buffer
 * sizes from the pressure flags and shares one media source factory per kind, plus one disk cache,
 * across all players. releasePlayer stops and releases a player and drops its session and
 * callback, and the system memory callbacks feed the same release path. The players map's own lock
 * guards compound reads and updates.
 */
package app.playback

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import androidx.annotation.OptIn
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import app.network3.CompatUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber
import java.io.File
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

@OptIn(UnstableApi::class)
object PlayerManager : ComponentCallbacks2 {
    // Thread-safe map for maintaining ordered player instances
    val players = Collections.synchronizedMap(LinkedHashMap<String, ExoPlayer>())

    // Callbacks and sessions per URL.
    val callbacks = ConcurrentHashMap<String, PlaybackCallback>()
    val playerSessions = ConcurrentHashMap<String, Any>()

    val pendingUrls = ConcurrentHashMap<String, Any>()

    /**
     * Set by getPlayer from the measured level and by onLowMemory; buildPlayer reads it, together
     * with lowMemoryDevice, to pick the smaller buffers.
     */
    @Volatile
    var underMemoryPressure = false

    @Volatile
    var lowMemoryDevice: Boolean = false

    // Shared video cache and media source factories, created on first use
    private val _videoCache = AtomicReference<SimpleCache?>(null)
    /**
     * Players built with useFallbackDecoder get the uncached factory in _preloadSourceFactory; the
     * others get the cached one in _sourceFactory.
     */
    private val _sourceFactory = AtomicReference<MediaSource.Factory?>(null)
    private val _preloadSourceFactory = AtomicReference<MediaSource.Factory?>(null)

    // Coroutine scope on the main dispatcher
    private val preloadCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Error codes that are logged and reported as decoder errors
    val recoverableErrorCodes =
        listOf(
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED,
            PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FAILED,
            PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED,
        )

    /**
     * Never releases the player for url. Players without playWhenReady are always released.
     * Playing ones are released only when shouldReleaseHalf.
     */
    fun releasePlayers(
        url: String?,
        shouldReleaseHalf: Boolean,
    ) {
        // Filtering produces a list copy before any release, so releasePlayer can remove entries
        // from players while the loops run; a null url matches no key, so every player is
        // considered.
        synchronized(players) {
            // Players for other URLs
            val inactivePlayers =
                players.entries
                    .filter { it.key != url }
            val activeCandidates = mutableListOf<Map.Entry<String, ExoPlayer>>()
            val inactiveCleanup = mutableListOf<Map.Entry<String, ExoPlayer>>()
            for (entry in inactivePlayers) {
                // Paused players (playWhenReady false) are cleaned up; players that want to play
                // but are not playing yet, such as buffering ones, fall into neither list and are
                // kept.
                if (!entry.value.playWhenReady) {
                    inactiveCleanup.add(entry)
                } else if (entry.value.isPlaying) {
                    activeCandidates.add(entry)
                }
            }

            // Always release inactive players.
            for (entry in inactiveCleanup) {
                Timber.v("Releasing inactive player: ${entry.key}")
                releasePlayer(entry.key)
            }

            // Only release active players on severe pressure.
            if (shouldReleaseHalf && activeCandidates.isNotEmpty()) {
                // Entries keep the map's insertion order, so the oldest playing players go first;
                // with 5 playing, size / 2 = 2 are released, and with 1 playing none is.
                val activeToRelease = activeCandidates.subList(0, activeCandidates.size / 2)
                for (entry in activeToRelease) {
                    Timber.v("Releasing active player: ${entry.key}")
                    releasePlayer(entry.key)
                }
            }
        }
    }

    fun buildPlayer(
        context: Context,
        useFallbackDecoder: Boolean,
        playOptimizedVideo: Boolean,
    ): ExoPlayer {
        // Each array holds min buffer, max buffer, buffer before playback and buffer after
        // rebuffering, in milliseconds, passed in that order to setBufferDurationsMs; under
        // pressure, playback starts after 250 ms of media instead of 1000 ms.
        val bufferParams =
            if (underMemoryPressure || lowMemoryDevice) {
                intArrayOf(250, 500, 250, 250)
            } else {
                intArrayOf(1000, 2000, 1000, 1000)
            }
        val minBuffer = bufferParams[0]
        val maxBuffer = bufferParams[1]
        val playbackBuffer = bufferParams[2]
        val rebufferBuffer = bufferParams[3]

        val loadControl =
            DefaultLoadControl.Builder()
                .setBufferDurationsMs(minBuffer, maxBuffer, playbackBuffer, rebufferBuffer)
                .build()
        // Decoder fallback is enabled for every player; useFallbackDecoder only chooses the media
        // source factory below.
        val renderersFactory =
            DefaultRenderersFactory(context)
                .setEnableDecoderFallback(true)
                .forceEnableMediaCodecAsynchronousQueueing()
        val builder = ExoPlayer.Builder(context).setRenderersFactory(renderersFactory)

        // The media source factory is created once per kind and shared by all players
        val sourceFactoryRef = if (useFallbackDecoder) _preloadSourceFactory else _sourceFactory
        var mediaSourceFactory = sourceFactoryRef.get()
        if (mediaSourceFactory == null) {
            val createdFactory =
                if (useFallbackDecoder) {
                    DefaultMediaSourceFactory(
                        DataSource.Factory { DefaultDataSource.Factory(context).createDataSource() },
                    )
                } else {
                    // The cache is created lazily and shared by every cached factory; if two
                    // threads race, compareAndSet keeps the first stored cache and both threads
                    // continue with it.
                    var cache = _videoCache.get()
                    if (cache == null) {
                        // NoOpCacheEvictor never evicts content, so cached video stays in this
                        // folder under the app cache directory.
                        val createdCache =
                            SimpleCache(
                                File(context.cacheDir, "leo_video_cache"),
                                NoOpCacheEvictor(),
                                StandaloneDatabaseProvider(context),
                            )
                        _videoCache.compareAndSet(null, createdCache)
                        cache = _videoCache.get() ?: createdCache
                    }
                    // Connect and read timeouts are 10 seconds each.
                    val httpDataSourceFactory =
                        DefaultHttpDataSource.Factory()
                            .setConnectTimeoutMs(10000)
                            .setReadTimeoutMs(10000)
                    // FLAG_IGNORE_CACHE_ON_ERROR makes reads bypass the cache and go to the
                    // network after a cache error.
                    val cacheDataSourceFactory =
                        CacheDataSource.Factory()
                            .setCache(cache)
                            .setUpstreamDataSourceFactory(httpDataSourceFactory)
                            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                    DefaultMediaSourceFactory(cacheDataSourceFactory)
                }
            // Races are handled the same way as for the cache: only the first stored factory is
            // kept and returned to every caller.
            sourceFactoryRef.compareAndSet(null, createdFactory)
            mediaSourceFactory = sourceFactoryRef.get() ?: createdFactory
        }

        builder
            .setMediaSourceFactory(mediaSourceFactory)
            .setLoadControl(loadControl)
        if (playOptimizedVideo) {
            val audioAttributes =
                AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .build()
            // Passing true lets the player manage audio focus, and becoming-noisy handling pauses
            // playback when the audio output is unplugged.
            builder
                .setAudioAttributes(audioAttributes, true)
                .setHandleAudioBecomingNoisy(true)
        }
        // Every player loops its media.
        return builder.build().apply { repeatMode = Player.REPEAT_MODE_ALL }
    }

    fun getPlayer(
        context: Context,
        url: String,
        useFallbackDecoder: Boolean,
        playOptimizedVideo: Boolean,
    ): ExoPlayer {
        // The lock spans the pressure check, any release and the lookup-or-build, so two callers
        // of getPlayer for the same url cannot both build a player.
        synchronized(players) {
            val level = CompatUtils.getMemoryPressure(context)
            Timber.v("Memory pressure level: $level, active players: ${players.size}, isUnderMemoryPressure: $underMemoryPressure")
            when (level) {
                MemoryPressureLevel.CRITICAL -> {
                    underMemoryPressure = true
                    releasePlayers(url, shouldReleaseHalf = true)
                }

                MemoryPressureLevel.MODERATE -> {
                    underMemoryPressure = false
                    releasePlayers(url, shouldReleaseHalf = false)
                }

                MemoryPressureLevel.LOW -> {
                    underMemoryPressure = false
                    // With low pressure, cleanup starts only above 10 players, for example at 11,
                    // and it releases only non-playing ones.
                    if (players.size > 10) {
                        releasePlayers(url, shouldReleaseHalf = false)
                    }
                }

                MemoryPressureLevel.NORMAL -> {
                    underMemoryPressure = false
                }

                null -> {
                    // Unknown level: nothing is released.
                }
            }

            val current = players[url]
            // An existing player is returned as is, so useFallbackDecoder and playOptimizedVideo
            // only take effect when a player is built.
            return current ?: buildPlayer(context, useFallbackDecoder, playOptimizedVideo).also { players[url] = it }
        }
    }

    fun setMuted(
        player: ExoPlayer,
        isMuted: Boolean,
    ) {
        val volume = if (isMuted) 0f else 1f
        player.volume = volume
        // Audio focus is handled only while unmuted, so a muted player does not take focus from
        // other audio.
        player.setAudioAttributes(player.audioAttributes, !isMuted)
    }

    fun activatePlayer(
        isExtendedView: Boolean,
        videoUrl: String,
        isMuted: Boolean,
    ) {
        // Pause every other player that is playing
        if (isExtendedView) {
            // The set of other players is copied under the lock and then paused outside it.
            val playersToDeactivate =
                synchronized(players) { players.filterKeys { it != videoUrl } }
                    .filterValues { it.isPlaying }
            playersToDeactivate.values.forEach { it.pause() }
        }
        // Find the player for the current URL and activate it
        players[videoUrl]?.let { player ->
            setMuted(player, isMuted)
            // Nothing happens when no player exists yet for videoUrl; getPlayer must have built it
            // first.
            player.play()
        }
    }

    fun releasePlayer(videoUrl: String) {
        // The order is stop, drop the session, release, then remove the player and its callback;
        // after removal, PlaybackListener events for this URL reach no callback.
        if (players.containsKey(videoUrl)) {
            val player = players[videoUrl]
            player?.stop()
            playerSessions.remove(videoUrl)
            player?.release()
            Timber.v("Released player for $videoUrl")
            players.remove(videoUrl)
            callbacks.remove(videoUrl)
        }
    }

    /**
     * Configuration changes do not affect players.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    override fun onLowMemory() {
        Timber.v("onLowMemory called")
        underMemoryPressure = true
        // Passing null considers every player, and half of the playing ones are released as well.
        releasePlayers(null, shouldReleaseHalf = true)
    }

    override fun onTrimMemory(level: Int) {
        Timber.v("onTrimMemory called with level: $level")
        // Each listed level releases only non-playing players; any other level does nothing.
        when (level) {
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL,
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW,
            ComponentCallbacks2.TRIM_MEMORY_COMPLETE,
            ComponentCallbacks2.TRIM_MEMORY_MODERATE,
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE,
            ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN,
            ComponentCallbacks2.TRIM_MEMORY_BACKGROUND,
            -> {
                releasePlayers(null, shouldReleaseHalf = false)
            }
        }
    }
}

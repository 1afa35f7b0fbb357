/*
 * Keeps one ExoPlayer per video URL in process-wide maps, with callbacks and states keyed the same
 * way, and shrinks that set when memory runs low. getOrCreatePlayer reads the memory pressure and
 * releases players to match, then returns the stored player or builds one with createPlayer.
 * createPlayer picks smaller buffers under pressure and creates the shared source factories and
 * disk cache once, through atomic references. activatePlayer, releasePlayer and the platform
 * memory callbacks all work on the same maps.
 */
package app.player

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.support.v4.media.session.getMemoryPressure
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.database.StandaloneDatabaseProvider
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
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import timber.log.Timber

object PlayerManager : ComponentCallbacks2 {
  /**
   * Insertion order is kept, so releases walk the oldest players first. Multi-step work locks on
   * this map itself, which is the same monitor its synchronized wrapper uses.
   */
  val players: MutableMap<String, ExoPlayer> = Collections.synchronizedMap(LinkedHashMap<String, ExoPlayer>())
  val listeners: ConcurrentHashMap<String, PlaybackCallback> = ConcurrentHashMap()

  val playerStates: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

  val playerMetadata: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

  init {
    CoroutineScope(SupervisorJob() + Dispatchers.Main)
  }

  /**
   * These three are filled at most once and then shared by every later player.
   */
  val cacheRef = AtomicReference<SimpleCache?>(null)
  val defaultSourceFactoryRef = AtomicReference<MediaSource.Factory?>(null)
  val alternateSourceFactoryRef = AtomicReference<MediaSource.Factory?>(null)
  /**
   * Written by getOrCreatePlayer and onLowMemory and read by createPlayer; it is volatile so every
   * thread sees the latest value.
   */
  @Volatile var underMemoryPressure = false
  @Volatile var isLowRamDevice = false

  val recoverableErrorCodes = listOf(4001, 4002, 4003, 5001, 4004, 4005)

  /**
   * Candidates are players other than excludePlayerId, and every one of them that is not set to
   * play is released. With releaseActive, half of the playing candidates are released as well,
   * using integer division, so 5 active gives 2 and 1 active gives 0.
   */
  fun releaseInactivePlayers(excludePlayerId: String? = null, releaseActive: Boolean = false) {
    synchronized(players) {
      // filter builds a separate list, so releasePlayer can remove entries from players while
      // these lists are being walked.
      val inactivePlayers =
        players.entries.filter { (playerId, player) ->
          playerId != excludePlayerId
        }

      val idlePlayers = ArrayList<MutableMap.MutableEntry<String, ExoPlayer>>()
      val activePlayers = ArrayList<MutableMap.MutableEntry<String, ExoPlayer>>()

      inactivePlayers.forEach { entry ->
        val isActive = entry.value.isPlaying

        if (!entry.value.playWhenReady) {
          idlePlayers.add(entry)
        } else if (isActive) {
          activePlayers.add(entry)
        }
      }

      idlePlayers.forEach { entry ->
        val playerId = entry.key
        Timber.v("Releasing inactive player: " + playerId)
        releasePlayer(playerId)
      }

      if (releaseActive && activePlayers.isNotEmpty()) {
        val numToRelease = activePlayers.size / 2
        val activePlayersToRelease = activePlayers.take(numToRelease)

        activePlayersToRelease.forEach { entry ->
          val playerId = entry.key
          Timber.v("Releasing active player: " + playerId)
          releasePlayer(playerId)
        }
      }
    }
  }

  fun createPlayer(context: Context, isProxyRequired: Boolean, isAudioEnabled: Boolean): ExoPlayer {
    // The order is min, max, playback, after-rebuffer. Under memory pressure or on a low-RAM
    // device the buffers drop from 1000/2000/1000/1000 ms to 250/500/250/250 ms.
    var bufferDurations =
      if (underMemoryPressure || isLowRamDevice) {
        intArrayOf(250, 500, 250, 250)
      } else {
        intArrayOf(1000, 2000, 1000, 1000)
      }

    val minBufferMs = bufferDurations[0]
    val maxBufferMs = bufferDurations[1]
    val bufferForPlaybackMs = bufferDurations[2]
    val bufferForPlaybackAfterRebufferMs = bufferDurations[3]

    // The builder checks each value against the bound named after it: both playback thresholds
    // with 0, minBufferMs with each threshold, then maxBufferMs with minBufferMs. Both arrays above
    // keep 0 ≤ thresholds ≤ min ≤ max.
    val bufferConfig = DefaultLoadControl.Builder()
      .setBufferDurationsMs(minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs)
      .build()
    val renderersFactory = DefaultRenderersFactory(context)
      .setEnableDecoderFallback(true)
      .forceEnableMediaCodecAsynchronousQueueing()

    val builder = ExoPlayer.Builder(context)
    builder.setRenderersFactory(renderersFactory)

    // Source factories are shared between players and created once per kind
    val sourceFactoryRef =
      if (isProxyRequired) {
        alternateSourceFactoryRef
      } else {
        defaultSourceFactoryRef
      }
    var mediaSourceFactory = sourceFactoryRef.get()

    // Two threads can both find null and each build a factory. compareAndSet lets one of them
    // store its copy, and the loop ends once any value is present. Every caller then uses the
    // stored factory, and any other copy is dropped.
    if (mediaSourceFactory == null) {
      val newSourceFactory =
        if (isProxyRequired) {
          DefaultMediaSourceFactory(DefaultDataSource.Factory(context))
        } else {
          var videoCache = cacheRef.get()

          if (videoCache == null) {
            val cacheEvictor = NoOpCacheEvictor()
            // The cache lives in leo_video_cache under the app's cache directory and is indexed by
            // the exoplayer_internal.db database.
            val databaseProvider =
              StandaloneDatabaseProvider(context.applicationContext)
            val newCache =
              SimpleCache(File(context.cacheDir, "leo_video_cache"), cacheEvictor, databaseProvider)

            // Uses the same publish-once pattern as the source factory, so all players share one
            // cache.
            while (!cacheRef.compareAndSet(null, newCache) && cacheRef.get() == null) {
            }

            videoCache = cacheRef.get() ?: newCache
          }

          // Connect and read each time out after 10,000 ms, or 10 s; this applies only to the
          // non-proxy path.
          val loadPolicy = DefaultHttpDataSource.Factory()
            .setConnectTimeoutMs(10_000)
            .setReadTimeoutMs(10_000)

          val cacheSourceFactory = CacheDataSource.Factory()
            .setCache(videoCache)
            .setUpstreamDataSourceFactory(loadPolicy)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)

          DefaultMediaSourceFactory(cacheSourceFactory)
        }

      while (!sourceFactoryRef.compareAndSet(null, newSourceFactory) && sourceFactoryRef.get() == null) {
      }

      mediaSourceFactory = sourceFactoryRef.get() ?: newSourceFactory
    }

    builder.setMediaSourceFactory(mediaSourceFactory)
    builder.setLoadControl(bufferConfig)

    // Without audio, the builder's audio attributes, focus handling and noisy-output handling are
    // left unset.
    if (isAudioEnabled) {
      val audioConfig = AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build()

      builder.setAudioAttributes(audioConfig, true)
      builder.setHandleAudioBecomingNoisy(true)
    }

    val player = builder.build()

    // Every player loops its current item.
    player.repeatMode = Player.REPEAT_MODE_ALL

    return player
  }

  fun getOrCreatePlayer(
    context: Context,
    videoUrl: String,
    useAlternateNetworkFactory: Boolean,
    enableAudioFocus: Boolean,
  ): ExoPlayer {
    // The pressure check, any releases and the lookup-or-create all run under one lock, so two
    // calls for the same URL cannot both create a player. releaseInactivePlayers takes the same
    // lock again, which Java monitors allow.
    synchronized(players) {
      val activePlayersCount = players.size
      val memoryPressure = getMemoryPressure(context)

      Timber.v("Memory pressure level: $memoryPressure, active players: $activePlayersCount, isUnderMemoryPressure: $underMemoryPressure")

      // videoUrl is always excluded, so the requested player survives. CRITICAL also sets
      // underMemoryPressure, so the player built below gets the small buffers. MODERATE releases
      // only when there are more than 10 players, for example at 11.
      when (memoryPressure) {
        Severity.CRITICAL -> {
          underMemoryPressure = true
          releaseInactivePlayers(videoUrl, true)
        }

        Severity.HIGH -> {
          underMemoryPressure = false
          releaseInactivePlayers(videoUrl, false)
        }

        Severity.MODERATE -> {
          underMemoryPressure = false

          if (players.size > 10) {
            releaseInactivePlayers(videoUrl, false)
          }
        }

        Severity.NORMAL -> {
          underMemoryPressure = false
        }

        // No ActivityManager: nothing to grade, so the pool is left as it is.
        null -> {}
      }

      // An existing player is returned as it is, even if the proxy and audio arguments differ from
      // the ones it was built with.
      return players[videoUrl]
        ?: run {
          val newPlayer =
            createPlayer(context, useAlternateNetworkFactory, enableAudioFocus)

          players[videoUrl] = newPlayer
          newPlayer
        }
    }
  }

  fun applyAudioSettings(player: ExoPlayer, shouldMute: Boolean) {
    val volume = if (shouldMute) 0.0f else 1.0f

    // Listeners hear about the volume only when the value actually changed.
    player.volume = volume

    // A muted player keeps its attributes but gives up audio focus handling.
    player.setAudioAttributes(player.audioAttributes, !shouldMute)
  }

  /**
   * With activate true, every other active player is first set inactive. Then the named player, if
   * it exists, gets its audio applied and is set active, whatever the value of activate.
   */
  fun activatePlayer(activate: Boolean, videoUrl: String, isMuted: Boolean) {
    if (activate) {
      val otherEntries: MutableMap<String, ExoPlayer> = LinkedHashMap<String, ExoPlayer>()

      synchronized(players) {
        for ((key, value) in players) {
          if (key != videoUrl) {
            otherEntries.put(key, value)
          }
        }
      }

      val activePlayers: MutableMap<String, ExoPlayer> = LinkedHashMap<String, ExoPlayer>()

      for ((key, value) in otherEntries) {
        val isActive = value.isPlaying

        if (isActive) {
          activePlayers.put(key, value)
        }
      }

      for ((key, value) in activePlayers) {
        value.playWhenReady = false
      }
    }

    players[videoUrl]?.let { player ->
      applyAudioSettings(player, isMuted)
      player.playWhenReady = true
    }
  }

  /**
   * Does nothing for an unknown URL. Otherwise it detaches the surface, clears the cues and the
   * stored state and releases the player, and only then removes its player and listener entries.
   */
  fun releasePlayer(videoUrl: String) {
    val player = players[videoUrl]

    if (player != null) {
      val exoPlayer = player

      // stop() drops the audio focus, stops loading and clears the cues.
      exoPlayer.stop()

      playerStates.remove(videoUrl)

      exoPlayer.release()

      Timber.v("Released player for $videoUrl")
      players.remove(videoUrl)
      listeners.remove(videoUrl)
    }
  }

  /**
   * How many shown videos use each URL's player: screens that show the same video (a grid tile and
   * the detail it opens) share its player, which only the last of them to leave releases.
   */
  private val holders = ConcurrentHashMap<String, Int>()

  /** The pool's player for [videoUrl] (as getOrCreatePlayer gives it), counted as held by one more shown video. */
  fun holdPlayer(context: Context, videoUrl: String, useAlternateNetworkFactory: Boolean, enableAudioFocus: Boolean): ExoPlayer =
    synchronized(players) {
      getOrCreatePlayer(context, videoUrl, useAlternateNetworkFactory, enableAudioFocus).also { holders.merge(videoUrl, 1, Int::plus) }
    }

  /** A shown video of [videoUrl] is gone: its player is released once no other holds it. */
  fun letGoOfPlayer(videoUrl: String) = synchronized(players) {
    if (holders.compute(videoUrl) { _, count -> ((count ?: 1) - 1).takeIf { it > 0 } } == null) releasePlayer(videoUrl)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
  }

  /**
   * Unlike onTrimMemory, this marks memory pressure so later players get small buffers. It also
   * releases half of the active players, with no URL excluded.
   */
  override fun onLowMemory() {
    Timber.v("onLowMemory called")
    underMemoryPressure = true
    releaseInactivePlayers(releaseActive = true)
  }

  override fun onTrimMemory(level: Int) {
    Timber.v("onTrimMemory called with level: $level")

    // Only these levels trigger a release, and then only of idle players that are not playing. Any
    // other level is ignored, and underMemoryPressure stays as it was.
    when (level) {
      15,
      20,
      60,
      80,
      10,
      5,
      40 -> {
        releaseInactivePlayers()
      }
    }
  }
}

/*
 * Keeps one ExoPlayer per video URL in process-wide maps, with callbacks and states keyed the same
 * way, and shrinks that set when memory runs low. getOrCreatePlayer reads the memory pressure and
 * releases players to match, then returns the stored player or builds one with createPlayer.
 * createPlayer picks smaller buffers under pressure and creates the shared source factories and
 * disk cache once, through atomic references. activatePlayer, releasePlayer and the platform
 * memory callbacks all work on the same maps.
 */
package app.player

import allocation.BufferAllocator
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import androidx.credentials.playservices.b_2
import androidx.media3.exoplayer.ExoPlayer
import app.diagnostics.BufferConfig
import app.diagnostics.ContextFactory
import app.diagnostics.IndexedSupplier
import app.diagnostics.PlayerBuilder
import app.diagnostics.PlayerImpl
import app.diagnostics.RenderersConfig
import app.diagnostics.VolumeChangeEvent
import app.generation.viewmodel.AudioConfig
import app.http2.tasks.LoadPolicy
import app.media.support.takeFirst
import app.media3.ErrorCode
import app.media3.FrameReader
import app.media3.MediaCodecFactory
import app.text.listOfElements
import cache.LeastRecentlyUsedEvictor
import cache.VideoCache
import coroutines.CancellationExceptions
import cues.DefaultCueState
import database.CacheDatabaseProvider
import dispatchers.DispatcherHolder
import immutables.EmptyTransform
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import memory.MemoryMonitor
import network.UpstreamSourceFactory
import playback.PlayerControl
import source.Selector
import timber.log.Timber

object PlayerManager : ComponentCallbacks2 {
  /**
   * Insertion order is kept, so releases walk the oldest players first. Multi-step work locks on
   * this map itself, which is the same monitor its synchronized wrapper uses.
   */
  val players: MutableMap<String, ExoPlayer> = Collections.synchronizedMap(LinkedHashMap<String, ExoPlayer>())
  val listeners: ConcurrentHashMap<String, PlaybackCallback> = ConcurrentHashMap()

  val playerStates: ConcurrentHashMap<String, PlayerState> = ConcurrentHashMap()

  val playerMetadata: ConcurrentHashMap<String, VideoMetadata> = ConcurrentHashMap()

  init {
    io.sentry.config.a_2.M(CancellationExceptions.create(), DispatcherHolder.main)
  }

  /**
   * These three are filled at most once and then shared by every later player.
   */
  val cacheRef = AtomicReference<VideoCache?>(null)
  val defaultSourceFactoryRef = AtomicReference<Selector?>(null)
  val alternateSourceFactoryRef = AtomicReference<Selector?>(null)
  /**
   * Written by getOrCreatePlayer and onLowMemory and read by createPlayer; it is volatile so every
   * thread sees the latest value.
   */
  @Volatile var underMemoryPressure = false
  @Volatile var lowRamDevice = false

  val recoverableErrorCodes = listOfElements(4001, 4002, 4003, 5001, 4004, 4005)

  /**
   * Candidates are players other than excludePlayerId that are not playing, and every one of them
   * that is not active is released. With releaseActive, half of the active candidates are released
   * as well, using integer division, so 5 active gives 2 and 1 active gives 0.
   */
  fun releaseInactivePlayers(excludePlayerId: String? = null, releaseActive: Boolean = false) {
    synchronized(players) {
      // filter builds a separate list, so releasePlayer can remove entries from players while
      // these lists are being walked.
      val inactivePlayers =
        players.entries.filter { (playerId, player) ->
          playerId != excludePlayerId && !(player as PlayerImpl).isPlaying()
        }

      val idlePlayers = ArrayList<MutableMap.MutableEntry<String, ExoPlayer>>()
      val activePlayers = ArrayList<MutableMap.MutableEntry<String, ExoPlayer>>()

      inactivePlayers.forEach { entry ->
        val isActive = (entry.value as PlayerControl).isActive()

        if (!isActive) {
          idlePlayers.add(entry)
        } else {
          activePlayers.add(entry)
        }
      }

      idlePlayers.forEach { entry ->
        val playerId = entry.key
        Timber.a.a("Releasing inactive player: " + playerId)
        releasePlayer(playerId)
      }

      if (releaseActive && activePlayers.isNotEmpty()) {
        val numToRelease = activePlayers.size / 2
        val activePlayersToRelease = takeFirst(activePlayers, numToRelease)

        activePlayersToRelease.forEach { entry ->
          val playerId = entry.key
          Timber.a.a("Releasing active player: " + playerId)
          releasePlayer(playerId)
        }
      }
    }
  }

  fun createPlayer(context: Context, isProxyRequired: Boolean, isAudioEnabled: Boolean): ExoPlayer {
    // The order is min, max, playback, after-rebuffer. Under memory pressure or on a low-RAM
    // device the buffers drop from 1000/2000/1000/1000 ms to 250/500/250/250 ms.
    var bufferDurations =
      if (underMemoryPressure || lowRamDevice) {
        intArrayOf(250, 500, 250, 250)
      } else {
        intArrayOf(1000, 2000, 1000, 1000)
      }

    val minBufferMs = bufferDurations[0]
    val maxBufferMs = bufferDurations[1]
    val bufferForPlaybackMs = bufferDurations[2]
    val bufferForPlaybackAfterRebufferMs = bufferDurations[3]

    // Each call pairs a value with the bound named after it: both playback thresholds with 0,
    // minBufferMs with each threshold, then maxBufferMs with minBufferMs. Both arrays above keep 0
    // ≤ thresholds ≤ min ≤ max.
    BufferConfig.validateBuffer("bufferForPlaybackMs", bufferForPlaybackMs, 0, "0")
    BufferConfig.validateBuffer(
      "bufferForPlaybackAfterRebufferMs",
      bufferForPlaybackAfterRebufferMs,
      0,
      "0",
    )
    BufferConfig.validateBuffer(
      "minBufferMs",
      minBufferMs,
      bufferForPlaybackMs,
      "bufferForPlaybackMs",
    )
    BufferConfig.validateBuffer(
      "minBufferMs",
      minBufferMs,
      bufferForPlaybackAfterRebufferMs,
      "bufferForPlaybackAfterRebufferMs",
    )
    BufferConfig.validateBuffer("maxBufferMs", maxBufferMs, minBufferMs, "minBufferMs")

    val allocator = BufferAllocator()
    val bufferConfig = BufferConfig(
      allocator,
      minBufferMs,
      maxBufferMs,
      bufferForPlaybackMs,
      bufferForPlaybackAfterRebufferMs,
    )
    val renderersFactory = RenderersConfig(context)

    renderersFactory.enableDecoderFallback = true
    renderersFactory.extensionSettings.mode = 1

    val builder = PlayerBuilder(context, ContextFactory(context, 0), ContextFactory(context, 2))

    // This check on builder.built comes before every setter, and built only turns true just before
    // the player is constructed.
    ErrorCode.checkState(!builder.built)
    builder.renderersFactorySupplier = IndexedSupplier(0, renderersFactory)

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
          Selector(b_2(10, context))
        } else {
          var videoCache = cacheRef.get()

          if (videoCache == null) {
            val leastRecentlyUsedEvictor = LeastRecentlyUsedEvictor()
            // The cache lives in leo_video_cache under the app's cache directory and is indexed by
            // the exoplayer_internal.db database.
            val databaseProvider =
              CacheDatabaseProvider(context.applicationContext, "exoplayer_internal.db", null, 1, 0)
            val newCache =
              VideoCache(File(context.cacheDir, "leo_video_cache"), leastRecentlyUsedEvictor, databaseProvider)

            // Uses the same publish-once pattern as the source factory, so all players share one
            // cache.
            while (!cacheRef.compareAndSet(null, newCache) && cacheRef.get() == null) {
            }

            videoCache = cacheRef.get() ?: newCache
          }

          val loadPolicy = LoadPolicy(1, false)

          // Connect and read each time out after 10,000 ms, or 10 s; this applies only to the
          // non-proxy path.
          loadPolicy.connectTimeoutMs = 10_000
          loadPolicy.readTimeoutMs = 10_000

          val cacheSourceFactory = MediaCodecFactory(2, 0.toByte())

          cacheSourceFactory.upstreamFactory = UpstreamSourceFactory()
          cacheSourceFactory.cache = videoCache
          cacheSourceFactory.loadPolicy = loadPolicy
          cacheSourceFactory.flags = 2

          Selector(cacheSourceFactory)
        }

      while (!sourceFactoryRef.compareAndSet(null, newSourceFactory) && sourceFactoryRef.get() == null) {
      }

      mediaSourceFactory = sourceFactoryRef.get() ?: newSourceFactory
    }

    ErrorCode.checkState(!builder.built)
    builder.mediaSourceFactorySupplier = IndexedSupplier(3, mediaSourceFactory)
    ErrorCode.checkState(!builder.built)
    builder.loadControlSupplier = IndexedSupplier(1, bufferConfig)

    // Without audio, the builder's audio attributes, focus handling and noisy-output handling are
    // left unset.
    if (isAudioEnabled) {
      val audioConfig = AudioConfig(3)

      ErrorCode.checkState(!builder.built)
      builder.audioAttributes = audioConfig
      builder.handleAudioFocus = true
      ErrorCode.checkState(!builder.built)
      builder.handleNoisyAudio = true
    }

    ErrorCode.checkState(!builder.built)
    builder.built = true

    val player = PlayerImpl(builder)

    player.setVideoScalingMode(2)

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
      val memoryPressure = MemoryMonitor.getMemoryPressure(context)

      Timber.a.a("Memory pressure level: $memoryPressure, active players: $activePlayersCount, isUnderMemoryPressure: $underMemoryPressure")

      // videoUrl is always excluded, so the requested player survives. CRITICAL also sets
      // underMemoryPressure, so the player built below gets the small buffers. MODERATE releases
      // only when there are more than 10 players, for example at 11.
      when (memoryPressure) {
        MemoryPressure.CRITICAL -> {
          underMemoryPressure = true
          releaseInactivePlayers(videoUrl, true)
        }

        MemoryPressure.HIGH -> {
          underMemoryPressure = false
          releaseInactivePlayers(videoUrl, false)
        }

        MemoryPressure.MODERATE -> {
          underMemoryPressure = false

          if (players.size > 10) {
            releaseInactivePlayers(videoUrl, false)
          }
        }

        MemoryPressure.LOW -> {
          underMemoryPressure = false
        }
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
    val impl = player as PlayerImpl
    val volume = if (shouldMute) 0.0f else 1.0f
    val listenerSet = impl.listenerSet
    val audioFocusManager = impl.audioFocusManager

    impl.verifyApplicationThread()

    var videoVolume = volume

    videoVolume = FrameReader.clamp(videoVolume, 0.0f, 1.0f)

    if (impl.volume != videoVolume) {
      impl.volume = videoVolume

      // The renderer gets the volume scaled by the focus multiplier, for example 1.0 × 0.2 = 0.2.
      // Listeners hear about it only when the value actually changed.
      impl.sendRendererMessage(1, 2, videoVolume * audioFocusManager.volumeMultiplier)

      listenerSet.sendEvent(22, VolumeChangeEvent(videoVolume))
    }

    impl.verifyApplicationThread()

    val audioAttributes = impl.audioAttributes

    impl.verifyApplicationThread()

    // A released player stops here, before its audio focus or play state is touched.
    if (impl.isReleased) {
      return
    }

    if (impl.audioAttributes != audioAttributes) {
      impl.audioAttributes = audioAttributes

      impl.sendRendererMessage(1, 3, audioAttributes)

      listenerSet.queueEvent(20, b_2(25, audioAttributes))
    }

    audioFocusManager.setAudioAttributes(
      if (shouldMute) {
        null
      } else {
        audioAttributes
      }
    )

    impl.trackSelector.setAudioAttributes(audioAttributes)

    val isPlaying = impl.isPlaying()
    val playbackState = audioFocusManager.updatePlayerState(impl.playbackState(), isPlaying)

    // The second argument is 1, unless updatePlayerState returned -1, in which case it is 2.
    impl.updatePlayState(playbackState, if (playbackState != -1) 1 else 2, isPlaying)

    listenerSet.flushEvents()
  }

  /**
   * With activate true, every other active player is first set inactive. Then the named player, if
   * it exists, gets its audio applied and is set active, whatever the value of activate.
   */
  fun activatePlayer(activate: Boolean, videoUrl: String, isMuted: Boolean) {
    if (activate) {
      val otherEntries: MutableMap<String, ExoPlayer> = LinkedHashMap<String, ExoPlayer>()

      for ((key, value) in players) {
        if (key != videoUrl) {
          otherEntries.put(key, value)
        }
      }

      val activePlayers: MutableMap<String, ExoPlayer> = LinkedHashMap<String, ExoPlayer>()

      for ((key, value) in otherEntries) {
        val isActive = (value as PlayerControl).isActive()

        if (isActive) {
          activePlayers.put(key, value)
        }
      }

      for ((key, value) in activePlayers) {
        (value as PlayerImpl).setActive(false)
      }
    }

    players[videoUrl]?.let { player ->
      applyAudioSettings(player, isMuted)
      (player as PlayerImpl).setActive(true)
    }
  }

  /**
   * Does nothing for an unknown URL. Otherwise it detaches the surface, clears the cues and the
   * stored state and releases the player, and only then removes its player and listener entries.
   */
  fun releasePlayer(videoUrl: String) {
    val player = players[videoUrl]

    if (player != null) {
      val exoPlayer = player as PlayerImpl

      exoPlayer.verifyApplicationThread()

      val audioFocusManager = exoPlayer.audioFocusManager
      val playbackState = audioFocusManager.updatePlayerState(1, exoPlayer.isPlaying())

      exoPlayer.setVideoSurface(null)

      val defaultCueState = DefaultCueState.DEFAULT
      val positionUs = exoPlayer.playbackInfo.positionUs

      exoPlayer.currentCues = DefaultCueState(EmptyTransform.EMPTY)

      playerStates.remove(videoUrl)

      exoPlayer.release()

      Timber.a.a("Released player for $videoUrl")
      players.remove(videoUrl)
      listeners.remove(videoUrl)
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
  }

  /**
   * Unlike onTrimMemory, this marks memory pressure so later players get small buffers. It also
   * releases half of the active players, with no URL excluded.
   */
  override fun onLowMemory() {
    Timber.a.a("onLowMemory called")
    underMemoryPressure = true
    releaseInactivePlayers(releaseActive = true)
  }

  override fun onTrimMemory(level: Int) {
    Timber.a.a("onTrimMemory called with level: $level")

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

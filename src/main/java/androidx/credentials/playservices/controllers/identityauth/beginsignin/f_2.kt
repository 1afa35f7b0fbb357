/*
 * Runs one of many short jobs picked by an integer task code, each casting the stored target to
 * the type that code expects and acting on it. The secondary constructors fix the code for three
 * callers: 12 for an a1_2 stream, 23 for a queued playback message and 24 for an Action. Two
 * longer jobs sit in private helpers: draining a persistence queue under the store's lock, and
 * building emoji metadata from a fetched font. Each case relies on the target matching its code,
 * and a mismatch fails with a ClassCastException only when run is called.
 */
package androidx.credentials.playservices.controllers.identityauth.beginsignin

import actions.Action
import analytics.EventCollector
import android.app.Activity
import android.os.HandlerThread
import android.os.Looper
import android.os.Trace
import android.webkit.WebView
import androidx.core.app.FrameMetricsAggregator
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.media3.ui.PlayerView
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView
import com.launchdarkly.sdk.android.a1_2
import com.launchdarkly.sdk.android.l0_2
import com.launchdarkly.sdk.android.n0_2
import com.launchdarkly.sdk.android.p0_2
import com.launchdarkly.sdk.android.r_2
import com.launchdarkly.sdk.android.t0_2
import com.launchdarkly.sdk.android.u0
import com.launchdarkly.sdk.android.w0_2
import emoji.EmojiMetadataRepo
import emojiloading.FontMetadataLoader
import errors.ErrorGuard
import fileutil.MappedFiles
import fontcompat.TypefaceBuilder
import holders.ValueHolder
import io.sentry.p4_2
import io.sentry.util.h_2
import java.io.File
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.m_2
import mediautil.HandlerWrapper
import mediautil.MediaLog
import metrics.FrameMetricsTracker
import org.slf4j.helpers.k_2
import playback.PlaybackController
import playback.PlaybackException
import playback.QueuedMessage
import player.DebugTraces
import player.IndexedRunnable
import player.PlaybackRunner
import player.PlayerController
import render.RenderState
import render.SurfaceRenderer
import strings.StringConcat
import tasks.RunnableSlot
import tasks.ScheduledTask
import tracing.TraceHelper
import transform.Exporter
import transform.MuxerWatchdog
import transform.ProcessingException
import transform.SequenceItem
import transform.SequenceStep
import work.UpdateTask

/**
 * Runs one of several small tasks against [target]; [taskType] selects which one.
 */
 class f_2(val taskType: Int,  val target: Any) : Runnable {

  /**
   * The listener is not stored. Only the stream becomes the target, and it is paired with code 12,
   * which closes and resets it.
   */
  constructor(stream: a1_2, listener: l0_2) : this(12, stream)

  /**
   * The controller is not kept. Case 23 delivers the message through a static call on
   * PlaybackController.
   */
  constructor(controller: PlaybackController, message: QueuedMessage) : this(23, message)

  /**
   * The action is cast to m_2 here so that case 24 can cast it back, so an action that is not an
   * m_2 fails at construction.
   */
  constructor(action: Action) : this(24, action as m_2)

  /** Writes queued entries out until both the pending and the incoming queue are empty. */
  private fun drainPersistenceQueue() {
    // The store's e field is the lock guarding d, c and f. Entries are handed to a outside that
    // lock, so other threads can keep filling c during writes.
    val store = target as u0
    try {
      while (true) {
        // Each pass snapshots the keys of d under the lock. When d is empty, everything in c moves
        // into d and c is cleared, so entries added during a pass are written in the next one. The
        // method returns only when both are empty.
        val keys = synchronized(store.e) {
          if (store.d.isEmpty()) {
            if (store.c.isEmpty()) {
              store.f = false
              return
            }
            store.d.putAll(store.c)
            store.c.clear()
          }
          // The loop below walks this copy of the keys while d itself may change under the lock.
          HashSet(store.d.keys)
        }
        for (key in keys as HashSet<String>) {
          val entry = synchronized(store.e) {
            store.d.get(key) as t0_2?
          }
          // An entry read as null is still passed to a along with its key.
          store.a(key, entry)
          synchronized(store.e) {
            // A key is removed only after a returns, so if a throws, that entry stays in d.
            store.d.remove(key)
          }
        }
      }
    } catch (e: Throwable) {
      synchronized(store.e) {
        store.f = false
      }
      // g limits the log to the first failure per store, but the exception is rethrown every time,
      // after f has been cleared.
      if (!store.g) {
        store.b.t("Encountered exception during persistence drain: {}", e)
        store.g = true
      }
      throw e
    }
  }

  /** Builds the emoji metadata from the fetched font and reports the result to the loader's callback. */
  private fun loadEmojiMetadata() {
    val loader = target as FontMetadataLoader
    // With no callback there is nothing to report, so the font is never fetched.
    synchronized(loader.lock) {
      if (loader.callback == null) {
        return
      }
    }
    try {
      val fontInfo = loader.fetchFont()
      val resultCode = fontInfo.resultCode
      if (resultCode == 2) {
        synchronized(loader.lock) {}
      }
      // Any result code other than 0 becomes a RuntimeException, which the outer catch passes to
      // onFailed.
      if (resultCode != 0) {
        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
      }
      // The trace sections nest, with createFromFontInfo and MetadataRepo.create inside
      // buildTypeface. Each inner section closes in its own finally, so the outer endSection
      // always matches its begin.
      val repo = try {
        TraceHelper.traceMethod
        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
        val context = loader.context
        val fonts = arrayOf(fontInfo)
        TypefaceBuilder.impl
        Trace.beginSection("TypefaceCompat.createFromFontInfo")
        val typeface = try {
          TypefaceBuilder.impl.createFromFontInfo(context, fonts, 0)
        } finally {
          Trace.endSection()
        }
        val buffer = MappedFiles.mmap(loader.context, fontInfo.uri)
        // Both the mapped buffer and the typeface are needed. If either is null, the load fails
        // through onFailed.
        if (buffer == null || typeface == null) {
          throw RuntimeException("Unable to open file.")
        }
        try {
          Trace.beginSection("EmojiCompat.MetadataRepo.create")
          EmojiMetadataRepo(typeface, k_2.z(buffer))
        } finally {
          Trace.endSection()
        }
      } finally {
        Trace.endSection()
      }
      // The callback is read again under the lock and skipped if it is now null.
      synchronized(loader.lock) {
        loader.callback?.onLoaded(repo)
      }
      // cleanUp runs on both the success and the failure path.
      loader.cleanUp()
    } catch (e: Throwable) {
      synchronized(loader.lock) {
        loader.callback?.onFailed(e)
      }
      loader.cleanUp()
    }
  }

  /**
   * Codes 0 to 3 pass the target to a static helper on the matching credentials controller. Any
   * code without a case lands in the final branch.
   */
  override fun run(): Unit {
    when (taskType) {

      1 -> {CredentialProviderCreatePasswordController.`$r8$lambda$vcaMDUUzv8I9b2oK0q8enPFn_gQ`(target as CredentialProviderCreatePasswordController)}

      0 -> {CredentialProviderBeginSignInController.`$r8$lambda$XT5K_AZvAW1ghUnM_MzUj7fBAsk`(target as CredentialProviderBeginSignInController)}

      19 -> {
        // The c field is cast to PlayerController, and b is passed to its listener as the event.
        val pair = this@f_2.target as androidx.recyclerview.widget.e_2
        (pair.c as PlayerController).listener.onEvent(pair.b)
      }

      8 -> {
        val client = this@f_2.target as r_2
        synchronized(client) {
          // Nothing happens once client.m is set. Otherwise the field h and the result of the
          // method h are combined into a p0_2 and passed to e.
          if (!client.m.get()) {
            val connectivity = client.b
            val online = connectivity.h.get()
            val available = connectivity.h()
            val state = p0_2(online, available)
            n0_2.a
            client.e(false, state, l0_2())
          }
        }
      }

      11 -> {
        val monitor = this@f_2.target as w0_2
        synchronized(monitor.b) {
          // When k is set, the monitor does nothing. Otherwise e runs only if f or g differ from
          // the stored h and i, which are updated first. For example, with h=1, i=2, f=1 and g=3,
          // the stored pair becomes 1 and 3 and e runs once, and a repeat run with the same values
          // does nothing.
          if (!monitor.k) {
            val newFirst = monitor.f
            val newSecond = monitor.g
            if (newFirst != monitor.h || newSecond != monitor.i) {
              monitor.h = newFirst
              monitor.i = newSecond
              monitor.e.run()
            }
          }
        }
      }

      15 -> {
        (this@f_2.target as HandlerThread).quitSafely()
      }

      17 -> {
        val runner = this@f_2.target as PlaybackRunner
        (runner.executor as androidx.core.app.g_2).f(IndexedRunnable(runner, 3))
      }

      5 -> {
        val slot = this@f_2.target as RunnableSlot
        val runnable = slot.runnable
        if (runnable != null) {
          // The slot is cleared only after the runnable returns, so a runnable that throws stays
          // in the slot.
          runnable.run()
          slot.runnable = null
        }
      }

      9 -> {
        for (entry in (this@f_2.target as HashMap<*, *>).entries) {
          val iterator = (entry.value as Set<*>).iterator()
          // Empty sets are skipped. The first element of any non-empty set ends the loop with an
          // exception, a NullPointerException when that element is null.
          if (!iterator.hasNext()) {
            continue
          }
          if (iterator.next() == null) {
            entry.key as String?
            throw NullPointerException()
          }
          throw ClassCastException()
        }
      }

      21 -> {
        (this@f_2.target as SurfaceRenderer).refresh()
      }

      16 -> {
        (this@f_2.target as UpdateTask).perform()
      }

      28 -> {
        val state = (((this@f_2.target as FrameMetricsTracker).lazyAggregator as h_2).a() as FrameMetricsAggregator).a
        val activities = state.activities as java.util.ArrayList<*>
        // The list is walked from the end so that removeAt does not shift entries that have not
        // been visited yet.
        for (index in activities.size - 1 downTo 0) {
          val reference: Reference<*> = activities.get(index) as WeakReference<*>
          val activity = reference.get() as Activity?
          if (reference.get() != null) {
            activity!!.window.removeOnFrameMetricsAvailableListener(state.frameListener as androidx.core.app.d_2)
            activities.removeAt(index)
          }
        }
      }

      25 -> {
        loadEmojiMetadata()
      }

      20 -> {
        (this@f_2.target as RenderState).setActive(false)
      }

      23 -> {
        val message = this@f_2.target as QueuedMessage
        try {
          // A PlaybackException is logged and rethrown unchecked, so it leaves run on the calling
          // thread.
          PlaybackController.deliver(message)
        } catch (e: PlaybackException) {
          MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
          throw RuntimeException(e)
        }
      }

      12 -> {
        val stream = this@f_2.target as a1_2
        android.os.Process.setThreadPriority(10)
        // The stream's own monitor covers the close and the reset of a and j, so the stop is done
        // as one step.
        synchronized(stream) {
          if (stream.a != null) {
            stream.a.close()
          }
          stream.j = false
          stream.a = null
          stream.m.r("Stopped.")
        }
      }

      3 -> {
        CreateDigitalCredentialController.`$r8$lambda$vkKC_qUqVF9_wOBsyy__S1A6Hoo`(this@f_2.target as CreateDigitalCredentialController)
      }

      14 -> {
        val step = this@f_2.target as SequenceStep
        try {
          // Once the sequence is released, the step does nothing.
          if (!step.sequence.released) {
            step.sequence.updateDuration()
            // The finished item's duration is added to the running total before its loader is
            // released.
            step.elapsedDuration += step.sequence.currentDuration
            step.sequence.currentLoader.release()
            val finished = step.sequence
            finished.loaderStarted = false
            // Wrap around to the first item once the last one is done.
            if (++finished.currentIndex == finished.items.size) {
              // With three items, finishing index 2 makes currentIndex 3, which equals the size,
              // so it resets to 0 and loopCount goes up by one.
              val restarted = step.sequence
              restarted.currentIndex = 0
              restarted.loopCount++
            }
            val current = step.sequence
            val item = current.items[current.currentIndex] as SequenceItem
            val owner = step.sequence
            val factory = owner.loaderFactory
            val looper = Looper.myLooper()
            val listener = step.sequence
            // The new loader uses the current thread's looper and takes the sequence as its
            // listener.
            owner.currentLoader = factory.createLoader(item, looper, listener, listener.loaderOptions)
            step.sequence.currentLoader.start()
          }
        } catch (e: RuntimeException) {
          // A RuntimeException is not rethrown. It reaches the sequence's onError with code 1000.
          step.sequence.onError(ProcessingException.create(1000, e))
        }
      }

      7 -> {
        InAppMessageHtmlBaseView.h(this@f_2.target as WebView)
      }

      24 -> {
        val action = this@f_2.target as m_2
        try {
          // The action is skipped while ErrorGuard.disabled is set. ThreadDeath is rethrown so a
          // thread stop is not swallowed, and any other Throwable is only reported.
          if (!ErrorGuard.disabled.get()) {
            (action as Action).invoke()
          }
        } catch (death: ThreadDeath) {
          throw death
        } catch (e: Throwable) {
          ErrorGuard.report(e)
        }
      }

      18 -> {
        val session = (this@f_2.target as ValueHolder).value as transform.ExportSession
        session.listener.onCompleted(session.result)
      }

      10 -> {
        drainPersistenceQueue()
      }

      6 -> {
        ScheduledTask.execute(this@f_2.target as ScheduledTask)
      }

      4 -> {
        val owner = this@f_2.target as ProcessLifecycleOwner
        val registry = owner.f
        // When b is zero, c is set and ON_PAUSE is sent. ON_STOP follows only when a is also zero
        // and c is set, so pause always goes out before stop in the same run.
        if (owner.b == 0) {
          owner.c = true
          registry.e(Lifecycle.Event.ON_PAUSE)
        }
        if (owner.a == 0 && owner.c) {
          registry.e(Lifecycle.Event.ON_STOP)
          owner.d = true
        }
      }

      22 -> {
        (this@f_2.target as PlayerView).invalidate()
      }

      27 -> {
        // listFiles returns null when the path is not a readable directory, in which case nothing
        // happens.
        val files = (this@f_2.target as File).listFiles()
        if (files != null) {
          for (file in files) {
            // Files last modified more than five minutes before p4_2.f are passed to b_2.h. For
            // example, with p4_2.f at 1,000,000 ms the cutoff is 700,000 ms.
            if (file.lastModified() < (p4_2.f - TimeUnit.MINUTES.toMillis(5L))) {
              io.sentry.util.b_2.h(file)
            }
          }
        }
      }

      13 -> {
        val watchdog = this@f_2.target as MuxerWatchdog
        // Reports the missing output only once.
        if (!watchdog.abortReported) {
          // The flag is set before the error is built, so later runs do nothing even if sending
          // fails.
          watchdog.abortReported = true
          val holder = watchdog.exporterHolder
          val silenceMs = watchdog.maxSilenceMs
          DebugTraces.events
          synchronized(DebugTraces::class.java) {}
          Locale.US
          // silenceMs sits between the two text pieces in the message.
          val text = StringConcat.wrap("Abort: no output sample written in the last ",
              " milliseconds. DebugTrace: \"Tracing disabled\"", silenceMs)
          val cause = IllegalStateException(text)
          val error = ProcessingException("Muxer error", cause, 7002, 0)
          val pipeline = (holder.value as Exporter).pipeline
          // The pipeline's state is checked before the error is queued as a message on its
          // internal handler.
          pipeline.verifyState()
          val internalHandler = pipeline.internalHandler
          val pending = HandlerWrapper.obtainHolder()
          pending.message = internalHandler.handler.obtainMessage(4, 2, 0, error)
          pending.send()
        }
      }

      26 -> {
        val collector = this@f_2.target as EventCollector
        // The event is sent before the listeners are released.
        collector.sendEvent(collector.currentEventTime(), 1028, com.google.gson.internal.c_2(25))
        collector.listeners.release()
      }

      2 -> {
        CredentialProviderGetSignInIntentController.`$r8$lambda$jARvyOoIjsftj6YUKJyjuXIVkpY`(this@f_2.target as CredentialProviderGetSignInIntentController)
      }

      else -> {
        (this@f_2.target as io.sentry.android.core.j_2).j(true)
      }

    }
  }
}

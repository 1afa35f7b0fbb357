/*
 * Routes many unrelated callback interfaces through one object: each constructor stores an integer
 * code in a and a payload in b, and each override casts b to the type the code calls for. Methods
 * with several branches switch on a, while c, e, g and h ignore it and use b directly. The
 * branches cover vetting a picked screenshot for feedback, running SQLite maintenance in
 * transactions, opening the breadcrumb queue for the scope cache, and editing a scope. They also
 * cover forwarding IME content to a view and handling purchase results. A payload that does not
 * match the code's expected type fails at its cast with a ClassCastException.
 */
package io.sentry.android.core

import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Base64
import android.widget.Button
import android.widget.Toast
import app.auth.model.i4_2
import app.auth.model.r3_2
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.b4_2
import io.sentry.g4_2
import io.sentry.h5_2
import java.io.File
import java.io.IOException
import timber.log.Timber
import wo.q2_2
import ea.*
import androidx.compose.runtime.MutableState

/**
 * Callback shared by several call sites: [a] selects the behaviour and [b] holds the value that
 * behaviour works on.
 */
class w1_2 :
    y7.b_2,
    io.sentry.util.g_2,
    g4_2,
    b4_2,
    kf.l_2,
    te.f_2,
    np.b_2,
    of.f_2,
    v8.i_2,
    tz.t_2,
    te.m_2,
    ze.j1_2 {

  /**
   * Code that picks the branch in accept, b, d, i, invoke and j; with no match, each of these
   * takes its else branch.
   */
  @JvmField val a: Int
  /**
   * Payload cast per branch, so a caller must pair each code with the type that branch expects.
   */
  @JvmField val b: Any?

  constructor(a: Int, b: Any?) {
    this.a = a
    this.b = b
  }

  constructor(function: vx.a_2) {
    // Fixes the code at 7, which no branch in this class names.
    a = 7
    b = function
  }

  constructor(owner: q2_2, unused: yg.v0_2) {
    // Code 26 selects the matching branch of invoke; the second parameter only picks this overload
    // and is not stored.
    a = 26
    b = owner
  }

  override fun a(event: qe.i1_2) {
    val owner = (b as ub.l_2).a as yg.c1_2
    // The event is not handled inline; it is wrapped together with owner and passed to
    // owner.f.execute.
    owner.f.execute(u7.c_2(12, owner, event))
  }

  override fun accept(value: Any?) {
    when (a) {
      // Code 12 sends the value to a different target and type than every other code.
      12 -> {
        (b as sr.n0_2).a(value as lg.a_2)
      }
      else -> {
        (b as yg.z0_2).f(value as yg.f0_2)
      }
    }
  }

  override fun b(value: Any?) {
    when (a) {
      0 -> {
        val holder = this.b as e_2
        val uri = value as Uri?
        if (uri != null) {
          val dialog = holder.a as f2_2
          val options = holder.b as SentryOptions
          val button = holder.c as Button
          val feedbackOptions = dialog.d
          val contentResolver = dialog.getContext().getContentResolver()
          // Size of the picked content in bytes, -1 when it can't be determined.
          val fileSize =
              try {
                // A null cursor from query falls through the elvis to -1, and use closes the
                // cursor on every path.
                contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                  if (cursor.moveToFirst()) {
                    // getColumnIndex returns -1 when the provider has no _size column, and a NULL
                    // size also counts as unknown.
                    val columnIndex = cursor.getColumnIndex("_size")
                    if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
                      cursor.getLong(columnIndex)
                    } else {
                      -1L
                    }
                  } else {
                    -1L
                  }
                } ?: -1L
              } catch (e: Throwable) {
                io.sentry.util.b_2.B(e)
                options
                  .getLogger()
                  .c(
                    SentryLevel.WARNING,
                    "Unable to determine the size of the selected screenshot, the attachment size limit is applied when the feedback is captured.",
                    e,
                  )
                -1L
              }

          // An unknown size of -1 never exceeds a non-negative limit, so such picks are accepted;
          // with a limit of 1000, a size of 1500 is dropped and 1000 is kept.
          if (fileSize > options.getMaxAttachmentSize()) {
            options
              .getLogger()
              .g(
                SentryLevel.WARNING,
                "Selected screenshot is larger than the maxAttachmentSize of %d bytes, dropping it.",
                options.getMaxAttachmentSize(),
              )
            Toast.makeText(
                  dialog.getContext(),
                  feedbackOptions.v,
                  Toast.LENGTH_SHORT,
                )
                .show()
          } else {
            // The Uri is stored only when the size check passes, so a rejected pick keeps any
            // earlier selection.
            dialog.h = uri
            button.setText(feedbackOptions.u)
          }
        }
      }
      else -> {
        ((this.b as MutableState).value as (Any?) -> Any?).invoke(value)
      }
    }
  }

  override fun c(timeUs: Long): Long {
    val metadata = this.b as of.u_2
    // Scales microseconds by metadata.e per second with truncating integer division, and passes
    // the result with the bounds 0 and j - 1: timeUs 2_000_000 with e 44100 gives 88200.
    return te.y_2.i(timeUs * metadata.e / 1_000_000L, 0L, metadata.j - 1L)
  }

  override fun d(): Any? {
    when (a) {
      13 -> {
        val store = b as mp.h_2
        val metricsBuilder = be.w_2(17, false)
        metricsBuilder.b = null
        metricsBuilder.c = ArrayList<Any?>()
        metricsBuilder.d = null
        metricsBuilder.e = ""
        val droppedBySource = HashMap<Any?, Any?>()
        val database = store.h()
        // The read runs inside a transaction; setTransactionSuccessful is reached only if a0
        // returns normally.
        database.beginTransaction()
        val metrics =
            try {
              val result =
                  mp.h_2.a0(
                      database.rawQuery(
                          "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                          arrayOf<String>(),
                      ),
                      com.braze.ui.inappmessage.c_2(store, droppedBySource, metricsBuilder, 8),
                  ) as ip.a_2
              database.setTransactionSuccessful()
              result
            } finally {
              // endTransaction runs in finally, so a thrown read still closes the transaction,
              // without marking it successful.
              database.endTransaction()
            }
        return metrics
      }
      14 -> {
        val store = b as mp.h_2
        // Cutoff is the store clock minus d.d; with a time of 10_000 and d.d of 3_000, the value
        // passed on is 7_000.
        val cutoff = store.b.getTime() - store.d.d
        val deleted = store.t(io.sentry.instrumentation.file.b_2(store, cutoff, 1)) as Int
        return deleted
      }
      15 -> {
        val store = (b as r3_2).i as mp.h_2
        val database = store.h()
        database.beginTransaction()
        // Both statements share one transaction, so the dropped rows are cleared and the upload
        // time is recorded together or not at all.
        try {
          database.compileStatement("DELETE FROM log_event_dropped").execute()
          database
              .compileStatement(
                  "UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.getTime()
              )
              .execute()
          database.setTransactionSuccessful()
        } finally {
          database.endTransaction()
        }
        return null
      }
      else -> {
        val initializer = b as be.w_2
        val database = (initializer.c as mp.h_2).h()
        database.beginTransaction()
        val contexts =
            try {
              val cursor =
                  database.rawQuery(
                      "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                      arrayOf<String>(),
                  )
              val list =
                  try {
                    val result = ArrayList<Any?>()
                    while (cursor.moveToNext()) {
                      val contextBuilder: i4_2 = fp.i_2.a()
                      contextBuilder.C0(cursor.getString(1))
                      contextBuilder.d = pp.a_2.b(cursor.getInt(2))
                      val extras = cursor.getString(3)
                      // A null extras column stays null; anything else is Base64-decoded with
                      // default flags.
                      contextBuilder.c =
                          if (extras == null) null else Base64.decode(extras, Base64.DEFAULT)
                      result.add(contextBuilder.k0())
                    }
                    result
                  } finally {
                    // The cursor closes in its own finally before the transaction ends, even when
                    // building a context throws.
                    cursor.close()
                  }
              database.setTransactionSuccessful()
              list
            } finally {
              database.endTransaction()
            }
        // The z0 calls run after the transaction has ended, so they do not hold it open.
        for (context in contexts) {
          (initializer.d as i4_2).z0(context as fp.i_2, 1, false)
        }
        return null
      }
    }
  }

  override fun e(call: yz.n_2): tz.u_2 {
    return b as tz.u_2
  }

  override fun f(value: ah.z_2) {
    (b as io.sentry.g1_2).c0(ah.z_2(13))
  }

  override fun g(index: Int, value: jc.m_2): Int {
    return (b as na.c_2).a(0, index, value)
  }

  override fun h(rendererIndex: Int, group: qe.b1_2, support: IntArray): sr.k1_2 {
    val parameters = b as kf.i_2
    val builder = sr.p0_2.k()
    for (trackIndex in 0 until group.a) {
      builder.a(kf.f_2(rendererIndex, group, trackIndex, parameters, support[trackIndex]))
    }
    return builder.g()
  }

  override fun i(): Any? {
    when (a) {
      1 -> return b as h5_2
      5 -> return (b as io.sentry.cache.c_2).a.getSerializer()
      else -> {
        val scopeCache = b as io.sentry.cache.g_2
        val options = scopeCache.a
        val cacheDir = io.sentry.cache.a_2.b(options, ".scope-cache")
        val queue: io.sentry.cache.tape.g_2
        // Without a cache directory, a queue of type io.sentry.cache.tape.b_2 is returned and
        // nothing is written to disk.
        if (cacheDir == null) {
          options.getLogger().i(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache")
          queue = io.sentry.cache.tape.b_2()
        } else {
          val breadcrumbsFile = File(cacheDir, "breadcrumbs.json")
          val queueFile =
              try {
                val maxBreadcrumbs = options.getMaxBreadcrumbs()
                val randomAccessFile = io.sentry.cache.tape.j_2.y0(breadcrumbsFile, false)
                try {
                  io.sentry.cache.tape.j_2(breadcrumbsFile, randomAccessFile, maxBreadcrumbs, false)
                } catch (e: Throwable) {
                  // Closes the file handle opened just before when the queue constructor throws,
                  // then rethrows.
                  randomAccessFile.close()
                  throw e
                }
              } catch (e: IOException) {
                // A corrupt queue file is dropped and created anew.
                try {
                  // Only an IOException triggers one delete-and-retry; other throwables propagate
                  // out of i.
                  breadcrumbsFile.delete()
                  val maxBreadcrumbs = options.getMaxBreadcrumbs()
                  val randomAccessFile = io.sentry.cache.tape.j_2.y0(breadcrumbsFile, false)
                  try {
                    io.sentry.cache.tape.j_2(breadcrumbsFile, randomAccessFile, maxBreadcrumbs, false)
                  } catch (e1: Throwable) {
                    randomAccessFile.close()
                    throw e1
                  }
                } catch (e1: IOException) {
                  options.getLogger().c(SentryLevel.ERROR, "Failed to create breadcrumbs queue", e1)
                  // After a second failure, the io.sentry.cache.tape.b_2 queue is returned
                  // directly and is not wrapped with the converter.
                  return io.sentry.cache.tape.b_2()
                }
              }
          val converter = h5.d_2(14, scopeCache)
          // The file-backed queue is wrapped with a converter built around scopeCache.
          queue = io.sentry.cache.tape.e_2(queueFile, converter)
        }
        return queue
      }
    }
  }

  override fun invoke(value: Any?) {
    when (a) {
      26 -> {
        val owner = this.b as q2_2
        val state = value as p3.k_2
        val source = owner.a as yg.k_2
        val format = ((source.a[0] as yg.u_2).a[0] as yg.t_2).a
      }
      else -> {
        val player = this.b as yg.w0_2
        val state = value as p3.k_2
        player.n.e()
        val continuation = state.a
        // resumeWith is called only when v() returns true; otherwise the continuation is left
        // untouched, while player.n.e() has already run.
        if (continuation.v()) {
          continuation.resumeWith(Unit)
        }
      }
    }
  }

  override fun j(scope: io.sentry.g1_2) {
    when (a) {
      2 -> {
        val gestureHandler = b as io.sentry.android.core.internal.gestures.f_2
        scope.f0(bf.b_2(11, gestureHandler, scope))
      }
      3 -> {
        (b as Array<io.sentry.s1_2?>)[0] = scope.f()
      }
      4 -> {
        val listener = b as SentryNavigationListener
        scope.f0(bf.b_2(12, listener, scope))
      }
      else -> {
        val exception = b as Exception
        // Missing messages or causes are stored as empty strings, so all three keys are always
        // set.
        scope.s("errorMessage", exception.message ?: "")
        scope.s("errorCause", exception.cause?.toString() ?: "")
        scope.s("errorCauseMessage", exception.cause?.message ?: "")
      }
    }
  }

  fun k() {
    val observer = b as vx.f_2
    // The read-modify-write of la.n_2.h happens under the lock on la.n_2.c, so concurrent calls
    // cannot overwrite each other's update.
    synchronized(la.n_2.c) {
      la.n_2.h = hx.n_2.P0(observer, la.n_2.h as Collection<*>)
    }
  }

  fun l(inputContentInfo: h5.j_2, flags: Int, opts: Bundle?): Boolean {
    val view = b as f8.u_2
    var extras = opts
    val sdkInt = Build.VERSION.SDK_INT
    // From API 25, when the lowest bit of flags is set, R() must succeed first; if it throws,
    // false is returned before anything is sent to the view.
    if (sdkInt >= 25 && (flags and 1) != 0) {
      try {
        (inputContentInfo.b as jd.d_2).R()
      } catch (e: Exception) {
        p0_2.l("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
        return false
      }
      val parcelable = (inputContentInfo.b as jd.d_2).E() as Parcelable?
      extras = if (extras == null) Bundle() else Bundle(extras)
      extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
    }

    val contentInfo = inputContentInfo.b as jd.d_2
    val clip = ClipData(contentInfo.getDescription(), ClipData.Item(contentInfo.P()))
    val payloadBuilder: hd.c_2
    // From API 31 one builder class is used; below that, hd.d_2 is filled field by field with the
    // same clip and value 2.
    if (sdkInt >= 31) {
      payloadBuilder = h5.d_2(clip, 2)
    } else {
      val compatBuilder = hd.d_2()
      payloadBuilder = compatBuilder
      compatBuilder.b = clip
      compatBuilder.c = 2
    }
    payloadBuilder.a(contentInfo.T())
    payloadBuilder.setExtras(extras)
    // Returns true only when the call on the view returns null.
    return hd.q0_2.g(view, payloadBuilder.build()) == null
  }

  fun m(billingResult: on.d_2, list: List<*>?) {
    val manager = b as t.f0_2
    val purchaseInProgress = manager.j
    // Repeats the read and the call to i until i returns true for the value just read and false.
    do {
      val current = purchaseInProgress.value
    } while (!purchaseInProgress.i(current, false))

    // A result code of 0 with a null or empty list is not handled here; it falls through to the
    // unhandled log below.
    if (billingResult.a == 0 && list != null && !list.isEmpty()) {
      l1.c_2.b(manager.b, null, t.w_2(list, manager, null, 0))
      return
    }
    when (billingResult.a) {
      1 -> Timber.a.a("User canceled the purchase flow, result=$billingResult")
      4 -> Timber.a.f("Item not available, result=$billingResult")
      7 -> Timber.a.i("Item already owned, result=$billingResult")
      else -> Timber.a.i("PurchasesUpdatedListener unhandled, result=$billingResult")
    }
  }
}

/*
 * Dispatches one of twenty background actions chosen by a fixed integer. Each action casts the
 * same stored target to the type its branch expects, and then returns either a computed value or
 * Unit. The instance is itself a suspending function of one argument, so it can be passed wherever
 * such a lambda is expected. The argument it is invoked with is ignored, and only the two
 * constructor values decide what runs.
 */
package app.di

import ai.leonardo.LeonardoApplication
import ai.leonardo.leonardo.R
import android.content.Context
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import org.json.JSONObject
import app.billing4.s8_2

/**
 * Runs one of several background jobs, picked by [caseIndex], against [target].
 */
class BackgroundTask(
    private val caseIndex: Int,
    private val target: Any?,
) : suspend (Any?) -> Any? {

    /**
     * A target whose runtime type does not match its branch fails with ClassCastException at the
     * cast. Any index outside 0 to 19, including negatives, falls to the else branch.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val exceptionLogger = (target as LeonardoApplication).exceptionLogger
                val manager = exceptionLogger.get() as m7.d_2
                val scope = manager.a
                // Both calls share the manager's a field and differ only in the last constructor
                // argument, 0 then 1, so each is handed the same manager with a distinct selector.
                l1.c_2.b(scope, null, m7.c_2(manager, null, 0))
                l1.c_2.b(scope, null, m7.c_2(manager, null, 1))
                return Unit
            }
            1 -> {
                val store = (target as s2_2).c0
                val current = store.c()
                // Keeps the stored value when it is already a c1_2. A null or any other type is
                // overwritten with c1_2(null), so afterwards the store always holds a c1_2.
                val value = if (current is c1_2) current else null
                store.e(value ?: c1_2(null))
                return Unit
            }
            2 -> {
                return sy.n_2.m(((target as c1.b_2).a_4 as r0.q1_2).o)
            }
            3 -> {
                return (target as c1.g_2).a.e
            }
            4 -> {
                // Blocks the calling thread until the process exits, then returns its exit code as
                // an Int.
                return (target as Process).waitFor()
            }
            5 -> {
                (target as g4.e_2).m(g4.a_2.a)
                return Unit
            }
            6 -> {
                val owner = target as j0.u_2
                val state = owner.j.d
                var swap: v2.e_2?
                // Atomically replace the current value with a freshly created one, if one is found.
                do {
                    // This exact snapshot is handed to state.i, so the loop repeats whenever
                    // another writer changed the value in between.
                    val current = state.value
                    var next: c3.g_2 = current
                    val match: Pair<c3.g_2, Boolean>? = when (next) {
                        is j0.n_2 -> Pair(next, false)
                        is c3.b_2 -> (next.g() as? j0.n_2)?.let { Pair(it, true) }
                        else -> null
                    }
                    // A plain j0.n_2 is replaced outright by owner.n(null), while a c3.b_2
                    // wrapping one keeps its wrapper and gets next.L(created) instead. Anything
                    // else leaves next equal to current, so the compare call writes the same value
                    // back.
                    val update: Pair<c3.g_2, v2.e_2?> = if (match == null) {
                        Pair(next, null)
                    } else {
                        val found = match.first
                        val nested = match.second
                        val created = owner.n(null)
                        val replacement = if (!nested || next !is c3.b_2) created else next.L(created)
                        Pair(replacement, v2.e_2(found, created))
                    }
                    swap = update.second
                    if (swap != null) {
                        next = update.first
                    }
                } while (!state.i(current, next))
                return Unit
            }
            7 -> {
                val ctx = target as Context
                val text: String? = try {
                    // Any failure opening or reading the raw resource, not only a missing one, is
                    // logged and turned into null, which then raises IllegalStateException below.
                    val stream = ctx.resources.openRawResource(R.raw.aboutlibraries)
                    BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 8192).use { it.readText() }
                } catch (e: Throwable) {
                    io.sentry.android.core.p0_2.c(
                        "AboutLibraries",
                        "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. "
                    )
                    println("Could not retrieve libraries")
                    null
                }
                if (text == null) {
                    throw IllegalStateException("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.")
                }
                return try {
                    val obj = JSONObject(text)
                    // License entries are built first and indexed by their f field, so each
                    // library entry can be resolved against that map while the libraries array is
                    // converted.
                    val iterable = f00.g_2.l(obj.getJSONObject("licenses"), ka.e_2(29))
                    val map = iterable.associateBy { (it as gt.l_2).f }
                    val list = f00.g_2.k(obj.getJSONArray("libraries"), du.t_2(map, 2))
                    mb.g1_2(4, list, iterable)
                } catch (e: Throwable) {
                    io.sentry.android.core.p0_2.c(
                        "AboutLibraries",
                        "Failed to parse the meta data *.json file: $e"
                    )
                    // Malformed JSON does not throw. It yields the same result shape with both
                    // lists empty, so callers get an empty listing rather than an error.
                    mb.g1_2(4, emptyList<Any?>(), emptyList<Any?>())
                }.let { parsed ->
                    ft.c_2(
                        vm.g_2.O(hx.n_2.b1(parsed.b as Iterable<*>, com.google.gson.internal.j_2(14))),
                        vm.g_2.P(parsed.c as Iterable<*>)
                    )
                }
            }
            8 -> {
                (target as l0.p_2).n(l0.f_2.a)
                return Unit
            }
            9 -> {
                // Returns false instead of throwing when the file could not be deleted, for
                // example when it does not exist.
                return (target as File).delete()
            }
            10 -> {
                val source = target as ml.u_2
                // use closes the source after reading, also when l0 throws. An ml.n_2 is read
                // directly, and any other source is wrapped first.
                return source.use { s ->
                    if (s is ml.n_2) s.l0() else ml.b_2(xx.b_2.h(im.q_2.V(s))).l0()
                }
            }
            11 -> {
                (target as n0.a0_2).m.e(n0.u_2.a)
                return Unit
            }
            12 -> {
                (target as Function0<*>).invoke()
                return Unit
            }
            13 -> {
                // createTempFile puts a generated part between prefix and suffix, giving names
                // like video_compress_12345.mp4, inside the cache directory taken from the a
                // field.
                return File.createTempFile("video_compress_", ".mp4", (target as p3.e_2).a.cacheDir)
            }
            14 -> {
                val cache = target as pm.d_2
                // Holding cache.h makes the checks and updates below one step with respect to
                // other code locking the same object.
                synchronized(cache.h) {
                    // Nothing happens unless m is true and n is false.
                    if (!cache.m || cache.n) return Unit
                    try {
                        cache.k0()
                    } catch (e: java.io.IOException) {
                        // A failure in k0 is recorded in o instead of propagating, and the y0 step
                        // below still runs.
                        cache.o = true
                    }
                    try {
                        // y0 runs only once j has reached 2000, so 1999 skips it and 2000 runs it.
                        // If y0 fails, p is set and k is replaced.
                        if (cache.j >= 2000) cache.y0()
                    } catch (e: java.io.IOException) {
                        cache.p = true
                        cache.k = xx.b_2.g(l00.c_2())
                    }
                }
                return Unit
            }
            15 -> {
                val classifier = target as q9.t_2
                val context = classifier.b
                val systemService = context.getSystemService(TextClassificationManager::class.java)
                // The when is exhaustive over both w_2 values, so adding a value requires a new
                // hint here.
                val hint = when (classifier.c) {
                    q9.w_2.EditableText -> "edittext"
                    q9.w_2.StaticText -> "textview"
                }
                // The created session is stored in classifier.f and also returned.
                return systemService.createTextClassificationSession(
                    TextClassificationContext.Builder(context.packageName, hint).build()
                ).also { classifier.f = it }
            }
            16 -> {
                val model = target as s4.i_2
                // Cases 16 and 17 run the same step on i and differ only in the value then passed
                // to m.
                model.i.A(n2.e_2.a)
                model.m(s4.c_2.a)
                return Unit
            }
            17 -> {
                val model = target as s4.s_2
                model.i.A(n2.e_2.a)
                model.m(s4.m_2.a)
                return Unit
            }
            18 -> {
                (target as s8_2).a()
                return Unit
            }
            19 -> {
                x6.g0_2.n(target as x6.g0_2, 5)
                return Unit
            }
            else -> {
                ra.l_2.a(target as ra.l_2)
                return Unit
            }
        }
    }
}

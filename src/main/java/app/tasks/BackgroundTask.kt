/*
 * Runs one of many small jobs chosen by an integer case. It casts the single untyped argument to
 * the type that case expects and returns that case's result, or Unit when the work is only a side
 * effect. The constructor fixes both the case and the argument, so each instance performs exactly
 * one job through run(). Cases include loading and parsing bundled library metadata, creating a
 * text classification session, reading a source to the end, making files (deleting one is now
 * DeleteFileTask), waiting on a process and pushing state updates. Any case number not listed
 * falls to the default branch.
 */
package app.tasks

import ai.leonardo.leonardo.R
import android.content.Context
import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import app.di.a1_2
import app.di.p2_2
import garvinia.x4
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.update
import app.identity2.q4_2
import org.json.JSONObject
import app.ui.panel.z7_2
import ea.*
import app.coroutines.asyncSafely
import app.errors.AuthErrorReporter
import app.errors.ErrorReportingJob

/**
 * caseIndex picks the branch in run() and arg is cast inside that branch, so the two must be
 * paired; a mismatched arg fails with ClassCastException at the cast.
 */
class BackgroundTask(
    private val caseIndex: Int,
    private val arg: Any?,
) {
    /**
     * The return type differs per case, for example a parsed result for 6, a File for 14 and an
     * exit code for 9, so callers must know which case they built (case 12, deleting a file, is
     * now DeleteFileTask).
     */
    suspend fun run(): Any? {
        when (caseIndex) {
            6 -> {
                arg as Context
                val libraryData = try {
                    // use closes the reader even when reading throws, and the whole resource is
                    // read as UTF-8 text.
                    arg.resources.openRawResource(R.raw.aboutlibraries)
                        .bufferedReader(Charsets.UTF_8)
                        .use {
                            m00.a_2.Z(it)
                        }
                } catch (t: Throwable) {
                    // A read failure is logged and turned into null, so the check below raises a
                    // single IllegalStateException carrying setup guidance.
                    io.sentry.android.core.p0_2.c(
                        "AboutLibraries",
                        "Unable to retrieve library information given the `raw` resource identifier. \nPlease make sure either the gradle plugin is properly set up, or the file is manually provided. "
                    )
                    println("Could not retrieve libraries")
                    null
                }
                if (libraryData == null) {
                    throw IllegalStateException("Please provide the required library data via the available APIs.\nDepending on the platform this can be done for example via `Libs.Builder().withJson()`.\nFor Android there exists an `Libs.Builder().withContext(context).build()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\nWhen using compose or other parent modules, please check their corresponding APIs.")
                }
                // Unlike a missing resource, malformed JSON does not throw: it is logged and
                // yields empty library and license lists.
                val parsed = try {
                    val json = JSONObject(libraryData)
                    // Licenses are parsed first because each library resolves its licenses through
                    // licenseMap; parsing libraries first would leave nothing to look up.
                    val licenses = mk.e0_2.m(json.getJSONObject("licenses"), n.f_2(5))
                    // Licenses keyed by their id, used to resolve each library's licenses.
                    val licenseMap = licenses.associateBy { it.f }
                    val libraries = mk.e0_2.l(json.getJSONArray("libraries"), cu.s_2(licenseMap, 1))
                    q4_2(libraries, licenses)
                } catch (t: Throwable) {
                    io.sentry.android.core.p0_2.c(
                        "AboutLibraries",
                        "Failed to parse the meta data *.json file: $t"
                    )
                    q4_2(emptyList(), emptyList())
                }
                // Builds the returned value from the parsed libraries, passed through x4(5), and
                // from the parsed licenses.
                return et.c_2(gx.d0_2.I(gx.n_2.N0(parsed.a, x4(5))), gx.d0_2.J(parsed.b))
            }
            19 -> {
                arg as vm.d_2
                // Every check and write below happens while holding arg.h, so runs on other
                // threads cannot interleave with it.
                synchronized(arg.h) {
                    // Does nothing unless m is set and n is clear.
                    if (!arg.m || arg.n) {
                        return@synchronized
                    }
                    try {
                        arg.f0()
                    } catch (t: IOException) {
                        // An IOException from f0 is recorded in o instead of being thrown, and the
                        // size check below still runs.
                        arg.o = true
                    }
                    try {
                        // m0 runs only once j reaches 2000: with j at 1999 it is skipped, and at
                        // 2000 it runs.
                        if (arg.j >= 2000) {
                            arg.m0()
                        }
                    } catch (t: IOException) {
                        // On failure p is flagged and k is replaced with a new value instead of
                        // the error propagating.
                        arg.p = true
                        arg.k = m00.a_2.s(k00.c_2())
                    }
                }
                return Unit
            }
            0 -> {
                arg as z7_2
                arg.a()
                return Unit
            }
            20 -> {
                arg as x9.t_2
                val context = arg.b
                val textClassificationManager =
                    context.getSystemService(TextClassificationManager::class.java)

                // The when covers both w_2 values, mapping editable text to "edittext" and static
                // text to "textview".
                val sessionType = when (arg.c) {
                    x9.w_2.EditableText -> "edittext"
                    x9.w_2.StaticText -> "textview"
                }
                val pkgName = context.packageName
                val textClassificationContext =
                    TextClassificationContext.Builder(pkgName, sessionType).build()

                // The new session is stored in arg.f as well as returned.
                return textClassificationManager.createTextClassificationSession(
                    textClassificationContext
                ).also {
                    arg.f = it
                }
            }
            18 -> {
                arg as () -> Any?
                arg.invoke()
                return Unit
            }
            14 -> {
                arg as r3.e_2
                // Creates a uniquely named file in the cache directory of arg.a, using a fixed
                // prefix and suffix.
                return File.createTempFile("video_compress_", ".mp4", arg.a.cacheDir)
            }
            3 -> {
                arg as ya.l_2
                ya.l_2.a(arg)
                return Unit
            }
            9 -> {
                arg as Process
                // Blocks the current thread until the process exits and returns its exit code.
                return arg.waitFor()
            }
            2 -> {
                arg as p2_2
                // A current value that is not an a1_2, null included, is replaced by a1_2(null),
                // so e always receives an a1_2.
                arg.d0.c()
                    .let {
                        (it as? a1_2) ?: a1_2(null)
                    }.let {
                        arg.d0.e(it)
                    }
                return Unit
            }
            8 -> {
                arg as k0.r_2
                // update retries the lambda until its compare-and-set succeeds, so the lambda may
                // run more than once. The state is kept unchanged unless it is an l_2 or an e3.b_2
                // whose g() returns an l_2.
                arg.j.d.update { oldState ->
                    val (_, oldStashedFailedStateInChat) = when (oldState) {
                        is k0.l_2 -> oldState to false
                        else -> when (oldState) {
                            is e3.b_2 -> when (val nestedState = oldState.g()) {
                                is k0.l_2 -> nestedState to true
                                else -> null
                            }
                            else -> null
                        }
                    } ?: return@update oldState

                    val newCurrentList = arg.n(null)
                    if (!oldStashedFailedStateInChat || oldState !is e3.b_2) {
                        newCurrentList
                    } else oldState.F(newCurrentList)
                }
                return Unit
            }
            15 -> {
                val source = arg as sl.u_2
                // Reads everything, closing the source afterwards and keeping a close failure as suppressed.
                val bytes = try {
                    val buffered: sl.n_2 =
                        if (source is sl.n_2) source else sl.b_2(m00.a_2.t(om.o_2.H(source)))
                    buffered.q0()
                } catch (t: Throwable) {
                    try {
                        source.close()
                    } catch (closeError: Throwable) {
                        mk.e0_2.b(t, closeError)
                    }
                    // The original failure is always rethrown, with any close error attached to it
                    // by e0_2.b.
                    throw t
                }
                // On success close runs outside the try, so a close failure here propagates to the
                // caller.
                source.close()
                return bytes
            }
            4 -> {
                val messageConversationList =
                    (arg as d1.b_2).a as s0.u1_2

                return ry.n_2.m(messageConversationList.o)
            }
            5 -> {
                arg as d1.g_2
                return arg.a.e
            }
            7 -> {
                arg as i4.e_2
                arg.m(i4.a_2.a)
                return Unit
            }
            16 -> {
                val s = arg as u4.h_2
                // Calls s on i with p2.e_2.a before passing b_2.a to m; case 17 follows the same
                // order with its own types.
                s.i.s(p2.e_2.a)

                s.m(u4.b_2.a)
                return Unit
            }
            17 -> {
                val s = arg as u4.q_2
                s.i.s(p2.e_2.a)

                s.m(u4.l_2.a)
                return Unit
            }
            10 -> {
                arg as m0.p_2

                arg.n(m0.f_2.a)
                return Unit
            }
            11 -> {
                arg as o0.z_2
                arg.m.e(o0.t_2.a)
                return Unit
            }
            13 -> {
                arg as o4.r0_2
                arg.o(o4.f_2.AddImage)
                return Unit
            }
            else -> {
                // Any caseIndex without its own branch lands here, so arg must then be a z6.g0_2.
                z6.g0_2.n(arg as z6.g0_2, 5)
                return Unit
            }
        }
    }
}

/*
 * Handles one argument in one of two modes fixed by the constructor, and the two constructors fill
 * the same fields with unrelated values. Kind 1 reacts to a chosen VideoSourceOption: it first
 * runs the callback held in state, then deletes and re-records a file, calls toastManager.a, or
 * forwards pasted text. Kind 0 turns an m8.v_2 event into an l0_2 value and keeps a Float counter
 * per key in an e0_2, so entering and popping produce different levels.
 */
package app.dispatch2

import androidx.compose.runtime.MutableState
import app.lazy.f0_2

import java.io.File

import k8.e0_2

import ui.transition.h1_2
import ui.transition.i1_2
import ui.transition.l0_2
import ui.transition.t2_2

import videosource.PastedVideo
import videosource.VideoSourceOption

import app.state8.m2

class MediaEventHandler : (Any?) -> Any? {
    @JvmField val kind: Int
    @JvmField val file: Any?
    @JvmField val store: Any?
    @JvmField val mapper: gx.e_2
    @JvmField val sink: Any?
    @JvmField val state: MutableState
    @JvmField val uploadAction: Any?
    @JvmField val urlState: m2

    constructor(categoryCounters: e0_2, eventTracker: ComposableRouteNavigator, categoryBuilder: (Any?) -> Any?, lineTypeGenerator: (Any?) -> Any?, lineCountCalculator: (Any?) -> Any?, sketchUrls: m2, previousSketchUrls: MutableState) {
        kind = 0
        file = categoryCounters
        store = eventTracker
        mapper = categoryBuilder
        sink = lineTypeGenerator
        uploadAction = lineCountCalculator
        urlState = sketchUrls
        state = previousSketchUrls
    }

    constructor(currentGenerationCount: File, prefs: v7.i_2, onShowToast: vx.a_2, toastManager: v7.i_2, captureHandler: MutableState, pasteHandler: MutableState, focusHandler: MutableState) {
        kind = 1
        file = currentGenerationCount
        store = prefs
        mapper = onShowToast
        sink = toastManager
        state = captureHandler
        uploadAction = pasteHandler
        urlState = focusHandler
    }

    override fun invoke(p1: Any?): Any? {
        if (kind != 0) {
            val currentGenerationCount = file as File
            val prefs = store as v7.i_2
            val onShowToast = mapper as vx.a_2
            val toastManager = sink as v7.i_2
            val pasteHandler: m2 = uploadAction as MutableState
            val focusHandler: m2 = urlState as MutableState
            val it = p1 as VideoSourceOption
            (state.getValue() as vx.a_2).invoke()
            when (it) {
                VideoSourceOption.IxdaVik -> {}
                VideoSourceOption.DeviceLibrary -> toastManager.a(android.support.v4.media.session.b_2.d(z7.e_2.a))
                VideoSourceOption.LibraryGenerations -> {}
                VideoSourceOption.RecordVideo -> {
                    // The file is deleted before onShowToast runs, and the result of onShowToast
                    // is then passed to prefs.a.
                    if (currentGenerationCount.exists()) currentGenerationCount.delete()
                    val uri = onShowToast.invoke()
                    prefs.a(uri)
                }
                VideoSourceOption.PasteVideo -> {
                    val onPaste = pasteHandler.getValue() as (Any?) -> Any?
                    onPaste.invoke(PastedVideo(focusHandler.getValue() as String))
                }
                else -> {
                    // Any option not listed above throws gx.l_2.
                    throw gx.l_2()
                }
            }
            return f0_2.a
        }

        val categoryCounters = file as e0_2
        val eventTracker = store as ComposableRouteNavigator
        val categoryBuilder = mapper as (Any?) -> Any?
        val lineTypeGenerator = sink as (Any?) -> Any?
        val lineCountCalculator = uploadAction as (Any?) -> Any?
        val eventData = p1 as m8.v_2
        // A counter is computed only when the b() entry is in the urlState list; otherwise the
        // result is m8.l_2.c with h1_2.b and i1_2.b.
        return if ((urlState.getValue() as List<*>).contains(eventData.b())) {
            val regex = (eventData.b() as ah.l_2).f
            val index = categoryCounters.b(regex)
            var f: Float
            // A missing key is stored as 0, so later events find it.
            if (index >= 0) {
                f = categoryCounters.c[index]
            } else {
                categoryCounters.d(regex, 0.0f)
                f = 0.0f
            }
            // Entering moves above the previous entry, popping moves below it
            if ((eventData.a() as ah.l_2).f != (eventData.b() as ah.l_2).f) {
                // Worked case: a stored 2.0 with isPopping and state both false gives 3.0, and if
                // either is true it gives 1.0. When a() and b() share the same f, the value is
                // carried over unchanged.
                if (!(eventTracker.isPopping.getValue() as Boolean) && !(state.getValue() as Boolean)) {
                    f += 1.0f
                } else {
                    f -= 1.0f
                }
            }
            // The result is saved under a()'s key, not b()'s, and is passed to l0_2 together with
            // the three mapper results.
            categoryCounters.d((eventData.a() as ah.l_2).f, f)
            l0_2(categoryBuilder.invoke(eventData) as h1_2, lineTypeGenerator.invoke(eventData) as i1_2, f, lineCountCalculator.invoke(eventData) as t2_2)
        } else {
            m8.l_2.c(h1_2.b, i1_2.b)
        }
    }
}

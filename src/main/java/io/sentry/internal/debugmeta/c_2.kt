/*
 * A multi-purpose holder in which the integer kind chosen by the constructor decides what the
 * untyped slots b and c hold, and so which methods may be called. Each method casts b and c to the
 * types it needs, so calling a method on an instance built for another kind ends in a
 * ClassCastException. The shapes include a Sentry logger gate that also loads debug-meta property
 * files, and splash-screen theming for the activity. Others are a growable span array whose item
 * positions shift on insert and remove, bitmap-config adjustment for image requests, WebSocket
 * extension negotiation with its reader loop, a model-gated form reducer and normalizer, an
 * edit-command batch applier, and a program-table parser.
 */
package io.sentry.internal.debugmeta

import ah.d0_2
import ah.g0_2
import ah.h0_2
import ah.j0_2
import ai.leonardo.MainActivity
import ai.leonardo.leonardo.R
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.media.MediaCodec
import android.os.Build
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.WindowInsetsAnimation
import androidx.recyclerview.widget.f2_2
import app.presets.DispatchResult
import dispatch.PresetTags
import app.dispatch.y0_2
import app.codec.w0_2
import events.FormEvent
import app.dimensions.DetailedOption
import app.dimensions.OptionGroup
import app.dimensions.SelectableOption
import flags.OmniFeatureFlags
import formstatus.FormStatusCalculator
import gc.d_2
import gn.h_2
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.IOException
import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashSet
import java.util.Properties
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import jc.x_2
import k00.a0_2
import kotlin.coroutines.Continuation
import app.configuration2.ConfigurationFormFieldValues
import modelschema.ModelConfig
import app.omni.ui.AddGuidance
import omniform.ClearGuidances
import omniform.FilterByTag
import omniform.LoadModels
import omniform.OmniFormState
import omniform.RefreshState
import app.omni.ui.RemoveGuidance
import omniform.ReplaceGuidance
import omniform.SelectModel
import omniform.SelectQuality
import omniform.SelectStyle
import omniform.SetDimensions
import omniform.SetQuantity
import omniform.ToggleDimensionLock
import omniform.UpdateAdvancedSettings
import omniform.UpdatePrompt
import omniparams.FormStatus
import app.generation.parameters.GuidancesParameter
import omniparams.OmniConfig
import app.generation.parameters.Parameter
import app.generation.parameters.PromptParameter
import app.generation.parameters.QualityParameter
import app.generation.parameters.QuantityParameter
import app.collect.SwitchedCoroutine
import app.model2.Preset
import presets.PresetOption
import app.model2.PresetTag
import garvinia.SortComparator
import selectors.TagSelector
import sz.i_2
import uievents.GridCells
import app.editor.GuidanceLimitReached
import uievents.OptionLocked
import app.editor.UIOptionDisabled2
import app.editor.UiEvent
import w8.a1_2
import y8.n0_2
import y8.t0_2
import androidx.compose.foundation.layout.PaddingValues

/**
 * Holder whose meaning of [b] and [c] depends on the kind stored in [a].
 */
public class c_2 : a_2, t0_2, d0_2, d_2, ILogger, i_2 {
    /**
     * Kind tag fixed at construction; apart from choosing the constructor's setup, only toString
     * reads it, rendering bounds for kind 20.
     */
    @JvmField
    val a: Int

    /**
     * First slot, whose type depends on the constructor: the wrapped logger, the activity, the
     * span IntArray, the config provider, the web socket, the lazily loaded bytes or the previous
     * edit value.
     */
    @JvmField
    var b: Any? = null

    /**
     * Second slot, also typed by kind: SentryOptions or a class loader for logging, feature flags,
     * the item list paired with the spans, the edit buffer or a loader Callable.
     */
    @JvmField
    var c: Any? = null

    /**
     * General constructor that stores the kind and both slots exactly as given, with no checks;
     * shapes that need no setup of their own are built through it.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        a = kind
        b = first
        c = second
    }

    /**
     * Reads splash-screen attributes from the activity theme into one shared TypedValue, so every
     * lookup overwrites the previous result. Requires b to be the activity from the kind-12
     * constructor.
     */
    public fun A() {
        val value = TypedValue()
        val activity: Activity = b as MainActivity
        val theme = activity.theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)
        // The icon resource id is handed on only when the animated-icon attribute resolves, and it
        // is read right away, before the next resolve reuses value.
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            jj.f_2.I(activity, value.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)
        // The post-splash theme is applied last, after the splash attributes have been read from
        // the current theme.
        I(theme, value)
    }

    /**
     * Passes a SwitchedCoroutine that captures this instance, together with the caller's
     * continuation, to m00.a_2.i0 and returns whatever that call returns.
     */
    public fun B(continuation: Continuation<*>): Any? =
        m00.a_2.i0(SwitchedCoroutine(this, null, 26), continuation)

    /**
     * Exact, case-sensitive membership test against the flag's allowed ids; c must be the
     * OmniFeatureFlags given to the kind-18 constructor.
     */
    public fun C(modelId: String): Boolean = (c as OmniFeatureFlags).allowedModelIds.contains(modelId)

    /**
     * Normalizes every parameter of the form, recomputes the status, then attaches the token cost
     * and a cost-aware status. Returns the input state untouched when w finds no usable config.
     */
    public fun D(state: OmniFormState): OmniFormState {
        val config = w(state) ?: return state
        try {
            val schema = config.schema
            val parameters = config.parametersFor(state)
            var updated = io.sentry.hints.j_2.u(state, parameters)
            // The loop runs in order, and each fieldConfig is computed from the running updated
            // state, so the limits of a later parameter can depend on values normalized earlier in
            // the same pass.
            for (parameter in parameters) {
                updated = io.sentry.hints.j_2.s(parameter, config.fieldConfig(parameter, updated), updated, config)
            }
            // The status is recomputed only after all fields are normalized, so the request built
            // for the cost comes from the synced state rather than the raw input.
            val synced = updated.copy(status = FormStatusCalculator.calculate(updated, config))
            val tokenCost = schema.calculateTokenCost(config.buildRequest(synced))
            io.sentry.config.a_2.s("MM Omni calculated token cost: $tokenCost")
            val status = synced.status
            // The model is resolved from a freshly built request at the path /request/model; when
            // none resolves, requiresCredits stays false and withCost gets false.
            val model = schema.resolve("/request/model", config.buildRequest(synced), null).model
            val requiresCredits = if (model != null) ConfigurationFormFieldValues.requiresCredits(model) else false
            return synced.copy(tokenCost = tokenCost, status = FormStatus.withCost(status, tokenCost, requiresCredits))
        } catch (e: Exception) {
            io.sentry.config.a_2.s(
                "Failed to normalize and sync fields in MMOmniFieldNormalizer.normalizeAndSyncAllFields\n" + mk.e0_2.A(e),
            )
            return state
        }
    }

    /**
     * Opens count empty slots at position in the span array, shifting later entries up, and moves
     * every item at or after position up by count. Nothing happens when the array is absent or
     * position lies past its end.
     */
    public fun E(position: Int, count: Int) {
        val spans = b as IntArray?
        if (spans != null && position < spans.size) {
            val end = position + count
            // Grows the array so that end is a valid index. The copy length below, size minus end,
            // then stays positive and the copy ends exactly at the last index.
            t(end)
            val grown = b as IntArray
            // For example, with length 11, position 1 and count 2, entries 1..8 move to 3..10, the
            // old last two entries fall off the end, and slots 1 and 2 become -1.
            System.arraycopy(grown, position, grown, end, grown.size - position - count)
            Arrays.fill(b as IntArray, position, end, -1)
            val items = c as ArrayList<*>?
            if (items != null) {
                for (index in items.size - 1 downTo 0) {
                    val item = (c as ArrayList<*>)[index] as f2_2
                    val itemPosition = item.a
                    // Items before the insertion point keep their positions, so an item at 1
                    // becomes 3 in the example above while one at 0 stays 0.
                    if (itemPosition >= position) {
                        item.a = itemPosition + count
                    }
                }
            }
        }
    }

    /**
     * Removes count slots at position, shifting later entries down and filling the freed tail with
     * -1. Items inside the removed range leave the list, and later items move down by count.
     */
    public fun F(position: Int, count: Int) {
        val spans = b as IntArray?
        if (spans != null && position < spans.size) {
            val end = position + count
            t(end)
            val grown = b as IntArray
            // The copy reads from end and writes at position; the tail fill that follows marks the
            // last count slots, now duplicates, as empty.
            System.arraycopy(grown, end, grown, position, grown.size - position - count)
            val shifted = b as IntArray
            Arrays.fill(shifted, shifted.size - count, shifted.size, -1)
            val items = c as ArrayList<*>?
            if (items != null) {
                // Walks the list backwards so that removeAt does not shift the indices of items
                // still to be visited.
                for (index in items.size - 1 downTo 0) {
                    val item = (c as ArrayList<*>)[index] as f2_2
                    val itemPosition = item.a
                    if (itemPosition >= position) {
                        // For example, F(2, 3) removes an item at 3, turns an item at 6 into 3,
                        // and leaves an item at 1 alone.
                        if (itemPosition < end) {
                            (c as ArrayList<*>).removeAt(index)
                        } else {
                            item.a = itemPosition - count
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds new image options for the given size, copying the request's fields and adjusting only
     * the bitmap config under fn.i_2.b and the flag under fn.i_2.g. c must be the ln.c_2 chosen by
     * the kind-14 constructor.
     */
    public fun G(request: fn.g_2, size: h_2): fn.n_2 {
        val context: Context = request.a
        val scale = request.s
        val precision = request.t
        val cacheKey = request.f
        val store = request.g
        val memoryPolicy = request.l
        val diskPolicy = request.m
        val networkPolicy = request.n
        val configKey = fn.i_2.b
        var config = rm.n_2.d(request, configKey) as Bitmap.Config?
        val flagKey = fn.i_2.g
        val flag = rm.n_2.d(request, flagKey) as Boolean
        val listKey = fn.h_2.a
        // The requested config counts as valid when the list under fn.h_2.a is empty, or when
        // gx.m_2.a0 accepts it against ln.l_2.a.
        val configValid = (rm.n_2.d(request, listKey) as List<*>).isEmpty() ||
            gx.m_2.a0(ln.l_2.a, rm.n_2.d(request, configKey) as Bitmap.Config?)
        // Disallowed only when b_2.E holds for the config and, in addition, either the fn.i_2.f
        // flag is false or c rejects this size.
        val hardwareAllowed = !(
            android.support.v4.media.session.b_2.E(rm.n_2.d(request, configKey) as Bitmap.Config?) &&
                (
                    android.support.v4.media.session.b_2.E(rm.n_2.d(request, configKey) as Bitmap.Config?) &&
                        !(rm.n_2.d(request, fn.i_2.f) as Boolean) ||
                        !(c as ln.c_2).b(size)
                    )
            )
        // Either failure replaces the config with ARGB_8888.
        if (!configValid || !hardwareAllowed) {
            config = Bitmap.Config.ARGB_8888
        }
        // The flag survives only if it was already true, the list is empty and the final config is
        // not ALPHA_8. A true flag with the config forced to ARGB_8888 stays true.
        val newFlag = flag && (rm.n_2.d(request, listKey) as List<*>).isEmpty() && config != Bitmap.Config.ALPHA_8
        @Suppress("UNCHECKED_CAST")
        val extras = gx.z_2.e0(gx.z_2.X(request.w.n.a, request.u.a)) as MutableMap<Any?, Any?>
        // Only values that differ from the request are written into the merged extras, so keys
        // left unchanged keep whatever the merged maps already hold.
        if (config != rm.n_2.d(request, configKey) as Bitmap.Config?) {
            if (config != null) {
                extras[configKey] = config
            } else {
                extras.remove(configKey)
            }
        }
        if (newFlag != rm.n_2.d(request, flagKey) as Boolean) {
            extras[flagKey] = newFlag
        }
        val options = rm.i_2(bn.g_2.R(extras))
        return fn.n_2(context, size, scale, precision, cacheKey, store, memoryPolicy, diskPolicy, networkPolicy, options)
    }

    /**
     * Stores the listener in c before registering, so it is in place before the pre-draw callback
     * built from this instance and the content view first runs.
     */
    public fun H(listener: androidx.credentials.playservices.b_2) {
        c = listener
        val view = (b as MainActivity).findViewById<View>(android.R.id.content)
        view.viewTreeObserver.addOnPreDrawListener(fd.a_2(this, view, 0))
    }

    /**
     * Switches the activity to the post-splash theme only when that attribute resolves to a real
     * resource; a resource id of 0 names no resource and is skipped.
     */
    public fun I(theme: Resources.Theme, value: TypedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                (b as MainActivity).setTheme(resourceId)
            }
        }
    }

    /**
     * Returns the same options object unless b_2.E holds for its config and c.a() is false. In
     * that case it returns a copy with identical fields except for extras, where the config is
     * replaced by ARGB_8888.
     */
    public fun J(options: fn.n_2): fn.n_2 {
        var extras = options.j
        val configKey = fn.i_2.b
        val changed: Boolean
        if (android.support.v4.media.session.b_2.E(rm.n_2.e(options, configKey) as Bitmap.Config?) && !(c as ln.c_2).a()) {
            @Suppress("UNCHECKED_CAST")
            val map = gx.z_2.e0(extras.a) as MutableMap<Any?, Any?>
            val config: Bitmap.Config? = Bitmap.Config.ARGB_8888
            if (config != null) {
                map[configKey] = config
            } else {
                map.remove(configKey)
            }
            extras = rm.i_2(bn.g_2.R(map))
            changed = true
        } else {
            changed = false
        }
        if (changed) {
            return fn.n_2(options.a, options.b, options.c, options.d, options.e, options.f, options.g, options.h, options.i, extras)
        }
        return options
    }

    /**
     * A missing key, or an entry whose count b is 0, returns normally; an entry with a positive
     * count throws ClassCastException.
     */
    public fun K(key: y0_2) {
        val value = (c as r8.k0_2).g(key)
        if (value != null) {
            val entries = value as r8.f0_2
            if (entries.b > 0) {
                throw ClassCastException()
            }
        }
    }

    /**
     * Steps forward from offset with c's B until it lands on a non-whitespace character, and
     * returns that index. Returns -1 when B returns -1 or reaches the end of the text in b.
     */
    override fun a(offset: Int): Int {
        val text = b as CharSequence
        var current = offset
        do {
            current = (c as cp.s0_2).B(current)
            if (current == -1 || current == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[current]))
        return current
    }

    /**
     * Parses one table section from data, registering a new reader in reader.g for each non-zero
     * program's 13-bit id.
     */
    override fun b(data: ze.r_2) {
        val reader = c as h0_2
        @Suppress("UNCHECKED_CAST")
        val readers = reader.g as SparseArray<Any>
        val scratch = b as af.h_2
        // Each t() call reads again, so the section is processed only when the first read is 0 and
        // the second has its top bit (0x80) set.
        if (data.t() != 0 || (data.t() and 0x80) == 0) {
            return
        }
        data.G(6)
        // Entries are 4 bytes each, and integer division drops any trailing partial entry: 10
        // remaining bytes give 2 entries.
        val entryCount = data.a() / 4
        for (index in 0 until entryCount) {
            data.e(scratch.d, 0, 4)
            scratch.q(0)
            // Each entry is a 16-bit program number and 3 skipped bits, followed by 13 bits that
            // are skipped for program 0 and read as the pid otherwise.
            val programNumber = scratch.i(16)
            scratch.t(3)
            if (programNumber == 0) {
                scratch.t(13)
            } else {
                val pid = scratch.i(13)
                // A pid that is already registered is left alone, so repeated sections neither
                // replace its reader nor increase reader.m again.
                if (readers.get(pid) == null) {
                    readers.put(pid, ah.e0_2(g0_2(reader, pid)))
                    reader.m++
                }
            }
        }
        // Key 0 is dropped after every pass, so nothing stays registered under it.
        readers.remove(0)
    }

    /**
     * All the logging overloads share one gate: they forward only when a wrapped logger exists and
     * isEnabled accepts the level, and otherwise drop the call silently.
     */
    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        val logger = b as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, throwable, message, *args)
        }
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        val logger = b as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, throwable)
        }
    }

    /**
     * Deliberately does nothing for any arguments.
     */
    override fun e(adjuster: ze.w_2, output: uf.n_2, idGenerator: j0_2) {}

    /**
     * Collects the flow in c with a collector built from this instance and context. It passes the
     * suspension marker through unchanged and returns Unit once collection has finished without
     * suspending.
     */
    override fun f(value: a1_2, context: wu.g_2, continuation: n0_2): Any? {
        val result = (c as aa.u_2).b(value, aa.s_2(this, context, null, 0), continuation)
        if (result === kx.a_2.COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    /**
     * Loads every sentry-debug-meta.properties resource visible to the class loader in c, so
     * several files on the class path yield several Properties in their resource order.
     */
    override fun g(): List<Any?>? {
        val logger = b as ILogger
        val list = ArrayList<Any?>()
        try {
            val resources = (c as ClassLoader).getResources("sentry-debug-meta.properties")
            while (resources.hasMoreElements()) {
                val url = resources.nextElement()
                try {
                    // use closes the stream even when loading fails. A RuntimeException from a
                    // malformed file is logged and skipped, while an IOException escapes to the
                    // outer catch and ends the scan.
                    url.openStream().use { stream ->
                        val properties = Properties()
                        properties.load(stream)
                        list.add(properties)
                        logger.l(SentryLevel.INFO, "Debug Meta Data Properties loaded from %s", url)
                    }
                } catch (e: RuntimeException) {
                    logger.log(SentryLevel.ERROR, e, "%s file is malformed.", url)
                }
            }
        } catch (e: IOException) {
            logger.log(SentryLevel.ERROR, e, "Failed to load %s", "sentry-debug-meta.properties")
        }
        // An empty result becomes null, so callers test for null rather than for an empty list.
        if (list.isEmpty()) {
            logger.l(SentryLevel.INFO, "No %s file was found.", "sentry-debug-meta.properties")
            return null
        }
        return list
    }

    /**
     * Steps backward with c's Q until it lands on a non-whitespace character, and returns -1 once
     * Q returns -1.
     */
    override fun h(offset: Int): Int {
        var current = offset
        do {
            current = (c as cp.s0_2).Q(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((b as CharSequence)[current]))
        return current
    }

    /**
     * Steps forward with B until the character just before the returned index is not whitespace,
     * giving a boundary that closes a word rather than one that starts it.
     */
    override fun i(offset: Int): Int {
        var current = offset
        do {
            current = (c as cp.s0_2).B(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((b as CharSequence)[current - 1]))
        return current
    }

    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        val logger = b as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.log(level, message, *args)
        }
    }

    /**
     * Steps backward with Q and tests the character before each result. Index 0 has no such
     * character, so reaching it returns -1.
     */
    override fun k(offset: Int): Int {
        var current = offset
        do {
            current = (c as cp.s0_2).Q(current)
            if (current == -1 || current == 0) {
                return -1
            }
        } while (Character.isWhitespace((b as CharSequence)[current - 1]))
        return current
    }

    override fun l(level: SentryLevel, message: String, arg: Any?) {
        val logger = b as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.l(level, message, arg)
        }
    }

    /**
     * Requires debug mode and a level at or above the diagnostic level by enum order. With
     * diagnostic level WARNING, INFO is dropped and ERROR passes; a null level is always rejected.
     */
    override fun isEnabled(level: SentryLevel?): Boolean {
        val options = c as SentryOptions
        val diagnosticLevel = options.diagnosticLevel
        if (level == null) {
            return false
        }
        return options.isDebug && level.ordinal >= diagnosticLevel.ordinal
    }

    /**
     * Reports the call failure to the socket in b through j00.f_2.c with code 6.
     */
    override fun n(call: xz.o_2, e: IOException) {
        j00.f_2.c(b as j00.f_2, e, 6)
    }

    override fun o(level: SentryLevel, message: String) {
        val logger = b as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.o(level, message)
        }
    }

    override fun p(level: SentryLevel, message: String, arg: Any?, secondArg: Any?) {
        val logger = b as ILogger?
        if (logger != null && isEnabled(level)) {
            logger.p(level, message, arg, secondArg)
        }
    }

    /**
     * Applies each command in order to the buffer in c, then snapshots the buffer as a new x_2 and
     * stores it in b.
     */
    public fun q(commands: List<*>): x_2 {
        var command: jc.g_2? = null
        try {
            val size = commands.size
            command = null
            for (index in 0 until size) {
                // command always holds the command being applied, so the error report can point at
                // the one that threw.
                command = commands[index] as jc.g_2
                command.a(c as bh.e_2)
            }
        } catch (e: Exception) {
            // The RuntimeException message records the buffer length, composition and selection,
            // followed by the commands one per line through gx.n_2.t0, and wraps the original
            // exception.
            val builder = StringBuilder()
            val length = ((c as bh.e_2).f as cp.s0_2).t()
            val composition = (c as bh.e_2).g().toString()
            val buffer = c as bh.e_2
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + w0_2.h(ec.s_2.b(buffer.b, buffer.c)) + "):",
            )
            builder.append('\n')
            gx.n_2.t0(commands, builder, "\n", e9.u_2(25, command, this), 60)
            val message = builder.toString()
            throw RuntimeException(message, e)
        }
        val buffer = c as bh.e_2
        val text = ec.g_2((buffer.f as cp.s0_2).toString())
        val current = c as bh.e_2
        val range = ec.s_2.b(current.b, current.c)
        val newSelection = w0_2(range)
        var selection: w0_2? = null
        // Keep the selection direction of the previous value
        if (!w0_2.g((b as x_2).b)) {
            selection = newSelection
        }
        // When the check on the previous selection fails, the buffer's range is used as is;
        // otherwise the range is rebuilt from w0_2.e and w0_2.f of that range.
        val finalRange = if (selection != null) selection.a else ec.s_2.b(w0_2.e(range), w0_2.f(range))
        val composition = (c as bh.e_2).g()
        val value = x_2(text, finalRange, composition)
        // The stored value becomes the previous value that the next batch consults for its
        // selection.
        b = value
        return value
    }

    /**
     * Marks every span as -1 while keeping the array size, and drops the item list, so E and F
     * skip item adjustment until c is set again.
     */
    public fun r() {
        val spans = b as IntArray?
        if (spans != null) {
            Arrays.fill(spans, -1)
        }
        c = null
    }

    /**
     * True when contentType.k accepts the type in c. Otherwise its e is compared with the string
     * in b through dy.r_2.g0 with true, and a null string gives false.
     */
    public fun s(contentType: nw.g_2): Boolean {
        if (contentType.k(c as nw.g_2)) {
            return true
        }
        val value = (b as Lazy<*>).value as String? ?: return false
        return dy.r_2.g0(contentType.e, value, true)
    }

    /**
     * Ensures position is a valid index. On first use the array is created with max(position, 10)
     * + 1 slots, so position 3 gives 11.
     */
    public fun t(position: Int) {
        val spans = b as IntArray?
        if (spans == null) {
            val created = IntArray(Math.max(position, 10) + 1)
            b = created
            Arrays.fill(created, -1)
            return
        }
        // Growth doubles the length until it exceeds position, and only the new tail is set to -1.
        // A length of 11 with position 30 grows 11, 22, 44, and slots 11..43 become -1.
        if (position >= spans.size) {
            var length = spans.size
            while (length <= position) {
                length *= 2
            }
            val grown = IntArray(length)
            b = grown
            System.arraycopy(spans, 0, grown, 0, spans.size)
            val filled = b as IntArray
            Arrays.fill(filled, spans.size, filled.size, -1)
        }
    }

    override fun toString(): String =
        when (a) {
            // Only kind 20 has its own text, built from both bounds; every other kind falls back
            // to the default.
            20 -> "Bounds{lower=" + (b as ad.b_2) + " upper=" + (c as ad.b_2) + "}"
            else -> super.toString()
        }

    /**
     * Records the list index in item.b before appending, so item.b equals the item's index as long
     * as only this method adds to the list.
     */
    public fun u(item: bm.j_2) {
        @Suppress("UNCHECKED_CAST")
        val items = b as ArrayList<Any?>
        item.b = items.size
        items.add(item)
    }

    /**
     * Fills b on first use from the Callable in c and reuses it afterwards. Exceptions from call
     * propagate to the caller.
     */
    @Throws(Exception::class)
    public fun v(): ByteArray {
        if (b as ByteArray? == null) {
            val loader = c as Callable<*>?
            if (loader != null) {
                // A null result leaves b null, so the loader runs again on the next call, and this
                // call returns an empty array.
                b = loader.call() as ByteArray?
            }
        }
        val bytes = b as ByteArray?
        if (bytes != null) {
            return bytes
        }
        return ByteArray(0)
    }

    /**
     * Returns a config only when the selected model has an id, the flags allow it, the provider
     * yields a config and the schema knows the model. Every failure logs and returns null.
     */
    public fun w(state: OmniFormState): OmniConfig? {
        val selected = state.selectedModel
        val modelId = selected?.modelId
        if (modelId != null && C(modelId)) {
            // The provider in b is invoked on every call, so each check sees the current config.
            val config = (b as e4.a_2).invoke() as OmniConfig?
            if (config == null) {
                io.sentry.config.a_2.s("Omni config for model $modelId: false")
                return null
            }
            if (config.schema.findModel(modelId) != null) {
                io.sentry.config.a_2.s("Omni config for model $modelId: true")
                return config
            }
            io.sentry.config.a_2.s("Omni model $modelId allowed by flag but missing from current schema - MM disabled")
            return null
        }
        io.sentry.config.a_2.s("Omni model $modelId not in allowlist - MM disabled")
        return null
    }

    /**
     * Turns the handshake response into a working socket. It negotiates extensions from the
     * response headers, connects the writer and reader, schedules pings, then reads frames until s
     * leaves -1.
     */
    override fun x(call: xz.o_2, response: sz.h0_2) {
        val exchange: k00.f0_2
        try {
            // When the exchange cannot be obtained, the failure is reported with code 4 and the
            // response is closed, along with both parts its body exposes.
            exchange = (b as j00.f_2).a(response)
        } catch (e: IOException) {
            j00.f_2.c(b as j00.f_2, e, 4)
            uz.e_2.b(response)
            val body = response.h
            if (body != null) {
                val sink = body.E()
                if (sink != null) {
                    uz.e_2.b(sink)
                }
            }
            val sameBody = response.h
            if (sameBody != null) {
                val source = sameBody.r()
                if (source != null) {
                    uz.e_2.b(source)
                }
            }
            return
        }
        val headers = response.f
        val size = headers.size()
        var perMessageDeflate = false
        var clientNoContextTakeover = false
        var serverNoContextTakeover = false
        var unexpectedValues = false
        var clientMaxWindowBits: Int? = null
        var serverMaxWindowBits: Int? = null
        // Every header named Sec-WebSocket-Extensions is scanned. Extensions are split on commas
        // and their parameters on semicolons, and quoted values lose their surrounding quotes, so
        // "10" in quotes becomes 10.
        for (index in 0 until size) {
            if (headers.c(index).equals("Sec-WebSocket-Extensions", ignoreCase = true)) {
                val header = headers.f(index)
                var pos = 0
                while (pos < header.length) {
                    val extensionEnd = uz.e_2.g(header, ',', pos, 0, 4)
                    val nameEnd = uz.e_2.e(header, ';', pos, extensionEnd)
                    val name = uz.e_2.r(pos, header, nameEnd)
                    pos = nameEnd + 1
                    if (name.equals("permessage-deflate", ignoreCase = true)) {
                        // A second permessage-deflate, a repeated parameter, or a value on a
                        // parameter that takes none all set unexpectedValues; parsing still
                        // continues.
                        if (perMessageDeflate) {
                            unexpectedValues = true
                        }
                        while (pos < extensionEnd) {
                            val parameterEnd = uz.e_2.e(header, ';', pos, extensionEnd)
                            var equalsIndex = uz.e_2.e(header, '=', pos, parameterEnd)
                            val key = uz.e_2.r(pos, header, equalsIndex)
                            val value: String?
                            if (equalsIndex < parameterEnd) {
                                equalsIndex++
                                var raw = uz.e_2.r(equalsIndex, header, parameterEnd)
                                if (raw.length >= 2 && raw.startsWith("\"") && raw.endsWith("\"")) {
                                    raw = raw.substring(1, raw.length - 1)
                                }
                                value = raw
                            } else {
                                value = null
                            }
                            pos = parameterEnd + 1
                            if (key.equals("client_max_window_bits", ignoreCase = true)) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true
                                }
                                // A missing or non-numeric value gives null and falls through to
                                // the unexpected marker below.
                                clientMaxWindowBits = value?.toIntOrNull()
                                if (clientMaxWindowBits != null) {
                                    continue
                                }
                            } else {
                                if (key.equals("client_no_context_takeover", ignoreCase = true)) {
                                    if (clientNoContextTakeover) {
                                        unexpectedValues = true
                                    }
                                    if (value != null) {
                                        unexpectedValues = true
                                    }
                                    clientNoContextTakeover = true
                                    continue
                                }
                                if (!key.equals("server_max_window_bits", ignoreCase = true)) {
                                    if (key.equals("server_no_context_takeover", ignoreCase = true)) {
                                        if (serverNoContextTakeover) {
                                            unexpectedValues = true
                                        }
                                        if (value != null) {
                                            unexpectedValues = true
                                        }
                                        serverNoContextTakeover = true
                                        continue
                                    }
                                } else {
                                    if (serverMaxWindowBits != null) {
                                        unexpectedValues = true
                                    }
                                    serverMaxWindowBits = value?.toIntOrNull()
                                    if (serverMaxWindowBits != null) {
                                        continue
                                    }
                                }
                            }
                            // Only reached for an unknown parameter name or for a window-bits
                            // parameter without a numeric value.
                            unexpectedValues = true
                        }
                        perMessageDeflate = true
                    } else {
                        // Any extension other than permessage-deflate makes the whole response
                        // unexpected.
                        unexpectedValues = true
                    }
                }
            }
        }
        val extensions = j00.g_2(
            perMessageDeflate,
            clientMaxWindowBits,
            clientNoContextTakeover,
            serverMaxWindowBits,
            serverNoContextTakeover,
            unexpectedValues,
        )
        (b as j00.f_2).d = extensions
        // For example, "permessage-deflate; server_max_window_bits=10" negotiates cleanly, while
        // server_max_window_bits=7, or any client_max_window_bits, leads to close code 1010.
        val serverBits = serverMaxWindowBits
        // Only a server window of 8..15 bits is accepted
        if (unexpectedValues || clientMaxWindowBits != null || (serverBits != null && !(8 <= serverBits && serverBits < 16))) {
            val socket = b as j00.f_2
            // Under the socket lock, p is cleared before the close is requested.
            synchronized(socket) {
                socket.p.clear()
                socket.b(1010, "unexpected Sec-WebSocket-Extensions in response header")
            }
        }
        val name = uz.g_2.b + " WebSocket " + ((c as com.google.crypto.tink.internal.u_2).c as sz.x_2).h()
        val socket = b as j00.f_2
        val streams = lx.f_2(exchange)
        // The non-null assertion holds because d was assigned from extensions just above.
        val negotiated = socket.d!!
        synchronized(socket) {
            socket.m = name
            socket.n = streams
            socket.k = j00.j_2(streams.d as k00.z_2, socket.b, negotiated.a, negotiated.c, socket.e)
            socket.i = j00.e_2(socket)
            val pingInterval = socket.c
            // Pings are scheduled only for a non-zero interval. An interval of 30000 ms becomes
            // 30,000,000,000 ns and is passed both to the task and as its first delay.
            if (pingInterval != 0L) {
                val intervalNanos = TimeUnit.MILLISECONDS.toNanos(pingInterval)
                val queue = socket.l
                val taskName = name + " ping"
                val task = com.braze.g0_2(1, intervalNanos, socket)
                queue.d(wz.b_2(taskName, task), intervalNanos)
            }
            // Entries that are already waiting in p are handed to e while the lock is still held,
            // after the writer k exists.
            if (!socket.p.isEmpty()) {
                socket.e()
            }
        }
        // The reader is created outside the lock, using the stream's c side and the negotiated
        // settings.
        socket.j = j00.i_2(streams.c as a0_2, socket, negotiated.a, negotiated.e)
        val running = b as j00.f_2
        try {
            (running.a.b as oy.q_2).Q(Unit)
            // Reads until s leaves -1. A failure is reported with code 6, and d runs in every case
            // through finally.
            while (running.s == -1) {
                val reader = running.j!!
                reader.h()
            }
        } catch (e: Exception) {
            j00.f_2.c(running, e, 6)
            return
        } finally {
            running.d()
        }
    }

    /**
     * Builds an unmodifiable copy of the map in b once and caches it in c, so later changes to b
     * do not appear. Synchronized so that concurrent first calls build only one copy.
     */
    @Synchronized
    public fun y(): Map<*, *> {
        if (c as Map<*, *>? == null) {
            @Suppress("UNCHECKED_CAST")
            c = Collections.unmodifiableMap(HashMap(b as HashMap<Any?, Any?>))
        }
        return c as Map<*, *>
    }

    /**
     * Reduces one form event into a DispatchResult holding the next state and an optional UI
     * event. Returns null for an event it does not handle, or when the selected model fails the
     * gate in w.
     */
    public fun z(state: OmniFormState, event: FormEvent): DispatchResult? {
        val presets = state.presets
        val guidances = state.guidances
        if (event is SelectModel) {
            val model = event.model
            val modelId = model.modelId
            if (modelId != null && C(modelId)) {
                // Selecting the model that is already selected leaves the state unchanged and
                // emits OptionLocked.
                if (state.isSelected(model)) {
                    return DispatchResult(state, OptionLocked)
                }
                return DispatchResult(state.copy(selectedModel = model), null)
            }
            io.sentry.config.a_2.s("Omni model $modelId not MM-enabled")
            return null
        }
        // Loading models is not gated by w, because no model may be selected yet; a missing config
        // or an absent loaded list yields no presets.
        if (event is LoadModels) {
            val config = (b as e4.a_2).invoke() as OmniConfig?
            val models: Iterable<ModelConfig>
            if (config != null) {
                val schema = config.schema
                schema.load()
                val loaded = schema.loadedModels
                @Suppress("UNCHECKED_CAST")
                models = if (loaded != null) (loaded.b as List<ModelConfig>?) ?: emptyList() else emptyList()
            } else {
                models = emptyList()
            }
            val allowed = (c as OmniFeatureFlags).allowedModelIds.toSet()
            val available = models.filter { allowed.contains(it.id) && C(it.id) }
            val presetList = available.map { model ->
                val details = model.details
                val modelId = model.id
                // The ranking is the absolute hash of the model id, so it is the same for a given
                // id on every load.
                val ranking = Math.abs(modelId.hashCode()).toDouble()
                // A null or empty display name becomes an empty string.
                val displayName = model.displayName?.takeIf { it.length > 0 } ?: ""
                val options: List<PresetOption> = details?.variants
                    ?.sortedWith(SortComparator(17))
                    ?.map { PresetOption(it.label, it.value) }
                    ?: emptyList()
                Preset(
                    ranking,
                    displayName,
                    modelId,
                    details != null && details.isFeatured,
                    details?.shortDescription,
                    details?.badge?.label,
                    details?.thumbnailUrl,
                    details?.isPremium == true,
                    details?.isBeta == true,
                    options,
                    details?.longDescription,
                    details?.previewUrl,
                    details?.isNew == true,
                    details?.sortOrder,
                    details?.category,
                    details?.provider,
                    details?.creditCost,
                    ConfigurationFormFieldValues.supportsImageInput(model),
                    ConfigurationFormFieldValues.requiresCredits(model),
                    model.type,
                )
            }
            // distinct runs after sorting and keeps first occurrences, so removing duplicates
            // leaves the sorted order intact.
            val sortedPresets = presetList.sortedWith(SortComparator(16)).distinct()
            val tags = ArrayList<PresetTag>()
            for (preset in sortedPresets) {
                PresetTags.tagsOf(preset).toCollection(tags)
            }
            @Suppress("UNCHECKED_CAST")
            val tagOrder = e00.g_2.n(TagSelector(13), TagSelector(14)) as Comparator<in PresetTag>
            // A reload resets the visible list to every preset and selects the ALL tag.
            val updated = state.copy(
                presets = sortedPresets,
                tags = tags.distinct().sortedWith(tagOrder),
                visiblePresets = sortedPresets,
                selectedTag = PresetTags.ALL,
            )
            return DispatchResult(updated, null)
        }
        val config = w(state)
        if (config != null) {
            // The state is returned unchanged with no event.
            if (event is RefreshState) {
                return DispatchResult(state, null)
            }
            if (event is UpdateAdvancedSettings) {
                return DispatchResult(
                    state.copy(
                        seed = event.seed,
                        publicMode = event.publicMode,
                        enhancePrompt = event.enhancePrompt,
                        transparent = event.transparent,
                    ),
                    null,
                )
            }
            if (event is SelectStyle) {
                return DispatchResult(state.copy(style = event.style), null)
            }
            if (event is ToggleDimensionLock) {
                return DispatchResult(state.copy(dimensionsLocked = event.locked), null)
            }
            if (event is UpdatePrompt) {
                var prompt = event.prompt
                val parameter = PromptParameter
                // The field-level check from L runs before any length handling, so a hidden,
                // disabled or locked prompt is never changed.
                val blocked = L(parameter, state)
                if (blocked != null) {
                    return blocked
                }
                // A prompt longer than the limit, say 120 characters against a maxLength of 100,
                // is passed through dy.k_2.g1 with 100; shorter prompts are kept as they are.
                val maxLength = config.fieldConfig(parameter, state).limits.maxLength
                if (maxLength != null) {
                    val limit = maxLength.toInt()
                    if (prompt.length > limit) {
                        prompt = dy.k_2.g1(limit, prompt)
                    }
                }
                return DispatchResult(state.copy(prompt = prompt), null)
            }
            if (event is SelectQuality) {
                val parameter = QualityParameter
                val blocked = L(parameter, state)
                if (blocked != null) {
                    return blocked
                }
                // The chosen option's own state is checked after the field's, so a locked option
                // blocks even when the field itself is open.
                val optionBlocked = M(parameter, event.option.value, state)
                if (optionBlocked != null) {
                    return optionBlocked
                }
                return DispatchResult(state.copy(quality = event.option), null)
            }
            if (event is SetQuantity) {
                val parameter = QuantityParameter
                val blocked = L(parameter, state)
                if (blocked != null) {
                    return blocked
                }
                val optionBlocked = M(parameter, event.quantity.toString(), state)
                if (optionBlocked != null) {
                    return optionBlocked
                }
                val fieldConfig = config.fieldConfig(parameter, state)
                // Without limits the range is 1..4. A quantity of 5 leaves the state unchanged and
                // emits UIOptionDisabled2(GridCells).
                val min = fieldConfig.limits.min?.toInt() ?: 1
                val max = fieldConfig.limits.max?.toInt() ?: 4
                val quantity = event.quantity
                if (min <= quantity && quantity <= max) {
                    return DispatchResult(state.copy(quantity = quantity), null)
                }
                return DispatchResult(state, UIOptionDisabled2(GridCells))
            }
            if (event is SetDimensions) {
                val dimensions = event.dimensions
                val updated = state.copy(
                    aspectRatio = dimensions.aspectRatio,
                    width = dimensions.width,
                    height = dimensions.height,
                    dimensionsLocked = dimensions.locked,
                )
                return DispatchResult(updated, null)
            }
            if (event is AddGuidance) {
                val blocked = L(GuidancesParameter, state)
                if (blocked != null) {
                    return blocked
                }
                // A cap of 0 or less means no limit. With a cap of 3 and three guidances already
                // present, the add is refused with GuidanceLimitReached(3).
                val maxGuidances = config.maxGuidances(state)
                if (maxGuidances > 0 && guidances.size >= maxGuidances) {
                    return DispatchResult(state, GuidanceLimitReached(maxGuidances))
                }
                return DispatchResult(state.copy(guidances = gx.n_2.D0(event.guidance, guidances)), null)
            }
            if (event is RemoveGuidance) {
                val list = (lq.a_2.R(guidances, event.guidance) as Iterable<*>).toList()
                return DispatchResult(state.copy(guidances = list), null)
            }
            if (event is ReplaceGuidance) {
                val list = (lq.a_2.g0(guidances, event.guidance) as Iterable<*>).toList()
                return DispatchResult(state.copy(guidances = list), null)
            }
            if (event is ClearGuidances) {
                return DispatchResult(state.copy(guidances = emptyList()), null)
            }
            if (event is FilterByTag) {
                val tag = event.tag
                // ALL shows every preset; any other tag keeps only the presets whose tags contain
                // it, and duplicates are removed.
                val list = if (tag == PresetTags.ALL) {
                    presets.toList()
                } else {
                    presets.filter { PresetTags.tagsOf(it).contains(tag) }
                }
                return DispatchResult(state.copy(visiblePresets = list.distinct(), selectedTag = tag), null)
            }
        }
        return null
    }

    /**
     * Only the kind is stored, so both slots stay null.
     */
    constructor(kind: Int, flag: Boolean) {
        a = kind
    }

    /**
     * Note the argument order: the second slot value comes first and the first slot value third.
     */
    constructor(second: Any?, flag: Boolean, first: Any?, kind: Int) {
        a = kind
        c = second
        b = first
    }

    /**
     * For kinds without their own constructor, the kind picks the starting containers. Kind 6
     * gives the map read by y, and kind 13 a 512-byte stream wrapped by a DataOutputStream.
     */
    constructor(kind: Int) {
        a = kind
        when (kind) {
            6 -> b = HashMap<Any?, Any?>()
            9 -> {
                b = r8.k0_2()
                c = r8.k0_2()
            }
            13 -> {
                val stream = ByteArrayOutputStream(512)
                b = stream
                c = DataOutputStream(stream)
            }
            else -> {
                b = ArrayList<Any?>()
                c = LinkedHashSet<Any?>()
            }
        }
    }

    /**
     * Kind 0 holds the logger in b and, in c, what io.sentry.util.b_2.d returns for this class's
     * loader; g reads that value as a ClassLoader.
     */
    constructor(logger: ILogger) {
        a = 0
        val classLoader = c_2::class.java.classLoader
        b = logger
        c = io.sentry.util.b_2.d(classLoader)
    }

    /**
     * Kind 18 keeps the config provider and the flags that w, z and C read. The helper argument is
     * not stored.
     */
    constructor(configProvider: e4.a_2, flags: OmniFeatureFlags, helper: io.sentry.hints.j_2) {
        a = 18
        b = configProvider
        c = flags
    }

    /**
     * Kind 14 chooses c by SDK level. Below 26, or whenever ln.d_2.a is set, it uses
     * lk.r0_2(false); on 26 and 27 it uses ln.g_2, and later levels use lk.r0_2(true).
     */
    constructor(factory: rm.s_2) {
        a = 14
        b = factory
        val sdk = Build.VERSION.SDK_INT
        c = if (sdk >= 26 && !ln.d_2.a) {
            if (sdk != 26 && sdk != 27) lk.r0_2(true) else ln.g_2()
        } else {
            lk.r0_2(false)
        }
    }

    /**
     * Kind 15 keeps the content type in c and derives b from it; s compares against both.
     */
    constructor(contentType: nw.g_2) {
        a = 15
        c = contentType
        b = ol.f0_2.z(a00.k_2(28, contentType))
    }

    /**
     * Kind 10 pairs the crypto info with a Pattern of (0, 0).
     */
    constructor(cryptoInfo: MediaCodec.CryptoInfo) {
        a = 10
        b = cryptoInfo
        c = MediaCodec.CryptoInfo.Pattern(0, 0)
    }

    /**
     * Kind 20 converts both bounds right away, so toString reads converted values.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) {
        a = 20
        b = ad.b_2.c(bounds.lowerBound)
        c = ad.b_2.c(bounds.upperBound)
    }

    /**
     * Kind 12 is the activity shape used by A, H and I.
     */
    constructor(activity: MainActivity) {
        a = 12
        b = activity
        c = com.google.gson.internal.c_2(11)
    }

    constructor(containerPadding: PaddingValues, second: c9.f2_2) {
        a = 17
        b = containerPadding
        c = second
    }

    /**
     * Kind 1 stores the flow in c, which f collects.
     */
    constructor(flow: aa.u_2) {
        a = 1
        c = flow
        b = aa.t_2(0, flow)
    }

    /**
     * Kind 2 gets a 4-byte scratch buffer that b refills for each table entry.
     */
    constructor(reader: h0_2) {
        a = 2
        c = reader
        b = af.h_2(ByteArray(4), 4)
    }

    /**
     * Kind 24 starts with b empty, so v calls the loader on first use.
     */
    constructor(loader: Callable<*>) {
        a = 24
        c = loader
    }

    companion object {
        /**
         * Returns a blocking result when the field is hidden, disabled or locked, else null.
         */
        @JvmStatic
        public fun L(parameter: Parameter, state: OmniFormState): DispatchResult? {
            // The checks run in a fixed priority: hidden beats disabled, and disabled beats
            // locked. A field with no state is not blocked.
            val fieldState = state.status.stateOf(parameter)
            if (fieldState != null) {
                if (fieldState.isHidden()) {
                    return DispatchResult(state, UiEvent)
                }
                if (fieldState.isDisabled()) {
                    return DispatchResult(state, UIOptionDisabled2(GridCells))
                }
                if (fieldState.isLocked()) {
                    return DispatchResult(state, OptionLocked)
                }
            }
            return null
        }

        /**
         * Returns a blocking result when the option matching [value] is hidden, disabled or locked, else null.
         */
        @JvmStatic
        public fun M(parameter: Parameter, value: String, state: OmniFormState): DispatchResult? {
            val fieldState = state.status.stateOf(parameter)
            // Only selectable and detailed fields carry options; for any other field state the
            // value is never blocked.
            val options: Iterable<OptionGroup> = when (fieldState) {
                is SelectableOption -> fieldState.options
                is DetailedOption -> fieldState.options ?: emptyList()
                else -> return null
            }
            // Options are matched without regard to case, so "HD" matches an option whose value is
            // "hd". An unmatched value is not blocked.
            val option = options.firstOrNull { it.value.equals(value, ignoreCase = true) }
            if (option != null && option.isHidden()) {
                return DispatchResult(state, UiEvent)
            }
            if (option != null && option.isDisabled()) {
                return DispatchResult(state, UIOptionDisabled2(GridCells))
            }
            if (option != null && option.isLocked()) {
                return DispatchResult(state, OptionLocked)
            }
            return null
        }
    }
}

/*
 * Collects static helpers behind an abstract ContextHolder whose subclasses supply byte-range
 * conversion and comparison. The largest parts build an int-array trie from a set of options and
 * decode protobuf-style records. buildOptionsTrie sorts and prunes the options, then writeTrieNode
 * lays out nodes recursively into a k00.e_2 buffer. parseMap calls parseInfo and parseMessage for
 * nested records. Other helpers turn JSON and XML tokens into plain values, run a block against
 * coroutine contexts, choose a channel by capacity, and emit composable tooltip and provider
 * content that registers itself for restart; the index checks and throwMissingField only validate
 * and raise errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.interop

import app.ui.components.e3_2
import android.view.accessibility.AccessibilityNodeInfo
import versioning.VersionNumber
import app.util4.ContextHolder
import app.value.InputValue
import c9.r2_2
import app.dispatch.n1_2
import app.dispatch.s0_2
import java.io.IOException
import kotlinx.coroutines.withContext
import oy.d2
import oy.f0_2
import oy.m0_2
import androidx.compose.ui.layout.Measurable
import y8.r1_2
import app.api.h0_2
import app.ui.panel.s7_2
import app.ui.panel.w7_2
import ea.*
import ua.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.dispatch.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda

abstract class AppHelpers : ContextHolder {
    abstract fun convert(v: InputValue): Any?
    abstract fun matches(v: InputValue): Boolean
    abstract fun decodeRange(bs: ByteArray, i2: Int, i3: Int): String
    abstract fun compareBytes(bs: ByteArray, i2: Int, i3: Int): Int
    abstract fun findIndex(
        str: String,
        bs: ByteArray,
        beginIndex: Int,
        endIndex: Int,
    ): Int

    /**
     * Built on compareBytes, so subclasses only implement the comparison; a result of NONE (zero)
     * counts as equal and any other value as unequal.
     */
    open fun isEqualAt(bs: ByteArray, i2: Int, i3: Int): Boolean =
        compareBytes(bs, i2, i3) == NONE

    companion object {
        /**
         * Zero is the compareBytes result that isEqualAt treats as a match; it is not an index or
         * a count.
         */
        const val NONE: Int = 0

        /**
         * Returns a k00.v_2 holding a copy of the options in input order plus an IntArray trie
         * whose stored results are input positions, so a lookup tells which option matched. The
         * options are sorted, mapped back to their input positions, checked and pruned, then
         * serialized depth-first by writeTrieNode starting at position 0.
         */
        @JvmStatic
        fun buildOptionsTrie(vararg options: k00.h_2): k00.v_2 {
            if (options.isEmpty()) {
                // With no options the trie is one node with zero entries and result -1, the same
                // header shape writeTrieNode writes, so a lookup on it finds nothing.
                return k00.v_2(arrayOf(), intArrayOf(0, -1))
            }

            // Sort the options and remember the position each one had in the input.
            val prefixIndex = ArrayList(options.asList())
            // Sorting places every option that starts with another option directly after it, and
            // the pruning loop below depends on that order.
            prefixIndex.sort()
            val indexChars = ArrayList<Int>(prefixIndex.size)
            repeat(prefixIndex.size) { indexChars.add(-1) }
            // indexChars runs parallel to prefixIndex: for each sorted position it holds that
            // option's index in the original vararg, found by binary search in the sorted list.
            // For example, if the second input option sorts first, indexChars begins with 1.
            options.forEachIndexed { i, option ->
                indexChars[prefixIndex.binarySearch(option)] = i
            }

            require(prefixIndex[0].d() > 0) { "the empty byte string is not a supported option" }
            run {
                var i = 0
                // For each option i, the inner loop walks the following sorted options only while
                // r reports that they begin with option i; the first one that does not ends the
                // run, because sorting keeps such options together.
                while (i < prefixIndex.size) {
                    val a = prefixIndex[i]
                    var j = i + 1
                    while (j < prefixIndex.size) {
                        val b = prefixIndex[j]
                        if (!b.r(0, a, a.d())) break
                        // An option that begins with a and has the same d() as a is a duplicate,
                        // and it is rejected with an exception rather than resolved.
                        if (b.d() == a.d()) throw IllegalArgumentException("duplicate option: $b")
                        if (indexChars[j] > indexChars[i]) {
                            // A longer option listed after its prefix can never match; drop it.
                            prefixIndex.removeAt(j)
                            indexChars.removeAt(j)
                            // The loop continues without j++ because removeAt shifted the next
                            // candidate into index j; both lists lose the same index, so they stay
                            // aligned.
                            continue
                        }
                        j++
                    }
                    i++
                }
            }

            val trieBytes = k00.e_2()
            // Writing starts at depth 0 with a base offset of 0 and covers the whole pruned list.
            writeTrieNode(0L, trieBytes, 0, prefixIndex, 0, prefixIndex.size, indexChars)
            // The buffer is read back four bytes per int into the final array, in the same order
            // writeTrieNode wrote them.
            val trie = IntArray((trieBytes.b / 4).toInt())
            repeat(trie.size) { trie[it] = trieBytes.readInt() }
            // options.copyOf() keeps the returned object independent of the caller's vararg array.
            return k00.v_2(options.copyOf(), trie)
        }

        @JvmStatic
        fun parseVersion(rawVersion: String): VersionNumber {
            // Drop everything after the first '-' and keep the leading digits of each
            // dot-separated part ("24.6.5-alpha" -> [24, 6, 5]).
            val versionNumbers = rawVersion
                .trim()
                .substringBefore('-')
                .split('.')
                .map { it.takeWhile { char -> char.isDigit() }.toIntOrNull() ?: 0 }
            // A part with no leading digits becomes 0, so "1.x.3" gives [1, 0, 3], "2.0rc1" gives
            // [2, 0], and a blank string gives [0]; the list is as long as the input has
            // dot-separated parts.
            return VersionNumber(versionNumbers)
        }

        /**
         * Returns the body's bytes as one array, or null only for a fl.j_2 body; any other
         * unhandled body type throws fx.l_2.
         */
        @JvmStatic
        suspend fun fetchBytes(body: fl.l_2): ByteArray? {
            return when (body) {
                // No content
                is fl.j_2 -> null
                // Bytes
                is il.a_2 -> body.a
                is fl.n_2 -> sl.k_2.e(body.b).q0()
                is fl.k_2 -> {
                    val sourceFile = body.d()
                    // The file is read inside withContext(tl.i_2.a), so the read happens in that
                    // context and the caller resumes once the bytes are ready.
                    withContext(tl.i_2.a) { sourceFile.readToByteArray() }
                }
                else -> throw fx.l_2()
            }
        }

        /**
         * Recursively turns the reader's next value into plain Kotlin values. Objects become
         * insertion-ordered mutable maps, where a repeated key keeps its last value; arrays become
         * mutable lists, and NULL becomes Kotlin null. In each container branch one reader call
         * comes before the hasNext loop and one after it, so the reader ends up past the whole
         * value.
         */
        @JvmStatic
        fun readJsonValue(reader: bo.f_2): Any? {
            return when (val token = reader.peek()) {
                bo.e_2.BEGIN_OBJECT -> {
                    reader.i()
                    val dict = mutableMapOf<String, Any?>()
                    while (reader.hasNext()) {
                        val key = reader.r()
                        dict[key] = readJsonValue(reader)
                    }
                    reader.n()
                    dict
                }
                bo.e_2.BEGIN_ARRAY -> {
                    reader.k()
                    val list = mutableListOf<Any?>()
                    while (reader.hasNext()) {
                        list.add(readJsonValue(reader))
                    }
                    reader.j()
                    list
                }
                bo.e_2.STRING -> reader.v()
                bo.e_2.NUMBER, bo.e_2.LONG -> {
                    // Use the narrowest representation that reads successfully.
                    try {
                        // Each fallback reads the same token again, so a failed attempt must leave
                        // that token unread. For 3000000000, nextInt fails and nextLong succeeds,
                        // giving a Long; 1.5 falls through to nextDouble.
                        reader.nextInt()
                    } catch (e: Exception) {
                        try {
                            reader.nextLong()
                        } catch (e2: Exception) {
                            try {
                                reader.nextDouble()
                            } catch (e3: Exception) {
                                reader.G0()
                            }
                        }
                    }
                }
                bo.e_2.BOOLEAN -> reader.nextBoolean()
                bo.e_2.NULL -> {
                    // The NULL token is passed to z0 before null is returned, which keeps the
                    // reader's position in step with the other branches.
                    reader.z0()
                    null
                }
                else -> throw IllegalStateException("unknown token $token")
            }
        }

        /**
         * Encodes input through serializer as one composite whose descriptor has a single element,
         * identifier. The element is written with p only when input.a is non-null, and v is called
         * afterwards in both cases.
         */
        @JvmStatic
        fun writeInputAsAnalytics(serializer: bm.n_2, input: lk.c_2) {
            val identifier = dm.i_2("AnalyticsEndpointId")
            val descriptor = bm.j_2(bm.m_2.l, arrayOf<bm.d_2>(identifier).toSet(), 0)
            val encoder = s3.b_2.h(descriptor)
            val compositeEncoder = serializer.r(bm.k_2(encoder))

            input.a?.let { compositeEncoder.p(descriptor, it) }
            compositeEncoder.v()
        }

        @JvmStatic
        fun runSafely(
            outerContext: ty.p_2,
            resetIntercepted: Boolean,
            innerContext: ty.p_2,
            block: Function2<*, *, *>,
        ): Any? {
            // A block that is an lx.a_2 is invoked directly with the two contexts; any other block
            // goes through jj.f_2.W. Any Throwable other than m0_2 becomes an oy.t_2 result
            // instead of propagating.
            val result: Any? = try {
                if (block !is lx.a_2) {
                    jj.f_2.W(block, innerContext, outerContext)
                } else {
                    block.invoke(innerContext, outerContext)
                }
            } catch (e: m0_2) {
                // The cause inside m0_2 is handed to outerContext through Q before it is rethrown,
                // so the scope records the failure and the caller still sees it.
                val cause = e.a
                outerContext.Q(oy.t_2(cause, false))
                throw cause
            } catch (e: Throwable) {
                oy.t_2(e, false)
            }
            // When the block suspended, the marker is returned as is and nothing is passed to
            // outerContext here.
            val suspended = kx.a_2.COROUTINE_SUSPENDED
            if (result !== suspended) {
                // R receives the block's outcome, either a value or an oy.t_2; if it returns
                // f0_2.e, control skips to the final return of the suspended marker.
                val resultAsUnit = outerContext.R(result)
                if (resultAsUnit !== f0_2.e) {
                    // i0 runs before the outcome is inspected, on every path that finishes inside
                    // this block.
                    outerContext.i0()
                    if (resultAsUnit is oy.t_2) {
                        if (!resetIntercepted) {
                            val cause = resultAsUnit.a
                            // A failure raised by this very scope is reported as the block's own result.
                            if (cause is d2 && cause.a === outerContext) {
                                if (result is oy.t_2) throw result.a
                                return result
                            }
                        }
                        // Any other failure cause is rethrown, and so is every failure when
                        // resetIntercepted is true; a non-failure outcome is unwrapped with
                        // f0_2.J.
                        throw resultAsUnit.a
                    }
                    return f0_2.J(resultAsUnit)
                }
            }
            return suspended
        }

        /**
         * Pairs a start-tag token with the reader that produced it, after checking that the reader
         * still sits on a start tag with the same name. A mismatch, or a reader position that is
         * not a start tag, throws IllegalStateException instead of building an s0_2 over the wrong
         * element.
         */
        @JvmStatic
        fun createXmlReader(token: em.a_2, reader: ew.c_2): s0_2 {
            val tagName = token.b
            val parsedToken = reader

            val currentTag = reader.d as? em.a_2
                ?: throw IllegalStateException("expected start tag found ${reader.d}")
            val readerTag = currentTag.b
            check(tagName == readerTag) {
                "expected start tag $tagName but current reader state is on $readerTag"
            }
            return s0_2().also {
                it.b = token
                it.c = parsedToken
            }
        }

        @JvmStatic
        fun toTextBody(body: String): al.h_2 =
            al.h_2(body)

        @JvmStatic
        fun parseXmlFromBytes(bytes: ByteArray): s0_2 {
            // decodeToString treats the bytes as UTF-8, and the parser input receives the whole
            // text and its length, so the reader scans all of it.
            val content = bytes.decodeToString()
            val parser = v9.i_2().also {
                it.a = fm.e_2().also { input ->
                    input.c = content
                    input.a = content.length
                }
                it.b = fm.a_2.e
            }
            val xmlReader = ew.c_2(parser)
            // Advance until the first start tag or the end of the input.
            var token = xmlReader.d
            // The loop checks the current token first, so a reader already on a start tag is not
            // advanced. W returning null ends the loop and the cast below then throws, so input
            // with no start tag, including empty input, fails.
            while (token !is em.a_2 && xmlReader.W().also { token = it } != null) {
                if (token is em.a_2) break
            }

            val startTag = token as? em.a_2
                ?: throw IllegalStateException("expected start tag: last = ${xmlReader.d}")
            return createXmlReader(startTag, xmlReader)
        }

        /**
         * Maps capacity to a channel: -2, -1, 0 and Int.MAX_VALUE are special values, and any
         * other value is used as the buffer size. A non-SUSPEND onBufferOverflow always gets a
         * qy.r_2 with at least one slot, so buffered and rendezvous requests get capacity 1 in
         * that case.
         */
        @JvmStatic
        fun <E> createChannel(
            capacity: Int = 0,
            onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow = kotlinx.coroutines.channels.BufferOverflow.SUSPEND,
        ): qy.f_2<E> {
            return when (capacity) {
                // Buffered
                -2 -> {
                    if (onBufferOverflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND) qy.f_2(qy.i_2.b, null) else qy.r_2(1, onBufferOverflow, null)
                }
                // Conflated
                -1 -> {
                    if (onBufferOverflow != kotlinx.coroutines.channels.BufferOverflow.SUSPEND)
                        throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                    // Conflated means a single slot that drops its oldest element, so a second
                    // send replaces the first instead of waiting.
                    qy.r_2(1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST, null)
                }
                // Rendezvous
                0 -> {
                    if (onBufferOverflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND) qy.f_2(0, null) else qy.r_2(1, onBufferOverflow, null)
                }
                // Unlimited
                Int.MAX_VALUE -> {
                    // onBufferOverflow is not consulted here; an unlimited buffer is built
                    // whatever policy is passed.
                    qy.f_2(Int.MAX_VALUE, null)
                }
                else -> {
                    // For example, capacity 8 with SUSPEND gives qy.f_2(8, null), and capacity 8
                    // with DROP_OLDEST gives qy.r_2(8, DROP_OLDEST, null).
                    if (onBufferOverflow == kotlinx.coroutines.channels.BufferOverflow.SUSPEND) qy.f_2(capacity, null) else qy.r_2(capacity, onBufferOverflow, null)
                }
            }
        }

        /**
         * Wraps content: when a label qualifies it goes to disabledTooltipWrapper; otherwise
         * content is called directly with a modifier from r2_2.e. Each branch sits in its own
         * keyed group closed by p(false), and the outer group is closed by p(true).
         */
        @JvmStatic
        fun disabledOptionTooltipBox(
            label: String?,
            metered: Boolean,
            modifier: androidx.compose.ui.Modifier,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            composer as ComposerImpl

            composer.startRestartGroup(815914614)

            // dirty starts from changed and adds one pair of bits per argument, depending on
            // whether f or g reports a change: label adds 32 or 16, metered adds 256 or 128, and
            // 0xc00 is always set.
            val dirty = changed or (if (composer.changed(label)) 32 else 16) or (if (composer.changed(metered)) 256 else 128) or 0xc00
            val resolvedModifier: androidx.compose.ui.Modifier
            // The second argument to O is false only when dirty and 0x2493 equals 9362 (0x2492).
            // When the body is skipped, R is called and the incoming modifier is kept for the
            // restart lambda.
            if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
                // The tooltip is only shown for a disabled option with a non-blank text.
                var filteredLabel: String? = null
                if (label != null && metered && !label.isBlank()) {
                    filteredLabel = label
                }
                val onFocus = Modifier.sentryTag("DisabledOptionTooltipBox")
                if (!(1.0f > 0.0f)) {
                    d9.a_2.a("invalid weight; must be greater than zero")
                }
                val onBlur = onFocus.c(LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true))
                val text = maybeCachedBoxMeasurePolicy(
                    androidx.compose.ui.Alignment.TopStart,
                    false,
                )
                val event = composer.compositeKeyHashCode.hashCode()
                val focusRequester = composer.currentCompositionLocalMap
                val focusState = composer.materialize(onBlur)
                val focusTargetNode = androidx.compose.ui.node.ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(focusTargetNode)
                } else {
                    composer.useNode()
                }
                ea.s_2.I(composer, text, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
                ea.s_2.I(composer, focusRequester, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
                ea.s_2.I(composer, event, androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash)
                ea.s_2.E(composer, androidx.compose.ui.node.ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                ea.s_2.I(composer, focusState, androidx.compose.ui.node.ComposeUiNode.SetModifier)
                val focusable = androidx.compose.ui.Modifier
                if (filteredLabel != null) {
                    composer.startReplaceGroup(2130147656)
                    disabledTooltipWrapper(filteredLabel, content, composer, 48)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(2130245678)
                    content.invoke(
                        focusable.fillMaxWidth(1f),
                        composer,
                        54,
                    )
                    composer.endReplaceGroup()
                }
                composer.endNode()
                // resolvedModifier is what the restart lambda passes back in, so after a full run
                // the next restart receives androidx.compose.ui.Modifier rather than the caller's modifier.
                resolvedModifier = focusable
            } else {
                composer.skipToGroupEnd()
                resolvedModifier = modifier
            }

            val endRestartGroup = composer.endRestartGroup() ?: return
            // The lambda calls this function again with bit 1 of changed set, the same bit tested
            // by dirty and 1 in the call to O.
            endRestartGroup.updateScope({ nextComposer: Composer, _: Int ->
                disabledOptionTooltipBox(label, metered, resolvedModifier, content, nextComposer, changed or 1)
            })
        }

        /**
         * Draws label as text through e3_2.w, with a style and color taken from b3.g_2 and a size
         * from c9.e_2.A. Only the label is tracked, so a restart runs it again with the same
         * label.
         */
        @JvmStatic
        fun disabledTooltipBody(label: String, composer: Composer, changed: Int) {
            composer as ComposerImpl

            composer.startRestartGroup(-1124400857)
            // Label bits are 4 when f reports a change and 2 otherwise; the body is skipped only
            // when the low two bits are exactly 2, for example changed 0 with an unchanged label.
            // Only these bits (and 0xe) are forwarded to e3_2.w.
            val defaultsInvalid = (if (composer.changed(label)) 4 else 2) or changed
            if (composer.shouldExecute((defaultsInvalid and 3) != 2, defaultsInvalid and 1)) {
                val textStyle = b3.g_2.c(composer).a.c.a
                val color = b3.g_2.a(composer).f.a
                val backgroundModifier = Modifier.sentryTag("DisabledTooltipBody")
                val requiredSize = c9.e_2.A(androidx.compose.ui.Modifier, h0_2.a, 2)
                val modifier = backgroundModifier.c(requiredSize)
                e3_2.w(
                    label,
                    textStyle,
                    color,
                    modifier,
                    null,
                    0,
                    0,
                    0,
                    null,
                    composer,
                    defaultsInvalid and 0xe,
                    0,
                    2032,
                )
            } else {
                composer.skipToGroupEnd()
            }

            val endRestartGroup = composer.endRestartGroup() ?: return
            endRestartGroup.updateScope({ nextComposer: Composer, _: Int ->
                disabledTooltipBody(label, nextComposer, changed or 1)
            })
        }

        /**
         * Builds the tooltip around content. Two values are kept across passes through L/h0, the
         * tooltip body and the content are wrapped as keyed lambdas with oa.k_2.d, and everything
         * goes to w7_2.b together with colors from w7_2.d.
         */
        @JvmStatic
        fun disabledTooltipWrapper(
            label: String,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            composer as ComposerImpl

            composer.startRestartGroup(-510781080)
            // Bits for label (6) and content (0x30) are computed only when changed leaves them
            // zero, so bits the caller already supplied are kept as given.
            var dirty = if ((changed and 6) == 0) (if (composer.changed(label)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
            }
            if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                val primaryColor = w7_2.d(
                    false,
                    false,
                    composer,
                    48,
                    5,
                )
                val screenHeight = composer.rememberedValue()
                val i1 = Composer.Empty
                // A new value is made and stored with h0 only when L() returns the Composer.Empty
                // marker; on later passes the value L() returns is reused, so the same instance
                // carries over.
                val density = if (screenHeight === i1) {
                    val mutableState = ea.s_2.q(composer)
                    composer.updateRememberedValue(mutableState)
                    mutableState
                } else {
                    screenHeight
                }
                val view = density as kotlinx.coroutines.CoroutineScope
                val buttonContent = composer.rememberedValue()
                val interaction = if (buttonContent === i1) {
                    l2.a_2.a(composer)
                } else {
                    buttonContent
                }
                val modifier = interaction as a9.l_2
                val liveRegion = s7_2.a(composer)
                val focusIndicator = androidx.compose.ui.Modifier.fillMaxWidth(1f)
                // The tooltip lambda always passes 0 as changed, so disabledTooltipBody decides
                // from its label alone.
                val tooltip = oa.k_2.d(
                    1931259101,
                    { _: Any?, tooltipComposer: Composer, _: Int ->
                        disabledTooltipBody(label, tooltipComposer, 0)
                    },
                    composer,
                )
                val insets = Modifier.sentryTag("DisabledTooltipWrapper").then(focusIndicator)
                val tooltipBuilder = oa.k_2.d(
                    749652421,
                    { contentComposer: Composer, _: Int ->
                        content.invoke(androidx.compose.ui.Modifier, contentComposer, 0)
                    },
                    composer,
                )
                w7_2.b(
                    liveRegion,
                    tooltip,
                    primaryColor,
                    insets,
                    false,
                    tooltipBuilder,
                    composer,
                    100863024,
                    208,
                )
            } else {
                composer.skipToGroupEnd()
            }

            val endRestartGroup = composer.endRestartGroup() ?: return
            endRestartGroup.updateScope({ nextComposer: Composer, _: Int ->
                disabledTooltipWrapper(label, content, nextComposer, changed or 1)
            })
        }

        /**
         * Runs content inside ea.s_2.a, with a value that appCompatActivity.a builds from a
         * remembered tooltip state; session is passed to content unchanged.
         */
        @JvmStatic
        fun provideContent(
            session: androidx.compose.ui.Modifier,
            appCompatActivity: ea.v1_2,
            content: ComposableLambda,
            composer: Composer,
            changed: Int,
        ) {
            composer as ComposerImpl

            composer.startRestartGroup(-714464401)
            var dirty = if ((changed and 6) == 0) (if (composer.changed(session)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(appCompatActivity)) 32 else 16)
            }
            val inset = r9.h_2.a
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(inset)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(content)) 2048 else 1024)
            }
            // The body is skipped only when dirty and 0x493 equals 1170 (0x492) and O agrees.
            if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
                val swipeBackState = composer.rememberedValue()
                // An n1_2 is created once and stored with h0; later passes take it back from L().
                val insetsState = if (swipeBackState === Composer.Empty) {
                    val contentState = ea.e_2.d
                    val toastManager = n1_2(null, contentState)
                    composer.updateRememberedValue(toastManager)
                    toastManager
                } else {
                    swipeBackState
                }
                val activityResultLauncher = insetsState as MutableState
                // (dirty shr 6) and 0xe moves the inset bits from 0x180 down to 0x6, so 256
                // becomes 4 and 128 becomes 2; rememberTooltipState reads these as its own changed
                // bits.
                val localContext = rememberTooltipState(inset, composer, (dirty shr 6) and 0xe)
                ea.s_2.a(
                    appCompatActivity.a(localContext),
                    oa.k_2.d(
                        274270255,
                        { providerComposer: Composer, _: Int ->
                            content.invoke(session, providerComposer, 0)
                        },
                        composer,
                    ),
                    composer,
                    56,
                )
            } else {
                composer.skipToGroupEnd()
            }

            val endRestartGroup = composer.endRestartGroup() ?: return
            endRestartGroup.updateScope({ nextComposer: Composer, _: Int ->
                provideContent(session, appCompatActivity, content, nextComposer, changed or 1)
            })
        }

        /**
         * Passes the text's UTF-8 bytes to qj.x_2.w with 2 as its second argument; a non-ASCII
         * character contributes more than one byte.
         */
        @JvmStatic
        fun toEncodedString(input: String): String {
            return input.toByteArray(Charsets.UTF_8)
                .let { qj.x_2.w(it, 2) }
        }

        /**
         * Only null can fail this cast, since the parameter is already ha.b_2?; in that case the
         * message goes to ea.n_2.b.
         */
        @JvmStatic
        fun checkComposition(applier: ha.b_2?): ha.b_2 =
            (applier as? ha.b_2) ?: ea.n_2.b("Inconsistent composition")

        /**
         * Returns a t9.c_2 for initialVisibility that is rebuilt when the argument changed or
         * nothing is stored yet. A t9.d_2 is kept alongside it and handed together with it to
         * ea.s_2.e.
         */
        @JvmStatic
        fun rememberTooltipState(
            initialVisibility: ComposableLambda,
            composer: Composer,
            changed: Int,
        ): t9.c_2 {
            composer as ComposerImpl

            // With changed 4 (from provideContent), (changed and 6) == 4 makes t 1, so a new
            // t9.c_2 replaces the stored one. With 2, neither test holds and t is 0. With 0, 0 xor
            // 6 = 6 > 4, so f decides.
            val t = if (((changed and 0xe) xor 6) > 4 && composer.changed(initialVisibility) || (changed and 6) == 4) 1 else 0
            val ripple = composer.rememberedValue()
            val androidTappableModifier = Composer.Empty
            val onClick = if (t != 0 || ripple === androidTappableModifier) {
                val toggleableModifier = t9.c_2(initialVisibility)
                composer.updateRememberedValue(toggleableModifier)
                toggleableModifier
            } else {
                ripple
            }
            val userId = onClick as t9.c_2
            val checkableModifier = composer.f(userId)
            var scheduledPostId = composer.rememberedValue()
            // The second slot is refreshed whenever f reports that userId changed, so it always
            // pairs with the current t9.c_2.
            if (checkableModifier || scheduledPostId === androidTappableModifier) {
                val pagerState = t9.d_2(0, userId)
                composer.updateRememberedValue(pagerState)
                scheduledPostId = pagerState
            }
            val state = scheduledPostId as (Any?) -> Unit
            ea.s_2.e(userId, state, composer)

            return userId
        }

        /**
         * Recursively writes the node for data[_index until designSystem], whose options all share
         * their first requestCode positions, by appending ints to writer. integer is the int
         * offset at which writer's content will sit in the final array, so the child offsets come
         * out absolute. Each node starts with a count and a result, which is -1 when no option
         * ends there. A positive count starts a select node with one key per distinct value; a
         * negative count starts a scan node.
         */
        @JvmStatic
        fun writeTrieNode(
            integer: Long,
            writer: k00.e_2,
            requestCode: Int,
            data: ArrayList<k00.h_2>,
            _index: Int,
            designSystem: Int,
            resultCodes: ArrayList<Int>,
        ) {
            // Preconditions: the range is not empty, and no option in it has a d() below
            // requestCode.
            require(_index < designSystem)
            for (c in _index until designSystem) {
                require(data[c].d() >= requestCode)
            }

            var from = _index
            var a = data[from]
            val b = data[designSystem - 1]
            val result: Int
            if (requestCode == a.d()) {
                // The first option ends here, so this node carries its result.
                result = resultCodes[from]
                from++
                a = data[from]
            } else {
                result = -1
            }
            val prefix = a.l(requestCode)

            // Comparing only the first and last options is enough because the range is sorted: if
            // those two agree at requestCode, every option between them does too.
            if (prefix != b.l(requestCode)) {
                // The options differ at this byte: write one entry per distinct byte.
                var childCount = 1
                for (c in (from + 1) until designSystem) {
                    if (data[c - 1].l(requestCode) != data[c].l(requestCode)) childCount++
                }

                // childrenSize is where node's contents will start in the final array: writer.b /
                // 4 plus integer, plus the 2 + 2 × childCount ints this node adds. With integer 0,
                // an empty writer and 3 children, it is 8.
                val childrenSize = writer.b / 4L + integer + 2 + childCount * 2
                writer.X0(childCount)
                writer.X0(result)
                for (c in from until designSystem) {
                    val childBytePrefixChar = data[c].l(requestCode)
                    if (c == from || childBytePrefixChar != data[c - 1].l(requestCode)) {
                        // Keys are written masked to 0..255, once per run, in sorted order.
                        writer.X0(childBytePrefixChar.toInt() and 0xFF)
                    }
                }

                val node = k00.e_2()

                var offset = from
                // Each run [offset, rangeEnd) becomes one entry, in the same order as the keys, so
                // the i-th entry belongs to the i-th key.
                while (offset < designSystem) {
                    val childBytePrefix = data[offset].l(requestCode)
                    var rangeEnd = offset + 1
                    while (rangeEnd < designSystem && childBytePrefix == data[rangeEnd].l(requestCode)) {
                        rangeEnd++
                    }
                    if (rangeEnd == offset + 1 && requestCode + 1 == data[offset].d()) {
                        // A single option ends at this byte: store its result directly.
                        writer.X0(resultCodes[offset])
                    } else {
                        // Otherwise store a negative offset to the child node.
                        writer.X0((childrenSize + node.b / 4L).toInt() * -1)
                        // The child goes into node rather than writer, one position deeper with
                        // childrenSize as its base; node.b / 4 at the moment of the call is where
                        // this child starts inside node.
                        writeTrieNode(childrenSize, node, requestCode + 1, data, offset, rangeEnd, resultCodes)
                    }
                    offset = rangeEnd
                }

                // node is appended only after all entries, so every child lies behind the full
                // entry list and the offsets computed above hold.
                writer.E0(node)
            } else {
                // All options share the next bytes: write them as one scan.
                val min = minOf(a.d(), b.d())
                var currentPosition = requestCode
                while (currentPosition < min && a.l(currentPosition) == b.l(currentPosition)) {
                    currentPosition++
                }
                val prefixLength = currentPosition - requestCode

                // The same base rule applies: 2 header ints, prefixLength values, plus 1 for the
                // single entry that follows. With integer 0, an empty writer and prefixLength 2,
                // it is 5.
                val childrenSize = writer.b / 4L + integer + 2 + prefixLength + 1L

                // A negative count marks a scan node.
                writer.X0(-prefixLength)
                writer.X0(result)
                for (c in requestCode until currentPosition) {
                    writer.X0(a.l(c).toInt() and 0xFF)
                }

                // With one option left, the scan must end exactly where that option does, and its
                // result is stored in place of a child offset.
                if (from + 1 == designSystem) {
                    check(currentPosition == data[from].d())
                    writer.X0(resultCodes[from])
                } else {
                    val node = k00.e_2()
                    writer.X0((childrenSize + node.b / 4L).toInt() * -1)
                    writeTrieNode(childrenSize, node, currentPosition, data, from, designSystem, resultCodes)
                    writer.E0(node)
                }
            }
        }

        /**
         * Valid element indices are 0 until size; for size 3, index 3 fails here but passes
         * checkPositionIndex.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        /**
         * A position may equal size, so an end or insertion point is accepted; for size 0 only 0
         * passes.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) throw IndexOutOfBoundsException("index: $index, size: $size")
        }

        /**
         * Bounds are checked before order: (-1, 2, 5) throws IndexOutOfBoundsException, while (3,
         * 1, 5) passes the bounds and then throws IllegalArgumentException; fromIndex == toIndex
         * is accepted as an empty range.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size)
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            if (fromIndex > toIndex) throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
        }

        /**
         * Takes the parser's next token through m. A text token yields its content, or an empty
         * string when b is null; an em.b_2 token or no token yields an empty string, and anything
         * else throws bm.a_2.
         */
        @JvmStatic
        fun readText(parser: s0_2): String =
            when (val token = parser.m()) {
                is em.e_2 -> token.b ?: ""
                is em.b_2 -> ""
                null -> ""
                else -> throw bm.a_2("expected XmlToken.Text element, found $token")
            }

        /**
         * Reads one record tag by tag until a zero tag, then builds an mn.b_2 from the fields it
         * saw; a missing field keeps its default of 0 or an empty string, and a repeated field
         * keeps its last value.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseInfo(from: a00.e0_2): mn.b_2 {
            var discId = 0L
            var releaseTimeInSeconds = 0L
            var artist = ""
            var release = ""
            var remixer = ""

            while (true) {
                val raw = from.F()
                if (raw == 0) {
                    return mn.b_2(discId, releaseTimeInSeconds, artist, release, remixer)
                }

                // Each tag packs field number and wire type as field shl 3 or type; for example,
                // tag 34 (0x22) is field 4 with wire type 2, which is read as a string.
                val fieldNumber = raw ushr 3
                val wireType = raw and 7
                when (fieldNumber) {
                    1 -> {
                        // Before any bytes are read, x receives the field number, the wire type
                        // this field is read with (0 for G, 2 for E), and the type actually found.
                        a00.e0_2.x(fieldNumber, 0, wireType)
                        discId = from.G()
                    }

                    2 -> {
                        a00.e0_2.x(fieldNumber, 0, wireType)
                        releaseTimeInSeconds = from.G()
                    }

                    3 -> {
                        a00.e0_2.x(fieldNumber, 0, wireType)
                        // Fields 3, 5 and 7 are read with G and discarded, so the position moves
                        // past them.
                        from.G()
                    }

                    4 -> {
                        a00.e0_2.x(fieldNumber, 2, wireType)
                        artist = from.E()
                    }

                    5 -> {
                        a00.e0_2.x(fieldNumber, 0, wireType)
                        from.G()
                    }

                    6 -> {
                        a00.e0_2.x(fieldNumber, 2, wireType)
                        release = from.E()
                    }

                    7 -> {
                        a00.e0_2.x(fieldNumber, 0, wireType)
                        from.G()
                    }

                    8 -> {
                        a00.e0_2.x(fieldNumber, 2, wireType)
                        remixer = from.E()
                    }

                    else -> from.H(wireType) // unknown
                }
            }
        }

        /**
         * Walks a message and its nested field-6 records without keeping any value, so once the
         * zero tag is reached the result is always ParsedMessage(19); the reads only move through
         * the input.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseMessage(from: a00.e0_2): ParsedMessage {
            // All fields are read and skipped.
            while (true) {
                val current = from.F()
                if (current == 0) {
                    return ParsedMessage(19)
                }

                val fieldNumber = current ushr 3
                val wireType = current and 7
                when (fieldNumber) {
                    1 -> {
                        a00.e0_2.x(fieldNumber, 2, wireType)
                        from.E()
                    }

                    2 -> {
                        a00.e0_2.x(fieldNumber, 2, wireType)
                        from.E()
                    }

                    3 -> {
                        a00.e0_2.x(fieldNumber, 0, wireType)
                        from.G()
                    }

                    4 -> {
                        a00.e0_2.x(fieldNumber, 2, wireType)
                        from.B()
                    }

                    6 -> {
                        a00.e0_2.x(fieldNumber, 2, wireType)
                        // sub is read with its own F/H loop, which ends at sub's zero tag; the
                        // outer loop then continues with the next outer tag.
                        val sub = from.D()

                        while (true) {
                            val subCurrent = sub.F()
                            if (subCurrent == 0) break

                            val subField = subCurrent ushr 3
                            val subWireType = subCurrent and 7
                            if (subField == 1) {
                                a00.e0_2.x(subField, 2, subWireType)
                                sub.B()
                            } else {
                                sub.H(subWireType)
                            }
                        }
                    }

                    else -> from.H(wireType)
                }
            }
        }

        /**
         * Reads one map entry: field 1 gives the key movie, and field 2 a nested record decoded
         * into mn.g_2. Only the last field-2 record is kept, and into is written only when such a
         * record was seen. A missing key stays 0, and an existing entry under that key is
         * replaced.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parseMap(from: a00.e0_2, into: HashMap<Int, mn.g_2>) {
            var subtitle: mn.g_2? = null
            var movie = 0

            while (true) {
                val raw = from.F()
                if (raw == 0) break

                val fieldNumber = raw ushr 3
                val wireType = raw and 7
                when (fieldNumber) {
                    1 -> {
                        a00.e0_2.x(fieldNumber, 0, wireType)
                        movie = from.G().toInt()
                    }

                    2 -> {
                        a00.e0_2.x(fieldNumber, 2, wireType)
                        val sub = from.D()
                        // Each read of fields 4, 5, 7 and 9, and each field-3 record, appends to
                        // these lists in reading order, while id and name keep their last value.
                        val timestamps = ArrayList<mn.f_2>()
                        val firstNames = ArrayList<String>()
                        val secondNames = ArrayList<String>()
                        val infos = ArrayList<mn.b_2>()
                        val messages = ArrayList<ParsedMessage>()
                        var id = 0
                        var name = ""

                        while (true) {
                            val subRaw = sub.F()
                            if (subRaw == 0) break

                            val subField = subRaw ushr 3
                            val subWireType = subRaw and 7
                            when (subField) {
                                1 -> {
                                    a00.e0_2.x(subField, 0, subWireType)
                                    id = sub.G().toInt()
                                }

                                2 -> {
                                    a00.e0_2.x(subField, 2, subWireType)
                                    name = sub.E()
                                }

                                3 -> {
                                    a00.e0_2.x(subField, 2, subWireType)
                                    val imp = sub.D()
                                    var target = ""
                                    // A field-3 record with no fields still adds an entry, with an
                                    // empty target and a time of 0.
                                    var timeMs = 0L

                                    while (true) {
                                        val impRaw = imp.F()
                                        if (impRaw == 0) break

                                        val impField = impRaw ushr 3
                                        val impWireType = impRaw and 7
                                        when (impField) {
                                            1 -> {
                                                a00.e0_2.x(impField, 2, impWireType)
                                                target = imp.E()
                                            }

                                            2 -> {
                                                a00.e0_2.x(impField, 0, impWireType)
                                                timeMs = imp.G()
                                            }

                                            else -> imp.H(impWireType) // unknown
                                        }
                                    }
                                    timestamps.add(mn.f_2(target, timeMs))
                                }

                                4 -> {
                                    a00.e0_2.x(subField, 2, subWireType)
                                    // Fields 4 and 5 are decoded by parseInfo and parseMessage
                                    // from the nested value.
                                    infos.add(parseInfo(sub.D()))
                                }

                                5 -> {
                                    a00.e0_2.x(subField, 2, subWireType)
                                    messages.add(parseMessage(sub.D()))
                                }

                                6 -> {
                                    a00.e0_2.x(subField, 0, subWireType)
                                    sub.G()
                                }

                                7 -> {
                                    a00.e0_2.x(subField, 2, subWireType)
                                    firstNames.add(sub.E())
                                }

                                8 -> {
                                    a00.e0_2.x(subField, 0, subWireType)
                                    sub.G()
                                }

                                9 -> {
                                    a00.e0_2.x(subField, 2, subWireType)
                                    secondNames.add(sub.E())
                                }

                                else -> sub.H(subWireType) // unknown
                            }
                        }
                        subtitle = mn.g_2(id, name, timestamps, firstNames, secondNames, infos, messages)
                    }

                    else -> from.H(wireType) // unknown
                }
            }
            if (subtitle != null) {
                into[movie] = subtitle
            }
        }

        /**
         * Builds an fk.m_2 whose description is the "message" element of the response bytes, or
         * null when there are no bytes or no such element. Other elements are skipped with f, and
         * x returning null ends the loop. The result is always tagged with nk.g_2.g and Client.
         */
        @JvmStatic
        fun parseErrorResponse(context: xl.a_2, call: ll.j_2, responseBytes: ByteArray?): fk.m_2 {
            var description: String? = null
            if (responseBytes != null) {
                val input = dm.c_2(responseBytes)
                val descriptor = bm.j_2(bm.m_2.l, arrayOf<bm.d_2>(dm.i_2("message")).toSet(), 0)
                val decoder = l2.a_2.b(s3.b_2.h(descriptor), input)
                mainloop@ while (true) {
                    val index = decoder.x()
                    when {
                        index == descriptor.b -> description = decoder.r()
                        index != null -> decoder.f()
                        else -> break@mainloop
                    }
                }
            }
            return fk.m_2(description).apply { this.b.a.a(nk.g_2.g, nk.h_2.a_2.Client) }
        }

        @JvmStatic
        fun getExtendedSelectionAction(): AccessibilityNodeInfo.AccessibilityAction {
            return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION
        }

        /**
         * Builds an i9.f_2 for the item at resultCodes, measuring its parts through
         * N(designSystem) only when result has nothing cached for that index.
         */
        @JvmStatic
        fun createItemGroup(
            data: g9.r0_2,
            resultCodes: Int,
            designSystem: Long,
            activityRule: i9.r_2,
            transitions: Long,
            padding: r1_2,
            zIndex: ua.h_2,
            screens: qc.m_2,
            flags: Int,
            result: r8.x_2,
        ): i9.f_2 {
            val contentType = activityRule.e(resultCodes)
            // Measured items are cached per index.
            val placeables = (result.b(resultCodes) as List<*>?)
                ?: data.a(resultCodes).map { (it as y0_2).N(designSystem) }.also {
                    // The mapped list is stored with result.i under the same index, so later calls
                    // for that index skip N.
                    result.i(resultCodes, it)
                }
            return i9.f_2(
                resultCodes,
                flags,
                placeables,
                transitions,
                contentType,
                padding,
                zIndex,
                screens,
            )
        }

        /**
         * Returns Nothing, so callers can use it after ?: or in a when branch; the message
         * includes reader.s(), which shows where in the input the field was missing.
         */
        @JvmStatic
        fun throwMissingField(reader: bo.f_2, fieldName: String): Nothing {
            throw eo.h_2("Field '$fieldName' is missing or null at path ${reader.s()}", null)
        }
    }
}

/*
 * Collects independent helpers that share no state: HTTP response rebuilding and checks, two
 * Compose composables (a clickable shaped surface and a lifecycle-bound view model observer),
 * overscroll absorption, running a call's work in a child coroutine job, path and error helpers,
 * window size clamping, random UUID text, packed float math, text field slices, serializer lookup
 * and a signing scheme builder. Most functions stand alone. The serializer helpers call one
 * another: createTypeArgSerializers uses serializerOfType in strict mode, and serializerOrThrow
 * falls back only after serializerOrNull returns null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.common

import kotlin.math.roundToInt
import app.account.delete.e_2
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.EdgeEffect
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.y_2
import `as`.i_2
import `as`.j_2
import app.coroutines2.a0_2
import app.coroutines2.i1_2
import app.coroutines2.j1_2
import app.coroutines2.l1_2
import app.coroutines2.r0
import app.coroutines2.r1_2
import app.compose.d0_2
import app.data.remote.c5_2
import app.data.remote.t7_2
import app.compose.lambda.v0_2
import java.util.UUID
import jw.f_2
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import app.tokens.ui.t0_2
import app.font.r_2
import app.font.s_2
import app.font.z_2
import androidx.compose.runtime.Composer
import n9.s1_2
import androidx.compose.ui.text.input.TextFieldValue
import app.adapters.b0_2
import okhttp.g_2
import app.billing3.b_2
import sx.b1_2
import u8.d_2
import Pair
import uv.q_2
import androidx.compose.runtime.internal.ComposableLambda
import v9.h_2
import app.core.rules.o_2
import zx.j0_2
import zx.k0_2
import zx.l0_2
import ea.*
import z9.*
import androidx.navigation.NavController

const val DEFAULT_INDEX = 0

/**
 * Returns a copy of [source] whose body keeps only the content type and length of the original body.
 */
fun rebuildWithBody(source: k0_2): k0_2 {
	val builder: j0_2 = source.o()
	val body: l0_2 = source.g
	// Only body.j() and body.f() reach the new body; nothing else from the original body is passed
	// in.
	builder.g = cy.a_2(body.j(), body.f())
	return builder.a()
}

/**
 * A fresh r_2 is created on every call, so two channels built here never share it.
 */
fun newChannelWithSource(
	capacity: Int,
	source: s_2,
): z_2 = z_2(
	capacity,
	source,
	r_2(),
)

/**
 * Shapes the modifier, adds click handling only when onClick is present, attaches remembered
 * semantics and draws through t7_2.a. Elevation is not passed to t7_2.a, which gets 0 for both
 * float arguments. Elevation reaches only the content lambda.
 */
fun RippledSurface(
	modifier: androidx.compose.ui.Modifier,
	shape: d_2,
	color: Long,
	contentColor: Long,
	elevation: Float,
	onClick: jw.a_2?,
	content: c_2,
	composer: Composer,
	changed: Int,
	defaults: Int,
) {
	val composerImpl = composer as n9.s_2
	composerImpl.startRestartGroup(435374460)
	// Change flags for the parameters, used to skip recomposition.
	val dirty: Int = changed or (if (composerImpl.changed(modifier)) 4 else 2) or 0x30 or
		(if (composerImpl.changed(shape)) 256 else 128) or 0xc00 or
		(if (composerImpl.e(color)) 16384 else 8192) or
		(if (composerImpl.e(contentColor)) 131072 else 65536) or
		(if (composerImpl.changed(elevation)) 1048576 else 524288)
	// Bit 0x80 of defaults means onClick was left at its default. Its change bits are then set to
	// a fixed value instead of being compared.
	val onClickDefaulted = defaults and 0x80
	val dirtyWithClick: Int
	var activeOnClick: jw.a_2? = onClick
	if (onClickDefaulted != 0) {
		dirtyWithClick = dirty or 0xc00000
	} else {
		dirtyWithClick = dirty or (if (composerImpl.changedInstance(onClick)) 8388608 else 4194304)
	}
	// The target 38347922 is 0x2492492, which is the mask minus one. The test therefore needs
	// every masked bit set except the lowest, which must be clear. Only then, and only when the
	// composer allows skipping, is the earlier output reused.
	if ((0x2492493 and dirtyWithClick) == 38347922 && composerImpl.skipping) {
		composerImpl.skipToGroupEnd()
	} else {
		composerImpl.startDefaults()
		// When the lowest bit of changed is set and defaults are still valid, the defaults block
		// is skipped. Otherwise a defaulted onClick becomes null.
		if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
			composerImpl.skipToGroupEnd()
		} else if (onClickDefaulted != 0) {
			activeOnClick = null
		}
		composerImpl.endDefaults()
		// The shape is applied first. The click modifier, or the plain o_2.b, is chained after it
		// with e.
		val shapedModifier: androidx.compose.ui.Modifier = yj.c_2.p(modifier, shape)
		val baseModifier: androidx.compose.ui.Modifier = o_2.b
		val effectiveModifier: androidx.compose.ui.Modifier = shapedModifier.e(
			if (activeOnClick != null) {
				// Wraps o_2.b with activeOnClick as the action and c5_2.a(...) as the third
				// argument. This happens only in this branch, so a null onClick adds no click
				// handling.
				androidx.compose.foundation.a_2.d(
					baseModifier,
					null,
					c5_2.a(0.0f, 7, 0L, false),
					false,
					null,
					null,
					activeOnClick,
					28,
				)
			} else {
				baseModifier
			},
		)
		composerImpl.startReplaceGroup(1849434622)
		var semanticsBlock = composerImpl.rememberedValue()
		// Composer.Empty marks an empty slot, so the semantics block is created once and then reused.
		if (semanticsBlock == Composer.Empty) {
			semanticsBlock = e_2(1)
			composerImpl.updateRememberedValue(semanticsBlock)
		}
		val properties = semanticsBlock as jw.d_2
		composerImpl.endReplaceGroup()
		// fb.o_2.a receives the finished chain, including any click modifier, together with the
		// remembered block.
		val semanticsModifier: androidx.compose.ui.Modifier = fb.o_2.a(effectiveModifier, false, properties)
		// The lambda captures elevation and content, so elevation is applied inside the content
		// rather than by t7_2.a.
		val contentLambda: c_2 = h_2.d(
			826561921,
			j_2(elevation, content, 1),
			composerImpl,
		)
		// Moves the caller's change bits into t7_2.a's positions. Shape bits 128/256 shift down by
		// 3 into 0x70, color bits 8192/16384 shift down by 6 into 0x380, and contentColor bits
		// 65536/131072 shift down by 6 into 0x1c00. The modifier bits are not passed, since
		// semanticsModifier is built here.
		val shifted = dirtyWithClick shr 6
		t7_2.a(
			semanticsModifier,
			shape,
			color,
			contentColor,
			0.0f,
			0.0f,
			contentLambda,
			composerImpl,
			((dirtyWithClick shr 3) and 0x70) or 0xc00000 or (shifted and 0x380) or (shifted and 0x1c00) or 0x180000,
			48,
		)
	}
	// The restart block re-enters with activeOnClick, which is null when the default was taken,
	// together with the original changed and defaults.
	val scope: s1_2? = composerImpl.endRestartGroup()
	if (scope != null) {
		scope.updateScope(i_2(modifier, shape, color, contentColor, elevation, activeOnClick, content, changed, defaults))
	}
}

/**
 * Reads the lifecycle owner, the NavController from t0_2.a and the context's main looper. It
 * remembers a b_2 built from these and the view model, then hands it to n9.b_2.g together with the
 * lifecycle owner.
 */
fun ObserveViewModelEffect(
	viewModel: x2.d_2,
	composer: Composer,
	changed: Int,
) {
	val composerImpl = composer as n9.s_2
	composerImpl.startRestartGroup(1798046147)
	// When the two bits in mask 6 of changed are clear, the caller did not decide, so the view
	// model instance is compared here. Otherwise the caller's bits are used as given.
	val dirty = if ((changed and 6) == 0) {
		(if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed
	} else {
		changed
	}
	if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
		val lifecycleOwner = composerImpl.consume(rd.d_2.a) as y_2
		val localView = composerImpl.consume(t0_2.a) as NavController
		val mainLooper: Looper = (composerImpl.consume(AndroidCompositionLocals_androidKt.b) as Context).mainLooper
		val handler = Handler(mainLooper)
		val anyChanged = composerImpl.changedInstance(lifecycleOwner) or
			composerImpl.changedInstance(viewModel) or
			composerImpl.changedInstance(handler) or
			composerImpl.changedInstance(localView)
		var rememberedValue = composerImpl.rememberedValue()
		// The b_2 is rebuilt when any of the four inputs is a different instance, or when the slot
		// is still empty on first composition.
		if (anyChanged || rememberedValue == Composer.Empty) {
			rememberedValue = b_2(
				lifecycleOwner,
				viewModel,
				handler,
				localView,
				null,
				3,
			)
			composerImpl.updateRememberedValue(rememberedValue)
		}
		n9.b_2.g(lifecycleOwner, rememberedValue as f_2, composerImpl)
	} else {
		composerImpl.skipToGroupEnd()
	}
	val scope: s1_2? = composerImpl.endRestartGroup()
	if (scope != null) {
		// Recomposition re-enters through dl.m_2 with the same view model and changed bits.
		scope.updateScope(dl.m_2(viewModel, changed, 7))
	}
}

/**
 * Returns velocity when the edge effect absorbs the fling, and 0 when it does not. The computed
 * value is compared with the edge effect's current distance scaled by visualValue.
 */
fun absorbOverscroll(edgeEffect: EdgeEffect, velocity: Float, visualValue: Float, density: ub.c_2): Float {
	val staticFrictionDecel: Double = (density.c() * 386.0878f * 160.0f * 0.84f).toDouble()
	val flingVelocity: Double = (abs(velocity) * 0.35f).toDouble()
	val staticFrictionDecel2 = d0_2.a * staticFrictionDecel
	val minEnergy = ln(flingVelocity / staticFrictionDecel2)
	val flingEnergy = (exp(d0_2.b / d0_2.c * minEnergy) * staticFrictionDecel2).toFloat()
	// EdgeEffect.getDistance exists only from API 31. Any throw while reading it also falls back
	// to 0.
	val edgeEffectDistance = if (Build.VERSION.SDK_INT >= 31) {
		try {
			edgeEffect.distance
		} catch (unused: Throwable) {
			0.0f
		}
	} else {
		0.0f
	}
	// Below API 31 the distance is 0, so absorption happens only when the computed value is 0 or
	// less.
	if (flingEnergy <= edgeEffectDistance * visualValue) {
		val absorbLength = velocity.roundToInt()
		// Before API 31, onAbsorb is sent only to a finished edge effect. From API 31 it is always
		// sent.
		if (Build.VERSION.SDK_INT >= 31) {
			edgeEffect.onAbsorb(absorbLength)
		} else if (edgeEffect.isFinished) {
			edgeEffect.onAbsorb(absorbLength)
		}
		return velocity
	}
	return 0.0f
}

/**
 * Starts the work for [call] in a job that is a child of the call's job, and waits for its result.
 */
suspend fun qu.e_2.runInChildScope(call: xu.e_2): Any? {
	val childJob: r1_2 = l1_2(call.e)
	val dispatcher: a0_2 = g_2.a
	// Elements added later replace earlier ones with the same key. The child job and the g_2.a
	// dispatcher therefore override any job or dispatcher already in this.g.
	val context: yv.g_2 = this.g.plus(childJob).plus(dispatcher)
	// Tie the child job to the caller's job, when there is one.
	val callerJob = kotlin.coroutines.coroutineContext[i1_2.a] as j1_2?
	if (callerJob != null) {
		// The registration on the caller's job wraps childJob, and its returned handle is wrapped
		// again and given to childJob.r0. Each registration thus refers to the other.
		val handle: r0 = callerJob.t(true, true, bi.g_2(13, childJob))
		childJob.r0(bi.g_2(12, handle))
	}
	// Launches b0_2 in the built context plus pu.h_2(context). job.p() then suspends until that
	// work yields its result.
	val job: r1_2 = cx.f0_2.f(this, context.plus(pu.h_2(context)), null, b0_2(this, call, null, 8), 2)
	return job.p()
}

/**
 * Append a new segment to the current path.
 *
 * If the current path is /foo/bar, and we append 1111, the result will be /foo/bar/1111
 */
fun com.apollographql.apollo.api.ApolloResponse?.appendPathSegment(newSegment: String): com.apollographql.apollo.api.ApolloResponse {
	// For segment "b": a null receiver or an empty path gives "/b", "/a/" gives "/a/b", and "/a"
	// gives "/a/b". The slash test avoids a doubled slash.
	val newFullPath = this?.let { current ->
		val currentPath = current.c().orEmpty()

		if (currentPath.isEmpty()) {
			"/$newSegment"
		} else if (currentPath[currentPath.lastIndex] == '/') {
			"$currentPath$newSegment"
		} else {
			"$currentPath/$newSegment"
		}
	} ?: "/$newSegment"

	val charset = qn.a_2.a
	if (newFullPath.isEmpty()) {
		return com.apollographql.apollo.api.ApolloResponse.g
	}
	return com.apollographql.apollo.api.ApolloResponse(newFullPath, charset)
}

/**
 * Maps this exception to an error result.
 */
fun mm.a_2.toErrorResult(): l1.a_2 = when {
	// The type check on this comes before the cause check. An mm.c_2 whose cause is an a2.d_2
	// therefore still maps to k1.c_2.b.
	this is mm.c_2 -> l1.a_2(k1.c_2.b, this)
	cause is a2.d_2 -> l1.a_2(k1.d_2.b, this)
	else -> l1.a_2(k1.b_2(null as k1.a_2?), this)
}

/**
 * Checks that [response], when present, has no network, cache or prior response.
 */
fun String.checkNoNetworkResponses(response: k0_2?) {
	// Each check uses a safe call, so a null response passes all three. The first non-null field
	// throws IllegalArgumentException with the receiver as prefix; for example, receiver "x" gives
	// "x.networkResponse != null".
	require(response?.h == null) { this + ".networkResponse != null" }
	require(response?.i == null) { this + ".cacheResponse != null" }
	require(response?.j == null) { this + ".priorResponse != null" }
}

fun Context.createImageLoader(): NavController {
	val loader = NavController(this)
	val builder: ng.d_2 = loader.b
	val components: ig.t0_2 = builder.s
	// Both reads of builder.s are of the same property, so all three kg components join one list,
	// in this order.
	components.a(kg.g_2(components))
	val moreComponents: ig.t0_2 = builder.s
	moreComponents.a(kg.i_2())
	moreComponents.a(kg.m_2())
	return loader
}

/**
 * Connection sizes are capped at 262142, and Int.MAX_VALUE is kept as unbounded. The bounding size
 * is the capped max connection size, or the capped initial size when the max is unbounded. For
 * example, a max connection size of 50000 falls under 65535, so the limit is 32766, and an initial
 * stream size of 100000 becomes 32766.
 */
fun packStreamWindowSizes(
	initialStreamWindowSize: Int,
	maxStreamWindowSize: Int,
	initialConnWindowSize: Int,
	maxConnWindowSize: Int,
): Long {
	val streamInitialConnWindowSize = min(initialConnWindowSize, 262142)
	val streamMaxConnWindowSize =
		if (maxConnWindowSize == Int.MAX_VALUE) {
			Int.MAX_VALUE
		} else {
			min(maxConnWindowSize, 262142)
		}
	val boundingSize =
		if (streamMaxConnWindowSize == Int.MAX_VALUE) streamInitialConnWindowSize else streamMaxConnWindowSize
	// The limit for the other two sizes depends on how large the bounding size is.
	val limit = when {
		boundingSize < 8191 -> 262142
		boundingSize < 32767 -> 65534
		boundingSize < 65535 -> 32766
		boundingSize < 262143 -> 8190
		else -> {
			ub.b_2.l(boundingSize)
			throw androidx.fragment.app.a0_2()
		}
	}
	// An unbounded max stream size stays Int.MAX_VALUE instead of being capped.
	val streamMaxStreamWindowSize =
		if (maxStreamWindowSize != Int.MAX_VALUE) min(limit, maxStreamWindowSize) else Int.MAX_VALUE
	return ub.b_2.a(
		min(limit, initialStreamWindowSize),
		streamMaxStreamWindowSize,
		streamInitialConnWindowSize,
		streamMaxConnWindowSize,
	)
}

/**
 * Clamps exactly as packStreamWindowSizes does. The parameters and the values passed to ub.b_2.a
 * have the connection sizes first and the stream sizes second.
 */
fun packConnectionWindowSizes(
	initialConnWindowSize: Int,
	maxConnWindowSize: Int,
	initialStreamWindowSize: Int,
	maxStreamWindowSize: Int,
): Long {
	val connInitialConnWindowSize = min(initialConnWindowSize, 262142)
	val connMaxConnWindowSize =
		if (maxConnWindowSize == Int.MAX_VALUE) {
			Int.MAX_VALUE
		} else {
			min(maxConnWindowSize, 262142)
		}
	val boundingSize =
		if (connMaxConnWindowSize == Int.MAX_VALUE) connInitialConnWindowSize else connMaxConnWindowSize
	// The limit for the other two sizes depends on how large the bounding size is.
	val limit = when {
		boundingSize < 8191 -> 262142
		boundingSize < 32767 -> 65534
		boundingSize < 65535 -> 32766
		boundingSize < 262143 -> 8190
		else -> {
			ub.b_2.l(boundingSize)
			throw androidx.fragment.app.a0_2()
		}
	}
	val connMaxStreamWindowSize =
		if (maxStreamWindowSize != Int.MAX_VALUE) min(limit, maxStreamWindowSize) else Int.MAX_VALUE
	return ub.b_2.a(
		connInitialConnWindowSize,
		connMaxConnWindowSize,
		min(limit, initialStreamWindowSize),
		connMaxStreamWindowSize,
	)
}

fun randomUuid(): String {
	val random = io.sentry.util.i_2.a()
	// Fills 16 bytes from the random source given by io.sentry.util.i_2.a().
	val bytes = ByteArray(16)
	random.b(bytes)
	// Sets the version nibble to 4 and the top two bits of byte 8 to binary 10, which are the
	// version 4 and variant bits of a UUID.
	bytes[6] = ((bytes[6].toInt() and 0x0F) or 0x40).toByte()
	bytes[8] = ((bytes[8].toInt() and 0x3F) or 0x80).toByte()
	var leastSignificant = 0L
	var mostSignificant = 0L
	// Assembles the bytes big-endian, so byte 0 ends up in the top 8 bits. The and 0xFF stops sign
	// extension: byte -1 adds 0xFF instead of 0xFFFFFFFFFFFFFFFF.
	for (i in 0 until 8) {
		mostSignificant = (mostSignificant shl 8) or (bytes[i].toLong() and 0xFF)
	}
	for (i in 8 until 16) {
		leastSignificant = (leastSignificant shl 8) or (bytes[i].toLong() and 0xFF)
	}
	val uuid = UUID(mostSignificant, leastSignificant)
	val mostSignificantBits = uuid.mostSignificantBits
	val leastSignificantBits = uuid.leastSignificantBits
	val chars = CharArray(32)
	// l_2.a receives the array and the high half before the low half's 16 digits are written at
	// indices 16 to 31.
	io.sentry.util.l_2.a(chars, mostSignificantBits)
	val hexDigits: CharArray = io.sentry.util.l_2.a
	// No mask is needed here, since ushr 60 leaves only the top 4 bits.
	chars[16] = hexDigits[(leastSignificantBits ushr 60).toInt()]
	chars[17] = hexDigits[((leastSignificantBits ushr 56) and 0xfL).toInt()]
	chars[18] = hexDigits[((leastSignificantBits ushr 52) and 0xfL).toInt()]
	chars[19] = hexDigits[((leastSignificantBits ushr 48) and 0xfL).toInt()]
	chars[20] = hexDigits[((leastSignificantBits ushr 44) and 0xfL).toInt()]
	chars[21] = hexDigits[((leastSignificantBits ushr 40) and 0xfL).toInt()]
	chars[22] = hexDigits[((leastSignificantBits ushr 36) and 0xfL).toInt()]
	chars[23] = hexDigits[((leastSignificantBits ushr 32) and 0xfL).toInt()]
	chars[24] = hexDigits[((leastSignificantBits ushr 28) and 0xfL).toInt()]
	chars[25] = hexDigits[((leastSignificantBits ushr 24) and 0xfL).toInt()]
	chars[26] = hexDigits[((leastSignificantBits ushr 20) and 0xfL).toInt()]
	chars[27] = hexDigits[((leastSignificantBits ushr 16) and 0xfL).toInt()]
	chars[28] = hexDigits[((leastSignificantBits ushr 12) and 0xfL).toInt()]
	chars[29] = hexDigits[((leastSignificantBits ushr 8) and 0xfL).toInt()]
	chars[30] = hexDigits[((leastSignificantBits ushr 4) and 0xfL).toInt()]
	chars[31] = hexDigits[(leastSignificantBits and 0xfL).toInt()]
	return String(chars)
}

/**
 * Returns this packed value, halving both sides.
 */
fun Long.halveFloatPair(): Long {
	// The high 32 bits hold x and the low 32 hold y. For example, the pair 4.0f and 6.0f becomes
	// 2.0f and 3.0f.
	val x = Float.fromBits((this shr 32).toInt()) / 2.0f
	val y = Float.fromBits((this and 0xffff_ffffL).toInt()) / 2.0f
	// Masking y's bits is required, because toLong sign-extends a negative raw int. A negative y
	// such as -2.0f would otherwise overwrite x's bits.
	return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffff_ffffL)
}

/**
 * Takes the text from v0_2.f(b) to v0_2.e(b).
 */
fun TextFieldValue.getSelectedText(): ib.h_2 = this.a.subSequence(v0_2.f(this.b), v0_2.e(this.b))
/**
 * The end is clamped to the text length, so an n beyond the end returns only what remains.
 */
fun TextFieldValue.getTextAfterCursor(n: Int): ib.h_2 =
	this.a.subSequence(v0_2.e(this.b), min(v0_2.e(this.b) + n, this.a.b.length))
/**
 * The start is clamped at 0, so an n larger than the cursor position returns all text before it.
 */
fun TextFieldValue.getTextBeforeCursor(n: Int): ib.h_2 =
	this.a.subSequence(max(0, v0_2.f(this.b) - n), v0_2.f(this.b))

fun kotlinx.coroutines.flow.Flow<Any?>.wrapFlowWithRetry(
	target: kotlin.jvm.internal.e_2,
	transform: jw.d_2,
	action: jw.d_2,
): kotlinx.coroutines.flow.Flow<Any?> {
	val block = a2.c_2(target, transform, action, null, 0)
	// Builds the a2.c_2 block from target, transform and action, then passes it with this flow and
	// 5 to fx.s_2.
	return fx.s_2(this, block, 5)
}

/**
 * Always ends by throwing i1.b_2.d(this). The throwable is first wrapped in p1.a_2 and sent to
 * em.a_2.b, but only when that reporter is set.
 */
fun Throwable.reportAndThrow() {
	// Report the throwable when a reporter is set
	val report = p1.a_2(this)
	val reporter: d7.d_2? = em.a_2.b
	if (reporter != null) {
		reporter.b(report)
	}
	throw i1.b_2.d(this)
}

fun km.f_2.throwMissingField(name: String): Nothing {
	// For the name "id", the message reads "Field 'id' is missing or null at path " followed by
	// the result of l().
	throw mm.d_2(
		"Field '$name' is missing or null at path ${l()}",
		null,
	)
}

/**
 * Finds a [ox.a_2] for known java.util/kotlin.collection types
 */
fun pw.c_2.findCollectionSerializer(
	typeArgumentsSerializers: ArrayList<ox.a_2>,
	fallback: jw.a_2,
): ox.a_2 {
	// Several classes share a serializer and differ only by a flag. Flag 0 covers list types, 1
	// covers HashSet and 2 covers other sets. For maps, 0 covers HashMap and 1 covers the rest.
	// The list needs one entry for collections, two for maps and entries, and three for q_2, or
	// indexing throws.
	val serializer: ox.a_2? = when (this) {
		kotlin.jvm.internal.y_2.a(Collection::class.java) ->
			sx.d_2(typeArgumentsSerializers[0], 0)
		kotlin.jvm.internal.y_2.a(List::class.java) ->
			sx.d_2(typeArgumentsSerializers[0], 0)
		kotlin.jvm.internal.y_2.a(MutableList::class.java) ->
			sx.d_2(typeArgumentsSerializers[0], 0)
		kotlin.jvm.internal.y_2.a(ArrayList::class.java) ->
			sx.d_2(typeArgumentsSerializers[0], 0)
		kotlin.jvm.internal.y_2.a(HashSet::class.java) ->
			sx.d_2(typeArgumentsSerializers[0], 1)
		kotlin.jvm.internal.y_2.a(Set::class.java) ->
			sx.d_2(typeArgumentsSerializers[0], 2)
		kotlin.jvm.internal.y_2.a(MutableSet::class.java) ->
			sx.d_2(typeArgumentsSerializers[0], 2)
		kotlin.jvm.internal.y_2.a(LinkedHashSet::class.java) ->
			sx.d_2(typeArgumentsSerializers[0], 2)
		kotlin.jvm.internal.y_2.a(HashMap::class.java) ->
			sx.f0_2(typeArgumentsSerializers[0], typeArgumentsSerializers[1], 0)
		kotlin.jvm.internal.y_2.a(Map::class.java) ->
			sx.f0_2(typeArgumentsSerializers[0], typeArgumentsSerializers[1], 1)
		kotlin.jvm.internal.y_2.a(MutableMap::class.java) ->
			sx.f0_2(typeArgumentsSerializers[0], typeArgumentsSerializers[1], 1)
		kotlin.jvm.internal.y_2.a(LinkedHashMap::class.java) ->
			sx.f0_2(typeArgumentsSerializers[0], typeArgumentsSerializers[1], 1)
		kotlin.jvm.internal.y_2.a(Map.Entry::class.java) ->
			sx.t0_2(typeArgumentsSerializers[0], typeArgumentsSerializers[1], 0)
		kotlin.jvm.internal.y_2.a(k_2::class.java) ->
			sx.t0_2(typeArgumentsSerializers[0], typeArgumentsSerializers[1], 1)
		kotlin.jvm.internal.y_2.a(q_2::class.java) ->
			sx.r1_2(typeArgumentsSerializers[0], typeArgumentsSerializers[1], typeArgumentsSerializers[2])
		else -> if (u.x_2.C(this).isArray) {
			sx.j1_2(fallback.invoke() as pw.c_2, typeArgumentsSerializers[0])
		} else {
			null
		}
	}
	// When no branch matched, b1_2.d is given this class and all the type argument serializers.
	return serializer ?: b1_2.d(this, *typeArgumentsSerializers.toTypedArray())
}

fun applyAlpha(
	modifier: androidx.compose.ui.Modifier,
	alpha: Float,
): androidx.compose.ui.Modifier {
	// Only an alpha of exactly 1 returns the modifier as is; any other value, including 0, adds a
	// layer.
	return if (alpha == 1.0f) modifier else androidx.compose.ui.graphics.a_2.c(modifier, 0.0f, alpha, null, 524031)
}

/**
 * When serializerOrNull finds nothing, the result comes from b1_2.k(this).
 */
fun pw.c_2.serializerOrThrow(): ox.a_2 =
	serializerOrNull() ?: b1_2.k(this)

/**
 * Looks up the serializer for [type], failing when none is found.
 */
fun rf.i_2.serializerOfType(type: pw.k_2): ox.a_2 =
	android.support.v4.media.session.b_2.K(this, type, true)
		?: b1_2.k(b1_2.j(type))

/**
 * b1_2.d is tried first. The sx.i1_2.a table, keyed by this class, is consulted only when b1_2.d
 * yields null.
 */
fun pw.c_2.serializerOrNull(): ox.a_2? {
	b1_2.d(this)?.let { return it }

	return sx.i1_2.a[this] as ox.a_2?
}

/**
 * In strict mode every argument goes through serializerOfType, which fails on a missing
 * serializer. In lenient mode the whole call returns null at the first type argument without one.
 */
fun rf.i_2.createTypeArgSerializers(
	typeArguments: List<pw.k_2>,
	failOnMissingTypeArgSerializer: Boolean,
): ArrayList<ox.a_2>? {
	if (failOnMissingTypeArgSerializer) {
		val typeArgumentsSerializers = ArrayList<ox.a_2>(vv.o_2.y0(typeArguments, 10))
		for (typeArgument in typeArguments) {
			typeArgumentsSerializers.add(serializerOfType(typeArgument))
		}
		return typeArgumentsSerializers
	}
	val typeArgumentsSerializers = ArrayList<ox.a_2>(vv.o_2.y0(typeArguments, 10))
	for (typeArgument in typeArguments) {
		val serializer = android.support.v4.media.session.b_2.K(this, typeArgument, false) ?: return null
		typeArgumentsSerializers.add(serializer)
	}
	return typeArgumentsSerializers
}

/**
 * Bits 2, 4 and 8 of defaultsMask clear the service name, region and double-encode flag. With all
 * three set (mask 14), the shared pj.f_2.a is used. With mask 0 and region "x", the attributes get
 * region "x", service "sts" and gj.f_2.j set to true, the inverse of false.
 */
fun sigV4AuthScheme(
	defaultsMask: Int,
	region: String?,
): ej.a_2 {
	var disableDoubleUriEncode: Boolean? = false
	val signingServiceName: String? = if ((defaultsMask and 2) != 0) null else "sts"
	var signingRegion: String? = region
	if ((defaultsMask and 4) != 0) {
		signingRegion = null
	}
	if ((defaultsMask and 8) != 0) {
		disableDoubleUriEncode = null
	}
	val builder: pj.b_2
	if (
		signingServiceName == null &&
		signingRegion == null &&
		disableDoubleUriEncode == null
	) {
		builder = pj.f_2.a
	} else {
		val attributes: pj.c_2 = ly.l_2.H()
		builder = attributes
		// Blank region or service strings are left out of the attributes rather than stored.
		if (signingRegion != null && !signingRegion.isBlank()) {
			attributes.c(gj.f_2.a, signingRegion)
		}
		if (signingServiceName != null && !signingServiceName.isBlank()) {
			attributes.c(gj.f_2.d, signingServiceName)
		}
		if (disableDoubleUriEncode != null) {
			attributes.c(gj.f_2.j, !disableDoubleUriEncode)
		}
	}
	return ej.a_2("aws.auth#sigv4", builder)
}

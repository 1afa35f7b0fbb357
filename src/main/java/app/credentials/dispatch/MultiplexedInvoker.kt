/*
 * Runs one of many unrelated actions, chosen by a selector code fixed at construction, and each
 * action casts payload to the type its branch expects. A selector paired with the wrong payload
 * fails with ClassCastException at the first cast. The branches range from building log message
 * text and small field lookups to a full bitmap decode with sampling and EXIF orientation, address
 * text formatting with zero-group compression, and NavController setup for a NavHostFragment. The
 * instance keeps no state of its own, so it can be invoked repeatedly.
 */
package app.credentials.dispatch

import kotlin.math.roundToInt
import ai.leonardo.leonardo.R
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.data.remote.a7_2
import app.data.remote.g6
import app.data.remote.x2_2
import ea.*

class MultiplexedInvoker(val selector: Int, val payload: Any) : Function0<Any?> {

    // Branches that only have side effects end in an explicit Unit, so such calls return Unit and
    // not the value of the last call inside the branch.
    override fun invoke(): Any? = when (selector) {
        0 -> ex.l_2.a((payload as ex.i_2).e()) as w0_2
        1 -> (payload as s1_2).n
        2 -> {
            val target = payload as h9.a_2
            xa.g_2.n(target)
            Unit
        }
        3 -> {
            val body = payload as hm.g_2
            // The byte count is read from counter only after sink.flush(), so it covers everything
            // body wrote through sink.
            val counter = hm.a_2()
            val sink: ry.b0_2 = ry.b_2.b(counter)
            body.a(sink)
            sink.flush()
            val byteCount = counter.a
            val iterator = body.a.values.iterator()
            // Entries left in body.a after writing are treated as an error and thrown through
            // a8.k0_2.f. The byte count is returned only when it is empty.
            if (iterator.hasNext()) {
                throw a8.k0_2.f(iterator)
            }
            byteCount
        }
        4 -> {
            (payload as x2_2).d.invoke()
            Unit
        }
        5 -> (payload as g6).c
        6 -> {
            (payload as a7_2).m.value as Boolean
            Unit
        }
        7 -> {
            // Two guards run in order before the lookup: the entry must report state.c, and its
            // lifecycle must not be DESTROYED. Each failure throws with its own message.
            val state: fm.b_2 = (payload as ig.l_2).h
            if (!state.c) {
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
            }
            if ((state.k as androidx.lifecycle.a0_2).d == androidx.lifecycle.p_2.DESTROYED) {
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
            }
            (io.sentry.hints.i_2.j(
                state.d as ig.l_2,
                (state.n as uv.p_2).value as androidx.lifecycle.e1_2,
                4
            ).a(ng.b_2::class) as ng.b_2).b
        }
        8 -> {
            val source = payload as ih.c_2
            // Selectors 8 and 12 fill the same builder and differ only in which payload field
            // supplies e. Each then constructs gi.g_2 from the filled builder.
            val builder = gi.e_2()
            val value: el.q_2 = source.a
            builder.e = value
            builder.c = source.c
            gi.g_2(builder)
        }
        9 -> {
            val provider = payload as fj.d_2
            // A null expiration is concatenated as the text null, giving a message ending in
            // "expiration=null".
            val expiration: dl.d_2? = (provider as fj.e_2).d
            "obtained credentials from container metadata service; expiration=" + expiration?.b(dl.z_2.ISO_8601)
        }
        // Selectors 9, 10, 11, 13, 14 and 27 return message text built from their payload.
        10 -> {
            val provider = payload as hi.k_2
            ig.c_2.k(StringBuilder("Loading credentials from profile `"), provider.a().a, '`')
        }
        11 -> {
            val provider = payload as ci.l_2
            ig.c_2.k(StringBuilder("Assuming role `"), provider.a, '`')
        }
        12 -> {
            val source = payload as ih.e0_2
            val builder = gi.e_2()
            builder.e = source.b
            builder.c = source.c
            gi.g_2(builder)
        }
        13 -> {
            val provider = payload as ih.h0_2
            ig.c_2.k(StringBuilder("Attempting to load token using token provider for sso-session: `"), provider.e, '`')
        }
        14 -> {
            // skew is inserted through its toString().
            val skew = payload as tw.b_2
            "applying clock skew $skew to client"
        }
        // Decoding reads one buffered source three times: a bounds-only pass, an EXIF read for
        // JPEG, WebP, HEIC and HEIF data, and then the full decode. The full decode uses a sample
        // size and density scaling computed from the bounds and requestOptions. After each read,
        // exceptionCatcher.c is checked and any captured exception is thrown.
        15 -> {
            val decoder = payload as jl.e_2
            val options = BitmapFactory.Options()
            val requestOptions: ul.n_2 = decoder.b
            val source: ry.k_2 = (decoder.d as jl.t_2).s0()
            val exceptionCatcher = jl.b_2(source)
            val bufferedSource: ry.c0_2 = ry.b_2.c(exceptionCatcher)
            // First pass only reads the image bounds.
            options.inJustDecodeBounds = true
            // The bounds pass and the EXIF read go through peek() views, which leaves
            // bufferedSource itself for the final decode.
            val boundsSource: ry.c0_2 = bufferedSource.peek()
            BitmapFactory.decodeStream(rv.a_2(2, boundsSource), null, options)
            val boundsException = exceptionCatcher.c as Exception?
            if (boundsException != null) {
                throw boundsException
            }
            options.inJustDecodeBounds = false
            val paint: Paint = jl.r_2.a
            val outMimeType = options.outMimeType
            decoder.e as jl.q_2
            val orientation: jl.o_2
            // Only these four MIME types are read for EXIF. Any other type, or a null outMimeType,
            // uses the default orientation jl.o_2.c.
            if (outMimeType != null && (outMimeType == "image/jpeg" ||
                        outMimeType == "image/webp" || outMimeType == "image/heic" ||
                        outMimeType == "image/heif")
            ) {
                md.g_2.m
                val exifSource: ry.c0_2 = bufferedSource.peek()
                val exifStream = rv.a_2(2, exifSource)
                val exif = md.g_2(jl.p_2(exifStream))
                val exifValue = exif.c(1)
                // EXIF values map as follows: 2 is a flip only; 3 rotates 180; 4 flips and rotates
                // 180; 5 flips and rotates 270; 6 rotates 90; 7 flips and rotates 90; 8 rotates
                // 270. Anything else, including 1, leaves the image unchanged.
                val exifFlipped = exifValue == 2 || exifValue == 7 || exifValue == 4 || exifValue == 5
                val exifRotation = when (exif.c(1)) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                orientation = jl.o_2(exifRotation, exifFlipped)
            } else {
                orientation = jl.o_2.c
            }
            val rotation = orientation.b
            val flipped = orientation.a
            val orientationException = exceptionCatcher.c as Exception?
            if (orientationException != null) {
                throw orientationException
            }
            options.inMutable = false
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 26) {
                val colorSpaceKey: fq.f_2 = ul.i_2.c
                if (gl.o_2.e(requestOptions, colorSpaceKey) as ColorSpace? != null) {
                    options.inPreferredColorSpace = gl.o_2.e(requestOptions, colorSpaceKey) as ColorSpace?
                }
            }
            val premultiplied = gl.o_2.e(requestOptions, ul.i_2.d) as Boolean
            val context: Context = requestOptions.a
            options.inPremultiplied = premultiplied
            var config = gl.o_2.e(requestOptions, ul.i_2.b) as Bitmap.Config?
            if ((flipped || rotation > 0) && (config == null || io.sentry.config.a_2.m(config))) {
                config = Bitmap.Config.ARGB_8888
            }
            // RGB_565 replaces ARGB_8888 only for JPEG and only when option ul.i_2.g is on. JPEG
            // carries no alpha, so no transparency is lost.
            if (gl.o_2.e(requestOptions, ul.i_2.g) as Boolean && config == Bitmap.Config.ARGB_8888 &&
                options.outMimeType == "image/jpeg"
            ) {
                config = Bitmap.Config.RGB_565
            }
            if (sdkInt >= 26) {
                val outConfig = options.outConfig
                val halfFloatConfig = Bitmap.Config.RGBA_F16
                // A source that reports RGBA_F16 keeps that config unless HARDWARE was requested.
                if (outConfig == halfFloatConfig && config != Bitmap.Config.HARDWARE) {
                    config = halfFloatConfig
                }
            }
            options.inPreferredConfig = config
            val outWidth = options.outWidth
            val outHeight = options.outHeight
            // Bounds of zero or less mean the size is unknown, so the else branch decodes at full
            // size without scaling.
            if (outWidth > 0 && outHeight > 0) {
                // For a 90 or 270 degree rotation, width and height are swapped so the target is
                // matched against the upright image. For example, 4000x3000 with rotation 90 is
                // treated as 3000x4000.
                val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                val size: vl.h_2 = requestOptions.b
                val scale: vl.g_2 = requestOptions.c
                val dstSize = com.launchdarkly.sdk.android.q0_2.f(
                    srcWidth, srcHeight, size, scale,
                    gl.o_2.e(requestOptions, ul.h_2.b) as vl.h_2
                )
                // Width in the high 32 bits, height in the low 32 bits.
                val dstWidth = (dstSize shr 32).toInt()
                val dstHeight = (dstSize and 0xffffffffL).toInt()
                // Each sample is the largest power of two not above the ratio: 3000/700 = 4 gives
                // 4, and 4000/1500 = 2 gives 2. A target larger than the source gives a ratio of
                // 0, which stays 0 until the clamp below raises the sample to 1.
                val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                val scaleMapping = jl.l_2.`$SwitchMap$vl$g_2`
                // Mapping value 1 takes the smaller sample and later the larger multiplier, so
                // both sides end at least as large as the target. Value 2 takes the larger sample
                // and the smaller multiplier, so both sides fit inside the target.
                var sampleSize = when (scaleMapping[scale.ordinal]) {
                    1 -> Math.min(widthSample, heightSample)
                    2 -> Math.max(widthSample, heightSample)
                    else -> throw androidx.fragment.app.a0_2()
                }
                if (sampleSize < 1) {
                    sampleSize = 1
                }
                options.inSampleSize = sampleSize
                val sample = sampleSize.toDouble()
                // The multiplier compares the target size with the sampled size. For example,
                // srcWidth 3000, sample 2 and dstWidth 700 give 700 / 1500 ≈ 0.467.
                val widthPercent = dstWidth / (srcWidth / sample)
                val heightPercent = dstHeight / (srcHeight / sample)
                var multiplier = when (scaleMapping[scale.ordinal]) {
                    1 -> Math.max(widthPercent, heightPercent)
                    2 -> Math.min(widthPercent, heightPercent)
                    else -> throw androidx.fragment.app.a0_2()
                }
                // INEXACT requests never upscale: a multiplier above 1.0 is cut to 1.0, which then
                // turns scaling off.
                if (requestOptions.d == vl.d_2.INEXACT && multiplier > 1.0) {
                    multiplier = 1.0
                }
                val isExact = multiplier == 1.0
                options.inScaled = !isExact
                if (!isExact) {
                    if (multiplier > 1.0) {
                        // BitmapFactory scales by inTargetDensity / inDensity, so fixing one side
                        // at Int.MAX_VALUE keeps the ratio as precise as integers allow. For
                        // example, a multiplier of 0.5 gives inTargetDensity 1073741824.
                        options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                    }
                }
            } else {
                options.inSampleSize = 1
                options.inScaled = false
            }
            // If decoding throws, the error is passed with bufferedSource to em.a_2.g in finally
            // and then rethrown. On success the source is closed directly.
            var bitmap: Bitmap? = try {
                BitmapFactory.decodeStream(rv.a_2(2, bufferedSource), null, options)
            } catch (e: Throwable) {
                try {
                    throw e
                } finally {
                    em.a_2.g(bufferedSource, e)
                }
            }
            bufferedSource.close()
            val decodeException = exceptionCatcher.c as Exception?
            if (decodeException != null) {
                throw decodeException
            }
            // A null result with no captured exception means BitmapFactory did not recognise the
            // data as an image.
            if (bitmap == null) {
                throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            }
            // Tagging the bitmap with the display density keeps the BitmapDrawable from rescaling
            // it for this screen.
            bitmap.setDensity(context.resources.displayMetrics.densityDpi)
            if (flipped || rotation > 0) {
                val matrix = Matrix()
                val centerX = bitmap.width / 2.0f
                val centerY = bitmap.height / 2.0f
                // The flip is applied before the rotation, and both are taken about the bitmap
                // centre, matching the EXIF pairs above.
                if (flipped) {
                    matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                }
                if (rotation > 0) {
                    matrix.postRotate(rotation.toFloat(), centerX, centerY)
                }
                val bitmapWidth = bitmap.width.toFloat()
                val bitmapHeight = bitmap.height.toFloat()
                val rect = RectF(0.0f, 0.0f, bitmapWidth, bitmapHeight)
                // Rotating about the centre can move the bounds off the origin, so mapRect finds
                // the new bounds and the translate moves them back to (0,0). For example, 100x50
                // rotated 90 maps to left 25 and top -25, giving a shift of (-25, 25).
                matrix.mapRect(rect)
                val left = rect.left
                if (left != 0.0f || rect.top != 0.0f) {
                    matrix.postTranslate(-left, -rect.top)
                }
                val transformed: Bitmap
                // The target bitmap swaps width and height only for quarter turns, and a null
                // config falls back to ARGB_8888.
                if (rotation != 90 && rotation != 270) {
                    val width = bitmap.width
                    val height = bitmap.height
                    val bitmapConfig = bitmap.config
                    transformed = Bitmap.createBitmap(width, height, bitmapConfig ?: Bitmap.Config.ARGB_8888)
                } else {
                    val height = bitmap.height
                    val width = bitmap.width
                    val bitmapConfig = bitmap.config
                    transformed = Bitmap.createBitmap(height, width, bitmapConfig ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(transformed).drawBitmap(bitmap, matrix, jl.r_2.a)
                // The source bitmap is recycled once drawn, so only the transformed copy is
                // returned.
                bitmap.recycle()
                bitmap = transformed
            }
            val resources: Resources = context.resources
            val image: gl.k_2 = gl.o_2.c(BitmapDrawable(resources, bitmap))
            // isSampled is true when the decode used a sample size above 1 or density scaling.
            val isSampled = options.inSampleSize > 1 || options.inScaled
            jl.k_2(image, isSampled)
        }
        // Returns 0.3f unless the value is at least 1.0f. A NaN value fails the comparison and
        // also gives 0.3f.
        16 -> if (!((payload as j9.z_2).invoke() >= 1.0f)) 0.3f else 1.0f
        17 -> {
            val address = payload as kk.i_2
            val groups: uv.p_2 = address.c
            var text = "::"
            val bytes: ByteArray = address.a
            val scopeId: String? = address.b
            val prefix: ByteArray = kk.i_2.g
            val prefixLength = prefix.size
            var mappedAddress: kk.g_2? = null
            var prefixIndex = 0
            var byteIndex = 0
            // An address that starts with the mapped prefix carries an IPv4 address in its remaining bytes.
            while (true) {
                // Reaching the end of the prefix means every prefix byte matched, so the bytes
                // after it become mappedAddress. The first mismatch leaves it null.
                if (prefixIndex >= prefixLength) {
                    kk.g_2.b
                    val tail = vv.m_2.m0(bytes, xo.a_2.K(prefix.size, bytes.size))
                    mappedAddress = kk.g_2(tail)
                    break
                }
                val expected = prefix[prefixIndex]
                val nextByteIndex = byteIndex + 1
                if (bytes[byteIndex] != expected) {
                    break
                }
                prefixIndex++
                byteIndex = nextByteIndex
            }
            // Two fixed addresses are handled first: kk.i_2.e becomes "::1", and kk.i_2.f keeps
            // the initial "::".
            if (address == kk.i_2.e) {
                text = "::1"
            } else if (address != kk.i_2.f) {
                if (mappedAddress != null) {
                    text = "::ffff:$mappedAddress"
                } else {
                    val builder = StringBuilder()
                    var currentRun = kk.h_2()
                    var longestRun = kk.h_2()
                    val values: ShortArray = (groups.value as uv.z_2).a
                    var index = 0
                    // Finds the longest run of zero groups. A run replaces longestRun only when it
                    // is strictly longer, so the first of several equal runs wins.
                    for (value in values) {
                        val nextIndex = index + 1
                        if (value == 0.toShort()) {
                            var runLength = currentRun.b
                            if (runLength == 0) {
                                currentRun.a = index
                            }
                            runLength++
                            currentRun.b = runLength
                            if (runLength > longestRun.b) {
                                // longestRun then shares currentRun's object, so later growth of
                                // the same run is seen through both. A non-zero group starts a new
                                // object, which leaves the recorded run unchanged.
                                longestRun = currentRun
                            }
                        } else {
                            currentRun = kk.h_2()
                        }
                        index = nextIndex
                    }
                    // Only runs of two or more zero groups are shortened to "::". For example,
                    // groups 1,0,0,2,0,0,0,3 compress the three-group run starting at index 4. A
                    // single zero group is written out through H like any other group.
                    if (longestRun.b > 1) {
                        address.H(builder, xo.a_2.K(0, longestRun.a))
                        builder.append("::")
                        address.H(builder, xo.a_2.K(longestRun.a + longestRun.b, (groups.value as uv.z_2).a.size))
                    } else {
                        val allValues: ShortArray = (groups.value as uv.z_2).a
                        ow.g_2.d
                        val lastIndex = allValues.size - 1
                        address.H(builder, ow.g_2(0, lastIndex, 1))
                    }
                    text = builder.toString()
                }
            }
            if (scopeId != null) com.google.crypto.tink.shaded.protobuf.v0_2.j(text, scopeId, '%') else text
        }
        18 -> (payload as kotlin.jvm.internal.c0_2).a.findJavaDeclaration()
        19 -> {
            val fragment = payload as NavHostFragment
            // The fragment must be attached, because no controller is built without a context.
            val context = fragment.context
                ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val navController = ig.f0_2(context)
            val graphLazy: uv.p_2 = navController.h
            val impl: ng.d_2 = navController.b
            navController.l(fragment)
            val viewModelStore = fragment.viewModelStore
            navController.m(viewModelStore)
            val provider: ig.t0_2 = impl.s
            val providerContext = fragment.requireContext()
            val providerFragmentManager = fragment.childFragmentManager
            provider.a(mg.d_2(providerContext, providerFragmentManager))
            val containerProvider: ig.t0_2 = impl.s
            val containerContext = fragment.requireContext()
            val containerFragmentManager = fragment.childFragmentManager
            val id = fragment.id
            // A fragment without a usable id (0 or -1) registers its container under
            // R.id.nav_host_fragment_container.
            val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
            containerProvider.a(mg.g_2(containerContext, containerFragmentManager, containerId))
            // Controller state saved under the navControllerState key is restored before the
            // provider for that key is registered again.
            val savedState: Bundle? = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
            if (savedState != null) {
                navController.j(savedState)
            }
            fragment.savedStateRegistry
                .c("android-support-nav:fragment:navControllerState", l7.e_2(1, navController))
            // A non-zero graph id held in fragment.c, including one restored here, takes
            // precedence. Arguments are consulted only otherwise, and only then are
            // startDestinationArgs passed to v.
            val savedGraph: Bundle? = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
            if (savedGraph != null) {
                fragment.c = savedGraph.getInt("android-support-nav:fragment:graphId")
            }
            fragment.savedStateRegistry.c("android-support-nav:fragment:graphId", l7.e_2(2, fragment))
            val graphId = fragment.c
            if (graphId != 0) {
                impl.v((graphLazy.value as ig.g0).b(graphId), null)
            } else {
                val arguments = fragment.arguments
                val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startArgs: Bundle? = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (argumentGraphId != 0) {
                    impl.v((graphLazy.value as ig.g0).b(argumentGraphId), startArgs)
                }
            }
            navController
        }
        20 -> {
            val recomposer = payload as n9.w1
            // The awaiter is taken and the shutdown state is checked under the recomposer.b lock.
            // A state at or before ShuttingDown in its ordering throws instead of resuming.
            val continuation: cx.j_2? = synchronized(recomposer.b) {
                val awaiter: cx.j_2? = recomposer.w()
                if ((recomposer.t.value as n9.t1_2).compareTo(n9.t1_2.ShuttingDown) <= 0) {
                    throw cx.f0_2.a(
                        "Recomposer shutdown; frame clock awaiter will never resume",
                        recomposer.d
                    )
                }
                awaiter
            }
            // resumeWith runs after the synchronized block ends, so the continuation does not
            // resume while recomposer.b is held here.
            if (continuation != null) {
                (continuation as cx.k_2).resumeWith(Unit)
            }
            Unit
        }
        21 -> {
            val serializer = payload as ox.d_2
            // The descriptor carries the fixed name kotlinx.serialization.Polymorphic with no type
            // parameters. The serializer's base class a is then attached through qx.b_2.
            val descriptor: qx.h_2 = ws.d_2.m(
                "kotlinx.serialization.Polymorphic", qx.c_2.d, arrayOf<qx.g_2>(),
                o8.k_2(4, serializer)
            )
            val baseClass: pw.c_2 = serializer.a
            qx.b_2(descriptor, baseClass)
        }
        22 -> fx.n_2.w((payload as p3.x_2).t as ex.e_2)
        23 -> {
            val path = payload as p5.b_2
            val value = path.a
            // When path.c is unset, a slash index of 0 or less gives "/", and otherwise the value
            // is cut at the slash by W0. When path.c is set, null is returned.
            if (!path.c) {
                val slashIndex = rw.k_2.B0(value, '/', 0, 6)
                p5.b_2(
                    if (slashIndex <= 0) {
                        "/"
                    } else {
                        rw.k_2.W0(slashIndex, value)
                    }
                )
            } else {
                null
            }
        }
        24 -> {
            val job: p8.x_2? = (payload as androidx.compose.foundation.lazy.layout.b_2).j
            if (job != null) {
                xa.g_2.n(job)
            }
            Unit
        }
        25 -> {
            val state = payload as o8.y_2
            // True only when both o() counts are zero.
            if (state.d.b.o() != 0 || state.d.c.o() != 0) false else true
        }
        26 -> {
            val layout: w4.p0_2 = (payload as w4.v0_2).a
            val width = layout.f
            // Width in the high 32 bits, height in the low 32 bits.
            val packed = (layout.g.toLong() and 0xffffffffL) or (width.toLong() shl 32)
            ub.l_2(packed)
        }
        27 -> {
            val provider = payload as qi.f_2
            "failed to resolve region from $provider"
        }
        28 -> (payload as gl.t_2).a.d.value as kl.f_2
        else -> payload as zx.f0_2
    }
}

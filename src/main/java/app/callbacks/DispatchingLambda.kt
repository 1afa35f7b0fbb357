/*
 * Runs one of many unrelated small actions chosen by an integer opcode, casting the single
 * captured target to whatever type that action needs and returning its result as Any?. Actions
 * include lifecycle checks before reading a back-stack entry's saved state, sizing an image disk
 * cache, decoding and sizing an SVG, wiring a NavController into a NavHostFragment, and building
 * credential log messages. The only state an action sees is the target, and each call to invoke
 * recomputes its result from scratch.
 */
package app.callbacks

import ai.leonardo.LeonardoApplication
import ai.leonardo.MainActivity
import ai.leonardo.leonardo.R
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Bundle
import android.os.StatFs
import androidx.lifecycle.b1_2
import androidx.lifecycle.f1_2
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.di.y0_2
import com.amplifyframework.statemachine.codegen.data.AccessToken
import com.amplifyframework.statemachine.codegen.data.IdToken
import com.braze.IBrazeDeeplinkHandler
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.BrazeWebViewClient
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface
import com.braze.ui.contentcards.ContentCardsFragment
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import java.io.IOException
import java.io.InputStream
import kotlin.math.max
import kotlin.math.min
import wo.b3_2
import wo.i1_2
import wo.t1_2

/**
 * Runs one of several small lambdas, chosen by [opCode], against [target].
 */
class DispatchingLambda(val opCode: Int, val target: Any?) : () -> Any? {
    /**
     * A target of the wrong type for the opcode fails with ClassCastException. Any opcode outside
     * 0..28 falls through to the last branch, which expects an ei.s0_2.
     */
    override fun invoke(): Any? {
        return when (opCode) {
            0 -> {
                val impl = (target as l_2).h
                // Both guards must pass before the saved state is read: the entry must have been
                // added (i is true) and its lifecycle must not be DESTROYED.
                if (!impl.i) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (impl.j.d == androidx.lifecycle.p_2.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                (io.sentry.hints.j_2.s(impl.a_4, impl.m.value as b1_2, 4).a(fh.b_2::class) as fh.b_2).b
            }
            1 -> {
                androidx.lifecycle.u0.f(target as f1_2)
            }
            2 -> {
                ap.b_2(target as ap.c_2)
            }
            3 -> {
                // Disk cache sized to 5% of the cache partition, kept between 10 MiB and 250 MiB.
                val application: Application = target as LeonardoApplication
                val fileSystem = l00.k_2.a
                val directory = gn.c_2.y(rx.i_2.S(application.cacheDir, "leo_image_cache"))
                // This 10485760-byte (10 MiB) default is what is returned if creating the
                // directory or reading StatFs throws, because the catch leaves it untouched.
                var maxSizeBytes = 10485760L
                try {
                    val directoryFile = directory.toFile()
                    // StatFs is given this directory's path, so it is created first. The mkdir
                    // result is ignored, and an existing directory works as well.
                    directoryFile.mkdir()
                    val stats = StatFs(directoryFile.absolutePath)
                    val blockCount = stats.blockCountLong
                    // The partition size is blocks times block size as a Long, taken at 5% as a
                    // Double. For example, a 4 GiB partition gives 214748364 bytes, which is
                    // inside the stated range.
                    maxSizeBytes = v.s_2.k((0.05 * (stats.blockSizeLong * blockCount)).toLong(), 10485760L, 262144000L)
                } catch (e: Exception) {
                }
                pm.f_2(maxSizeBytes, fileSystem, directory)
            }

            4 -> {
                with(target as MainActivity) {
                    h().v(y0_2.a)
                }
                Unit
            }
            5 -> {
                val connection = target as b00.r_2
                try {
                    // If this call throws IOException, the connection is passed to h with
                    // PROTOCOL_ERROR as both codes, together with the exception.
                    connection.w.G(2, 0, false)
                } catch (e: IOException) {
                    val errorCode = b00.c_2.PROTOCOL_ERROR
                    connection.h(errorCode, errorCode, e)
                }
                Unit
            }
            6 -> {
                // Decodes the SVG, sizes it for the request and optionally rasterizes it.
                val decoder = target as bn.f_2
                val source = decoder.a
                val rasterize = decoder.f
                val options = decoder.b
                // The stream from M0 is opened inside use, so it is closed once parsing finishes
                // or fails.
                val result = source.M0().use { decoder.c.a(it) }
                val svg = result.b as on.b_2
                // A document without an i1_2 root is rejected here, before any sizing work.
                val root: t1_2 = svg.b as i1_2? ?: throw IllegalArgumentException("SVG document is empty")
                val viewBox = root.o
                val viewBoxRect = if (viewBox == null) {
                    null
                } else {
                    RectF(viewBox.b, viewBox.c, viewBox.c(), viewBox.d())
                }
                val bounds = if (viewBoxRect != null) {
                    bn.d_2(viewBoxRect.left, viewBoxRect.top, viewBoxRect.right, viewBoxRect.bottom)
                } else {
                    null
                }

                var width: Float
                var height: Float
                // The intrinsic size comes from the view box span only when decoder.e is set and a
                // view box exists. Otherwise it comes from P(), and the root is rechecked before
                // each read.
                if (decoder.e && bounds != null) {
                    width = bounds.c - bounds.a
                    height = bounds.d - bounds.b
                } else {
                    if (svg.b == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    width = svg.P().d
                    if (svg.b == null) {
                        throw IllegalArgumentException("SVG document is empty")
                    }
                    height = svg.P().e
                }

                val size = options.b
                val scale = options.c
                // Only for the an.h_2.c size is each positive dimension multiplied by
                // decoder.d(options.a). For example, a width of 24 times 2.625 gives 63.
                // Non-positive dimensions are left alone so they fall back to 512 below.
                if (size == an.h_2.c) {
                    val multiplier = (decoder.d.invoke(options.a) as Number).toFloat()
                    if (width > 0.0f) {
                        width *= multiplier
                    }
                    if (height > 0.0f) {
                        height *= multiplier
                    }
                }

                // A missing or non-positive dimension is requested as 512 pixels.
                val intWidth = if (width > 0.0f) xx.b_2.M(width) else 512
                val intHeight = if (height > 0.0f) xx.b_2.M(height) else 512
                val maxSizeKey = zm.h_2.b
                val packedSize = dj.e_2.g(intWidth, intHeight, options.b, scale, lm.m_2.e(options, maxSizeKey) as an.h_2)
                // The packed result carries the width in the high 32 bits and the height in the
                // low 32 bits. For example, 0x0000020000000100 unpacks to 512 by 256.
                var dstWidth = (packedSize shr 32).toInt()
                var dstHeight = (packedSize and 0xffffffffL).toInt()

                // The target size is recomputed from a single multiplier only when both intrinsic
                // dimensions are positive, which keeps the aspect ratio. Otherwise the unpacked
                // size is used as it is.
                if (width > 0.0f && height > 0.0f) {
                    val maxSize = lm.m_2.e(options, maxSizeKey) as an.h_2
                    val widthPercent = dstWidth / width
                    val heightPercent = dstHeight / height
                    // For a 100x50 SVG and a 200x200 target, the ratios are 2 and 4. FIT takes 2,
                    // giving 200x100, and FILL takes 4, giving 400x200.
                    var multiplier = when (scale) {
                        an.g_2.FILL -> max(widthPercent, heightPercent)
                        an.g_2.FIT -> min(widthPercent, heightPercent)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // Keep the output within the maximum size.
                    val maxWidth = maxSize.a
                    // A bounded width caps the multiplier at limit divided by width. With a limit
                    // of 300 and a width of 100, a FILL multiplier of 4 drops to 3, giving
                    // 300x150.
                    if (maxWidth is an.a_2) {
                        val widthLimit = maxWidth.a / width
                        if (multiplier > widthLimit) {
                            multiplier = widthLimit
                        }
                    }
                    val maxHeight = maxSize.b
                    if (maxHeight is an.a_2) {
                        val heightLimit = maxHeight.a / height
                        if (multiplier > heightLimit) {
                            multiplier = heightLimit
                        }
                    }
                    // toInt truncates, so a multiplier of 1.5 on a width of 33 gives 49, not 50.
                    dstWidth = (multiplier * width).toInt()
                    dstHeight = (multiplier * height).toInt()

                    // Without a view box, one spanning the intrinsic size is set, so the content
                    // scales with the 100% width and height applied next.
                    if (bounds == null) {
                        val documentRoot: t1_2 = svg.b as i1_2? ?: throw IllegalArgumentException("SVG document is empty")
                        documentRoot.o = sa.a_2(0.0f, 0.0f, width, height)
                    }
                }

                val widthRoot = svg.b as i1_2? ?: throw IllegalArgumentException("SVG document is empty")
                // Setting width and height to 100% makes the document fill whatever viewport the
                // renderer is given, which here is the computed size.
                widthRoot.r = b3_2.s("100%")
                val heightRoot = svg.b as i1_2? ?: throw IllegalArgumentException("SVG document is empty")
                heightRoot.s = b3_2.s("100%")

                // When the options carry a CSS string under bn.b_2.a, it is parsed into a rule set
                // and placed in fresh render options. These replace result.c before the renderer
                // is built.
                val css = lm.m_2.e(options, bn.b_2.a) as String?
                if (css != null) {
                    val renderOptions = mf.z_2(16, false)
                    val ruleset = wo.s_2(wo.g_2.screen, wo.r_2.RenderOptions)
                    val input = wo.e_2(css)
                    input.R()
                    renderOptions.a_4 = ruleset.e(input)
                    result.c = renderOptions
                }

                val renderer = bn.g_2(svg, result.c as mf.z_2?, dstWidth, dstHeight)
                // When rasterizing, the renderer draws once into an ARGB_8888 bitmap of the final
                // size. Otherwise the renderer itself is handed on, and the flag is passed along
                // with the image.
                val image: lm.j_2 = if (rasterize) {
                    val bitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
                    renderer.e(Canvas(bitmap))
                    lm.a_2(bitmap)
                } else {
                    renderer
                }
                om.j_2(image, rasterize)
            }
            7 -> {
                // The nullable cast lets a null target pass through as null.
                target as tz.c0_2?
            }
            8 -> {
                (target as bo.p_2).a.invoke() as tz.h_2
            }
            9 -> {
                target as sa.c_2?
            }
            10 -> {
                (target as DispatchingLambda).invoke() as tz.p0_2
            }
            11 -> {
                AccessToken.c(target as AccessToken)
            }
            12 -> {
                IdToken.c(target as IdToken)
            }

            13 -> {
                BrazeDeeplinkHandler.a(target as IBrazeDeeplinkHandler)
            }
            14 -> {
                BrazeWebViewClient.e(target as BrazeWebViewClient)
            }

            15 -> {
                BannerJavascriptInterface.f(target as BannerJavascriptInterface)
            }

            16 -> {
                ContentCardsFragment.k(target as ContentCardsFragment)
            }

            17 -> {
                ContentCardsFragment.j(target as ContentCardsUpdatedEvent)
            }

            18 -> {
                BrazeInAppMessageManager.q(target as BrazeInAppMessageManager)
            }
            19 -> {
                DefaultInAppMessageViewWrapper.f(target as DefaultInAppMessageViewWrapper)
            }
            20 -> {
                // Exposes the content as a byte channel, wrapping an input stream when needed.
                val content = target as ew.i_2
                // A value of 0 in content.a means d already holds a byte channel. Any other value
                // means d is an InputStream that must be wrapped.
                when (content.a) {
                    0 -> content.d as io.ktor.utils.io.s_2
                    else -> {
                        val byteStream = content.d as InputStream
                        dx.c_2(fz.b_2(byteStream), wy.e_2.b)
                    }
                }
            }
            21 -> {
                val state = target as d9.h_2
                // The callback receives the negation of the current X, so it is told the flipped
                // value. Unit is returned.
                state.Y.invoke(!state.X)
                Unit
            }
            22 -> {
                target as dl.b_2?
            }
            23 -> {
                // A NavHostFragment that is not yet attached has no context, so building the
                // controller throws instead.
                val fragment = target as NavHostFragment
                val context = fragment.context
                    ?: throw IllegalStateException(
                        "NavController cannot be created before the fragment is attached"
                    )
                val navController = NavController(context)
                navController.l(fragment)
                val viewModelStore = fragment.viewModelStore
                navController.m(viewModelStore)
                val navControllerImpl = navController.b
                // Two navigators are registered using the fragment's child fragment manager. The
                // second uses the fragment's id, or R.id.nav_host_fragment_container when the id
                // is 0 or -1.
                navControllerImpl.s.a(
                    eh.d_2(
                        fragment.requireContext(),
                        fragment.childFragmentManager
                    )
                )
                val fragmentId = fragment.id
                navControllerImpl.s.a(
                    eh.g_2(
                        fragment.requireContext(),
                        fragment.childFragmentManager,
                        if (fragmentId == 0 || fragmentId == -1) R.id.nav_host_fragment_container else fragmentId
                    )
                )
                // Any saved controller state is restored before the provider that saves it is
                // registered under the same key.
                val navState = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                if (navState != null) {
                    navController.j(navState)
                }
                run {
                    val key = "android-support-nav:fragment:navControllerState"
                    val provider = eh.k_2(0, navController)
                    fragment.savedStateRegistry.c(key, provider)
                }
                // A saved graph id overrides whatever fragment.c held before.
                val graphState = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    fragment.c = graphState.getInt("android-support-nav:fragment:graphId")
                }
                run {
                    val key2 = "android-support-nav:fragment:graphId"
                    val provider2 = eh.k_2(1, fragment)
                    fragment.savedStateRegistry.c(key2, provider2)
                }
                val graphId: Int = fragment.c
                // A saved or existing graph id sets the graph with no arguments. Otherwise the id
                // and start destination arguments come from the fragment arguments. If both ids
                // are 0, no graph is set.
                if (graphId != 0) {
                    navControllerImpl.v(
                        (navController.h.value as i0_2).b(graphId),
                        null
                    )
                } else {
                    val arguments = fragment.arguments
                    var navId = 0
                    var args: Bundle? = null
                    if (arguments != null) {
                        navId = arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    if (arguments != null) {
                        args = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (navId != 0) {
                        navControllerImpl.v(
                            (navController.h.value as i0_2).b(navId),
                            args
                        )
                    }
                }
                navController
            }
            24 -> {
                // Copies a and c from the config into a new builder and builds the result. The
                // last branch does the same with b in place of a.
                val config = target as ei.c_2
                val builder = jj.o_2()
                builder.e = config.a
                builder.c = config.c
                jj.f_2(builder)
            }
            25 -> {
                // A null expiration yields the text "null" in the message. Otherwise it is
                // formatted as ISO 8601.
                val expiration = (target as jk.e_2).d
                "obtained credentials from container metadata service; expiration=${expiration?.b(im.y_2.ISO_8601)}"
            }
            // Returns only a log message, with the session name in backticks. Branches 27 and 28
            // do the same for the profile and the role.
            26 -> {
                "Attempting to load token using token provider for login-session: `${(target as ei.a0_2).a}`"
            }
            27 -> {
                "Loading credentials from profile `${(target as kj.k_2).a().a}`"
            }
            28 -> {
                "Assuming role `${(target as ej.m_2).a}`"
            }
            else -> {
                val config = target as ei.s0_2
                val builder = jj.o_2()
                builder.e = config.b
                builder.c = config.c
                jj.f_2(builder)
            }
        }
    }
}

/*
 * Runs one of many small closure bodies, chosen by the integer kind, on the captured payload. Each
 * branch first casts the payload to the type it needs and then returns its result. Most branches
 * only recast the payload, wrap it, or build a log line or wire string. Three branches do real
 * work: sizing and preparing an SVG document for rendering, wiring a NavController into its host
 * fragment with saved-state hooks, and configuring an HTTP client's TLS versions, timeouts, pool
 * and request limits. A payload whose type does not match its kind fails with ClassCastException
 * only when invoke is called.
 */
package app.dispatch2

import ai.leonardo.leonardo.R
import android.graphics.RectF
import android.view.View
import androidx.lifecycle.b1_2
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.launchdarkly.sdk.android.z0_2
import cp.d3_2
import cp.k1_2
import app.generation3.Complete
import app.generation3.Failed
import app.generation3.FutureStatus
import app.generation3.ParcelableSubject
import app.generation3.ParcelableTitled
import app.generation3.FutureVersion
import app.generation3.Pending
import app.generation3.V1
import app.generation3.V2
import java.io.File
import java.net.URI
import java.time.Duration
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min
import lz.c1_2

// Bodies of several small lambdas; kind picks the body and payload is the captured value.
class ClosureDispatcher(
    @JvmField val kind: Int,
    @JvmField val payload: Any?,
): () -> Any? {
    /**
     * Dispatch is a single when on kind, and the cast inside each branch is the only type check.
     * The code that builds this dispatcher must pair each kind with the right payload type; any
     * unlisted kind falls through to the final cast.
     */
    override fun invoke(): Any? = when(kind) {
        // The value may be read only while the entry is live: the first check rejects an entry not
        // yet added, and the second rejects one already destroyed. Only after both pass is the
        // value fetched through lr.e_2.k with the lh.b_2 class as key, returning its b field.
        0 -> (payload as l_2).h.let { entry ->
            if (!entry.i) {
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
            }
            if (entry.j.d == androidx.lifecycle.p_2.DESTROYED) {
                throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
            }
            (lr.e_2.k(entry.a, entry.m.value as b1_2, 4)
                .a(kotlin.jvm.internal.x_2.a(lh.b_2::class.java)) as lh.b_2).b
        }
        1 -> (payload as gp.c_2).let { gp.b_2(it) }
        2 -> kotlin.jvm.internal.k_2.k(payload as Array<*>)
        3 -> (payload as hp.b_2).b()
        // The three singleton statuses map to fixed upper-case strings, and FutureStatus returns
        // whatever string it holds. For example, one holding "ARCHIVED" yields "ARCHIVED".
        4 -> (payload as ParcelableSubject).let {
            when (it) {
                Pending -> "PENDING"
                Failed -> "FAILED"
                Complete -> "COMPLETE"
                is FutureStatus -> it.futureStatus
            }
        }
        // V1 and V2 give "v1" and "v2", and FutureVersion returns its own version string. The when
        // needs no else because these cases cover every subtype.
        5 -> (payload as ParcelableTitled).let {
            when(it) {
                is V1 -> "v1"
                is V2 -> "v2"
                is FutureVersion -> it.version
            }
        }

        // Parses the SVG, derives a pixel size, fits it to the requested bounds and limits, then
        // adjusts the document and returns what the renderer needs.
        6 -> (payload as hn.f_2).let { data ->
            val svg = data.a.O0().use {
                data.c.a(it)
            }

            val document = svg.a as ew.c_2
            // With no root element there is nothing to render, so the branch fails here. The same
            // check repeats each time the root is read below.
            val root = document.b as k1_2?
                ?: throw IllegalArgumentException("SVG document is empty")
            val docSize = root.o?.let {
                RectF(it.b, it.c, it.c(), it.d())
            }

            // A box exists only when the root's o was set. Its four values become left, top, right
            // and bottom, in that order, in hn.d_2.
            val docViewbox = when {
                docSize != null -> hn.d_2(docSize.left, docSize.top, docSize.right, docSize.bottom)
                else -> null
            }

            // When data.e is set and a box exists, width is right minus left: a box from 10 to 110
            // gives 100. Otherwise the document's own width from R() is used.
            val docWidth = when {
                data.e && docViewbox != null -> docViewbox.c - docViewbox.a
                else -> (document.b as k1_2?)?.let { document.R().d }
                    ?: throw IllegalArgumentException("SVG document is empty")
            }

            // Height follows the same rule, using bottom minus top of the box or the document's
            // own height.
            val docHeight = when {
                data.e && docViewbox != null -> docViewbox.d - docViewbox.b
                else -> (document.b as k1_2?)?.let { document.R().e }
                    ?: throw IllegalArgumentException("SVG document is empty")
            }

            // A multiplier applies only when data.b.b equals gn.h_2.c. It comes from calling
            // data.d with data.b.a.
            val density = when {
                data.b.b == gn.h_2.c -> (data.d.invoke(data.b.a) as Number).toFloat()
                else -> null
            }
            // Only positive sizes are scaled, so a zero or negative size stays as it is and later
            // falls back to 512. For example, width 24 with multiplier 2.5 becomes 60.
            val adjustedWidth = when {
                density != null && docWidth > 0f -> docWidth * density
                else -> docWidth
            }
            val adjustedHeight = when {
                density != null && docHeight > 0f -> docHeight * density
                else -> docHeight
            }

            // A non-positive size means the document gave no usable size, so 512 pixels is used
            // instead.
            val resizeWidth = when {
                adjustedWidth > 0f -> wx.b_2.I(adjustedWidth)
                else -> 512
            }

            val resizeHeight = when {
                adjustedHeight > 0f -> wx.b_2.I(adjustedHeight)
                else -> 512
            }

            // z0_2.d returns both dimensions in one Long, width in the upper 32 bits and height in
            // the lower 32. The next two lines unpack them.
            val roughResize = z0_2.d(resizeWidth, resizeHeight, data.b.b, data.b.c,
                rm.n_2.e(data.b, fn.h_2.b) as gn.h_2?)
            var boundedWidth = (roughResize shr 32).toInt()
            var boundedHeight = (roughResize and 0xFFFFFFFF).toInt()

            // Keep the document's aspect ratio within the bounded size and the size limits
            if (adjustedWidth > 0f && adjustedHeight > 0f) {
                // Unlike the nullable cast just above, this cast throws if no limits are present.
                // It therefore requires limits whenever both sizes are positive.
                val desiredLimitDims = rm.n_2.e(data.b, fn.h_2.b) as gn.h_2

                val widthFit = boundedWidth / adjustedWidth
                val heightFit = boundedHeight / adjustedHeight

                // FILL takes the larger fit so the image covers the bounds, and FIT the smaller so
                // it stays inside them. Each axis's pixel limit then caps the factor. For example,
                // a 100x50 document in 400x400 gives fits 4 and 8: FIT picks 4, giving 400x200,
                // and a width limit of 300 caps the factor at 3.
                val scaleFactor = when (data.b.c) {
                    gn.g_2.FILL -> max(widthFit, heightFit)
                    gn.g_2.FIT -> min(widthFit, heightFit)
                }.let {
                    when(val s = desiredLimitDims.a) {
                        is gn.a_2 -> it.coerceAtMost(s.a / adjustedWidth)
                        else -> it
                    }
                }.let {
                    when(val d = desiredLimitDims.b) {
                        is gn.a_2 -> it.coerceAtMost(d.a / adjustedHeight)
                        else -> it
                    }
                }

                // toInt truncates, so a scaled width of 100.7 becomes 100.
                boundedWidth = (adjustedWidth * scaleFactor).toInt()
                boundedHeight = (adjustedHeight * scaleFactor).toInt()

                // Without a view box, use the document's own size as one
                if (docViewbox == null) {
                    val viewWidth = adjustedWidth - 0f
                    val viewHeight = adjustedHeight - 0f

                    (document.b as k1_2? ?: throw IllegalArgumentException("SVG document is empty")).o =
                        cp.y_2(0f, 0f, viewWidth, viewHeight)
                }
            }

            (document.b as k1_2? ?: throw IllegalArgumentException("SVG document is empty")).r =
                d3_2.s("100%")
            (document.b as k1_2? ?: throw IllegalArgumentException("SVG document is empty")).s =
                d3_2.s("100%")

            (rm.n_2.e(data.b, hn.b_2.a) as String?)?.let {
                // Runs only when data.b supplies a string under hn.b_2.a. The string is scanned,
                // parsed with screen media, and stored on svg.b, which the render call below
                // reads.
                val options = qk.p_2(8)
                val parser = cp.s_2(cp.g_2.screen, cp.r_2.RenderOptions)
                val scanner = cp.e_2(it)
                scanner.U()
                options.b = parser.e(scanner)
                svg.b = options
            }

            // Renders at the bounded size. With data.f set, the result is converted through
            // rm.n_2.i and rewrapped, and data.f is passed on with the image.
            var image: rm.j_2 = hn.g_2(document, svg.b as qk.p_2?, boundedWidth, boundedHeight)
            if (data.f) {
                val bitmap = rm.n_2.i(image)
                image = rm.a_2(bitmap)
            }
            um.j_2(image, data.f)
        }
        7 -> (payload as hz.d_2).let {
            // Builds a descriptor with the serial name "kotlinx.serialization.Polymorphic" and no
            // type parameters. The builder lambda captures the payload.
            jz.b_2(
                jj.f_2.i("kotlinx.serialization.Polymorphic", jz.c_2.c, emptyArray<kotlinx.serialization.descriptors.SerialDescriptor>(),
                    e9.u_2(17, it)),
                it.a
            )
        }
        8 -> (payload as sz.b0_2)
        9 -> (payload as io.l_2).a.invoke() as sz.h_2
        // Kinds 10, 11 and 17 run their side effect and return Unit rather than a computed
        // value.
        10 -> {
            uz.e_2.b(payload as j00.j_2)
            Unit
        }
        11 -> {
            (payload as j00.f_2).h!!.d()
            Unit
        }
        12 -> payload as za.b_2
        13 -> payload as jl.b_2
        // Delegates to another dispatcher and casts that dispatcher's result.
        14 -> (payload as ClosureDispatcher).invoke() as sz.o0_2
        // return@let leaves only the lambda and hands back the filled buffer as the branch's
        // result.
        15 -> (payload as ByteArray).let {
            val buffer = ez.a_2()
            mk.h_2.K(buffer, it)

            return@let buffer
        }
        16 -> (payload as jz.h_2).let { c1_2.g(it, it.k) }
        17 -> (payload as k9.g_2).let {
            // Passes the negation of X to Y, so each call requests the opposite of the current
            // flag.
            it.Y.invoke(!it.X)
            Unit
        }
        // Needs an attached fragment, since the context is null before attachment. The steps run
        // in a fixed order: bind, register navigators, restore state, register save providers,
        // then set the graph.
        18 -> (payload as NavHostFragment).let { fragment ->
            val context = fragment.context ?: throw IllegalStateException(
                "NavController cannot be created before the fragment is attached")
            val hostNavController = NavController(
                context
            )

            // The controller is bound to the fragment and its viewModelStore before any navigator
            // or graph is added.
            hostNavController.l(fragment)
            hostNavController.m(fragment.viewModelStore)

            hostNavController.b.s.a(kh.d_2(
                fragment.requireContext(),
                fragment.childFragmentManager
            ))

            // A fragment with no id (0 or View.NO_ID) uses the fixed container id instead. One
            // added without a layout id therefore gets R.id.nav_host_fragment_container.
            val containerId = when {
                fragment.id != 0 && fragment.id != View.NO_ID -> fragment.id
                else -> R.id.nav_host_fragment_container
            }

            hostNavController.b.s.a(kh.g_2(
                fragment.requireContext(),
                fragment.childFragmentManager,
                containerId
            ))

            // Earlier state is restored before a provider registers under the same key. A
            // recreated fragment resumes its back stack, and the next save writes the current one.
            fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")?.let {
                hostNavController.j(it)
            }

            fragment.savedStateRegistry.c("android-support-nav:fragment:navControllerState",
                b8.f_2(1, hostNavController))

            // The graph id saved earlier is copied into fragment.c before its own save provider is
            // registered.
            fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")?.let {
                fragment.c = it.getInt("android-support-nav:fragment:graphId")
            }

            fragment.savedStateRegistry.c("android-support-nav:fragment:graphId",
                b8.f_2(2, fragment))

            // A restored nonzero graph id wins and is set without start arguments. Otherwise the
            // id and start arguments come from the fragment arguments. If both give 0, no graph is
            // set here.
            val graphId = fragment.c
            if (graphId != 0) {
                val graph = (hostNavController.h.value as e0_2).b(graphId)
                hostNavController.b.v(graph, null)
            } else {
                val arguments = fragment.arguments
                val graphId2 = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (graphId2 != 0) {
                    val graph2 = (hostNavController.h.value as e0_2).b(graphId2)
                    hostNavController.b.v(graph2, startDestinationArgs)
                }
            }
            hostNavController
        }
        19 -> (payload as ki.b_2).let { pj.f_2(pj.o_2().also { b -> b.e = it.a; b.c = it.c }) }
        // A null expiration makes the safe call yield null, so the message then reads
        // "expiration=null".
        20 -> "obtained credentials from container metadata service; expiration=${(payload as pk.e_2).d?.b(om.w_2.ISO_8601)}"
        // Each of these log lines opens a backtick in the prefix and passes the closing '`' as the
        // last argument around the session, profile or role name.
        21 -> e9.l_2.o(StringBuilder("Attempting to load token using token provider for login-session: `"),
            (payload as ki.y_2).a, '`')
        22 -> e9.l_2.o(StringBuilder("Loading credentials from profile `"), (payload as qj.k_2).a().a, '`')
        23 -> e9.l_2.o(StringBuilder("Assuming role `"), (payload as kj.m_2).a, '`')
        24 -> (payload as ki.o0_2).let { pj.f_2(pj.o_2().also { builder -> builder.e = it.b; builder.c = it.c }) }
        25 -> e9.l_2.o(StringBuilder("Attempting to load token using token provider for sso-session: `"),
            (payload as ki.s0_2).e, '`')
        26 -> (payload as kotlin.jvm.internal.b0_2).a.findJavaDeclaration()
        // Collects classpath roots in two passes: directories from file URLs and jars found
        // through their manifests. gx.n_2.C0 then combines the two lists.
        27 -> (payload as l00.f_2).let { resourceFileSystem ->
            val loader = resourceFileSystem.c
            val systemFileSystem = resourceFileSystem.d

            val directoryRoots = ArrayList<Any>()
            // getResources("") lists classpath directories, and any URL whose protocol is not
            // "file" is skipped here.
            for (url in Collections.list(loader.getResources(""))) {
                if (url.protocol == "file") {
                    directoryRoots.add(fx.n_2(systemFileSystem, he.w_2.D(File(url.toURI()))))
                }
            }

            val jarRoots = ArrayList<Any>()
            for (url in Collections.list(loader.getResources("META-INF/MANIFEST.MF"))) {
                val string = url.toString()
                // Jar files always follow the pattern:
                //   jar:file:CLASSPATH_ROOT_PATH!META-INF/MANIFEST.MF
                if (dy.r_2.p0(string, "jar:file:", false)) {
                    // The jar path runs from after "jar:" to the first "!". For example,
                    // "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" gives "file:/a/b.jar", which
                    // URI.create and File open. A URL with no "!" is skipped.
                    val indexOfFirstSeparator = dy.k_2.K0(string, 6, "!")
                    if (indexOfFirstSeparator != -1) {
                        val jarPath = string.substring("jar:".length, indexOfFirstSeparator)

                        val uri = URI.create(jarPath)
                        val zipFileSystem = l00.b_2.e(he.w_2.D(File(uri)), systemFileSystem, ih.q_2(19))
                        jarRoots.add(fx.n_2(zipFileSystem, l00.f_2.f))
                    }
                }
            }

            gx.n_2.C0(directoryRoots, jarRoots)
        }
        // Configures a client builder from the engine's config and returns the built client. Every
        // setting is applied before sz.b0_2(t) reads the builder.
        28 -> (payload as ll.m_2).let { engine ->
            val config = engine.d
            val metrics = engine.e
            val tlsDataPointer = arrayOf<sz.t_2?>(null)

            val t = sz.a0_2()
            t.i = false
            t.j = false

            // A null minimum defaults to TLS_1_2. Every version at or above it is kept, sorted by
            // ix.b_2.c and mapped one to one; a minimum of TLS_1_1 keeps 1.1, 1.2 and 1.3.
            val minTlsVersion = config.h.a ?: vl.k_2.TLS_1_2

            val allowedVersions = ArrayList<vl.k_2>()
            for (version in vl.k_2.values()) {
                if (version >= minTlsVersion) {
                    allowedVersions.add(version)
                }
            }
            val sortedVersions = gx.n_2.N0(allowedVersions, ix.b_2.c) as Iterable<vl.k_2>
            val versionList = ArrayList<sz.m0_2>(gx.o_2.X(sortedVersions, 10))
            for (version in sortedVersions) {
                versionList.add(when (version) {
                    vl.k_2.TLS_1_0 -> sz.m0_2.TLS_1_0
                    vl.k_2.TLS_1_1 -> sz.m0_2.TLS_1_1
                    vl.k_2.TLS_1_2 -> sz.m0_2.TLS_1_2
                    vl.k_2.TLS_1_3 -> sz.m0_2.TLS_1_3
                })
            }
            val versions = versionList.toTypedArray()
            // The first spec is a copy of sz.n_2.e limited to the allowed versions, and the second
            // is sz.n_2.f unchanged.
            val specs = arrayOf(
                eh.j0_2(sz.n_2.e).apply { e(*versions) }.a(),
                sz.n_2.f
            )

            val connectionSpecs = bn.g_2.E(*specs)
            if (connectionSpecs != t.s) {
                app.billing.state.C = null
            }

            t.s = uz.g_2.j(connectionSpecs)
            t.f = false

            // Each config duration is split into whole seconds plus a nanosecond adjustment, as
            // Duration.ofSeconds expects, and then passed as milliseconds. For example, 1.5
            // seconds gives 1500.
            t.a(Duration.ofSeconds(fy.b_2.m(config.c, fy.e_2.SECONDS), fy.b_2.f(config.c)).toMillis())
            t.b(Duration.ofSeconds(fy.b_2.m(config.a, fy.e_2.SECONDS), fy.b_2.f(config.a)).toMillis())
            t.d(Duration.ofSeconds(fy.b_2.m(config.b, fy.e_2.SECONDS), fy.b_2.f(config.b)).toMillis())
            // The pool receives MAX_CONCURRENCY and config.d converted by fy.b_2.d, with the unit
            // given as milliseconds.
            val connectionPool = ns.c_2(MAX_CONCURRENCY,
                fy.b_2.d(config.d), TimeUnit.MILLISECONDS)
            t.b = connectionPool

            val dispatcher = f9.j_2()
            val maxRequests = config.e
            // Limits below 1 are rejected with "max < 1: " plus the value before the dispatcher
            // changes. Each limit is written under the dispatcher's lock, and f9.j_2.f runs after
            // each write.
            if (maxRequests < 1) {
                throw IllegalArgumentException(l2.a_2.f(maxRequests, "max < 1: ").toString())
            }
            synchronized(dispatcher) {
                dispatcher.a = maxRequests
            }
            f9.j_2.f(dispatcher, null, null, null, 7)
            val maxRequestsPerHost = config.j
            if (maxRequestsPerHost < 1) {
                throw IllegalArgumentException(l2.a_2.f(maxRequestsPerHost, "max < 1: ").toString())
            }
            synchronized(dispatcher) {
                dispatcher.b = maxRequestsPerHost
            }
            f9.j_2.f(dispatcher, null, null, null, 7)
            t.a = dispatcher

            // The one-element tlsDataPointer array lets the object created here and this builder
            // refer to the same mutable slot.
            t.e = androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.c_2(
                connectionPool, config, dispatcher, metrics, tlsDataPointer, 2
            )

            val selectorAdapter = ll.r_2(config.f)
            if (selectorAdapter != t.n) {
                app.billing.state.C = null
            }
            t.n = selectorAdapter

            val selectorHolder = hq.b_2()
            selectorHolder.a = config.f
            if (selectorHolder != t.o) {
                app.billing.state.C = null
            }
            t.o = selectorHolder

            val optionAdapter = hp.f_2(config.g)
            if (optionAdapter != t.m) {
                app.billing.state.C = null
            }
            t.m = optionAdapter

            // ll.i_2.a is appended to t.c last, just before the client is built from t.
            t.c.add(ll.i_2.a)
            sz.b0_2(t)
        }
        else -> payload as ec.g_2
    }

    companion object {
        /**
         * MAX_CONCURRENCY is the first argument of the connection pool built in kind 28.
         */
        internal const val MAX_CONCURRENCY: Int = 5
    }
}

/*
 * Runs one of many unrelated zero-argument actions, chosen by the integer kind, against a payload
 * that each branch casts to the type it expects, so a payload of the wrong type throws
 * ClassCastException at that cast. Most branches call one method or constructor on or with the
 * payload. A few do more inline: allocating a byte array, returning or building an io.ktor
 * channel, collecting class-loader roots, drawing a parsed document into a Bitmap, and running
 * scoped callbacks under a lock. Any kind without its own branch falls to the last one, which
 * casts the payload to BrazeGeofence.
 */
package app.dispatch5

import kotlin.math.roundToInt
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Bundle
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.enums.Gender
import com.braze.managers.BrazeGeofenceManager
import com.braze.models.BrazeGeofence
import java.io.File
import java.io.InputStream
import java.net.URI
import java.util.ArrayList
import java.util.Collections
import java.util.EnumSet
import ea.*

class TaskInvoker(val kind: Int, val payload: Any?) : Function0<Any?> {
  override fun invoke(): Any? {
    when (this.kind) {
      0 -> return (this.payload as BlobRecord).a.invoke() as zx.i_2
      1 -> {
        // The length comes from the payload's a field; 0 gives an empty array and a negative value
        // throws NegativeArraySizeException.
        val size: Int = (this.payload as d8.j2_2).a
        val bytes = ByteArray(size)
        for (i in 0 until size) {
          bytes[i] = 0
        }
        return bytes
      }
      2 -> {
        val s: su.g_2 = this.payload as su.g_2
        val channel: io.ktor.utils.io.t_2
        // s.a decides how s.d is read: 0 means d already is the channel, and any other value means
        // d is an InputStream, which is wrapped with jx.e_2.b as the context.
        when (s.a) {
          0 -> channel = s.d as io.ktor.utils.io.t_2
          else -> {
            val stream: InputStream = s.d as InputStream
            val context = jx.e_2.b
            channel = rv.c_2(lx.b_2(stream), context)
          }
        }

        return channel
      }
      3 -> {
        val s: qx.h_2 = this.payload as qx.h_2
        // The payload is passed together with its own k field.
        return sx.b1_2.g(s, s.k)
      }
      4 -> return (this.payload as h8.v0_2).invoke() as zx.p0_2
      5 -> return this.payload as ea.c_2
      6 -> {
        val state: sb.d_2 = this.payload as sb.d_2
        val c: n9.h1_2 = state.c
        // The packed value in c is passed to state.a.b only when it differs from the constant and
        // ea.e_2.e rejects it; otherwise the result is null.
        return if (
          (c.value as ea.e_2).a != 9205357640488583168L && !ea.e_2.e((c.value as ea.e_2).a)
        )
          state.a.b((c.value as ea.e_2).a)
        else
          null
      }
      7 -> {
        val owner: sg.g_2 = this.payload as sg.g_2
        // Registers an sg.b_2 built from 0 and the owner with the owner's own lifecycle.
        owner.lifecycle.a(sg.b_2(0, owner))
        return Unit
      }
      8 -> {
        val client: mu.c_2 = this.payload as mu.c_2
        return tl.b_2(client)
      }
      9 -> {
        val fileSystem: sy.f_2 = this.payload as sy.f_2
        val classLoader: ClassLoader = fileSystem.d
        val system: ry.n_2 = fileSystem.e

        // Each URL from the class loader that uses the file protocol becomes a pair of the system
        // filesystem and its path; URLs with any other protocol are skipped.
        val fileRoots = ArrayList<Any>()
        for (url in Collections.list(classLoader.getResources(""))) {
          val root: Pair<ry.n_2, ry.z_2>? =
            if (url.protocol != "file")
              null
            else
              Pair(system, rf.i_2.q(File(url.toURI())))
          if (root != null) {
            fileRoots.add(root)
          }
        }

        val jarRoots = ArrayList<Any>()
        for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
          val urlString: String = url.toString()
          // Only jar:file: URLs are searched for "!" through rw.k_2.C0 with 6 as the second
          // argument; any other URL, or a result of -1, yields no root.
          val separator: Int = if (urlString.startsWith("jar:file:")) rw.k_2.C0(urlString, 6, "!") else -1
          val root: Pair<ry.l0_2, ry.z_2>? =
            if (separator != -1) {
              // substring(4, separator) drops the leading "jar:", so
              // jar:file:/a/b.jar!/META-INF/MANIFEST.MF gives file:/a/b.jar when separator is the
              // index of '!'.
              val jarPath: String = urlString.substring(4, separator)
              // The archive is opened over the system filesystem with s2.b_2(23) and paired with
              // sy.f_2.g.
              val zip: ry.l0_2 = sy.b_2.d(rf.i_2.q(File(URI.create(jarPath))), system, s2.b_2(23))
              Pair(zip, sy.f_2.g)
            } else
              null
          if (root != null) {
            jarRoots.add(root)
          }
        }

        // Directory roots are passed to vv.n_2.l1 ahead of jar roots.
        return vv.n_2.l1(fileRoots, jarRoots)
      }
      10 -> {
        val s_0: t8.b_2 = this.payload as t8.b_2
        // Calls M with the opposite of the current L.
        s_0.M.invoke(!s_0.L)
        return Unit
      }
      11 -> return Braze.Companion.u(this.payload as EnumSet<*>)
      12 -> return BrazeUser.C(this.payload as Gender)
      13 -> {
        val owner: tn.c_2 = this.payload as tn.c_2
        return tn.b_2(owner)
      }
      14 -> return u2.u0_2.a(this.payload as u2.u0_2)
      15 -> {
        val target: v3.h2_2 = this.payload as v3.h2_2
        target.E(v3.m0_2(p3.n0_2.a))
        return Unit
      }
      16 -> return this.payload as ib.h_2
      17 -> {
        val source: h8.b1_2 = this.payload as h8.b1_2
        return v8.p1_2(source, 0.0f)
      }
      18 -> return (this.payload as v8.u0_2).d()
      19 -> return ub.j_2((this.payload as ub.k_2).c())
      20 -> return kotlin.jvm.internal.l_2.j(this.payload as Array<Any?>)
      21 -> return fx.n_2.w((this.payload as w.d0_2).g)
      // Kind 23 (a model version's name) stands in VersionNameInvoker.
      24 -> {
        val holder: w9.b_2 = this.payload as w9.b_2
        val accessor: w9.j_2 = holder.a
        // d must be set before accessor.c runs; a null d throws IllegalArgumentException.
        val value: Any = holder.d ?: throw IllegalArgumentException("Value should be initialized")
        return accessor.c(holder, value)
      }
      25 -> {
        val registry: w9.i_2 = this.payload as w9.i_2
        // Starts from a bundle built with no pairs, lets registry.b fill it, and returns null when
        // nothing was added.
        val bundle: Bundle = bi.i_2.i(*arrayOf<Pair<String, Any?>>())
        registry.b.b(bundle)
        return if (!bundle.isEmpty()) bundle else null
      }
      26 -> {
        val decoder: wl.d_2 = this.payload as wl.d_2
        val source: jl.t_2 = decoder.a
        val options: ul.n_2 = decoder.b
        // use closes the source's stream after parsing, even when parsing throws.
        val svgFile: v8.x1 = source.s0().use { cj.b0_2.W(it) }

        val svg: gj.o_2 = svgFile.b as gj.o_2
        val root: pn.s1_2 = svg.b as pn.h1_2? ?: throw IllegalArgumentException("SVG document is empty")
        val viewBox: ea.a_2? = root.o
        val viewBoxRect: RectF? =
          if (viewBox == null)
            null
          else
            RectF(viewBox.b, viewBox.c, viewBox.c(), viewBox.d())
        var bounds: FloatArray? = null
        if (viewBoxRect != null) {
          bounds = floatArrayOf(viewBoxRect.left, viewBoxRect.top, viewBoxRect.right, viewBoxRect.bottom)
        }

        // With a viewBox the size is the box extent; without one it comes from svg.R(), and every
        // read of svg.b rechecks that the root is present.
        val svgWidth: Float
        val svgHeight: Float
        if (bounds != null) {
          svgWidth = bounds[2] - bounds[0]
          svgHeight = bounds[3] - bounds[1]
        } else {
          if (svg.b as pn.h1_2? == null) {
            throw IllegalArgumentException("SVG document is empty")
          }
          svgWidth = svg.R().d
          if (svg.b as pn.h1_2? == null) {
            throw IllegalArgumentException("SVG document is empty")
          }
          svgHeight = svg.R().e
        }

        // Fall back to 512 px when the document has no usable size.
        val requestedWidth: Int = if (svgWidth > 0.0f) svgWidth.roundToInt() else 512
        val requestedHeight: Int = if (svgHeight > 0.0f) svgHeight.roundToInt() else 512
        val size: vl.h_2 = options.b
        val scale: vl.g_2 = options.c
        // q0_2.f receives the requested size, the options' size and scale, and one more size
        // option, and returns both sides in one Long: width in the high 32 bits, height in the low
        // 32. For example, 0x0000020000000100 unpacks to 512 by 256.
        val packedSize: Long = com.launchdarkly.sdk.android.q0_2.f(
          requestedWidth,
          requestedHeight,
          size,
          scale,
          gl.o_2.e(options, ul.h_2.b) as vl.h_2
        )
        var bitmapWidth: Int = (packedSize shr 32).toInt()
        var bitmapHeight: Int = (packedSize and 0xffffffffL).toInt()
        // When both sizes are known, the bitmap is rescaled to the document's aspect ratio. Scale
        // ordinal 0 takes the larger ratio and ordinal 1 the smaller. For example, a 100x50
        // document with a packed 200x200 gives ratios 2 and 4, so ordinal 0 yields 400x200 and
        // ordinal 1 yields 200x100.
        if (svgWidth > 0.0f && svgHeight > 0.0f) {
          val widthRatio: Float = bitmapWidth / svgWidth
          val heightRatio: Float = bitmapHeight / svgHeight
          val multiplier: Float =
            when (scale.ordinal) {
              0 ->
                Math.max(widthRatio, heightRatio)
              1 ->
                Math.min(widthRatio, heightRatio)
              else ->
                throw androidx.fragment.app.a0_2()
            }

          bitmapWidth = (multiplier * svgWidth).toInt()
          bitmapHeight = (multiplier * svgHeight).toInt()
          // Without a viewBox, one spanning 0,0 to svgWidth,svgHeight is written onto the root.
          if (bounds == null) {
            val defaultBounds = floatArrayOf(0.0f, 0.0f, svgWidth, svgHeight)
            val left: Float = defaultBounds[0]
            val top: Float = defaultBounds[1]
            val boxWidth: Float = defaultBounds[2] - left
            val boxHeight: Float = defaultBounds[3] - top
            val document: pn.s1_2 = svg.b as pn.h1_2? ?: throw IllegalArgumentException("SVG document is empty")
            document.o = ea.a_2(left, top, boxWidth, boxHeight)
          }
        }

        val widthTarget: pn.h1_2 = svg.b as pn.h1_2? ?: throw IllegalArgumentException("SVG document is empty")
        // Both root width and root height are set to "100%".
        widthTarget.r = pn.a3_2.s("100%")
        val heightTarget: pn.h1_2 = svg.b as pn.h1_2? ?: throw IllegalArgumentException("SVG document is empty")
        heightTarget.s = pn.a3_2.s("100%")
        // When the options carry a string under wl.b_2.a, it is parsed into render options and
        // stored in svgFile.c, which the renderer receives.
        val css: String? = gl.o_2.e(options, wl.b_2.a) as String?
        if (css != null) {
          val renderOptions = j9.m_2(13, 0.toByte())
          val parser = g9.s1_2(pn.g_2.screen, pn.r_2.RenderOptions)
          val input = pn.e_2(css)
          input.U()
          renderOptions.b = parser.j(input)
          svgFile.c = renderOptions
        }

        val renderer = wl.e_2(svg, svgFile.c as j9.m_2?, bitmapWidth, bitmapHeight)
        // The ARGB_8888 bitmap uses the rescaled size, is drawn through a Canvas, and is returned
        // wrapped with true.
        val bitmap: Bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
        renderer.e(Canvas(bitmap))
        return jl.k_2(gl.a_2(bitmap), true)
      }
      27 -> {
        val recorder: x9.q_2 = this.payload as x9.q_2
        // The flag c marks a pass in progress, so a nested call on the same thread, which
        // re-enters the lock, skips the body. The loop repeats while recorder.c() returns true.
        do {
          synchronized(recorder.g) {
            if (!recorder.c) {
              recorder.c = true

              try {
                val scopes: p9.b_2 = recorder.f
                val items: Array<Any?> = scopes.a
                val count: Int = scopes.c
                for (index in 0 until count) {
                  val scope: x9.p_2 = items[index] as x9.p_2
                  val set: a8.t0_2 = scope.g
                  val callback: jw.d_2 = scope.a
                  val elements: Array<Any?> = set.b
                  val metadata: LongArray = set.a
                  // Groups run from 0 to lastGroup inclusive, with each Long word packing one
                  // control byte per slot.
                  val lastGroup: Int = metadata.size - 2
                  // Visits every occupied slot recorded in the packed metadata words.
                  if (lastGroup >= 0) {
                    var group: Int = 0

                    while (true) {
                      var word: Long = metadata[group]
                      // A group is skipped only when every byte has its high bit set and the next
                      // bit clear; otherwise each byte below 128 marks an occupied slot whose
                      // element is at group * 8 + slot.
                      if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        // Groups before lastGroup scan 8 slots and lastGroup scans 7. With
                        // lastGroup 2, for example, groups 0 and 1 give 8, while group 2 gives
                        // (0).inv() ushr 31 = 1, so 7.
                        val slots: Int = 8 - ((group - lastGroup).inv() ushr 31)

                        for (slot in 0 until slots) {
                          if ((word and 255L) < 128L) {
                            callback.invoke(elements[(group shl 3) + slot])
                          }

                          word = word shr 8
                        }

                        if (slots != 8) {
                          break
                        }
                      }

                      if (group == lastGroup) {
                        break
                      }

                      group++
                    }
                  }

                  // set.b() runs after each scope's set has been visited.
                  set.b()
                }
              } finally {
                // Resetting the flag in finally keeps later passes possible even when a callback
                // throws.
                recorder.c = false
              }
            }
          }
        } while (recorder.c())

        return Unit
      }
      28 -> return this.payload as yj.b_2
      else -> return BrazeGeofenceManager.o(this.payload as BrazeGeofence)
    }
  }
}

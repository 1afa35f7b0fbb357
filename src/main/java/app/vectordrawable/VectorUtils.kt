/*
 * Collects unrelated helpers in the companion of an abstract class whose abstract members are
 * layout, scaling, measuring and drop hooks that a subclass supplies. The largest paths are an ISO
 * 8601 parser and a Compose resource loader. The parser (parseDateTime) reads fixed-width digit
 * fields with parseNumber and hasCharAt, checks them with validateDate, then turns them into epoch
 * milliseconds through computeEpochMillis or, before the Gregorian cutover, toCalendarMillis. The
 * loader (rememberVectorPainter) resolves a drawable id through a shared TypedValue cache and then
 * either builds a vector image from the XML or decodes a bitmap. Two composables emit layout nodes
 * by hand through the composer and record restart lambdas. The other helpers cover heap upkeep
 * over a k8.x_2 list, pointer segment walking, index and argument checks that format messages, XML
 * reader setup and string enum schemas.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.vectordrawable

import ai.leonardo.leonardo.R

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.TypedValue
import android.util.Xml
import android.view.View

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.platform.LocalResourceIdCache
import androidx.compose.ui.platform.LocalResources

import app.core3.AspectRatio
import aspectratio.AspectRatios
import aspectratio.Ratio185x100
import aspectratio.Ratio16x9
import aspectratio.Ratio1x1
import aspectratio.Ratio1x2
import aspectratio.Ratio1x3
import aspectratio.Ratio239x100
import aspectratio.Ratio2x1
import aspectratio.Ratio2x3
import aspectratio.Ratio3x1
import aspectratio.Ratio3x2
import aspectratio.Ratio3x4
import aspectratio.Ratio4x3
import aspectratio.Ratio4x5
import aspectratio.Ratio5x4
import aspectratio.Ratio5x6
import aspectratio.Ratio6x5
import aspectratio.Ratio9x16

import app.media3.DataBinding

import blueprint.ActionsContent
import blueprint.MetadataSlot

import core.schema.d0_2

import app.auth.model.t3_2

import io.sentry.android.core.p0_2

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.SimpleTimeZone

import app.compose.lambda.a1_2
import app.compose.lambda.h0_2

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import recompose.MetadataSectionRestarter

import restart.ComposableRestarter

import styles.MetadataStyle

import ta.c0_2
import ta.u0

import v8.i2_2


import app.ui.components.s1_2

import za.e0_2
import za.j0_2
import ea.*
import io.sentry.compose.SentryModifier.sentryTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import app.state8.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Subclasses must implement the abstract layout, scaling, measuring and drop hooks; the three open
 * members default to index 0, count 0 and a visibility callback that does nothing.
 */
abstract class VectorUtils : il.l_2 {
    open fun getViewIndex(view: View): Int = 0

    open fun getDefaultCount(): Int = 0

    open fun onViewVisibilityChanged(view: View, value: Int) {
    }

    abstract fun applyTransform(target: jr.t_2, x: Float, y: Float)

    abstract fun getItemCount(): Int

    abstract fun onModeChanged(mode: Int)

    abstract fun layoutChild(view: View, left: Int, top: Int)

    abstract fun scaleChild(view: View, x: Float, y: Float)

    abstract fun canDropOnChild(view: View, pointerId: Int): Boolean

    abstract fun measureChild(view: View, value: Int): Int

    abstract fun getChildSize(view: View, value: Int): Int

    companion object {
        /**
         * Starts null and is filled on the first isGoogleWearDevice call, then kept for the
         * process; the return value of isGoogleWearDevice is not computed from it.
         */
        @JvmField
        var isWatch: Boolean? = null

        /**
         * Starts null and is filled on the first isGoogleWearDevice call; while it stays non-null,
         * later calls reuse it and do not query the package manager again.
         */
        @JvmField
        var hasCnGoogleFeature: Boolean? = null

        @JvmField
        var cachedFlagC: Boolean? = null

        @JvmField
        var cachedFlagD: Boolean? = null

        // Returns the element's value from the context, or the default when none is set.
        @JvmStatic
        fun kx.g_2.resolveElement(): am.g_2 {
            // The lookup result is cast to a nullable type, so a missing entry and an entry whose
            // a field is null both fall through to the fallback value at the end.
            val element = get(am.h_2.b) as am.h_2?
            if (element != null) {
                val components = element.a
                if (components != null) {
                    return components
                }
            }
            return am.f_2.b
        }

        @JvmStatic
        fun isGoogleWearDevice(context: Context): Boolean {
            val pm = context.packageManager
            if (isWatch == null) {
                isWatch = pm.hasSystemFeature("android.hardware.type.watch")
            }
            if (hasCnGoogleFeature == null) {
                hasCnGoogleFeature = context.packageManager.hasSystemFeature("cn.google")
            }
            // The force-unwrap is safe only because the field was set a few lines above when it
            // was still null.
            return hasCnGoogleFeature!! && (!ey.k_2.w() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        }

        /**
         * Combines Java whitespace with Unicode space characters, so a no-break space, which
         * Character.isWhitespace rejects, still counts here because isSpaceChar accepts it.
         */
        @JvmStatic
        fun isWhitespaceChar(ch: Char): Boolean = Character.isWhitespace(ch) || Character.isSpaceChar(ch)

        /**
         * Left-pads the decimal form with zeros up to count characters and never truncates.
         * Example: (42, 4) appends "0042", (12345, 3) appends "12345". A negative value writes '-'
         * first and then pads the magnitude on its own, so (-5, 3) appends "-005".
         */
        @JvmStatic
        fun appendZeroPadded(builder: StringBuilder, value: Int, count: Int) {
            if (value < 0) {
                builder.append('-')
                appendZeroPadded(builder, -value, count)
                return
            }

            val numString = value.toString()
            // Padding is zero or negative when the number already has count or more digits, and in
            // that case the loop appends nothing.
            var padding = count - numString.length
            while (padding > 0) {
                builder.append('0')
                padding -= 1
            }
            builder.append(numString)
        }

        // Loads a drawable resource as a painter: XML vectors are parsed and cached, anything else is decoded as a bitmap.
        @JvmStatic
        fun rememberVectorPainter(id: Int, composer: Composer, changed: Int): ya.c_2 {
            // Reads the ambient context, resources and both caches from the current composition,
            // so this must run inside composition with the runtime composer implementation.
            val composerImpl = composer as ComposerImpl
            val context = composerImpl.consume(LocalContext) as Context
            val resources = composerImpl.consume(LocalResources) as android.content.res.Resources
            val resourceIdCache = composerImpl.consume(LocalResourceIdCache) as sb.d_2
            // The id cache is shared between callers, so the lookup and the insertion both happen
            // under its lock. Passing true to getValue resolves references, so the cached
            // TypedValue holds the final file entry and not an intermediate reference.
            val typedValue = synchronized(resourceIdCache) {
                var cached = resourceIdCache.a.b(id) as TypedValue?
                if (cached == null) {
                    cached = TypedValue()
                    resources.getValue(id, cached, true)
                    val map = resourceIdCache.a
                    // The slot index returned by map.d is used to fill two parallel arrays: the
                    // key goes into b and the TypedValue into c.
                    val index = map.d(id)
                    map.b[index] = id
                    map.c[index] = cached
                }
                cached
            }
            // For file-backed drawables the string is the file path inside the package. An .xml
            // suffix selects the vector branch; any other value, including null, selects the
            // bitmap branch.
            val path = typedValue.string
            if (path != null && path.endsWith(".xml")) {
                // The two branches use different group keys, so a resource that switches branch
                // across recompositions replaces the group's slots rather than mixing them.
                composerImpl.startReplaceGroup(-1771798434)
                val theme = context.theme
                val changingConfigurations = typedValue.changingConfigurations
                val imageVectorCache = composerImpl.consume(LocalImageVectorCache) as sb.c_2
                // The key pairs the theme with the id, so one id parsed under two themes gets two
                // separate cache entries.
                val cacheKey = sb.b_2(theme, id)
                // Entries are held weakly. Once the referent is collected, get() returns null and
                // the XML is parsed again on the next call.
                val reference = imageVectorCache.a.get(cacheKey) as WeakReference<*>?
                var entry = reference?.get() as sb.a_2?
                if (entry == null) {
                    val xml = resources.getXml(id)
                    // Skips prolog events until the root element is reached. A document with no
                    // element ends at END_DOCUMENT and is rejected just below.
                    var next = xml.next()
                    while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT) {
                        next = xml.next()
                    }
                    if (next != XmlPullParser.START_TAG) {
                        throw XmlPullParserException("No start tag found")
                    }
                    if (xml.name != "vector") {
                        throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
                    }
                    val attrs = Xml.asAttributeSet(xml)
                    val parserState = ab.a_2(xml)
                    // Attributes are resolved against the theme using the attribute set ab.b_2.a.
                    // The numeric indexes used below address entries of that set, and named reads
                    // pass the attribute name next to each index.
                    val array = yc.b_2.f(resources, theme, attrs, ab.b_2.a)
                    // After each read, parserState.b is given that array's changingConfigurations.
                    // The final parserState.b value is merged into the cache entry's configuration
                    // mask at the end.
                    parserState.b(array.changingConfigurations)
                    // autoMirrored is read from the array only when the tag carries that
                    // attribute; otherwise it is false.
                    val autoMirrored = if (!yc.b_2.c(xml, "autoMirrored")) false else array.getBoolean(5, false)
                    parserState.b(array.changingConfigurations)
                    val viewportWidth = parserState.a(array, "viewportWidth", 7, 0.0f)
                    val viewportHeight = parserState.a(array, "viewportHeight", 8, 0.0f)
                    // A non-positive viewport is rejected. The array's position description is put
                    // in front of the message so the failing tag can be located.
                    if (viewportWidth <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
                    }
                    if (viewportHeight <= 0.0f) {
                        throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
                    }
                    // Dimensions come back in pixels and are divided by density further down.
                    // Index 3 supplies the width and index 2 the height, each defaulting to 0.
                    val width = array.getDimension(3, 0.0f)
                    parserState.b(array.changingConfigurations)
                    val height = array.getDimension(2, 0.0f)
                    parserState.b(array.changingConfigurations)
                    // An unresolved theme attribute, a missing tint attribute, or a ColorStateList
                    // that fails to inflate all give the ta.u_2.g tint. Otherwise the list's
                    // default colour is used.
                    val tint: Long
                    if (array.hasValue(1)) {
                        val tintValue = TypedValue()
                        array.getValue(1, tintValue)
                        if (tintValue.type == TypedValue.TYPE_ATTRIBUTE) {
                            tint = ta.u_2.g
                        } else {
                            val tintList: ColorStateList?
                            if (yc.b_2.c(xml, "tint")) {
                                val resolvedValue = TypedValue()
                                array.getValue(1, resolvedValue)
                                val type = resolvedValue.type
                                if (type == TypedValue.TYPE_ATTRIBUTE) {
                                    throw UnsupportedOperationException("Failed to resolve attribute at index 1: $resolvedValue")
                                }
                                // A literal colour (a type inside the colour-int range) becomes a
                                // single-colour list. Anything else is treated as a resource
                                // reference and inflated from its XML as a ColorStateList.
                                tintList = if (type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT) {
                                    ColorStateList.valueOf(resolvedValue.data)
                                } else {
                                    val tintResources = array.resources
                                    val resourceId = array.getResourceId(1, 0)
                                    try {
                                        yc.c_2.a(tintResources, tintResources.getXml(resourceId), theme)
                                    } catch (e: Exception) {
                                        p0_2.d("CSLCompat", "Failed to inflate ColorStateList.", e)
                                        null
                                    }
                                }
                            } else {
                                tintList = null
                            }
                            parserState.b(array.changingConfigurations)
                            // Only the list's default colour is kept; colours that depend on state
                            // do not reach the builder.
                            tint = if (tintList != null) c0_2.c(tintList.defaultColor) else ta.u_2.g
                        }
                    } else {
                        tint = ta.u_2.g
                    }
                    val tintModeValue = array.getInt(6, -1)
                    parserState.b(array.changingConfigurations)
                    // Maps the XML tintMode integer to the builder's mode code. A missing value
                    // (-1) and any value not listed fall back to 5, the same as an explicit 5.
                    // Example: 14 maps to 13 and 16 maps to 12.
                    val tintMode = when (tintModeValue) {
                        -1 -> 5
                        3 -> 3
                        5 -> 5
                        9 -> 9
                        14 -> 13
                        15 -> 14
                        16 -> 12
                        else -> 5
                    }
                    // Converts pixels to density-independent units. Example: a 144px width at
                    // density 3.0 gives 48.
                    val defaultWidth = width / resources.displayMetrics.density
                    val defaultHeight = height / resources.displayMetrics.density
                    // The array is returned to the pool only after every vector attribute has been
                    // read; it must not be read again after this line.
                    array.recycle()
                    // builder.i acts as a stack of open groups. Group and clip-path tags push onto
                    // it, paths attach to the group on top, and group end tags pop.
                    val builder = za.d_2(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tint, tintMode, autoMirrored, 1)
                    // Clip paths open an implicit group that is closed together with the enclosing group.
                    var nestedGroups = 0
                    // The parser is still on the vector start tag when the loop begins, and no
                    // branch matches it. The loop then runs until END_DOCUMENT, or until an
                    // END_TAG is reported at depth 0.
                    while (xml.eventType != XmlPullParser.END_DOCUMENT && (xml.depth >= 1 || xml.eventType != XmlPullParser.END_TAG)) {
                        // Reset on every event, so a group never picks up path data left over from
                        // an earlier path or clip-path.
                        var pathData: List<*> = emptyList<Any>()
                        val parser = parserState.a
                        val pathParser = parserState.c
                        val eventType = parser.eventType
                        if (eventType != XmlPullParser.START_TAG) {
                            // A group end tag pops the group itself plus every clip-path group
                            // opened since the previous group end. Example: in
                            // <group><clip-path/><path/></group> the count is 2. The clip group,
                            // which holds the path, goes into the group, and then the group goes
                            // into its parent.
                            if (eventType == XmlPullParser.END_TAG && "group" == parser.name) {
                                val count = nestedGroups + 1
                                for (k in 0 until count) {
                                    val nodes = builder.i
                                    if (builder.k) {
                                        jb.a_2.c("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                    }
                                    // Each popped node is copied into an e0_2 child of the new top
                                    // entry, so the stack must hold at least two entries when this
                                    // runs.
                                    val popped = nodes.removeAt(nodes.size - 1) as za.c_2
                                    (b2.a_2.g(1, nodes) as za.c_2).j
                                        .add(e0_2(popped.a, popped.b, popped.c, popped.d, popped.e, popped.f, popped.g, popped.h, popped.i, popped.j))
                                }
                                nestedGroups = 0
                            }
                        } else {
                            val name = parser.name
                            if (name != null) {
                                when (name) {
                                    "group" -> {
                                        // Rotation and translation default to 0 and scale defaults
                                        // to 1. Pivots are read by index alone, while the other
                                        // values go through parserState.a with their attribute
                                        // names.
                                        val groupArray = yc.b_2.f(resources, theme, attrs, ab.b_2.b)
                                        parserState.b(groupArray.changingConfigurations)
                                        val rotation = parserState.a(groupArray, "rotation", 5, 0.0f)
                                        val pivotX = groupArray.getFloat(1, 0.0f)
                                        parserState.b(groupArray.changingConfigurations)
                                        val pivotY = groupArray.getFloat(2, 0.0f)
                                        parserState.b(groupArray.changingConfigurations)
                                        val scaleX = parserState.a(groupArray, "scaleX", 3, 1.0f)
                                        val scaleY = parserState.a(groupArray, "scaleY", 4, 1.0f)
                                        val translationX = parserState.a(groupArray, "translateX", 6, 0.0f)
                                        val translationY = parserState.a(groupArray, "translateY", 7, 0.0f)
                                        val groupName = groupArray.getString(0)
                                        parserState.b(groupArray.changingConfigurations)
                                        val safeName = groupName ?: ""
                                        groupArray.recycle()
                                        if (builder.k) {
                                            jb.a_2.c("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                        }
                                        // The new group becomes the parent of the paths that
                                        // follow until its end tag pops it. A group has no path
                                        // data of its own, so it receives the empty list reset
                                        // above.
                                        val group = za.c_2(safeName, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, pathData, 512)
                                        builder.i.add(group)
                                    }

                                    "path" -> {
                                        val pathArray = yc.b_2.f(resources, theme, attrs, ab.b_2.c)
                                        parserState.b(pathArray.changingConfigurations)
                                        // pathData is required on every path tag. Its presence is
                                        // checked on the raw android-namespace attribute, before
                                        // any themed value is read.
                                        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                            throw IllegalArgumentException("No path data available")
                                        }
                                        val pathName = pathArray.getString(0)
                                        parserState.b(pathArray.changingConfigurations)
                                        val safeName = pathName ?: ""
                                        val pathString = pathArray.getString(2)
                                        parserState.b(pathArray.changingConfigurations)
                                        if (pathString != null) {
                                            // A null path string leaves the empty node list in
                                            // place.
                                            pathData = ub.l_2.B(pathParser, pathString)
                                        }
                                        val fillColor = yc.b_2.b(pathArray, parser, theme, "fillColor", 1)
                                        parserState.b(pathArray.changingConfigurations)
                                        // Fill and stroke alpha default to fully opaque (1.0) when
                                        // the attribute is absent.
                                        val fillAlpha = parserState.a(pathArray, "fillAlpha", 12, 1.0f)
                                        // The cap value is read only when the attribute is
                                        // present. The values 1 and 2 pass through; anything else,
                                        // including absence (-1), becomes 0. Line join below
                                        // follows the same rule.
                                        val lineCapValue = if (!yc.b_2.c(parser, "strokeLineCap")) -1 else pathArray.getInt(8, -1)
                                        parserState.b(pathArray.changingConfigurations)
                                        val strokeLineCap = when (lineCapValue) {
                                            1 -> 1
                                            2 -> 2
                                            else -> 0
                                        }
                                        val lineJoinValue = if (!yc.b_2.c(parser, "strokeLineJoin")) -1 else pathArray.getInt(9, -1)
                                        parserState.b(pathArray.changingConfigurations)
                                        val strokeLineJoin = when (lineJoinValue) {
                                            1 -> 1
                                            2 -> 2
                                            else -> 0
                                        }
                                        // The stroke miter limit defaults to 4.0 and the stroke
                                        // width to 1.0.
                                        val strokeMiterLimit = parserState.a(pathArray, "strokeMiterLimit", 10, 4.0f)
                                        val strokeColor = yc.b_2.b(pathArray, parser, theme, "strokeColor", 3)
                                        parserState.b(pathArray.changingConfigurations)
                                        val strokeAlpha = parserState.a(pathArray, "strokeAlpha", 11, 1.0f)
                                        val strokeWidth = parserState.a(pathArray, "strokeWidth", 4, 1.0f)
                                        // The trim defaults (start 0, end 1, offset 0) leave the
                                        // whole path drawn.
                                        val trimPathEnd = parserState.a(pathArray, "trimPathEnd", 6, 1.0f)
                                        val trimPathOffset = parserState.a(pathArray, "trimPathOffset", 7, 0.0f)
                                        val trimPathStart = parserState.a(pathArray, "trimPathStart", 5, 0.0f)
                                        // The fill type is read only when the attribute is
                                        // present. Further down, 0 stays 0 and every other value
                                        // collapses to 1.
                                        val fillTypeValue = if (!yc.b_2.c(parser, "fillType")) 0 else pathArray.getInt(13, 0)
                                        parserState.b(pathArray.changingConfigurations)
                                        // Recycled after the last path attribute read and before
                                        // the brushes are built from the already-extracted colour
                                        // results.
                                        pathArray.recycle()
                                        val fillShader = fillColor.c as Shader?
                                        val fill: ta.q_2? = if (fillShader != null || fillColor.b != 0) {
                                            if (fillShader != null) ta.r_2(fillShader) else u0(c0_2.c(fillColor.b))
                                        } else {
                                            null
                                        }
                                        val strokeShader = strokeColor.c as Shader?
                                        val stroke: ta.q_2? = if (strokeShader != null || strokeColor.b != 0) {
                                            if (strokeShader != null) ta.r_2(strokeShader) else u0(c0_2.c(strokeColor.b))
                                        } else {
                                            null
                                        }
                                        val fillType = if (fillTypeValue == 0) 0 else 1
                                        if (builder.k) {
                                            jb.a_2.c("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                        }
                                        (b2.a_2.g(1, builder.i) as za.c_2).j
                                            .add(
                                                j0_2(
                                                    safeName, pathData, fillType, fill, fillAlpha, stroke, strokeAlpha, strokeWidth,
                                                    strokeLineCap, strokeLineJoin, strokeMiterLimit, trimPathStart, trimPathEnd,
                                                    trimPathOffset,
                                                ),
                                            )
                                    }

                                    "clip-path" -> {
                                        // A clip-path becomes a group with an identity transform
                                        // whose path data is the clip shape. Paths that follow
                                        // attach inside it until the enclosing group's end tag
                                        // pops it.
                                        val clipArray = yc.b_2.f(resources, theme, attrs, ab.b_2.d)
                                        parserState.b(clipArray.changingConfigurations)
                                        val clipName = clipArray.getString(0)
                                        parserState.b(clipArray.changingConfigurations)
                                        val safeName = clipName ?: ""
                                        val clipString = clipArray.getString(1)
                                        parserState.b(clipArray.changingConfigurations)
                                        if (clipString != null) {
                                            pathData = ub.l_2.B(pathParser, clipString)
                                        }
                                        clipArray.recycle()
                                        if (builder.k) {
                                            jb.a_2.c("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                        }
                                        val group = za.c_2(safeName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, pathData, 512)
                                        builder.i.add(group)
                                        // Clip-path end tags are ignored, so this counter is what
                                        // lets the enclosing group's end tag pop the clip group as
                                        // well.
                                        nestedGroups++
                                    }
                                }
                            }
                        }
                        // Advances the source parser; the loop condition above reads xml's event
                        // type and depth after this step.
                        xml.next()
                    }
                    // Merges the resource's own configuration mask with every mask gathered during
                    // parsing. The result is stored with the entry.
                    val configurations = changingConfigurations or parserState.b
                    entry = sb.a_2(builder.a(), configurations)
                    // Stored only after a complete parse, so a parse that throws leaves no cache
                    // entry behind.
                    imageVectorCache.a.put(cacheKey, WeakReference(entry))
                }
                // The painter is built from the cached vector on every call, whether the vector
                // was just parsed or found in the cache.
                val vectorPainter = za.a_2.d(entry.a, composer)
                composerImpl.endReplaceGroup()
                return vectorPainter
            }
            composerImpl.startReplaceGroup(-1771643000)
            val theme = context.theme
            // Takes id's bits from changed. If they are 0, the xor gives 6, which is greater than
            // 4, so composer.changed(id) is consulted. If they are 4, the second test reports a
            // change directly. If they are 2 or 6, neither test fires. A changed path also counts.
            val pathChanged = composerImpl.f(path) or
                (((changed and 0xe) xor 6) > 4 && composerImpl.changed(id) || (changed and 6) == 4)
            val invalid = composerImpl.f(theme) or pathChanged
            var remembered = composerImpl.rememberedValue()
            // The bitmap is decoded again only on first composition or when the path, theme or id
            // changed. Otherwise the remembered bitmap is reused.
            if (invalid || remembered == Composer.Empty) {
                remembered = try {
                    val drawable = resources.getDrawable(id, null)
                    // The cast requires a BitmapDrawable. A different drawable type or a failed
                    // lookup is caught and rethrown as sb.e_2 carrying the path.
                    val bitmap = (drawable as BitmapDrawable).bitmap
                    ta.d_2(bitmap)
                } catch (e: Exception) {
                    throw sb.e_2("Error attempting to load resource: $path", e)
                }
                composerImpl.updateRememberedValue(remembered)
            }
            val imageBitmap = remembered as ta.d_2
            // Packs the bitmap width into the high 32 bits and the height into the low 32 bits of
            // one Long. Example: a 100x50 bitmap gives (100 shl 32) or 50.
            val bitmapPainter = ya.a_2(
                imageBitmap,
                (imageBitmap.a.width.toLong() shl 32) or (imageBitmap.a.height.toLong() and 0xffffffffL),
            )
            composerImpl.endReplaceGroup()
            return bitmapPainter
        }

        // Parses the decimal digits of input between beginIndex (inclusive) and endIndex (exclusive).
        @JvmStatic
        fun parseNumber(beginIndex: Int, input: String, endIndex: Int): Int {
            // An empty or out-of-range span fails with the whole input as the message. Digits
            // accumulate with no overflow check; the date parser passes spans of at most four
            // digits.
            if (beginIndex < 0 || endIndex > input.length || beginIndex >= endIndex) {
                throw NumberFormatException(input)
            }
            var result = 0
            for (i in beginIndex until endIndex) {
                val c = input[i]
                if (c < '0' || c > '9') {
                    throw NumberFormatException("Invalid number: " + input.substring(beginIndex, endIndex))
                } else {
                    // Subtracting 48, the code of '0', turns the character into its digit value.
                    // Example: "17" gives 1, then 1*10 + 7 = 17.
                    result = result * 10 + c.code - 48
                }
            }
            return result
        }

        // Parses an ISO 8601 date or date-time (basic or extended format) into epoch milliseconds.
        @JvmStatic
        fun parseDateTime(str: String): Long {
            val len = str.length

            // The year is always the first four characters. Separators are optional, and hasCharAt
            // shifts each later field by one when a '-' is present. Example: "2024-05-17" puts the
            // month at 5..7 and the day at 8..10, while "20240517" puts them at 4..6 and 6..8.
            val year = parseNumber(0, str, 4)
            val monthStart = if (hasCharAt(str, 4, '-')) 5 else 4
            var dayStart = monthStart + 2
            val month = parseNumber(monthStart, str, dayStart)
            if (hasCharAt(str, dayStart, '-')) dayStart = monthStart + 3
            val dayEnd = dayStart + 2
            val day = parseNumber(dayStart, str, dayEnd)
            // Stays -1 for '-' and becomes 1 only for '+'. A 'Z' zone sets a zero offset, so the
            // sign does not matter there.
            var sign = -1

            if (!hasCharAt(str, dayEnd, 'T')) {
                // Date only, optionally followed by a time zone
                if (dayEnd == len) {
                    // Only this bare-date case uses the device's default time zone, through the
                    // three-argument calendar constructor. Every other case applies an explicit
                    // offset.
                    return GregorianCalendar(year, month - 1, day).timeInMillis
                }
                val separator = str[dayEnd]
                if (separator != 'Z' && separator != '+' && separator != '-') {
                    throw IllegalArgumentException("Invalid date separator")
                }
                // Offset positions are counted from dayStart, so the sign sits at dayStart + 2.
                // Example: "2024-05-17+02:00" reads hours at 11..13 and minutes at 14..16, giving
                // i = 16, which equals the length.
                var i = dayStart
                val offset: Int
                // A 'Z' zone is not followed by a trailing character check
                var isUtc = true
                if (separator == 'Z') {
                    i += 3
                    offset = 0
                } else {
                    if (separator != '+' && separator != '-') {
                        throw IllegalArgumentException("Invalid time zone indicator")
                    }
                    if (separator == '+') sign = 1
                    var offMinuteStart = i + 5
                    val offhour = parseNumber(i + 3, str, offMinuteStart)
                    if (hasCharAt(str, offMinuteStart, ':')) offMinuteStart = i + 6
                    i = offMinuteStart + 2
                    val offmin: Int
                    // If the minutes would run past the end, only the hour is used and the minutes
                    // are 0. Example: "2024-05-17+05" ends with i at the string's length and an
                    // offset of five hours.
                    if (len >= i) {
                        offmin = parseNumber(offMinuteStart, str, i)
                    } else {
                        i = offMinuteStart
                        offmin = 0
                    }
                    if (offhour < 0 || offhour > 23 || offmin < 0 || offmin > 59) {
                        throw IllegalArgumentException("Invalid time zone")
                    }
                    // The offset is in milliseconds. Example: "-05:30" gives -(30*60000 +
                    // 5*3600000) = -19800000.
                    offset = sign * (offmin * 60000L + offhour * 3600000L).toInt()
                    isUtc = false
                }
                if (!isUtc && i != len) {
                    throw IllegalArgumentException("Invalid trailing characters")
                }

                // Before 1582-10-15 the work goes to the non-lenient calendar, which also rejects
                // invalid fields. validateDate is not called on that path.
                if (year < 1582 || (year == 1582 && (month < 10 || (month == 10 && day < 15)))) {
                    // Dates before the Gregorian switch go through Calendar
                    return toCalendarMillis(year, month, day, 0, 0, 0, 0, offset)
                }
                validateDate(year, month, day)
                return computeEpochMillis(year, month, day, 0, 0, 0, 0, offset)
            }

            // Date-time: time part and a mandatory time zone
            validateDate(year, month, day)
            // The hour sits right after the 'T'. Example: "2024-05-17T10:30:00Z" reads hour 11..13
            // and minute 14..16, then moves i to 17 because of the colon.
            var minuteStart = dayStart + 5
            val hour = parseNumber(dayStart + 3, str, minuteStart)
            if (hasCharAt(str, minuteStart, ':')) minuteStart = dayStart + 6
            var i = minuteStart + 2
            val minute = parseNumber(minuteStart, str, i)
            if (hasCharAt(str, i, ':')) i = minuteStart + 3
            var second = 0
            var millis = 0
            // Seconds are optional and present only when the next character is not a zone marker.
            // Example: basic "20240517T1030Z" reaches 'Z' at index 13 and keeps second at 0.
            if (len > i) {
                val c = str[i]
                if (c != 'Z' && c != '+' && c != '-') {
                    val secondEnd = i + 2
                    second = parseNumber(i, str, secondEnd)
                    // Leap-second values 60 to 62 are clamped to 59, so the time is still
                    // accepted.
                    if (second > 59 && second < 63) {
                        // leap second
                        second = 59
                    }
                    // All fraction digits are consumed, but only the first three count, and
                    // shorter fractions are scaled. Examples: ".5" gives 500, ".05" gives 50 and
                    // ".123456" gives 123.
                    if (hasCharAt(str, secondEnd, '.')) {
                        val millisStart = i + 3
                        var endIdx = millisStart
                        while (endIdx < str.length && str[endIdx] >= '0' && str[endIdx] <= '9') {
                            endIdx++
                        }
                        if (endIdx == millisStart) {
                            throw IllegalArgumentException("Missing millisecond digits")
                        }
                        i += 6
                        val millisEnd = Math.min(endIdx, i)
                        millis = parseNumber(millisStart, str, millisEnd)
                        when (millisEnd - millisStart) {
                            1 -> millis *= 100
                            2 -> millis *= 10
                        }
                        i = endIdx
                    } else {
                        i = secondEnd
                    }
                }
            }
            // Checked only after the optional fields are parsed, so out-of-range hours or minutes
            // fail here rather than in parseNumber.
            if (hour !in 0..23 || minute !in 0..59 || second !in 0..59 || millis !in 0..999) {
                throw IllegalArgumentException("Invalid time")
            }
            // A date-time without any zone marker is rejected; unlike the bare-date case, it gets
            // no default zone.
            if (len <= i) {
                throw IllegalArgumentException("No time zone indicator")
            }
            val zone = str[i]
            val offset: Int
            // A 'Z' zone is not followed by a trailing character check
            val isUtc: Boolean
            if (zone == 'Z') {
                i++
                isUtc = true
                offset = 0
            } else {
                if (zone != '+' && zone != '-') {
                    throw IllegalArgumentException("Invalid time zone indicator")
                }
                if (zone == '+') sign = 1
                // Here i points at the sign, so the hours are read at i+1..i+3. A colon, if
                // present, moves the minutes one place to the right.
                var offMinuteStart = i + 3
                val offhour = parseNumber(i + 1, str, offMinuteStart)
                if (hasCharAt(str, offMinuteStart, ':')) offMinuteStart = i + 4
                i = offMinuteStart + 2
                val offmin: Int
                if (len >= i) {
                    offmin = parseNumber(offMinuteStart, str, i)
                } else {
                    i = offMinuteStart
                    offmin = 0
                }
                if (offhour !in 0..23 ||
                    offmin !in 0..59
                ) {
                    throw IllegalArgumentException("Invalid time zone")
                }
                offset = sign * (offmin * 60000L + offhour * 3600000L).toInt()
                isUtc = false
            }
            // With a numeric offset nothing may follow. After 'Z' the remaining characters are not
            // checked.
            if (!isUtc && i != len) {
                throw IllegalArgumentException("Invalid trailing characters")
            }

            // The same cutover test as the bare-date case. The Gregorian math is used only from
            // 1582-10-15 onward.
            if (year < 1582 || (year == 1582 && (month < 10 || (month == 10 && day < 15)))) {
                // Dates before the Gregorian switch go through Calendar
                return toCalendarMillis(year, month, day, hour, minute, second, millis, offset)
            }
            return computeEpochMillis(year, month, day, hour, minute, second, millis, offset)
        }

        @JvmStatic
        fun requireLength(position: Int, input: String, length: Int) {
            if (length == 0) {
                if (position < input.length) {
                    return
                }
            } else if (position + length <= input.length) {
                return
            }
            val expected: vm.g_2 = if (length == 0) f_2.b else e_2(length)
            throw b_2(input, expected)
        }

        @JvmStatic
        fun bu.c_2.relativeTo(other: bu.c_2): bu.c_2? {
            if (this is bu.e_2) {
                if (other !is bu.e_2) {
                    throw IllegalArgumentException("empty pointer is not relative to any")
                }
                var thisPtr: bu.c_2? = this
                var otherPtr: bu.c_2? = other
                while (thisPtr is bu.e_2 && otherPtr is bu.e_2) {
                    if (thisPtr.d != otherPtr.d) {
                        return other
                    }
                    thisPtr = thisPtr.f
                    otherPtr = otherPtr.f
                }
                if (thisPtr is bu.a_2) {
                    return otherPtr
                }
                return other
            }
            return other
        }

        @JvmStatic
        fun bu.c_2.isPrefixOf(other: bu.c_2): Boolean {
            var thisPtr: bu.c_2? = this
            var otherPtr: bu.c_2? = other

            while (thisPtr != null && otherPtr != null) {
                if (otherPtr is bu.a_2) return true
                if (thisPtr is bu.a_2) return false
                val thisSegment = thisPtr as bu.e_2
                val otherSegment = otherPtr as bu.e_2
                if (thisSegment.d != otherSegment.d) return false
                thisPtr = thisSegment.f
                otherPtr = otherSegment.f
            }
            return otherPtr == null
        }

        @JvmStatic
        fun createStartTagReader(state: yl.a_2, reader: ze.i_2): t3_2 {
            val qname = state.b

            val current = reader.c as yl.f_2?
            val startTag = current as? yl.a_2
                ?: throw IllegalStateException("expected start tag found " + (reader.c as yl.f_2?))
            val currentName = startTag.b
            if (qname != currentName) {
                throw IllegalStateException("expected start tag $qname but current reader state is on $currentName")
            }

            val subtreeReader = t3_2()
            subtreeReader.c = state
            subtreeReader.b = reader
            return subtreeReader
        }

        /**
         * Removes every occurrence of the maximum from a binary max-heap stored in the list and returns it.
         */
        @JvmStatic
        fun k8.x_2.heapSortInPlace(): Int {
            // Each pass writes d()'s value into the root, lowers b by one through e, and sifts the
            // root down. Passes repeat while the root still equals the first maximum, so
            // duplicates of the maximum are all removed.
            val max = c(0)
            while (b != 0 && c(0) == max) {
                f(0, d())
                e(b - 1)
                val size = b
                // Only indexes below size/2 have children. Example: with size 5, indexes 0 and 1
                // are sifted, and index 1's children are 3 and 4.
                val half = size ushr 1
                var index = 0
                while (index < half) {
                    val value = c(index)
                    // Children of index i are at 2i+1 (left) and 2i+2 (right). The right child
                    // exists only when its index is below size.
                    val right = (index + 1) * 2
                    val left = right - 1
                    val leftValue = c(left)
                    if (right < size) {
                        val rightValue = c(right)
                        // The larger child swaps up while it exceeds the value. When the children
                        // are equal, the left one is chosen by the branch below.
                        if (rightValue > leftValue) {
                            if (rightValue > value) {
                                f(index, rightValue)
                                f(right, value)
                                index = right
                                continue
                            }
                            break
                        }
                    }
                    if (leftValue <= value) {
                        break
                    }
                    f(index, leftValue)
                    f(left, value)
                    index = left
                }
            }
            return max
        }

        @JvmStatic
        fun ml.u_2.asCoroutineContext(): l00.g0_2 {
            if (this is nl.f_2) {
                return this.a
            }
            return nl.h_2(this)
        }

        @JvmStatic
        fun validateDate(
            year: Int,
            month: Int,
            monthDay: Int
        ) {
            val daysInMonth = if (month != 2) {
                if (month != 4 && month != 6 && month != 9 && month != 11) 31 else 30
            } else if (year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)) {
                29
            } else {
                28
            }
            if (year < 1 || month < 1 || month > 12 || monthDay < 1 || monthDay > daysInMonth) {
                throw IllegalArgumentException("Invalid date")
            }
        }

        @JvmStatic
        fun parseXmlPayload(payload: ByteArray): t3_2 {
            // Decodes the bytes as UTF-8 with Kotlin's decodeToString, which replaces malformed
            // sequences instead of throwing.
            val text = payload.decodeToString()

            val cursor = of.a_2()
            cursor.a = text
            cursor.b = text.length

            val lexer = qb.a_2()
            lexer.a = cursor
            lexer.b = zl.a_2.h

            val reader = ze.i_2()
            reader.a = lexer
            reader.b = hx.l_2()
            // advance the reader to the first start tag
            var state = reader.c as yl.f_2?
            var isStartTag: Boolean
            // The current state is tested before advancing, so a reader already on a start tag is
            // not moved. The loop stops at the first start tag or when j() returns null.
            do {
                isStartTag = state is yl.a_2
                if (!isStartTag) {
                    state = reader.j()
                }
            } while (state != null && !isStartTag)

            // Input with no start tag ends with a null state and fails here; otherwise the reader
            // is wrapped for that tag.
            val startTag = state as yl.a_2?
                ?: throw IllegalStateException("expected start tag: last = " + (reader.c as yl.f_2?))
            return createStartTagReader(startTag, reader)
        }

        @JvmStatic
        fun OptionalLabel(modifier: na.q_2, composer: Composer, changed: Int) {
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(-1048970347)
            // OR-ing in 6 marks the modifier bits, so (dirty and 3) depends only on bit 0 of
            // changed. Example: changed 0 gives dirty 6 and 2, letting the composer skip, while
            // changed 1 gives 3 and forces execution.
            val dirty = changed or 6
            val resultModifier: na.q_2
            if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
                val text = ey.k_2.K(composerImpl, R.string.blueprint_step_optional)
                val style = z2.g_2.c(composerImpl).a.e.a
                val color = z2.g_2.a(composerImpl).f.c
                val tagModifier = Modifier.sentryTag("BlueprintOptionalLabel")
                // When the label is drawn, the modifier passed in is not applied. The restart
                // lambda receives Modifier instead.
                resultModifier = Modifier
                // The tag modifier is chained onto the empty Modifier, so the drawn label carries
                // only the Sentry tag.
                s1_2.w(text, style, color, tagModifier.c(resultModifier), null, 0, 0, 0, null, composerImpl, 3072, 0, 2032)
            } else {
                composerImpl.skipToGroupEnd()
                resultModifier = modifier
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda re-invokes with resultModifier and the caller's original
                // changed flags, not the dirty value.
                scope.updateScope(ComposableRestarter(resultModifier, changed, 2))
            }
        }

        @JvmStatic
        fun MetadataSection(
            nameContent: ComposableLambda,
            versionContent: ComposableLambda,
            authorContent: ComposableLambda,
            descriptionContent: ComposableLambda,
            actionContent: ComposableLambda,
            trailingActionContent: ComposableLambda,
            modifier: na.q_2,
            metadataStyle: MetadataStyle,
            composer: Composer,
            changed: Int,
        ) {
            // Passed unchanged as the changed flags to every slot lambda.
            val slotChanged = 54
            val composerImpl = composer as ComposerImpl
            composerImpl.startRestartGroup(1290611677)
            // Only the modifier and the style are compared here; the six content lambdas
            // contribute only the bits the caller set in changed. Unchanged values add 0x80000 and
            // 0x400000, changed ones add 0x100000 and 0x800000.
            val dirty = changed or
                (if (composerImpl.changed(modifier)) 1048576 else 524288) or
                (if (composerImpl.changed(metadataStyle)) 8388608 else 4194304)
            // 4793490 equals 0x492492. The body runs unless every masked group reads as unchanged
            // with bit 0 clear; otherwise shouldExecute lets the composer skip.
            if (composerImpl.shouldExecute((0x492493 and dirty) != 4793490, dirty and 1)) {
                composerImpl.startDefaults()
                // There are no default arguments, so the defaults block only skips when the caller
                // marked defaults as already applied.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                }
                composerImpl.endDefaults()
                // Content padding from the style goes on the outer node, while name padding goes
                // on the name child alone.
                val paddedModifier = v8.e_2.y(modifier, metadataStyle.contentPadding)
                val styleChanged = (((0x1c00000 and dirty) xor 0xc00000) > 8388608 && composerImpl.changed(metadataStyle)) ||
                    (dirty and 0xc00000) == 8388608
                var remembered = composerImpl.rememberedValue()
                if (styleChanged || remembered == Composer.Empty) {
                    remembered = DataBinding(2, metadataStyle)
                    composerImpl.updateRememberedValue(remembered)
                }
                // The remembered DataBinding is cast to a1_2 and becomes the outer node's measure
                // policy.
                val measurePolicy = remembered as a1_2
                val hash = composerImpl.compositeKeyHashCode.hashCode()
                val locals = composerImpl.currentCompositionLocalMap
                val materialized = na.a_2.c(paddedModifier, composerImpl)
                val constructor = ComposeUiNode.Constructor
                // Every node follows the same order: start a reusable node, create it when
                // inserting or reuse it otherwise, then set the measure policy, locals, key hash,
                // deactivated-node check and modifier, and only then emit content and end the
                // node.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                x9.q_2.I(measurePolicy, setMeasurePolicy, composerImpl)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                x9.q_2.I(locals, setLocals, composerImpl)
                val setHash = ComposeUiNode.SetCompositeKeyHash
                x9.q_2.x(composerImpl, hash, setHash)
                val hashHandler = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                x9.q_2.E(composerImpl, hashHandler)
                val setModifier = ComposeUiNode.SetModifier
                x9.q_2.I(materialized, setModifier, composerImpl)

                val baseModifier = Modifier
                val topStart = androidx.compose.ui.Alignment.TopStart
                val boxScope = v8.t_2.a

                // Name
                val nameModifier = i2_2.e(v8.e_2.y(h0_2.m(baseModifier, MetadataSlot.Name), metadataStyle.namePadding), 1.0f)
                // Only the name slot adds namePadding and goes through i2_2.e with 1.0f. The other
                // slots carry just their MetadataSlot marker.
                val namePolicy = v8.q_2.d(topStart, false)
                val nameHash = composerImpl.compositeKeyHashCode.hashCode()
                val nameLocals = composerImpl.currentCompositionLocalMap
                val nameMaterialized = na.a_2.c(nameModifier, composerImpl)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                x9.q_2.I(namePolicy, setMeasurePolicy, composerImpl)
                x9.q_2.I(nameLocals, setLocals, composerImpl)
                x9.q_2.x(composerImpl, nameHash, setHash)
                x9.q_2.E(composerImpl, hashHandler)
                x9.q_2.I(nameMaterialized, setModifier, composerImpl)
                // Invoked between the node start and endNode, so whatever the lambda emits becomes
                // children of this box.
                nameContent.invoke(boxScope, composerImpl, slotChanged)
                composerImpl.endNode()

                // Version
                val versionModifier = h0_2.m(baseModifier, MetadataSlot.Version)
                val versionPolicy = v8.q_2.d(topStart, false)
                val versionHash = composerImpl.compositeKeyHashCode.hashCode()
                val versionLocals = composerImpl.currentCompositionLocalMap
                val versionMaterialized = na.a_2.c(versionModifier, composerImpl)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                x9.q_2.I(versionPolicy, setMeasurePolicy, composerImpl)
                x9.q_2.I(versionLocals, setLocals, composerImpl)
                x9.q_2.x(composerImpl, versionHash, setHash)
                x9.q_2.E(composerImpl, hashHandler)
                x9.q_2.I(versionMaterialized, setModifier, composerImpl)
                versionContent.invoke(boxScope, composerImpl, slotChanged)
                composerImpl.endNode()

                // Author
                val authorModifier = h0_2.m(baseModifier, MetadataSlot.Author)
                val authorPolicy = v8.q_2.d(topStart, false)
                val authorHash = composerImpl.compositeKeyHashCode.hashCode()
                val authorLocals = composerImpl.currentCompositionLocalMap
                val authorMaterialized = na.a_2.c(authorModifier, composerImpl)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                x9.q_2.I(authorPolicy, setMeasurePolicy, composerImpl)
                x9.q_2.I(authorLocals, setLocals, composerImpl)
                x9.q_2.x(composerImpl, authorHash, setHash)
                x9.q_2.E(composerImpl, hashHandler)
                x9.q_2.I(authorMaterialized, setModifier, composerImpl)
                authorContent.invoke(boxScope, composerImpl, slotChanged)
                composerImpl.endNode()

                // Description
                val descriptionModifier = h0_2.m(baseModifier, MetadataSlot.Description)
                val descriptionPolicy = v8.q_2.d(topStart, false)
                val descriptionHash = composerImpl.compositeKeyHashCode.hashCode()
                val descriptionLocals = composerImpl.currentCompositionLocalMap
                val descriptionMaterialized = na.a_2.c(descriptionModifier, composerImpl)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                x9.q_2.I(descriptionPolicy, setMeasurePolicy, composerImpl)
                x9.q_2.I(descriptionLocals, setLocals, composerImpl)
                x9.q_2.x(composerImpl, descriptionHash, setHash)
                x9.q_2.E(composerImpl, hashHandler)
                x9.q_2.I(descriptionMaterialized, setModifier, composerImpl)
                descriptionContent.invoke(boxScope, composerImpl, slotChanged)
                composerImpl.endNode()

                // Actions
                v8.e_2.c(
                    h0_2.m(baseModifier, MetadataSlot.Actions), null, null, null, 0, 0,
                    oa.k_2.d(-497612671, ActionsContent(actionContent, trailingActionContent), composerImpl),
                    composerImpl, 1572870, 62,
                )
                // Closes the outer layout node. The actions slot is emitted by the call just
                // above, which hands both action lambdas to ActionsContent inside one composable
                // lambda.
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restarter captures every argument and the caller's original changed flags,
                // so recomposition re-enters with the same inputs.
                scope.updateScope(MetadataSectionRestarter(
                    nameContent, versionContent, authorContent, descriptionContent, actionContent,
                    trailingActionContent, modifier, metadataStyle, changed,
                ))
            }
        }

        /**
         * Pushes a value onto a binary max-heap stored in the list, unless it is already at either end.
         */
        @JvmStatic
        fun k8.x_2.offerTypedRemove(element: Int) {
            // The only duplicate check looks at the root and the last slot, so a value equal to
            // one deeper in the heap is still added.
            if (b != 0 && (c(0) == element || c(b - 1) == element)) {
                return
            }
            var index = b
            // Appending grows the count b by one. index keeps the old count, which is the new
            // element's slot.
            a(element)
            while (index > 0) {
                // ((i + 1) >>> 1) - 1 is the parent of i. Example: index 4 gives 1 and index 2
                // gives 0.
                val parent = ((index + 1) ushr 1) - 1
                val parentVal = c(parent)
                if (element <= parentVal) {
                    break
                }
                // Sift-up moves each smaller parent down one level and writes the element only
                // once, at its final slot after the loop.
                f(index, parentVal)
                index = parent
            }
            f(index, element)
        }

        @JvmStatic
        fun rememberNearestAspectRatio(width: Double, height: Double): AspectRatio? {
            // Zero or negative sizes return null before any division.
            if (width <= 0.0 || height <= 0.0) return null

            val targetRatio = width / height
            @Suppress("UNCHECKED_CAST")
            val standardRatios = AspectRatios.all.value as List<AspectRatio>

            // Picks the single closest standard ratio by absolute difference. With an empty list
            // nearest is null and the result is null.
            val nearest = standardRatios
                .map { ratio -> (ratio.width / ratio.height).toDouble() }
                .minByOrNull { value -> kotlin.math.abs(value - targetRatio) }

            var rounded: Double? = null
            if (nearest != null) {
                // The difference is measured relative to the target. Example: target 1.70 against
                // 1.78 gives 0.08/1.70 ≈ 0.047, which is within 5%, while anything further off
                // yields null.
                val relDiff = kotlin.math.abs(nearest - targetRatio) / targetRatio
                if (relDiff <= 0.05) {
                    rounded = kotlin.math.round(nearest * 100.0) / 100.0
                }
            }

            // The accepted value is rounded to two decimals and matched exactly. Example: 16/9 ≈
            // 1.7778 rounds to 1.78 and selects Ratio16x9, and a rounded value not listed returns
            // null.
            return rounded?.let {
                when (it) {
                    3.0 -> Ratio3x1
                    2.39 -> Ratio239x100
                    2.0 -> Ratio2x1
                    1.85 -> Ratio185x100
                    1.78 -> Ratio16x9
                    1.5 -> Ratio3x2
                    1.33 -> Ratio4x3
                    1.25 -> Ratio5x4
                    1.2 -> Ratio6x5
                    1.0 -> Ratio1x1
                    0.8 -> Ratio4x5
                    0.83 -> Ratio5x6
                    0.75 -> Ratio3x4
                    0.67 -> Ratio2x3
                    0.56 -> Ratio9x16
                    0.5 -> Ratio1x2
                    0.33 -> Ratio1x3
                    else -> null
                }
            }
        }

        @JvmStatic
        fun formatIndexMessage(index: Int, desc: String?, size: Int): String {
            return when {
                index < 0 -> ey.k_2.x(
                    "%s (%s) must not be negative",
                    desc,
                    index
                )

                size < 0 -> throw IllegalArgumentException(
                    "negative size: $size"
                )

                else -> ey.k_2.x(
                    "%s (%s) must not be greater than size (%s)",
                    desc, index, size
                )
            }
        }

        @JvmStatic
        fun getMaxWidthForSize(windowSizeClass: Int): Float {
            return when (windowSizeClass) {
                2 -> 900f
                1 -> 480f
                else -> 0f
            }
        }

        @JvmStatic
        fun checkArgumentLong(
            expression: Boolean,
            errorMessageTemplate: String,
            errorMessageArgs: Long
        ) {
            if (!expression) {
                throw IllegalArgumentException(ey.k_2.x(errorMessageTemplate, errorMessageArgs))
            }
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            return when {
                index < 0 || index >= size -> throw IndexOutOfBoundsException(
                    when {
                        index < 0 -> ey.k_2.x(
                            "%s (%s) must not be negative",
                            "index", index
                        )

                        size < 0 -> throw IllegalArgumentException(
                            "negative size: $size"
                        )

                        else -> ey.k_2.x(
                            "%s (%s) must be less than size (%s)",
                            "index", index, size
                        )
                    }
                )

                else -> {}
            }
        }

        @JvmStatic
        fun requireNonNullWithMessage(
            reference: Any?,
            errorMessage: String?,
        ) {
            // A null message is accepted and becomes the exception's message as is.
            if (reference == null) {
                throw NullPointerException(errorMessage)
            }
        }

        @JvmStatic
        fun hasCharAt(str: String, index: Int, c: Char): Boolean = index < str.length && str[index] == c

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(formatIndexMessage(index, "index", size))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            when {
                start < 0 || end < start || end > size -> throw IndexOutOfBoundsException(if (start < 0 || start > size) {
                    formatIndexMessage(start, "start index", size)
                } else if (end >= 0 && end <= size) {
                    ey.k_2.x(
                        "end index (%s) must not be less than start index (%s)",
                        end, start
                    )
                } else {
                    formatIndexMessage(end, "end index", size)
                })
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range ${ay.g_2(2, 36, 1)}")
            }
        }

        @JvmStatic
        fun buildStringEnumSchema(
            typeName: String,
            enumValues: nz.f_2,
            context: du.d_2,
        ): du.i_2 {
            @Suppress("UNCHECKED_CAST")
            val list = enumValues.a as List<nz.o_2>
            // Every entry must be an nz.j0_2 whose c() is true; anything else fails with the type
            // name in the message.
            require(list.all { it is nz.j0_2 && it.c() }) {
                "$typeName must contain only strings"
            }
            // The LinkedHashSet keeps declaration order and drops repeats. A size mismatch
            // therefore means duplicates: ["a", "b", "a"] yields 2 against 3 and fails.
            val values = list.mapTo(LinkedHashSet()) { json -> (json as nz.j0_2).a() }
            require(values.size == list.size) {
                "$typeName must consist of unique elements"
            }

            // An empty enum returns d0_2.a rather than a schema built from no values.
            if (values.isEmpty()) {
                return d0_2.a
            }
            return gu.d_2(context.c, typeName, values)
        }

        @JvmStatic
        fun t3_2.readTextContent(): String =
            when (val textElement = m()) {
                is yl.e_2 -> textElement.b ?: ""
                null, is yl.b_2 -> ""
                else -> {
                    throw vl.a_2("expected XmlToken.Text element, found $textElement")
                }
            }

        // Returns the decimal value of the digit, failing for any other character.
        @JvmStatic
        fun Char.decimalDigitValue(): Int {
            // Character.digit also accepts Unicode decimal digits outside ASCII, so a fullwidth
            // five gives 5.
            val digit = Character.digit(this, 10)
            if (digit < 0) {
                throw IllegalArgumentException("Char $this is not a decimal digit")
            }
            return digit
        }

        // Returns the value of the hexadecimal digit, failing for any other character.
        @JvmStatic
        fun Char.hexDigitValue(): Int {
            // Radix 16 always passes this check. 'f' and 'F' both give 15, and 'g' throws.
            checkRadix(16)
            val digit = Character.digit(this, 16)
            if (digit < 0) {
                throw IllegalArgumentException("Char $this is not a digit in the given radix=16")
            }
            return digit
        }

        @JvmStatic
        fun bu.c_2.appendProperty(property: String): bu.e_2 = b(bu.e_2(property, 1, null, 0, 12))

        // Days-from-civil conversion of a proleptic Gregorian date-time to epoch millis.
        @JvmStatic
        fun computeEpochMillis(
            year: Int,
            month: Int,
            day: Int,
            hour: Int,
            minute: Int,
            second: Int,
            millis: Int,
            offset: Int,
        ): Long {
            // Counts years from March so the leap day falls at the end of the counted year;
            // January and February belong to the previous year. Example: 2024-02-10 uses y = 2023.
            val y = (year - if (month <= 2) 1 else 0).toLong()
            // era indexes 400-year cycles of 146097 days each, and yoe is the year within the
            // cycle (0..399).
            val era = ey.k_2.t(y, 400L)
            val yoe = (y - 400L * era).toInt()
            // Day of the year counted from March 1. Example: May 17 gives ((2*153 + 2)/5) + 16 =
            // 61 + 16 = 77, since March and April hold 61 days.
            val doy = ((month + (if (month > 2) -3 else 9)) * 153 + 2) / 5 + day - 1
            val doe = yoe / 4 + yoe * 365 - yoe / 100 + doy
            // Subtracting 719468 moves the count from 0000-03-01 to 1970-01-01. Example:
            // 2024-05-17 gives era 5, doe 8843 and days 19860.
            val days = era * 146097L + doe - 719468L
            // The offset is subtracted to reach UTC. Example: 10:00 local at +02:00 (offset
            // 7200000) becomes 08:00 UTC.
            return second * 1000L + (minute * 60000L + (hour * 3600000L + days * 86400000L)) + millis - offset
        }

        @JvmStatic
        fun toCalendarMillis(
            year: Int,
            month: Int,
            day: Int,
            hour: Int,
            minute: Int,
            second: Int,
            millis: Int,
            offset: Int,
        ): Long {
            // The calendar uses a fixed-offset zone with the class's default Julian cutover, so
            // dates before 1582-10-15 follow Julian rules. Because it is non-lenient, invalid
            // fields throw IllegalArgumentException when getTime is computed.
            val gc = GregorianCalendar(SimpleTimeZone(offset, "GMT"))
            gc.isLenient = false
            gc.set(Calendar.YEAR, year)
            gc.set(Calendar.MONTH, month - 1)
            gc.set(Calendar.DAY_OF_MONTH, day)
            gc.set(Calendar.HOUR_OF_DAY, hour)
            gc.set(Calendar.MINUTE, minute)
            gc.set(Calendar.SECOND, second)
            gc.set(Calendar.MILLISECOND, millis)
            return gc.getTime().getTime()
        }

        @JvmStatic
        fun Char.equals(other: Char, ignoreCase: Boolean): Boolean {
            if (this == other) return true
            if (!ignoreCase) return false

            // Comparing the upper cases first and then their lower cases also catches characters
            // whose upper-case forms differ but whose lower-case forms match. Example: 'a' and 'A'
            // match when ignoreCase is true.
            val thisUpper = Character.toUpperCase(this)
            val otherUpper = Character.toUpperCase(other)

            return thisUpper == otherUpper || Character.toLowerCase(thisUpper) == Character.toLowerCase(otherUpper)
        }

        @JvmStatic
        fun formatDigitsMessage(
            str: String,
            lo: Int,
            hi: Int,
            digits: Int
        ): String = "expected ${
        if (lo == hi) {
            "exactly"
        } else {
            "at least"
        }
        } $digits digits; $str"

        @JvmStatic
        fun bu.c_2.append(index: Int): bu.e_2 {
            // A negative index is rejected before the segment is built. The segment stores the
            // index both as its string key and as the int.
            require(index >= 0) { "negative index: $index" }
            return b(bu.e_2(index.toString(), 1, null, index, 4))
        }

        @JvmStatic
        fun createAutofillInfo(rootView: View): of.y_2? {
            // rootView.autofillId exists only from API 26 (O). Older devices get null and no
            // autofill info.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val autofillId = rootView.autofillId
                return of.y_2(autofillId)
            }
            return null
        }
    }
}

/*
 * Groups unrelated helpers around an abstract font loader. Subclasses create typefaces from font
 * files or a family. The base class copies a resource or stream into a temporary file, builds a
 * Typeface from it and then deletes the file, and it picks the font closest to a requested style.
 * The companion object holds static helpers: a five-level fallback that turns aspect-ratio options
 * and sizes into pixel dimensions, lookups over enum, flag and option groups, parent-activity
 * resolution, an in-app review request awaited as a coroutine, UTF-8 encoding and writing,
 * hand-expanded Compose back-handler and lazy-list wrappers, a transform-gesture loop, and
 * argument checks. resolveDimensions builds on findOption, findSize, defaultSize and
 * buildDimensions, and requestReview builds on awaitTask; the companion keeps no fields, so these
 * calls share no state.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.fonts

import app.callbacks.y0_2
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.view.inputmethod.ExtractedText
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.y_2
import app.logging.b_2
import app.ui.transition.l2_2
import com.google.android.gms.common.api.Status
import com.launchdarkly.sdk.android.q0_2
import app.scheduler.AppUtilsKt
import app.home.Version2
import gg.c1_2
import app.credentials.dispatch.m2_2
import app.credentials.dispatch.o0_2
import app.data.remote.c0_2
import io.sentry.android.core.s0
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import jq.g_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.suspendCancellableCoroutine
import ui.layout.e1_2
import lx.i_2
import androidx.compose.runtime.Composer
import n9.s_2
import np.h_2
import pn.z1
import app.network3.RatioMatcher
import app.imagegen.state.OptionDisabled
import app.imagegen.state.OptionEnabled
import app.imagegen.state.OptionUnavailable
import ra.f0_2
import ra.q_2
import app.config.form.SizeOption
import app.blueprint2.c_2
import app.config.fields.AspectRatioOption
import app.config.fields.EnumField
import app.config.fields.FlagSetting
import app.config.fields.OptionBase
import app.config.fields.OptionGroup
import app.generation.params.ResolvedDimensions
import xx.h0_2
import ea.*
import z9.*

abstract class FontLoader(val type:Int) {

  // The no-argument form fixes type at 10, so toString falls through to the default Object string
  // for these instances.
  constructor() : this(10) {
    ConcurrentHashMap<Any, Any>()
  }

  // Style is a bit set read the same way matchFont reads it: bit 1 selects bold and bit 2 selects
  // italic.
  abstract fun createFromFiles(context:Context, fonts:Array<oc.g_2>, style:Int):Typeface?

  abstract fun createFromFamily(context:Context, family:jc.e_2, resources:Resources, style:Int):Typeface?

  abstract fun onFontError(message: String)

  // Gets a temporary file from u.u_2.w and returns null if none is available. It then fills the
  // file from the resource id through u.u_2.r and builds the typeface from the file's path; a
  // failed copy or any RuntimeException also yields null.
  open fun createTypefaceFromResources(context:Context, resources:Resources, id:Int, path:String?, style:Int):Typeface? {
    val filename = u.u_2.w(context)?:return null
    try {
      if (!u.u_2.r(filename, resources, id))
        return null
      return Typeface.createFromFile(filename.path)
    } catch (e:RuntimeException) {
      return null
    } finally {
      // Runs on every exit once the file exists, including the early null return and the caught
      // exception, so the temporary file does not outlive the call.
      filename.delete()
    }
  }

  // Same temporary-file pattern as createTypefaceFromResources, except the file is filled from the
  // stream by u.u_2.s; a failed write returns null before Typeface is touched.
  open fun createTypefaceFromStream(context:Context, stream:InputStream?):Typeface? {
    val filename = u.u_2.w(context)?:return null
    try {
      if (!u.u_2.s(filename, stream))
        return null
      return Typeface.createFromFile(filename.path)
    } catch (e:RuntimeException) {
      return null
    } finally {
      filename.delete()
    }
  }

  // The base class always throws here, so callers may use this only on a subclass that overrides
  // it.
  open fun createTypefaceFromFontInfo(context:Context, values:List<*>?, i:Int):Typeface? {
    throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
  }

  // Every font is accepted unless a subclass narrows this.
  open fun supportsFont(value:z1):Boolean = true

  // Picks the font closest to the requested weight (bold flag) and italic flag.
  open fun matchFont(fonts:Array<oc.g_2>, desiredStyle:Int):oc.g_2? {
    io.b_2(6)
    // Bit 1 of the style picks the target weight: 400 when clear, 700 when set.
    val desiredWeight = if ((desiredStyle and 1) == 0) 400 else 700
    val italic = (desiredStyle and 2) != 0
    var bestMatch:oc.g_2? = null
    var bestDiff = Integer.MAX_VALUE
    for (font in fonts) {
      // Weight distance counts double and an italic mismatch adds only 1, so weight dominates. For
      // example, with a desired weight of 700 and no italic, a 700 italic font scores 1 and a 600
      // upright font scores 200.
      val diff = Math.abs(font.c - desiredWeight) * 2 + if (font.d == italic) 0 else 1
      // The strict comparison keeps the earlier font on ties, and an empty array leaves bestMatch
      // null.
      if (bestMatch == null || bestDiff > diff) {
        bestMatch = font
        bestDiff = diff
      }
    }
    return bestMatch
  }

  // Only type 17 names itself as a token. It compares identity against the singleton tokens and
  // checks the subclasses that carry a value, whose field b is printed inside the parentheses.
  // Every other type uses the inherited toString.
  override fun toString():String {
    when (type) {
      17 -> {
        val s:String
        if (this == sk.i_2.b) {
          s = "BeginArray"
        } else if (this == sk.l_2.b) {
          s = "EndArray"
        } else if (this == sk.j_2.b) {
          s = "BeginObject"
        } else if (this == sk.n_2.b) {
          s = "EndObject"
        } else if (this is sk.o_2) {
          s = "Name(" + (this as sk.o_2).b + ")"
        } else if (this is sk.r_2) {
          s = "String(" + (this as sk.r_2).b + ")"
        } else if (this is sk.q_2) {
          s = "Number(" + (this as sk.q_2).b + ")"
        } else if (this is sk.k_2) {
          s = "Bool(" + (this as sk.k_2).b + ")"
        } else if (this == sk.p_2.b) {
          s = "Null"
        } else {
          // A type-17 instance that matches none of the known tokens throws instead of returning a
          // name.
          if (this != sk.m_2.b)
            throw androidx.fragment.app.a0_2()
          s = "EndDocument"
        }
        return s
      }
      else -> return super.toString()
    }
  }

  companion object {
    /**
     * The whole list is searched by name before any id is compared, so a name match later in the
     * list wins over an earlier id match.
     */
    @JvmStatic
    fun findOption(name:String?, options:ArrayList<AspectRatioOption>):AspectRatioOption? =
      options.firstOrNull { it.name == name } ?: options.firstOrNull { it.id == name }

    // Looks a size up by its label first, then by its key.
    @JvmStatic
    fun findSize(option:AspectRatioOption, name:String?):Pair<String, SizeOption>? {
      // Label matching ignores case and covers every entry before any key is tried, so a label
      // equal to another entry's key resolves to the labelled entry.
      val byLabel = option.sizes.entries.firstOrNull { it.value.label.equals(name, ignoreCase = true) }
      if (byLabel != null)
        return Pair(byLabel.key, byLabel.value)
      val byKey = option.sizes.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }
      if (byKey != null)
        return Pair(byKey.key, byKey.value)
      return null
    }

    /**
     * Looks up the declared parent and then checks whether the parent has a parent of its own. A
     * parent with no parent gets Intent.makeMainActivity, which carries the main action and
     * launcher category; otherwise a plain component intent is returned. Both lookups can throw
     * NameNotFoundException.
     */
    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityIntent(context:Context, name:ComponentName):Intent? {
      val parentName = getParentActivityName(context, name)?:return null
      val parent = ComponentName(name.packageName, parentName)
      if (getParentActivityName(context, parent) == null)
        return Intent.makeMainActivity(parent)
      return Intent().setComponent(parent)
    }

    @JvmStatic
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityName(context:Context, name:ComponentName):String? {
      // The flag set passed to getActivityInfo differs below API 29 and from API 29 onward.
      val activityInfo = context.packageManager
        .getActivityInfo(name, if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072)
      // The manifest parentActivityName wins; the support-library meta-data key is read only when
      // that attribute is absent.
      val parentActivityName = activityInfo.parentActivityName
      if (parentActivityName != null)
        return parentActivityName
      val metaData = activityInfo.metaData?:return null
      val parent = metaData.getString("android.support.PARENT_ACTIVITY")?:return null
      // A leading '.' marks a relative class name, which gets the calling app's package name
      // prepended, so '.Main' in package 'com.x' becomes 'com.x.Main'.
      if (parent[0] == '.')
        return context.packageName + parent
      return parent
    }

    /**
     * Returns nothing for a hidden, disabled or read-only field. Otherwise it keeps the options
     * that are not hidden, disabled or deprecated, orders them with comparator c_2(5) and returns
     * their values.
     */
    @JvmStatic
    fun getAvailableNames(profile: EnumField):List<String> {
      if (profile.hidden || profile.disabled || profile.readOnly)
        return emptyList()

      return profile.options.filter{ !it.hidden && !it.disabled && !it.deprecated }.sortedWith(c_2(5)).map{ it.value }
    }

    /**
     * Drops hidden options and orders the rest with comparator c_2(4).
     */
    @JvmStatic
    fun getVisibleOptions(profile:OptionGroup):List<OptionBase> =
      profile.options().filter{ !it.isHidden() }.sortedWith(c_2(4))

    /**
     * Continuations of type aw.c_2 are replaced by their intercepted form; any other continuation
     * is returned unchanged.
     */
    @JvmStatic
    fun getIntercepted(continuation:Continuation<Any?>):Continuation<Any?> =
      (continuation as? aw.c_2)?.intercepted() ?: continuation

    @JvmStatic
    fun isOreoOrLater():Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /**
     * True when no character satisfies bi.j_2.x, which makes an empty string true.
     */
    @JvmStatic
    fun isPlainToken(value:String):Boolean = value.none { bi.j_2.x(it) }

    /**
     * Matching ignores case but returns the available name's own spelling. A null name, or a field
     * that getAvailableNames blanks out, gives null.
     */
    @JvmStatic
    fun findMatchingName(profile: EnumField, name:String?):String? {
      if (name == null) return null
      return getAvailableNames(profile).firstOrNull {
        it.equals(name, ignoreCase = true)
      }
    }

    /**
     * Value matching here is exact and case-sensitive. A hidden flag, a null option list or no
     * matching option all read as false.
     */
    @JvmStatic
    fun getFlagValue(flag:FlagSetting, value:String):Boolean {
      if (!flag.isHidden()) {
        val optionList = flag.options()
        if (optionList != null) {
          val option = optionList.firstOrNull {
            it.value == value
          }
          return option?.isEnabled()?:false
        }
      }
      return false
    }

    /**
     * Case-insensitive, unlike getFlagValue. A hidden group, a missing option or a hidden option
     * all report OptionUnavailable, and only a visible match is split into enabled or disabled.
     */
    @JvmStatic
    fun getOptionState(profile:OptionGroup, option:String?):AppUtilsKt {
      if (!profile.isHidden()) {
        val matchingOption = profile.options().firstOrNull { it.value.equals(option, ignoreCase = true) }
        if (matchingOption != null && !matchingOption.isHidden()) {
          return if (matchingOption.isEnabled()) {
            OptionEnabled
          } else {
            OptionDisabled
          }
        }
      }
      return OptionUnavailable
    }

    // Reads the leading digits of each dot-less part before the first '-'; missing numbers become 0.
    @JvmStatic
    fun parseVersion(rawVersion: String):Version2 {
      val parts = rw.k_2.T0('-', rawVersion.trim()).split(*charArrayOf())
      // Each part keeps only its leading digits, so '3rc1' becomes 3 and 'beta' becomes 0.
      val parsedVersion = parts.map { it.takeWhile { it.isDigit() }.toIntOrNull() ?: 0 }
      return Version2(parsedVersion)
    }

    @JvmStatic
    fun readString(source:i_2, charset:Charset = Charsets.UTF_8):String {
      // UTF-8 is read through lx.j_2.g; any other charset is decoded by bi.i_2.m with a fresh
      // decoder.
      if (charset == Charsets.UTF_8)
        return lx.j_2.g(source)
      return bi.i_2.m(charset.newDecoder(), source)
    }

    /**
     * Without a store connection, it logs an error and builds a task from a Status with code -1.
     * With a connection, it posts a request to the connection's handler that completes the task of
     * source. Both paths then suspend in awaitTask.
     */
    @JvmStatic
    suspend fun requestReview(manager:jq.d_2):Any {
      val service = manager.a
      val logger = g_2.c
      logger.f("requestInAppReview (%s)", *arrayOf<Any?>(service.b))
      val connection = service.a
      val task:h_2
      if (connection == null) {
        // 6 is Log.ERROR, so the message is emitted only when error logging is enabled for the
        // PlayCore tag.
        if (Log.isLoggable("PlayCore", 6)) {
          s0.c("PlayCore",
            b_2.h(logger.b, "Play Store app is either not installed or not the official version", *arrayOf<Any?>()))
        }
        val errorCode = -1
        val errorMessages = lq.a_2.a
        // The text and the reference anchor are appended only when the error-message table has an
        // entry for the code; otherwise the text part of the message is empty.
        val message = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode,
          if (!errorMessages.containsKey(errorCode)) ""
          else errorMessages[errorCode] +
            " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
            lq.a_2.b[errorCode] + ")")
        val status = Status(-1, message, null, null)
        task = h_2()
        // The failure is handed to the fresh task through f, so the caller awaits it the same way
        // as a real request.
        task.f(jq.a_2(status))
      } else {
        val source = np.d_2()
        // The same source object is passed in both positions, and its task is the one returned for
        // awaiting.
        val request = jq.e_2(service, source, source)
        connection.a().post(kq.g_2(connection, source, source, request))
        task = source.a
      }
      // The !! turns a null task result into a NullPointerException.
      return awaitTask(task)!!
    }

    // Tries, in order: the current option and size, the current option with its default size,
    // the closest aspect ratio to the target, the schema default, and the first usable option.
    @JvmStatic
    fun resolveDimensions(options:ArrayList<AspectRatioOption>, currentOption:String?, currentSize:String?,
                          targetWidth:Int?, targetHeight:Int?, schemaDefault:String?):ResolvedDimensions? {
      // Hidden options are excluded from every level below, and an empty visible list ends
      // resolution with null.
      val visible = options.filterTo(ArrayList()) { !it.hidden }
      if (visible.isEmpty())
        return null

      // Level 1 keeps the current choice as-is when it is visible, usable and yields positive
      // dimensions.
      if (currentOption != null) {
        val option = findOption(currentOption, visible)
        if (option != null) {
          val sizes = option.sizes
          if (option.isUsable()) {
            // An option without sizes survives this level only when its own width and height are
            // both present and positive.
            if (sizes.isEmpty()) {
              val width = option.width
              val height = option.height
              if (width != null && height != null && width > 0 && height > 0) {
                q0_2.i("DimensionsResolver: Level 1 \u2014 keeping current '" + currentOption + "' (no sizes, " + width +
                  "" + height + ")")
                return buildDimensions(option, null, null)
              }
            } else {
              // Sizes are non-empty in this branch. A missing current size, a size that findSize
              // cannot match or an unusable match all fall back to defaultSize.
              val size:Pair<String, SizeOption>? = if (sizes.isEmpty()) {
                null
              } else if (currentSize == null) {
                defaultSize(option)
              } else {
                val requested = findSize(option, currentSize)
                if (requested == null || !requested.second.isUsable()) defaultSize(option) else requested
              }
              if (size != null) {
                val dimensions = buildDimensions(option, size.first, size.second)
                if (dimensions != null) {
                  q0_2.i("DimensionsResolver: Level 1 \u2014 keeping current '" + currentOption + "' size '" + size.first +
                    "'")
                  return dimensions
                }
              }
            }
          }
        }
      }

      // Level 2 repeats the option lookup but ignores the requested size and takes defaultSize
      // instead. A sizeless option gets a null size here, so buildDimensions uses the option's own
      // dimensions.
      if (currentOption != null) {
        val option = findOption(currentOption, visible)
        if (option != null && option.isUsable()) {
          val size = defaultSize(option)
          val dimensions = buildDimensions(option, size?.first, size?.second)
          if (dimensions != null) {
            q0_2.i("DimensionsResolver: Level 2 \u2014 exact option '" + currentOption + "' + default size '" +
              size?.first + "'")
            return dimensions
          }
        }
      }

      // Level 3 needs both target values and a positive height. For example, a 1920 by 1080 target
      // gives a ratio of 1.778, so a compatible 16:9 option (difference 0) beats a compatible 1.75
      // option (difference about 0.028).
      if (targetWidth != null && targetHeight != null && targetHeight > 0) {
        val targetRatio = targetWidth.toDouble() / targetHeight
        // Options with no computable ratio, or one that RatioMatcher deems incompatible, are
        // dropped. minByOrNull keeps the first option when differences tie.
        val best = visible.filter { it.isUsable() }.mapNotNull { option ->
          val ratio = RatioMatcher.ratioOf(option) ?: return@mapNotNull null
          if (RatioMatcher.isCompatible(targetRatio, ratio)) Pair(option, Math.abs(ratio - targetRatio)) else null
        }.minByOrNull { it.second }?.first
        if (best != null) {
          val width:Int = targetWidth
          val height:Int = targetHeight
          val sizes = best.sizes
          val size:Pair<String, SizeOption>? = if (sizes.isNotEmpty()) {
            // The requested size must be usable and match either its label or its key, ignoring
            // case. Both are tested on each entry, unlike findSize's two passes.
            val requested = if (currentSize != null) sizes.entries.firstOrNull {
              it.value.isUsable() &&
                (it.value.label.equals(currentSize, ignoreCase = true) || it.key.equals(currentSize, ignoreCase = true))
            } else null
            if (requested != null) {
              Pair(requested.key, requested.value)
            } else {
              // Otherwise a size is chosen from the target width, the option's sizes and the
              // target height; if that yields nothing, defaultSize is used.
              val closest = org.slf4j.helpers.k_2.C(width, sizes.values, height)
              if (closest == null)
                defaultSize(best)
              else
                sizes.entries.firstOrNull { it.value == closest }?.let { Pair(it.key, it.value) }
            }
          } else null
          val dimensions = buildDimensions(best, size?.first, size?.second)
          if (dimensions != null) {
            q0_2.i("DimensionsResolver: Level 3 \u2014 ratio match '" + best.name + "' for target " + targetWidth +
              "" + targetHeight)
            return dimensions
          }
        }
      }

      // Level 4 uses the schema default option with its default size, provided it is visible and
      // usable.
      if (schemaDefault != null) {
        val option = findOption(schemaDefault, visible)
        if (option != null && option.isUsable()) {
          val size = defaultSize(option)
          val dimensions = buildDimensions(option, size?.first, size?.second)
          if (dimensions != null) {
            q0_2.i("DimensionsResolver: Level 4 \u2014 schema default '" + schemaDefault + "'")
            return dimensions
          }
        }
      }

      // Level 5 takes the first visible, usable option, in list order, whose default size or own
      // dimensions are positive.
      for (option in visible.filter { it.isUsable() }) {
        val size = defaultSize(option)
        val dimensions = buildDimensions(option, size?.first, size?.second)
        if (dimensions != null) {
          q0_2.i("DimensionsResolver: Level 5 \u2014 first usable option '" + option.name + "'")
          return dimensions
        }
      }
      // Null means no visible option produced positive dimensions at any level.
      return null
    }

    // The option's preferred size if usable, else the first usable size in sorted order.
    @JvmStatic
    fun defaultSize(option:AspectRatioOption):Pair<String, SizeOption>? {
      if (option.sizes.isEmpty())
        return null
      // The preferred key goes through findSize, so it can match a size's label as well as its
      // key, ignoring case in both.
      val preferred = option.defaultSizeKey
      if (preferred != null) {
        val match = findSize(option, preferred)
        if (match != null && match.second.isUsable())
          return match
      }
      // The fallback order comes from comparator c_2(7), not from map order.
      val entry = option.sizes.entries.sortedWith(c_2(7)).firstOrNull { it.value.isUsable() }
      return entry?.let { Pair(it.key, it.value) }
    }

    /**
     * Returns the selected value when it is still available, in its available spelling. Otherwise
     * it returns the first available name, and null when the field is hidden, disabled, read-only
     * or has no names.
     */
    @JvmStatic
    fun getDefaultName(profile: EnumField):String? = when {
      profile.hidden || profile.disabled || profile.readOnly -> null
      else -> findMatchingName(profile, profile.selectedValue)?:getAvailableNames(profile).firstOrNull()
    }

    /**
     * Bridges the task to a suspending call. A task that is already complete resumes at once with
     * its result or its exception; otherwise callbacks wrapping the continuation are registered
     * through e and d to resume it later.
     */
    @JvmStatic
    suspend fun awaitTask(task:h_2):Any? = suspendCancellableCoroutine { continuation ->
      continuation.invokeOnCancellation(iq.b_2(1))
      // The completion flag is read while holding the task's own lock object, so the check agrees
      // with concurrent completion.
      val complete = synchronized(task.a) { task.c }
      if (complete) {
        if (task.c()) {
          continuation.resumeWith(Result.success(task.b()))
        } else {
          // The !! assumes a task that completed unsuccessfully always carries an exception.
          continuation.resumeWith(Result.failure(task.a()!!))
        }
      } else {
        task.e(c1_2(y0_2(23, continuation)))
        task.d(ay.b_2(continuation))
      }
    }

    @JvmStatic
    fun splitPair(value:String):Pair<String, String> {
      // The split must produce at least two parts; otherwise split[1] throws
      // IndexOutOfBoundsException. Both halves are trimmed.
      val split = value.split(*charArrayOf(), limit = 2)
      return Pair(split[0].trim(), split[1].trim())
    }

    @JvmStatic
    fun firstPart(value:String, delimiter:String):String = value.split(delimiter, limit = 2)[0]

    @JvmStatic
    fun encodeToBytes(value:String, charset:Charset):ByteArray {
      val utf8 = Charsets.UTF_8
      // The UTF-8 path uses a strict encoder whose REPORT action makes encode throw
      // CharacterCodingException on an unpaired surrogate instead of substituting a byte.
      if (charset == utf8) {
        val length = value.length
        cj.b_2.f(0, length, value.length)
        val encoder = utf8.newEncoder()
        val action = CodingErrorAction.REPORT
        val buffer = encoder.onMalformedInput(action).onUnmappableCharacter(action)
          .encode(CharBuffer.wrap(value, 0, length))
        // The encoder's backing array is returned directly only when it starts at offset 0 and is
        // exactly full. Otherwise the remaining bytes are copied out, because the array can have
        // spare capacity past the data.
        if (buffer.hasArray() && buffer.arrayOffset() == 0) {
          val remaining = buffer.remaining()
          if (remaining == buffer.array().size)
            return buffer.array()
        }
        val bytes = ByteArray(buffer.remaining())
        buffer.get(bytes)
        return bytes
      }
      // Other charsets are encoded over the full string range by a separate helper.
      return android.support.v4.media.session.b_2.q(charset.newEncoder(), value, 0, value.length)
    }

    @JvmStatic
    fun withBody(request:fk.a_2, bytes:ByteArray?):fk.a_2 {
      // A null byte array selects uj.j_2.a instead of wrapping bytes; the new request keeps the
      // first two fields of the old one.
      val body:uj.l_2 = if (bytes != null) xj.a_2(bytes) else uj.j_2.a
      return fk.a_2(request.a, request.b, body)
    }

    @JvmStatic
    fun startUninterceptedOrReturn(block:jw.f_2, receiver:Any?, continuation:Continuation<Any?>):Any? {
      val context = continuation.context
      // The wrapper is chosen by the context: when it is yv.h_2.a, the simpler zv.e_2 is used, and
      // otherwise zv.f_2 also holds the context. The block is invoked directly, and its return
      // value is passed back unchanged.
      val wrapped:aw.a_2 = if (context === yv.h_2.a) zv.e_2(continuation) else zv.f_2(continuation, context)
      return block.invoke(receiver, wrapped)
    }

    // Encodes UTF-16 text as UTF-8, copying runs of ASCII straight into the current segment.
    // Unpaired surrogates are written as '?'.
    @JvmStatic
    fun writeUtf8(buffer:lx.a_2, text:CharSequence) {
      val length = text.length
      val string = text.toString()
      lx.j_2.a(string.length, 0, length)

      var i = 0
      while (i < length) {
        val c:Char = string[i]

        when {
          // ASCII run: buffer.B(1) yields a tail segment with room for at least one byte. The run
          // continues in that segment until a non-ASCII char or until tail.a() chars past the
          // start have been copied.
          c < '\u0080' -> {
            val tail = buffer.B(1)
            val data = tail.a
            // With offset set to -i, i + offset counts the chars copied in this run, so each byte
            // lands at tail.c plus that count. For example, starting at i = 5 and copying three
            // chars leaves i = 8 and bytesWritten = 3.
            val offset = -i
            val runLimit = minOf(length, tail.a() + i)

            data[tail.c + (i + offset)] = c.code.toByte()
            i++
            while (i < runLimit) {
              val next:Char = string[i]
              if (next >= '\u0080') break
              data[tail.c + (i + offset)] = next.code.toByte()
              i++
            }

            val bytesWritten = offset + i
            // A single-byte run takes the short path and skips the range check.
            if (bytesWritten == 1) {
              tail.c += bytesWritten
              buffer.c += bytesWritten.toLong()
              continue
            }
            // The run can never exceed the segment's remaining space, so a count outside 0 to
            // tail.a() signals corrupted segment state.
            if (bytesWritten < 0 || bytesWritten > tail.a())
              throw IllegalStateException("Invalid number of bytes written: $bytesWritten. Should be in 0..${tail.a()}")
            if (bytesWritten != 0) {
              tail.c += bytesWritten
              buffer.c += bytesWritten.toLong()
            } else if (lx.j_2.d(tail)) {
              buffer.s()
            }
          }

          // Chars below 0x800 take two bytes; for example, 'é' (0xE9) gives 0xC3 0xA9.
          c < '\u0800' -> {
            val tail = buffer.B(2)
            val data = tail.a
            val position = tail.c
            data[position] = (c.code shr 6 or 0xc0).toByte()
            data[position + 1] = (c.code and 0x3f or 0x80).toByte()
            tail.c = position + 2
            buffer.c += 2L
            i++
          }

          // Any non-surrogate char from 0x800 up takes three bytes; for example, '€' (0x20AC)
          // gives 0xE2 0x82 0xAC.
          c < '\ud800' || c > '\udfff' -> {
            val tail = buffer.B(3)
            val data = tail.a
            val position = tail.c
            data[position] = (c.code shr 12 or 0xe0).toByte()
            data[position + 1] = (c.code shr 6 and 0x3f or 0x80).toByte()
            data[position + 2] = (c.code and 0x3f or 0x80).toByte()
            tail.c = position + 3
            buffer.c += 3L
            i++
          }

          else -> {
            // A surrogate counts as a pair only when it is a high surrogate followed by a low one.
            // A lone low surrogate, or a high surrogate at the end or before a non-low char, fails
            // the test.
            val next = i + 1
            val low = if (next < length) string[next] else '\u0000'
            if (c <= '\udbff' && '\udc00' <= low && low < '\ue000') {
              // For example, the pair D83D and DE00 gives ((0x3D shl 10) or 0x200) + 0x10000 =
              // 0x1F600, which is written as F0 9F 98 80.
              val codePoint = (((c.code and 0x3ff) shl 10) or (low.code and 0x3ff)) + 65536
              val tail = buffer.B(4)
              val data = tail.a
              val position = tail.c
              data[position] = (codePoint shr 18 or 0xf0).toByte()
              data[position + 1] = (codePoint shr 12 and 0x3f or 0x80).toByte()
              data[position + 2] = (codePoint shr 6 and 0x3f or 0x80).toByte()
              data[position + 3] = (codePoint and 0x3f or 0x80).toByte()
              tail.c = position + 4
              buffer.c += 4L
              i += 2
            } else {
              buffer.Q(63.toByte())
              // Only the bad char is consumed, so the char after it is examined on its own next.
              i = next
            }
          }
        }
      }
    }

    /**
     * Hand-expanded composable. It skips when onBack is unchanged and the composer is skipping.
     * Otherwise it remembers a callback object fed with onBack, runs an effect built around that
     * callback and registers it with the back dispatcher for the current lifecycle owner. The
     * restart scope re-runs it with the arguments it was given.
     */
    @JvmStatic
    fun backHandler(enabled:Boolean, onBack:jw.a_2, composer:Composer, changed:Int) {
      var isEnabled = enabled
      val composerImpl = composer as s_2
      composerImpl.startRestartGroup(-361453782)
      val dirty = changed or 6
      if (((if ((changed and 0x30) == 0) dirty or (if (composerImpl.changedInstance(onBack)) 32 else 16) else dirty) and 0x13) == 18
        && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
      } else {
        val currentOnBack = n9.b_2.y(onBack, composerImpl)
        val empty = Composer.Empty
        var callback = composerImpl.rememberedValue()
        // The callback is created only while its slot is empty, so recompositions reuse the same
        // instance and its registration.
        if (callback === empty) {
          callback = m7.d_2(currentOnBack)
          composerImpl.updateRememberedValue(callback)
        }
        val backCallback = callback as m7.d_2
        var enableEffect = composerImpl.rememberedValue()
        if (enableEffect === empty) {
          enableEffect = c8.x_2(15, backCallback)
          composerImpl.updateRememberedValue(enableEffect)
        }
        n9.b_2.i(enableEffect as jw.a_2, composerImpl)
        val owner = m7.g_2.a(composerImpl)
          ?: throw IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner")
        val dispatcher = owner.onBackPressedDispatcher
        val lifecycleOwner = composerImpl.consume(LocalLifecycleOwner) as y_2
        val keysChanged = composerImpl.changedInstance(dispatcher) or composerImpl.changedInstance(lifecycleOwner)
        var effect = composerImpl.rememberedValue()
        // The registration effect is rebuilt whenever the dispatcher or lifecycle-owner instance
        // changes, as well as on first composition.
        if (keysChanged || effect === empty) {
          effect = ba.f_2(dispatcher, lifecycleOwner, backCallback, 9)
          composerImpl.updateRememberedValue(effect)
        }
        n9.b_2.c(lifecycleOwner, dispatcher, effect as jw.d_2, composerImpl)
        isEnabled = true
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        // The restart lambda carries the enabled value, onBack and the caller's original changed
        // bits.
        scope.updateScope(m7.c_2(isEnabled, onBack, changed, 0))
      }
    }

    /**
     * Hand-expanded composable that resolves defaults and forwards to u.u_2.e with true in the
     * fourth position, where lazyRow passes false. Bit 2 of defaults requests a remembered state
     * and bit 16 requests Arrangement.Top.
     */
    @JvmStatic
    fun lazyColumn(modifier:androidx.compose.ui.Modifier, state:n8.v_2, contentPadding:e1_2, arrangement:l8.j_2, alignment:z9.d_2,
                   flingBehavior:o0_2, scrollEnabled:Boolean, overscroll:f8.j_2, content:jw.d_2, composer:Composer,
                   changed:Int, defaults:Int) {
      val composerImpl = composer as s_2
      composerImpl.startRestartGroup(53695811)
      var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
      var currentState = state
      if ((changed and 0x30) == 0)
        dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.changed(state)) 32 else 16)
      var dirty2 = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.changed(contentPadding)) 256 else 128) else dirty) or 0xc00
      var currentArrangement = arrangement
      if ((changed and 0x6000) == 0)
        dirty2 = dirty2 or (if ((defaults and 0x10) == 0 && composerImpl.changed(arrangement)) 16384 else 8192)
      var dirty3 = 0x30000 or dirty2
      if ((0x180000 and changed) == 0)
        dirty3 = 0xb0000 or dirty2
      var dirty4 = 0xc00000 or dirty3
      if ((0x6000000 and changed) == 0)
        dirty4 = 0x2c00000 or dirty3
      if ((0x30000000 and changed) == 0)
        dirty4 = dirty4 or (if (composerImpl.changedInstance(content)) 536870912 else 268435456)
      var enabled = scrollEnabled
      val currentFling:o0_2
      val currentOverscroll:f8.j_2
      val currentAlignment:z9.d_2
      // shouldExecute uses the combined dirty bits to decide whether the body runs or the whole
      // group is skipped.
      if (composerImpl.shouldExecute((0x12492493 and dirty4) != 306783378, dirty4 and 1)) {
        composerImpl.startDefaults()
        val flags:Int
        // When the call only re-reads defaults and they are still valid, the caller's values are
        // kept and the defaulted-parameter dirty bits are cleared.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
          composerImpl.skipToGroupEnd()
          if ((defaults and 2) != 0)
            dirty4 = dirty4 and 0x70.inv()
          flags = (if ((defaults and 0x10) != 0) dirty4 and 0xe000.inv() else dirty4) and 0xf1c7ffff.toInt()
          currentAlignment = alignment
          currentFling = flingBehavior
          currentOverscroll = overscroll
        } else {
          // In this branch, alignment always becomes Alignment.Start, scrolling is always enabled
          // and overscroll comes from f8.c1_2.a, whatever the caller passed.
          if ((defaults and 2) != 0) {
            currentState = n8.x_2.a(composerImpl)
            dirty4 = dirty4 and 0x70.inv()
          }
          if ((defaults and 0x10) != 0) {
            currentArrangement = androidx.compose.foundation.layout.Arrangement.Top
            dirty4 = dirty4 and 0xe000.inv()
          }
          val defaultAlignment = androidx.compose.ui.Alignment.Start
          val decay = l2_2.a(composerImpl)
          val decayChanged = composerImpl.f(decay)
          var fling = composerImpl.rememberedValue()
          // The fling behavior is rebuilt when the decay spec instance changes or the slot is
          // empty.
          if (decayChanged || fling === Composer.Empty) {
            fling = h8.k_2(decay)
            composerImpl.updateRememberedValue(fling)
          }
          currentOverscroll = f8.c1_2.a(composerImpl)
          flags = dirty4 and 0xf1c7ffff.toInt()
          currentAlignment = defaultAlignment
          enabled = true
          currentFling = fling as h8.k_2
        }
        composerImpl.endDefaults()
        u.u_2.e(modifier, currentState, contentPadding, true, currentFling, enabled, currentOverscroll, currentAlignment,
          currentArrangement, null, null, content, composerImpl,
          (flags and 0xe) or 0x6000 or (flags and 0x70) or (flags and 0x380) or (flags and 0x1c00) or
            ((flags shr 3) and 0x380000) or ((flags shl 12) and 0x70000000),
          ((flags shr 12) and 0xe) or ((flags shr 18) and 0x1c00), 6400)
      } else {
        composerImpl.skipToGroupEnd()
        currentAlignment = alignment
        currentFling = flingBehavior
        currentOverscroll = overscroll
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        // Passes 1 as the final argument of c0_2, where lazyRow passes 2.
        scope.updateScope(c0_2(modifier, currentState, contentPadding, currentArrangement, currentAlignment, currentFling, enabled,
          currentOverscroll, content, changed, defaults, 1))
      }
    }

    /**
     * Same structure as lazyColumn, but it can also default the modifier (bit 1), padding (bit 4)
     * and scroll-enabled (bit 0x80). The arrangement is always the caller's, and u.u_2.e receives
     * false in the fourth position.
     */
    @JvmStatic
    fun lazyRow(modifier:androidx.compose.ui.Modifier, state:n8.v_2, contentPadding:e1_2, arrangement:l8.h_2, alignment:z9.i_2,
                flingBehavior:o0_2, scrollEnabled:Boolean, overscroll:f8.j_2, content:jw.d_2, composer:Composer,
                changed:Int, defaults:Int) {
      val composerImpl = composer as s_2
      composerImpl.startRestartGroup(-1884325601)
      val modifierDefault = defaults and 1
      var currentModifier = modifier
      var dirty = if (modifierDefault != 0) {
        changed or 6
      } else if ((changed and 6) == 0) {
        (if (composerImpl.changed(modifier)) 4 else 2) or changed
      } else {
        changed
      }
      var currentState = state
      if ((changed and 0x30) == 0)
        dirty = dirty or (if ((defaults and 2) == 0 && composerImpl.changed(state)) 32 else 16)
      val paddingDefault = defaults and 4
      var currentPadding = contentPadding
      if (paddingDefault != 0) {
        dirty = dirty or 0x180
      } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(contentPadding)) 256 else 128)
      }
      var dirty2 = dirty or 0xc00
      if ((changed and 0x6000) == 0)
        dirty2 = dirty2 or (if (composerImpl.changed(arrangement)) 16384 else 8192)
      var dirty3 = 0x30000 or dirty2
      if ((0x180000 and changed) == 0)
        dirty3 = 0xb0000 or dirty2
      val enabledDefault = defaults and 0x80
      if (enabledDefault != 0) {
        dirty3 = dirty3 or 0xc00000
      } else if ((0xc00000 and changed) == 0) {
        dirty3 = dirty3 or (if (composerImpl.changed(scrollEnabled)) 8388608 else 4194304)
      }
      if ((0x6000000 and changed) == 0)
        dirty3 = dirty3 or 0x2000000
      if ((0x30000000 and changed) == 0)
        dirty3 = dirty3 or (if (composerImpl.changedInstance(content)) 536870912 else 268435456)
      var enabled = scrollEnabled
      val currentFling:o0_2
      val currentOverscroll:f8.j_2
      val currentAlignment:z9.i_2
      if (composerImpl.shouldExecute((0x12492493 and dirty3) != 306783378, dirty3 and 1)) {
        composerImpl.startDefaults()
        val flags:Int
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
          composerImpl.skipToGroupEnd()
          currentAlignment = alignment
          currentFling = flingBehavior
          currentOverscroll = overscroll
          flags = (if ((defaults and 2) != 0) dirty3 and 0x70.inv() else dirty3) and 0xf1c7ffff.toInt()
        } else {
          if (modifierDefault != 0)
            currentModifier = androidx.compose.ui.Modifier
          if ((defaults and 2) != 0) {
            currentState = n8.x_2.a(composerImpl)
            dirty3 = dirty3 and 0x70.inv()
          }
          if (paddingDefault != 0) {
            val zero = 0f
            // The default padding is zero on all four sides.
            currentPadding = l8.g1_2(zero, zero, zero, zero)
          }
          // Alignment is always Alignment.Top on this path, whatever the caller passed.
          currentAlignment = androidx.compose.ui.Alignment.Top
          val decay = l2_2.a(composerImpl)
          val decayChanged = composerImpl.f(decay)
          var fling = composerImpl.rememberedValue()
          if (decayChanged || fling === Composer.Empty) {
            fling = h8.k_2(decay)
            composerImpl.updateRememberedValue(fling)
          }
          if (enabledDefault != 0)
            enabled = true
          currentOverscroll = f8.c1_2.a(composerImpl)
          flags = dirty3 and 0xf1c7ffff.toInt()
          currentFling = fling as h8.k_2
        }
        composerImpl.endDefaults()
        u.u_2.e(currentModifier, currentState, currentPadding, false, currentFling, enabled, currentOverscroll, null, null,
          currentAlignment, arrangement, content, composerImpl,
          (flags and 0xe) or 0x6000 or (flags and 0x70) or (flags and 0x380) or (flags and 0x1c00) or
            ((flags shr 3) and 0x380000),
          ((flags shr 12) and 0x70) or ((flags shr 6) and 0x380) or ((flags shr 18) and 0x1c00), 1792)
      } else {
        composerImpl.skipToGroupEnd()
        currentAlignment = alignment
        currentFling = flingBehavior
        currentOverscroll = overscroll
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateScope(c0_2(currentModifier, currentState, currentPadding, arrangement, currentAlignment, currentFling, enabled,
          currentOverscroll, content, changed, defaults, 2))
      }
    }

    // Tracks a multi-pointer gesture and reports zoom, pan and rotation once the touch slop is passed.
    @JvmStatic
    suspend fun trackTransformGestures(pointerScope:f0_2, events:ex.e_2, panFilter:h0_2, tracker:sa.e_2) {
      var rotation = 0f
      var zoom = 1f
      var pan = 0L
      var pastTouchSlop = false
      var lockedToPanZoom = false
      // The id of the first down is kept so that only that pointer feeds the velocity tracker.
      val downId = (h8.l2_2.c(pointerScope) as ra.r_2).a
      do {
        val event = pointerScope.b(ra.k_2.Main) as ra.j_2
        val changes = event.a
        // Any canceled change in the Main pass skips the frame's transform and ends the loop.
        val canceled = changes.any { it.b() }
        if (!canceled) {
          for (change in changes) {
            if (q_2.d(change.a, downId))
              AppUtilsKt.b(tracker, change, 0L)
          }
          val currentSize = m2_2.g(event, true)
          val previousSize = m2_2.g(event, false)
          // Zoom is the ratio of the current to the previous centroid size, so 120 over 100 gives
          // 1.2; a zero on either side means no zoom.
          val zoomChange = if (currentSize == 0f || previousSize == 0f) 1f else currentSize / previousSize
          var pressedCount = 0
          for (change in changes) {
            pressedCount += if (change.h && change.d) 1 else 0
          }
          var rotationChange:Float
          // Rotation needs at least two pressed pointers. Each pointer's angle change about the
          // centroid is weighted by half the length of its summed offsets and wrapped into -180 to
          // 180, so 350 degrees counts as -10.
          if (pressedCount >= 2) {
            val currentCentroid = m2_2.f(event, true)
            val previousCentroid = m2_2.f(event, false)
            var totalWeight = 0f
            var weightedRotation = 0f
            for (change in changes) {
              if (change.d && change.h) {
                val currentPosition = change.c
                val previousOffset = ea.b_2.e(change.g, previousCentroid)
                val currentOffset = ea.b_2.e(currentPosition, currentCentroid)
                val previousAngle = m2_2.b(previousOffset)
                var angleDiff = m2_2.b(currentOffset) - previousAngle
                val weight = ea.b_2.d(ea.b_2.f(currentOffset, previousOffset)) / 2.0f
                if (angleDiff > 180.0f) {
                  angleDiff -= 360.0f
                } else if (angleDiff < -180.0f) {
                  angleDiff += 360.0f
                }
                totalWeight += weight
                weightedRotation = angleDiff * weight + weightedRotation
              }
            }
            // The weighted mean is taken only when some weight exists; otherwise the rotation
            // change is 0.
            rotationChange = if (totalWeight != 0f) weightedRotation / totalWeight else 0f
          } else {
            rotationChange = 0f
          }
          val centroid = m2_2.f(event, true)
          // 9205357640488583168L is the packed "unspecified" offset.
          val panChange = if (ea.b_2.c(centroid, 9205357640488583168L)) 0L else ea.b_2.e(centroid, m2_2.f(event, false))
          // Before the slop is passed, changes accumulate and each is converted to pixels: zoom as
          // |1 - zoom| times the size, rotation as arc length and pan as distance.
          if (!pastTouchSlop) {
            zoom *= zoomChange
            rotation += rotationChange
            pan = ea.b_2.f(pan, panChange)
            val centroidSize = m2_2.g(event, false)
            val zoomMotion = Math.abs(1 - zoom) * centroidSize
            val rotationMotion = Math.abs(3.1415927f * rotation * centroidSize / 180.0f)
            val panMotion = ea.b_2.d(pan)
            val viewConfiguration = pointerScope.g()
            // When the first change's type field equals 2, the slop is scaled by 0.125/18.
            val touchSlop = if (changes[0].i == 2) 0.125f / 18 * viewConfiguration.f() else viewConfiguration.f()
            // More than one pointer passes the slop at once; pan motion counts only if panFilter
            // accepts this frame's pan change.
            if (changes.size > 1 || zoomMotion > touchSlop || rotationMotion > touchSlop ||
              (panMotion > touchSlop && panFilter.invoke(ea.b_2(panChange)) as Boolean)) {
              // The start event is sent once, on the frame that first passes the slop.
              events.c(xx.d0_2.b)
              pastTouchSlop = true
              lockedToPanZoom = false
            }
          }
          if (pastTouchSlop) {
            val centroidPosition = m2_2.f(event, false)
            if (lockedToPanZoom)
              rotationChange = 0f
            // Only frames that actually rotate, zoom or pan an accepted amount produce a transform
            // event.
            if (rotationChange != 0f || zoomChange != 1f ||
              (!ea.b_2.c(panChange, 0L) && panFilter.invoke(ea.b_2(panChange)) as Boolean)) {
              events.c(xx.c0_2(zoomChange, panChange, rotationChange, centroidPosition))
            }
            for (change in changes) {
              // Changes whose position moved this frame are consumed so other handlers don't act
              // on them.
              if (!ea.b_2.c(q_2.g(change, false), 0L))
                change.a()
            }
          }
        } else {
          // A canceled frame emits e0_2 with a zero offset.
          events.c(xx.e0_2(0L))
        }
        val finalEvent = pointerScope.b(ra.k_2.Final) as ra.j_2
        // Cancellation in the Final pass ends the loop only before the slop has been passed; the
        // loop also ends once no change is pressed.
        val finallyCanceled = finalEvent.a.any { it.b() } && !pastTouchSlop
      } while (!canceled && !finallyCanceled && changes.any { it.d })
    }

    @JvmStatic
    fun toExtractedText(value:androidx.compose.ui.text.input.TextFieldValue):ExtractedText {
      // Reports the whole text. A partialStartOffset of -1 tells the input method the full text is
      // being sent rather than a changed range.
      val extracted = ExtractedText()
      val text = value.a.b
      extracted.text = text
      extracted.startOffset = 0
      extracted.partialEndOffset = text.length
      extracted.partialStartOffset = -1
      val selection = value.b
      extracted.selectionStart = ib.v0_2.f(selection)
      extracted.selectionEnd = ib.v0_2.e(selection)
      // 1 is ExtractedText.FLAG_SINGLE_LINE, set when the n0 check of the text against '\n' is
      // false.
      extracted.flags = if (!rw.k_2.n0(value.a.b, '\n')) 1 else 0
      return extracted
    }

    /**
     * For start 10 and end 20: with fromEnd false, offset 15 gives 5 and offset 5 gives 5; with
     * fromEnd true, offset 5 gives 5 and offset 15 gives 5. A range with start at or after end
     * gives 0 when fromEnd, else end minus start.
     */
    @JvmStatic
    fun adjustOffset(offset:Int, start:Int, end:Int, fromEnd:Boolean):Int {
      if (start >= end)
        return if (fromEnd) 0 else end - start
      if (if (!fromEnd) start <= offset else end - start > offset) {
        if (!fromEnd)
          return offset - start
      } else {
        if (if (fromEnd) start > offset else end - start <= offset)
          return if (!fromEnd) 0 else end - start
        if (fromEnd)
          return offset - start
      }
      return offset
    }

    // Uses the size's dimensions when given, else the option's own; both must be positive.
    @JvmStatic
    fun buildDimensions(option:AspectRatioOption, sizeKey:String?, size:SizeOption?):ResolvedDimensions? {
      val width:Int
      val height:Int
      if (size != null) {
        width = size.width
        height = size.height
      } else {
        // Without a size, an option missing either width or height gives null.
        width = option.width ?: return null
        height = option.height ?: return null
      }
      // A zero or negative width or height in either source also yields null.
      if (width > 0 && height > 0)
        return ResolvedDimensions(option.name, option, sizeKey, size, width, height)
      return null
    }

    /**
     * A null handler yields null instead of a proxy. Proxy.newProxyInstance requires the class to
     * be an interface and uses FontLoader's class loader.
     */
    @JvmStatic
    fun createProxy(proxy:Class<*>, handler:InvocationHandler?):Any? = if (handler == null)
      null
    else
      proxy.cast(Proxy.newProxyInstance(FontLoader::class.java.classLoader, arrayOf(proxy), handler))

    @JvmStatic
    fun checkArgument(message:String?, condition:Boolean) {
      if (!condition) {
        // The message may be null, in which case the exception carries none.
        throw IllegalArgumentException(message)
      }
    }

    @JvmStatic
    fun checkNonNegative(value:Int) {
      if (value < 0) {
        throw IllegalArgumentException()
      }
    }

    @JvmStatic
    fun checkElementIndex(index: Int, size: Int) {
      // Valid element indexes run from 0 up to size - 1.
      if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
      }
    }

    @JvmStatic
    fun checkNotNull(value:Any?, message:String?) {
      if (value == null) {
        throw NullPointerException(message)
      }
    }

    @JvmStatic
    fun checkPositionIndex(position: Int, size: Int) {
      // Unlike checkElementIndex, position == size is allowed.
      if (position < 0 || position > size) {
        throw IndexOutOfBoundsException("index: $position, size: $size")
      }
    }

    @JvmStatic
    fun checkPositionIndexes(startIndex: Int, endIndex: Int, size: Int) {
      // Bounds are checked before order, so start 5, end 3 and size 2 reports out of bounds rather
      // than the reversed range.
      if (startIndex < 0 || endIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $startIndex, toIndex: $endIndex, size: $size")
      }
      if (startIndex > endIndex) {
        throw IllegalArgumentException("fromIndex: $startIndex > toIndex: $endIndex")
      }
    }

    @JvmStatic
    fun contentLength(message:nu.h_2):Long? {
      val value = message.a().get("Content-Length")?:return null
      // A header value that is not a number makes toLong throw NumberFormatException.
      return value.toLong()
    }

    @JvmStatic
    fun contentType(message:cv.v_2):cv.h_2? {
      val value = message.a().get("Content-Type")?:return null
      // The header text is parsed into a content type by a shared helper, as requestContentType
      // does.
      return org.slf4j.helpers.k_2.y(value)
    }

    @JvmStatic
    fun requestContentType(request:xu.d_2):cv.h_2? {
      val value = request.c.j("Content-Type")?:return null
      return org.slf4j.helpers.k_2.y(value)
    }

    @JvmStatic
    fun buildErrorMessage(message:String, line:Int?):String = "$message on line $line. See https://docs.aws.amazon.com/cli/latest/userguide/cli-chap-configure.html for file format details."

    @JvmStatic
    fun createCoroutineUnintercepted(block:jw.f_2, receiver:Any?, completion:Continuation<Any?>):Continuation<*> {
      // A block that is already an aw.a_2 creates its own continuation. Others get zv.c_2 when the
      // context is yv.h_2.a, and zv.d_2, which also holds the context, for any other context.
      if (block is aw.a_2)
        return block.create(receiver, completion)
      val context = completion.context
      if (context === yv.h_2.a)
        return zv.c_2(block, receiver, completion)
      return zv.d_2(completion, context, block, receiver)
    }
  }
}

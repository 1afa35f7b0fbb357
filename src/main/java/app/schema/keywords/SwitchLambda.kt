/*
 * Bundles many small one-argument functions into one class, and caseId picks which one runs. Each
 * branch casts p1 to the type it expects and returns a value or Unit. The branches cover several
 * jobs: reading schema metadata, wiring client plugin hooks, testing single characters, setting
 * builder flags, and walking Android context, view and navigation chains. The local result starts
 * as null and is what lookup branches return when nothing matches. A null or wrong-typed argument
 * throws at the cast instead.
 */
package app.schema.keywords

import ai.leonardo.leonardo.R
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewParent
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import app.blueprint4.ProviderHolder
import app.bridge.Session
import app.http.plugin.PluginConfig
import app.http.plugin.PluginEvent
import app.http.plugin.RequestHookHandler
import app.http.plugin.ResponseHookHandler
import app.lifecycle.AppScope
import app.schema.compiler.ValidationScope
import io.ktor.client.plugins.api.ClientPluginBuilder
import java.lang.ref.WeakReference
import kotlinx.serialization.json.JsonBuilder

public class SwitchLambda(public val caseId: Int) : (Any?) -> Any? {
  public override fun invoke(p1: Any?): Any? {
    var result: Any? = null
    // The caseId is fixed at construction, so an instance always takes the same branch, and any id
    // above 28 falls to the else branch.
    when (caseId) {
      0 -> {
        val aspectRatioSetting: ValidationScope = p1 as ValidationScope
        return aspectRatioSetting.metadata.c(IndexedItemsKeyword.indexedItemsKey) as Int?
      }
      // Counts the set stored under AnnotatedItems.KEY: a stored set of three items yields 3, and
      // no stored set yields null rather than 0.
      1 -> {
        val sharing: ValidationScope = p1 as ValidationScope
        val supportedPlatforms: Set<*>? = sharing.metadata.c(AnnotatedItems.KEY) as
            Set<*>?
        return if (supportedPlatforms != null) supportedPlatforms.size else result
      }
      2 -> {
        val aspectRatioSetting: ValidationScope = p1 as ValidationScope
        return aspectRatioSetting.metadata.c(IndexedItemsKeyword.indexedItemsKey) as Int?
      }
      3 -> {
        val sharing: ValidationScope = p1 as ValidationScope
        val supportedPlatforms: Set<*>? = sharing.metadata.c(AnnotatedItems.KEY) as
            Set<*>?
        return if (supportedPlatforms != null) supportedPlatforms.size else result
      }
      4 -> {
        val it: ClientPluginBuilder<PluginConfig> = p1 as ClientPluginBuilder<PluginConfig>
        val auth: PluginConfig = it.pluginConfig
        val authManager: ArrayList<*> = auth.entries
        val authUrlBuilder: Set<*> = auth.keys
        // Both hooks get the same builder, entries list and key set, so request and response
        // handling share one configuration.
        it.on(ew.g_2.e, RequestHookHandler(it, authManager, authUrlBuilder, null))
        it.on(ew.g_2.f, ResponseHookHandler(it, authManager, authUrlBuilder, null))
        return Unit
      }
      5 -> {
        val it: PluginEvent = p1 as PluginEvent
        return it.value.toString()
      }
      6 -> return (p1 as Char) == '-'
      7 -> return (p1 as Char) == '-'
      8 -> {
        val it: Char = p1 as Char
        return it == 'T' || it == 't'
      }
      9 -> return (p1 as Char) == ':'
      10 -> return (p1 as Char) == ':'
      11 -> {
        val it: Char = p1 as Char
        // Only ASCII digits pass: '7' gives true, while 'a' or a digit from another script gives
        // false.
        return it in '0'..'9'
      }
      12 -> {
        val builder: JsonBuilder = p1 as JsonBuilder
        val value: Boolean = true
        builder.a = value
        return Unit
      }
      13 -> {
        // Passes p1 unchanged to the session provider function; a null session yields null,
        // otherwise the session is wrapped in a ProviderHolder.
        val session: Session? = (Session.factory.sessionProvider as (Any?) -> Any?).invoke(p1) as Session?
        return if (session != null) ProviderHolder(session) else result
      }
      14 -> {
        val it: NavOptionsBuilder = p1 as NavOptionsBuilder
        val value: Boolean = true
        it.b = value
        return Unit
      }
      15 -> {
        val unit: Int = p1 as Int
        return "DefaultPlaceholder1:1"
      }
      16 -> {
        val it: Throwable = p1 as Throwable
        return it is AppScope
      }
      17 -> return false
      18 -> {
        val context: Context = p1 as Context
        // Unwraps exactly one layer: a ContextWrapper gives its base context, which may itself be
        // a wrapper, and any other Context gives null.
        if (context is ContextWrapper) {
          result = context.baseContext
        }
        return result
      }
      19 -> {
        val context: Context = p1 as Context
        if (context is ContextWrapper) {
          result = context.baseContext
        }
        return result
      }
      20 -> {
        val unit: CreationExtras = p1 as CreationExtras
        return NavControllerViewModel()
      }
      21 -> {
        val context: Context = p1 as Context
        if (context is ContextWrapper) {
          result = context.baseContext
        }
        return result
      }
      22 -> {
        val context: Context = p1 as Context
        // Returns the context only when it is itself an Activity, so an Activity held inside a
        // wrapper gives null here.
        if (context is Activity) {
          result = context
        }
        return result
      }
      23 -> {
        val destination: NavDestination = p1 as NavDestination
        return destination.c
      }
      24 -> {
        val destination: NavDestination = p1 as NavDestination
        // Only a NavGraph yields a value, taken from graphImpl.i applied to graphImpl.b; any other
        // destination gives null.
        if (destination is NavGraph) {
          val graphImpl = destination.g
          result = graphImpl.i(graphImpl.b)
        }
        return result
      }
      25 -> {
        val view: View = p1 as View
        val parentView: ViewParent? = view.parent
        // Moves one level up; a parent that is not a View, as at the root of a hierarchy, gives
        // null.
        return if (parentView is View) parentView else result
      }
      26 -> {
        val view: View = p1 as View
        val navWatcher: Any? = view.getTag(R.id.nav_controller_view_tag)
        // The tag may hold the NavController directly or inside a WeakReference; a cleared
        // reference, an empty tag or any other object gives null.
        return if (navWatcher is WeakReference<*>) navWatcher.get() as NavController? else navWatcher as? NavController
      }
      27 -> {
        val it: NavOptionsBuilder = p1 as NavOptionsBuilder
        val value: Boolean = true
        it.b = value
        return Unit
      }
      // Returns the argument unchanged, null included.
      28 -> return p1
      else -> {
        // Requires a String and always answers true; a non-String throws at the cast.
        val it: String = p1 as String
        return true
      }
    }
  }
}

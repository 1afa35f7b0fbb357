@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
/*
 * Dispatches a two-argument call to one of thirty branches picked by an integer fixed at
 * construction. The branches forward a cancellation signal and callback to credential controllers,
 * emit small composable pieces (texts, icons, a layout box, a divider-like line), complete a
 * pending result with an error, read a float, or compute a retry time. Most composable branches
 * share one shape: cast p1 to the composer and p2 to the changed flags, test the low bits, then
 * either emit content or call impl.R(). The only state is the immutable selector, so an instance
 * always takes the same branch however often it is invoked. Selectors 8 to 10 (the guidance image
 * placeholder and the delete dialog's title and body) now stand in their own classes.
 */
package androidx.credentials.playservices.controllers.identityauth.getsigninintent

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import app.dispatch.ComposerImpl
import app.ui.components.e3_2
import androidx.compose.ui.graphics.Color
import ai.leonardo.leonardo.R
import android.os.CancellationSignal
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import ba.u_2
import app.media.v0
import c9.r2_2
import c9.s_2
import app.generation.s0_2
import app.httpclient.k0_2
import io.sentry.compose.SentryModifier.sentryTag
import java.util.concurrent.CancellationException
import oy.t_2
import app.core2.e1_2
import tb.g_2
import ua.n_2
import Function2<*, *, *>
import app.blueprints.v_2
import w8.l_2
import ea.*
import ua.*
import androidx.compose.ui.Modifier

/** Runs one of several small lambdas, chosen by [selector]. */
public class ComposableLambdaDispatcher : f_2<Any?, Any?, Any?> {
  /**
   * Fixed for the instance's life; values 0 to 28 pick a numbered branch, and any other value,
   * negative ones included, falls to the explore-title branch.
   */
  @JvmField
  public val selector: Int

  /** Always selects case 24; the argument is ignored. */
  public constructor(ignored: Int) {
    selector = 24
  }

  /**
   * Stores selector unchanged; marker is never read and only gives this overload a signature
   * distinct from the single-Int constructor.
   */
  public constructor(selector: Int, marker: Byte) {
    this.selector = selector
  }

  /** Always selects the retry delay (case 25). */
  public constructor(owner: k0_2) {
    // owner is not kept; the instance holds nothing but the selector.
    selector = 25
  }

  @Suppress("UNCHECKED_CAST")
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    // Both values are fetched on every call, even for branches that ignore them; unit is the
    // return value of every branch except 0 to 3, 18 and 25.
    val modifier = n_2.b
    val unit = Unit
    // Composable cases run their content only when the composer asks for it, else they skip.
    return when (selector) {
      // Branches 0 to 3 pass both arguments through unchanged and return whatever the controller
      // lambda returns; the nullable casts let null through, while an argument of another type
      // throws ClassCastException.
      0 -> CredentialProviderGetSignInIntentController.`$r8$lambda$QAXEu4vtBxNBX57LzdN07tc4wAE`(p1 as CancellationSignal?, p2 as () -> Any?<Unit>?)
      1 -> CreateDigitalCredentialController.`$r8$lambda$J1htrB2uNdrJnHrX43CVgGEgs7o`(p1 as CancellationSignal?, p2 as () -> Any?<Unit>?)
      2 -> CreatePasswordCredentialController.`$r8$lambda$mA34QPzQkqAxxlL7Ec_C_PwO0jA`(p1 as CancellationSignal?, p2 as () -> Any?<Unit>?)
      3 -> CreatePublicKeyCredentialController.`$r8$lambda$tYbf8Lmz5Gwdn2OkpxSCygD_a34`(p1 as CancellationSignal?, p2 as () -> Any?<Unit>?)
      4 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        // The second argument is true unless the two low bits of changed equal 2: changed = 2
        // gives (2 and 3) = 2, so false, with bit test 0; changed = 3 gives true with bit test 1;
        // changed = 0 gives true with bit test 0.
        if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          b.b_2.c(Modifier.sentryTag("<anonymous>"), composer, 0)
        } else {
          impl.skipToGroupEnd()
        }
        unit
      }
      5 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        // Emits nothing when allowed to run; the same empty shape recurs in branches 11, 12, 22,
        // 23 and 27, where only the other path calls impl.skipToGroupEnd().
        if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          impl.skipToGroupEnd()
        }
        unit
      }
      6 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Branches 6, 7, 9, 17 and 21 differ only in the string resource and the trailing
          // integers passed to f (0 and 14 here and in 21, 3 and 6 in 7, 9 and 17).
          val text = v_2.P(composer, R.string.general_terms_of_services)
          s2.v_2.a.f(text, null, 0L, 0, composer, 0, 14)
        } else {
          impl.skipToGroupEnd()
        }
        unit
      }
      7 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          val text = v_2.P(composer, R.string.subscription_cancelled_dialog_title)
          s2.v_2.a.f(text, null, 0L, 3, composer, 0, 6)
        } else {
          impl.skipToGroupEnd()
        }
        unit
      }
      11 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          impl.skipToGroupEnd()
        }
        unit
      }
      12 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          impl.skipToGroupEnd()
        }
        unit
      }
      13 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          val sizedModifier = ys.a_2.M(modifier, b3.g_2.b(composer).a)
          e3_2.j(R.drawable.ic_tokens, Color.Unspecified, null, Modifier.sentryTag("<anonymous>").then(sizedModifier), composer, 432, 0)
        } else {
          impl.skipToGroupEnd()
        }
        unit
      }
      14 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          // The four placeholder resources are passed in fixed order 1 to 4; reordering the
          // arguments changes the order handed to b.
          val placeholders = bn.g_2.E(
            e1_2.a(R.string.omni_editing_placeholder_1),
            e1_2.a(R.string.omni_editing_placeholder_2),
            e1_2.a(R.string.omni_editing_placeholder_3),
            e1_2.a(R.string.omni_editing_placeholder_4),
          )
          val taggedModifier = Modifier.sentryTag("<anonymous>")
          m5.x_2.a.b(placeholders, taggedModifier, composer, 392)
        } else {
          impl.skipToGroupEnd()
        }
        unit
      }
      15 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          // Branch 16 repeats this call with the share icon and label; only the resources differ.
          a3.j0_2.a.a(R.drawable.ic_download_05, v_2.P(composer, R.string.accessibility_download), composer, 0)
        } else {
          impl.skipToGroupEnd()
        }
        unit
      }
      16 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          a3.j0_2.a.a(R.drawable.ic_share_08, v_2.P(composer, R.string.accessibility_share), composer, 0)
        } else {
          impl.skipToGroupEnd()
        }
        unit
      }
      17 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          val text = v_2.P(composer, R.string.report_title)
          s2.v_2.a.f(text, null, 0L, 3, composer, 0, 6)
        } else {
          impl.skipToGroupEnd()
        }
        unit
      }
      // p1 is ignored; the cast to Float? throws if d() returns a non-null value of another type,
      // while null is returned as is.
      18 -> (p2 as u_2).a.d() as Float?
      19 -> {
        val message = p1 as v0
        val error = p2 as Throwable?
        val result = message.b
        // A null error means no cause was given, so a CancellationException with a fixed message
        // is substituted; the result is always handed a non-null cause.
        val cause = error
          ?: CancellationException("DataStore scope was cancelled before updateData could complete")
        result.Q(t_2(cause, false))
        unit
      }
      20 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          val title = v_2.P(composer, R.string.elements_title)
          // Branch 20 and the else branch differ only in the style path read from b3.g_2.c (b
          // versus a) and the title resource.
          e3_2.w(title, b3.g_2.c(composer).b.d.b, b3.g_2.a(composer).f.a, Modifier.sentryTag("<anonymous>"), null, 0, 0, 0, null, composer,
            0, 0, 2040)
        } else {
          impl.skipToGroupEnd()
        }
        unit
      }
      21 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          val text = v_2.P(composer, R.string.suspension_temporary_title)
          s2.v_2.a.f(text, null, 0L, 0, composer, 0, 14)
        } else {
          impl.skipToGroupEnd()
        }
        unit
      }
      22 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          impl.skipToGroupEnd()
        }
        unit
      }
      23 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          impl.skipToGroupEnd()
        }
        unit
      }
      24 -> {
        val composer = p1 as Composer
        // Only p1 is used, and no changed flags are tested, so this branch always makes the call.
        s0_2.g(composer, updateChangedFlags(1))
        unit
      }
      25 -> {
        val attempt = p2 as Int
        // Exponential backoff: 2^(attempt - 1) seconds, capped at 60 seconds.
        val backoff = Math.min((Math.pow(2.0, (attempt - 1).toDouble()) * 1000L).toLong(), 60000L)
        // The result is a Long, the backoff added to xx.d_2.b.l(); p1 is never read.
        xx.d_2.b.l() + backoff
      }
      // No-op callback.
      26 -> unit
      27 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (!impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          impl.skipToGroupEnd()
        }
        unit
      }
      28 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        // 1 and changed is the same test as changed and 1 in the other branches; operand order has
        // no effect.
        if (impl.shouldExecute((changed and 3) != 2, 1 and changed)) {
          val taggedModifier = Modifier.sentryTag("<anonymous>")
          // The height modifier is built from the shared modifier fetched at the top of invoke,
          // not from the tagged one, which is combined afterwards.
          val heightModifier = r2_2.f(modifier, 2)
          s_2.a(taggedModifier.c(l_2.f(heightModifier, b3.g_2.a(composer).e.a, androidx.compose.ui.graphics.RectangleShape)), composer, 0)
        } else {
          impl.skipToGroupEnd()
        }
        unit
      }
      else -> {
        // Reached for any selector not listed above, so an out-of-range value renders the explore
        // title rather than failing.
        val composer = p1 as Composer
        val changed = p2 as Int
        val impl = composer as ComposerImpl
        if (impl.shouldExecute((changed and 3) != 2, changed and 1)) {
          val title = v_2.P(composer, R.string.explore_tab_title)
          e3_2.w(title, b3.g_2.c(composer).a.d.b, b3.g_2.a(composer).f.a, Modifier.sentryTag("<anonymous>"), null, 0, 0, 0, null, composer,
            0, 0, 2040)
        } else {
          impl.skipToGroupEnd()
        }
        unit
      }
    }
  }
}

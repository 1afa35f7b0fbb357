/*
 * Applies the stored argument string to whatever object it is invoked with, and the branch it runs
 * is chosen by the integer kind. Kinds 0 to 3 and 22 and above write semantics properties onto a
 * ScopeContainer. Kinds 4 to 15 and 19 pass the argument and the instance to static helpers and
 * return their result. Kinds 16, 18 and 21 are predicates that compare an id, or the first
 * element of a pair, against the argument. The instance must be the type its kind casts to, or a
 * ClassCastException is thrown. Kind 20 stands in PickerItemIdMatch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.components

import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.braze.ui.actions.brazeactions.steps.AddToSubscriptionGroupStep
import com.braze.ui.actions.brazeactions.steps.RemoveFromSubscriptionGroupStep
import config.EnvironmentScope
import app.leonardo.ixdavik.PickerItem
import app.imagepicker2.Image
import app.imagepicker2.ParcelableCommand
import app.imagepicker2.PickerComponentViewModel
import app.imagepicker2.Video
import app.api.DialogState
import semantics.RoleValue
import semantics.ScopeContainer
import semantics.SemanticsProperties
import semantics.setDescription
import semantics.setRole
import semantics.setTitle
import androidx.compose.ui.text.AnnotatedString
import util.singletonListOf

/**
 * kind is fixed at construction, so a given instance always runs the same branch; setter branches
 * return Unit and predicate branches return a Boolean.
 */
class ActionFunction(val argument: String?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(instance: Any?): Any? {
        return when (kind) {
            0 -> {
                val scopeContainer = instance as ScopeContainer
                // This is the only setter kind that tolerates a null argument: it leaves the
                // container untouched, while kinds 2 and 22 and above throw on null through the
                // non-null assertion.
                if (argument != null) {
                    scopeContainer.setDescription(argument)
                }
                Unit
            }
            1 -> {
                (instance as ScopeContainer)[SemanticsProperties.State] = argument
                Unit
            }
            2 -> {
                val scopeContainer = instance as ScopeContainer
                scopeContainer[SemanticsProperties.Mode] = RoleValue(1)
                // Mode is written before the title, so the Mode change has already happened if the
                // argument is null and the assertion throws.
                scopeContainer.setTitle(argument!!)
                Unit
            }
            3 -> {
                (instance as ScopeContainer)[SemanticsProperties.Tag] = argument
                Unit
            }
            // Kinds 4 to 13 differ only in which UserJavascriptInterfaceBase helper receives the
            // argument and the user, and the helper's return value is passed straight back.
            4 -> UserJavascriptInterfaceBase.m(argument, instance as BrazeUser)
            5 -> UserJavascriptInterfaceBase.o(argument, instance as BrazeUser)
            6 -> UserJavascriptInterfaceBase.j(argument, instance as BrazeUser)
            7 -> UserJavascriptInterfaceBase.v(argument, instance as BrazeUser)
            8 -> UserJavascriptInterfaceBase.q(argument, instance as BrazeUser)
            9 -> UserJavascriptInterfaceBase.l(argument, instance as BrazeUser)
            10 -> UserJavascriptInterfaceBase.a(argument, instance as BrazeUser)
            11 -> UserJavascriptInterfaceBase.k(argument, instance as BrazeUser)
            12 -> UserJavascriptInterfaceBase.f(argument, instance as BrazeUser)
            13 -> UserJavascriptInterfaceBase.i(argument, instance as BrazeUser)
            // Kinds 14 and 15 use the add-to and remove-from subscription group step helpers with
            // the same argument and user pair.
            14 -> AddToSubscriptionGroupStep.a(argument, instance as BrazeUser)
            15 -> RemoveFromSubscriptionGroupStep.a(argument, instance as BrazeUser)
            // Uses ==, so a null argument matches a pair whose first element is null.
            16 -> (instance as Pair<*, *>).first == argument
            17 -> {
                val scope = instance as EnvironmentScope
                // The environment is written first and the source is cleared afterwards.
                scope.environment = argument
                scope.setSource(null)
                Unit
            }
            18 -> {
                val command = instance as ParcelableCommand
                val config: DialogState = PickerComponentViewModel.upsellConfig
                // Any ParcelableCommand other than Image or Video yields false; a Video whose item
                // id is "a" with argument "a" yields true.
                command is Image && command.item.id == argument ||
                    command is Video && command.item.id == argument
            }
            19 -> bo.app.n0_2.a(argument, instance as bo.app.k0_2)
            // Kind 21 runs the id-equality test on a PickerItem (kind 20 stands as PickerItemIdMatch).
            21 -> (instance as PickerItem).item.id == argument
            22 -> {
                (instance as ScopeContainer).setDescription(argument!!)
                Unit
            }
            23 -> {
                val scopeContainer = instance as ScopeContainer
                val annotatedText = AnnotatedString(argument!!)
                // Replaces the whole TextList with a one-element list, so any earlier entries are
                // dropped.
                scopeContainer[SemanticsProperties.TextList] = singletonListOf(annotatedText)
                Unit
            }
            24 -> {
                (instance as ScopeContainer).setDescription(argument!!)
                Unit
            }
            25 -> {
                val scopeContainer2 = instance as ScopeContainer
                scopeContainer2.setDescription(argument!!)
                // Kinds 25 and 27 both set the description and then role 5.
                scopeContainer2.setRole(5)
                Unit
            }
            26 -> {
                (instance as ScopeContainer).setTitle(argument!!)
                Unit
            }
            27 -> {
                val scopeContainer3 = instance as ScopeContainer
                scopeContainer3.setDescription(argument!!)
                scopeContainer3.setRole(5)
                Unit
            }
            else -> {
                // Every kind outside 0 to 27 lands here; for example, kind 99 sets the title and
                // an Order of 0.0f.
                val scopeContainer4 = instance as ScopeContainer
                scopeContainer4.setTitle(argument!!)
                scopeContainer4[SemanticsProperties.Order] = 0.0f
                Unit
            }
        }
    }
}

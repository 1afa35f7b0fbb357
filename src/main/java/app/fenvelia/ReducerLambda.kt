/*
 * Holds several single-argument functions in one class and runs the one chosen by the selector
 * given at construction. Some bodies set options on a NavOptionsBuilder in place and return Unit.
 * Others only cast their argument and return Unit. Most build a new ContentState, FenveLiaItem or
 * HomeContent through the static copy helpers, changing only the fields whose mask bit is cleared.
 * The selector never changes for an instance, so each instance always runs the same body, and an
 * argument of any other type than that body casts to throws ClassCastException.
 */
package app.fenvelia

import androidx.navigation.NavOptionsBuilder
import app.home.HomeContent
import app.home.HomeViewModel
import app.home.SeasonalBlueprintItem
import app.items.ItemScope
import app.items.ItemSpan
import app.lists.TraceUtils
import app.navigation2.HomeGraph

// Several small lambdas merged into one class; [selector] picks the body.
// In the copy calls the last argument is a bit mask: a set bit keeps that field's current value.
class ReducerLambda(val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // With all 19 ContentState bits set the mask is 524287; each mask below is that value
        // minus the bits of the fields being replaced, counting argument positions from 0 after
        // the state.
        when (selector) {
            // Only checks that the argument is a String; a non-String throws ClassCastException
            // and nothing else happens.
            0 -> {
                arg as String
                return Unit
            }
            1 -> {
                val builder = arg as NavOptionsBuilder
                // Pops the back stack up to the HomeGraph destination, passing
                // RequestData.INSTANCE as the popUpTo block.
                builder.popUpTo(HomeGraph::class, RequestData.INSTANCE)
                return Unit
            }
            2 -> {
                val builder = arg as NavOptionsBuilder
                // Single-top launch stops a second copy of a destination from being pushed when it
                // is already on top of the back stack.
                builder.launchSingleTop = true
                return Unit
            }
            3 -> {
                // Same String-only check as selector 0.
                arg as String
                return Unit
            }
            4 -> {
                (arg as Boolean).javaClass
                return Unit
            }
            5 -> {
                // The argument is ignored; the result wraps the span value TraceUtils derives from
                // ItemScope.SPAN.
                val span = TraceUtils.toSpanValue(ItemScope.SPAN)
                return ItemSpan(span)
            }
            6 -> {
                val state = arg as ContentState
                // 524031 is 524287 minus 256, so only bit 8 is clear and field 8 becomes null;
                // selector 7 is identical.
                return ContentState.copy(state, null, null, null, null, false, null, false, false, null, null, null, null, null, false, null, null, null, null, null, 524031)
            }
            7 -> {
                val state = arg as ContentState
                return ContentState.copy(state, null, null, null, null, false, null, false, false, null, null, null, null, null, false, null, null, null, null, null, 524031)
            }
            8 -> {
                val state = arg as ContentState
                // 516095 is 524287 minus 8192, clearing bit 13, so the true at position 13 is
                // written and every other field is kept.
                return ContentState.copy(state, null, null, null, null, false, null, false, false, null, null, null, null, null, true, null, null, null, null, null, 516095)
            }
            9 -> {
                val state = arg as ContentState
                // 524239 clears bits 4 and 5, so field 4 receives the inverse of the current
                // isSelecting, and calling this again switches it back, while field 5 is replaced
                // by an empty list.
                return ContentState.copy(state, null, null, null, null, !state.isSelecting, emptyList(), false, false, null, null, null, null, null, false, null, null, null, null, null, 524239)
            }
            10 -> {
                val state = arg as ContentState
                // 523775 clears only bit 9, setting field 9 to null.
                return ContentState.copy(state, null, null, null, null, false, null, false, false, null, null, null, null, null, false, null, null, null, null, null, 523775)
            }
            11 -> {
                val state = arg as ContentState
                // 458751 is 524287 minus 65536, so field 16 becomes null; selector 17 does the
                // same.
                return ContentState.copy(state, null, null, null, null, false, null, false, false, null, null, null, null, null, false, null, null, null, null, null, 458751)
            }
            12 -> {
                val item = arg as FenveLiaItem
                return FenveLiaItem.copy(item, null, true, 127)
            }
            13 -> {
                val state = arg as ContentState
                // 523263 clears bit 10, setting field 10 to null.
                return ContentState.copy(state, null, null, null, null, false, null, false, false, null, null, null, null, null, false, null, null, null, null, null, 523263)
            }
            14 -> {
                val state = arg as ContentState
                // 507903 clears bit 14, setting field 14 to null.
                return ContentState.copy(state, null, null, null, null, false, null, false, false, null, null, null, null, null, false, null, null, null, null, null, 507903)
            }
            15 -> {
                val state = arg as ContentState
                // Same mask as selector 9, but field 4 is set to false instead of flipped.
                return ContentState.copy(state, null, null, null, null, false, emptyList(), false, false, null, null, null, null, null, false, null, null, null, null, null, 524239)
            }
            16 -> {
                val state = arg as ContentState
                // 491519 clears bit 15, setting field 15 to null.
                return ContentState.copy(state, null, null, null, null, false, null, false, false, null, null, null, null, null, false, null, null, null, null, null, 491519)
            }
            17 -> {
                val state = arg as ContentState
                return ContentState.copy(state, null, null, null, null, false, null, false, false, null, null, null, null, null, false, null, null, null, null, null, 458751)
            }
            18 -> {
                val state = arg as ContentState
                // 393215 clears bit 17, setting field 17 to null.
                return ContentState.copy(state, null, null, null, null, false, null, false, false, null, null, null, null, null, false, null, null, null, null, null, 393215)
            }
            19 -> {
                val state = arg as ContentState
                // Same mask as selector 8, but with false, so field 13 becomes false; selector 20
                // repeats this.
                return ContentState.copy(state, null, null, null, null, false, null, false, false, null, null, null, null, null, false, null, null, null, null, null, 516095)
            }
            20 -> {
                val state = arg as ContentState
                return ContentState.copy(state, null, null, null, null, false, null, false, false, null, null, null, null, null, false, null, null, null, null, null, 516095)
            }
            21 -> {
                val state = arg as ContentState
                // 262143 is 2^18 − 1, leaving only the top bit 18 clear, so the last field becomes
                // null.
                return ContentState.copy(state, null, null, null, null, false, null, false, false, null, null, null, null, null, false, null, null, null, null, null, 262143)
            }
            22 -> return FenveLiaItem.copy(arg as FenveLiaItem, null, false, 127)
            23 -> return FenveLiaItem.copy(arg as FenveLiaItem, null, false, 127)
            24 -> {
                val builder = arg as NavOptionsBuilder
                builder.launchSingleTop = true
                return Unit
            }
            25 -> {
                val content = arg as HomeContent
                val defaultFlags = HomeViewModel.DEFAULT_FLAGS
                // HomeContent masks are 10 bits wide, 1023 when every field is kept; 511 clears
                // only bit 9, so the last field becomes null.
                return HomeContent.copy(content, null, null, null, null, null, null, false, false, null, null, 511)
            }
            26 -> {
                // 1022 is 1023 minus 1, clearing bit 0, so the first field is set to true.
                return HomeContent.copy(arg as HomeContent, true, null, null, null, null, null, false, false, null, null, 1022)
            }
            27 -> {
                // 1007 is 1023 minus 16, setting field 4 to null.
                return HomeContent.copy(arg as HomeContent, null, null, null, null, null, null, false, false, null, null, 1007)
            }
            28 -> {
                // 767 is 1023 minus 256, setting field 8 to null.
                return HomeContent.copy(arg as HomeContent, null, null, null, null, null, null, false, false, null, null, 767)
            }
            else -> {
                val item = arg as SeasonalBlueprintItem
                // Every selector outside 0 to 28 reaches this branch and must get a
                // SeasonalBlueprintItem, returning its akUUID.
                return item.akUUID
            }
        }
    }
}

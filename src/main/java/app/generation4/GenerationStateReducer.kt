/*
 * Bundles many unrelated single-argument functions behind one Function1, and the constructor value
 * picks the branch. Branches 0 to 5 return edited copies of a ContentState. The other branches
 * build poll or page state, format text, mutate config builders, or test seeds against
 * BillingManager.integerSeeds. Each branch casts p1 to the type it expects, so pairing an id with
 * the wrong input throws ClassCastException. Mutating branches return Unit, and every unmatched id
 * falls to the else branch, which expects a JsonBuilder.
 */
package app.generation4

import ai.leonardo.leonardo.R
import app.designsystem.state.SnackbarState
import app.billing3.BillingManager
import client.request.BodyContent
import app.common.JsonTypeMatcher
import app.common.MediaTypeMatcher
import client.request.PluginConfig
import app.converter.JsonConverter
import app.braze.dispatch.ArgSupplier
import app.http.MediaTypes
import app.pager.PagePosition
import app.poll.PollState
import app.poll.PollStateNone
import app.tasks2.Response
import app.tasks2.ResultCollector
import app.seed.Seed
import app.support.SupportUtils
import app.tokens.ui.ResourceText
import app.typeinfo.TypeInfoDefaults
import app.ui.components.SuccessResult
import app.video.PlaybackConfig
import app.video.PlaybackEvent
import app.videosource.Defaults
import app.videosource.NameKey
import app.videosource.RefPair
import app.videosource.VersionKey
import kotlinx.serialization.json.JsonBuilder
import kotlin.random.Random

class GenerationStateReducer(val value: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val id = value
        val unit = Unit
        when (id) {
            // Used by copyToClipboard once the clip is set. It takes no other input and returns a
            // copy of the given state.
            0 -> {
                val state = p1 as ContentState
                return state.copy(
                    null, false, null,
                    null, null, false,
                    false, null, 0,
                    null, false, null,
                    false, null, null,
                    false, null, 33488895
                )
            }
            // Same as branch 2 except that one flag in the nested copy is true here. A null
            // prireRoState stays null.
            1 -> {
                p1 as ContentState
                val omni = p1.prireRoState
                return p1.copy(
                    null, false, null,
                    null, null, false,
                    false, null, 0,
                    null, false, null,
                    false, null, null,
                    false, omni?.copy(
                        null, null,
                        null, null, false,
                        null, null, null,
                        null, false, false,
                        true, null, null,
                        null, null, null,
                        false, null, 522239
                    ), 16777215
                )
            }
            // Here the nested prireRoState copy leaves that flag false.
            2 -> {
                p1 as ContentState
                val omni = p1.prireRoState
                return p1.copy(
                    null, false, null,
                    null, null, false,
                    false, null, 0,
                    null, false, null,
                    false, null, null,
                    false, omni?.copy(
                        null, null,
                        null, null, false,
                        null, null, null,
                        null, false, false,
                        false, null, null,
                        null, null, null,
                        false, null, 522239
                    ), 16777215
                )
            }
            // Branches 3 and 4 both put a success SnackbarState into the copy, differing in the
            // message resource (report success versus upscale complete) and in the trailing mask.
            3 -> {
                p1 as ContentState
                return p1.copy(
                    null, false, null,
                    null, null, false,
                    false, null, 0, SnackbarState(
                        SuccessResult,
                        ResourceText(R.string.report_success, arrayOf<Any>().toList()),
                        null,
                        null,
                        null,
                        60
                    ), false, null,
                    false, null, null,
                    false, null, 33537023
                )
            }
            4 -> {
                p1 as ContentState
                return p1.copy(
                    null, false, null,
                    null, null, false,
                    false, null, 0, SnackbarState(
                        SuccessResult,
                        ResourceText(R.string.generation_details_upscale_complete, arrayOf<Any>().toList()),
                        null,
                        null,
                        null,
                        60
                    ), false, null,
                    false, null, null,
                    false, null, 33538047
                )
            }
            // Like branch 0, except that the thirteenth argument is true and the trailing mask
            // differs.
            5 -> {
                p1 as ContentState
                return p1.copy(
                    null, false, null,
                    null, null, false,
                    false, null, 0,
                    null, false, null,
                    true, null, null,
                    false, null, 33423359
                )
            }
            6 -> {
                // The Int is only cast and then ignored.
                p1 as Int
                return PollStateNone
            }
            7 -> {
                // The list must hold at least two IntArrays; a shorter list throws
                // IndexOutOfBoundsException.
                val list = p1 as List<*>
                val a = list[0] as IntArray
                val b = list[1] as IntArray
                return PollState(a, b)
            }
            8 -> {
                p1 as String
                println(p1)
                return unit
            }
            9 -> {
                p1 as Map.Entry<*, *>
                // This is a nullable cast, so an entry with a null value returns null rather than
                // throwing.
                val value = p1.value as Defaults?
                return value
            }
            10 -> {
                p1 as RefPair
                val a = p1.first
                val b = p1.firstRef
                val c = p1.second
                val d = p1.secondRef
                // For example, parts a, b, c and d give "a ref to b and c ref to d".
                return "" + a + " ref to " + b + " and " + c + " ref to " + d
            }
            11 -> {
                p1 as Map.Entry<*, *>
                val a = (p1.key as VersionKey).version
                val list = p1.value as List<*>
                // Each name is wrapped in double quotes, and the list's toString adds brackets:
                // version 2 with names x and y gives "2": ["x", "y"] with the 2 quoted as well.
                val listA = list.map { "\"" + (it as NameKey).name + '\"' }
                return "\"" + a + "\": " + listA
            }
            12 -> {
                p1 as Map.Entry<*, *>
                // Unlike branch 9, this cast is non-null, so a null value throws.
                val value = p1.value as Defaults
                return value.label
            }
            13 -> {
                // Mutates the passed config in place so that it plays once, with sound, and starts
                // automatically.
                p1 as PlaybackConfig
                p1.looping = false
                p1.muted = false
                p1.autoPlay = true
                return unit
            }
            14 -> {
                p1 as PlaybackEvent
                // Only checks the type and does nothing else.
                return unit
            }
            15 -> {
                // nextInt gives 0 to 0x7FFEFFFF, so adding 0x10000 yields 65536 to 2147483647. The
                // top of the range is exactly Int.MAX_VALUE, so the sum cannot overflow.
                return Random.nextInt(0x7FFF0000) + 0x10000
            }
            16 -> {
                return p1 == null
            }
            17 -> {
                // Makes decoding tolerant of unknown keys and coerces invalid input values, while
                // encoding writes default values too.
                p1 as JsonBuilder
                p1.ignoreUnknownKeys = true
                p1.encodeDefaults = true
                p1.coerceInputValues = true
                return unit
            }
            18 -> {
                p1 as List<*>
                val a = p1[0] as Int
                val b = p1[1] as Float
                // The whole input list, not only its two parts, is handed to ArgSupplier along
                // with code 7.
                return PagePosition(a, b, ArgSupplier(7, p1))
            }
            19 -> {
                p1 as String
                return p1
            }
            20 -> {
                p1 as Response?
                val list = BillingManager.integerSeeds
                val any = p1?.seed?.value
                return list.contains(any)
            }
            21 -> {
                p1 as ResultCollector?
                val list = BillingManager.integerSeeds
                val any = p1?.seed?.value
                return list.contains(any)
            }
            22 -> {
                p1 as ResultCollector?
                val list = BillingManager.integerSeeds
                val any = p1?.seed?.value
                return list.contains(any)
            }
            23 -> {
                p1 as Response?
                val list = BillingManager.integerSeeds
                val seedValue = p1?.seed?.value
                return list.contains(seedValue)
            }
            24 -> {
                p1 as Seed?
                val list = BillingManager.integerSeeds
                val any = p1?.value
                return list.contains(any)
            }
            25 -> {
                p1 as Response?
                val list = BillingManager.integerSeeds
                val any = p1?.seed?.value
                return list.contains(any)
            }
            26 -> {
                p1 as Seed?
                val list = BillingManager.integerSeeds
                val any = p1?.value
                return list.contains(any)
            }
            27 -> {
                p1 as Seed?
                val list = BillingManager.integerSeeds
                val any = p1?.value
                return list.contains(any)
            }
            28 -> {
                p1 as PluginConfig
                // Id 29 has no case of its own, so this Json is configured by the else branch,
                // which enables structured map keys.
                val jsonHS = SupportUtils.createJson(GenerationStateReducer(29))
                val typeInfo = TypeInfoDefaults.typeInfo
                val mediaType = MediaTypes.applicationJson
                val encoder = JsonConverter(jsonHS)
                val decoder = if (mediaType.matches(mediaType)) JsonTypeMatcher else MediaTypeMatcher(0, mediaType)
                // Registers the JSON converter with the plugin config as a side effect and returns
                // Unit.
                p1.converters.add(BodyContent(encoder, mediaType, decoder))
                return unit
            }
            else -> {
                // Reached for id 29 and any other id without a case.
                p1 as JsonBuilder
                p1.allowStructuredMapKeys = true
                return unit
            }
        }
    }
}

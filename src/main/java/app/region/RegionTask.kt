/*
 * Packs many small deferred actions into one callable: kind picks the branch, and primary and
 * secondary carry that branch's two inputs, cast to the types the branch expects. Branches that
 * only cause side effects, such as forwarding an event to a callback or writing Compose state,
 * return Unit, and the others return what they build or look up. A kind outside 0 to 24 falls to
 * the final FeatureFlag branch, and an input of the wrong type fails with a cast exception when
 * invoked.
 */
package app.region

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.media3.exoplayer.ExoPlayer
import app.actions.ActivityReady
import app.topup2.ItemSelected
import app.actions.TextEntry
import app.actions.TextSubmitted
import app.binding.ModelBinding
import app.builders.BuilderTask
import app.content.ContentSource
import app.editor.ContentChanged
import app.editor.EditorState
import app.forms.FieldUpdated
import app.forms.FormField
import app.forms.FormScreen
import app.input.InputAction
import app.items.ItemRef
import app.model.PlaybackModel
import app.observable.ObservableValue
import app.picker.ItemPicked
import app.picker.PickerState
import app.playback.PlaybackController
import app.playback.PlaybackHost
import app.playback.PlaybackState
import app.streams.StreamTask
import app.video.VideoPlayers
import com.braze.Braze
import com.braze.BrazeUser
import com.braze.images.DefaultBrazeImageLoader
import com.braze.models.FeatureFlag
import org.json.JSONArray
import ea.*
import androidx.compose.runtime.MutableState

/** Runs one of several small deferred actions, selected by [kind]. */
internal class RegionTask(
    private val kind: Int,
    private val primary: Any?,
    private val secondary: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        val unit = Unit
        return when (kind) {
            // A null exception message is interpolated as the text null.
            0 -> "unable to load region from ${primary as RegionResolver}: ${(secondary as Exception).message}"
            1 -> io.ktor.utils.io.h0_2.s(
                cx.c1_2.a,
                primary as yv.g_2,
                StreamTask(secondary as ContentSource, null, 23),
                2,
            ).b as io.ktor.utils.io.m_2
            // The model is read from the host's store at invocation time and bound to the same
            // state the controller receives.
            2 -> {
                val state = (primary as n9.f0_2).value as PlaybackState
                val host = secondary as PlaybackHost
                val model = (host.store.modelState as ObservableValue).value as PlaybackModel
                PlaybackController(host, state, ModelBinding(model, state))
            }
            // Returns the serializer's c value, or when that is null a new sx.y_2 sized to the
            // value array, with each constant's name added in array order.
            3 -> {
                val serializer = primary as sx.z_2
                val serialName = secondary as String
                var descriptor: sx.d1_2? = serializer.c as sx.y_2?
                if (descriptor == null) {
                    val values = serializer.b as Array<Enum<*>>
                    val created = sx.y_2(serialName, values.size)
                    descriptor = created
                    for (value in values) {
                        created.k(value.name, false)
                    }
                }
                descriptor
            }
            4 -> {
                val serialName = primary as String
                val serializer = secondary as sx.z_2
                // The serializer is handed on inside a BuilderTask of kind 20, with an empty array
                // as the third argument.
                ws.d_2.m(serialName, qx.k_2.g, arrayOf<qx.g_2>(), BuilderTask(20, serializer))
            }
            5 -> {
                val shown = primary as MutableState
                val hidden = secondary as MutableState
                // Both writes happen together, so the first state reads true and the second false
                // afterwards.
                shown.value = true
                hidden.value = false
                unit
            }
            6 -> {
                val videoUrl = primary as String
                val state = secondary as MutableState
                // The flag is flipped, then its previous value becomes the sound setting: a flag
                // of true turns false and sound is enabled. With no player registered for the URL,
                // only the flag changes.
                state.value = !(state.value as Boolean)
                val tap = !(state.value as Boolean)
                (VideoPlayers.players[videoUrl] as ExoPlayer?)?.let { player ->
                    VideoPlayers.setSoundEnabled(player, tap)
                }
                unit
            }
            // Kinds 7, 8, 16, 17, 18, 22, 23 and 24 wrap the secondary value in an event and pass
            // it to the callback in primary.
            7 -> {
                (primary as (InputAction) -> Unit).invoke(secondary as InputAction)
                unit
            }
            // A null selection still calls the callback, with a null item.
            8 -> {
                (primary as (ItemPicked) -> Unit).invoke(ItemPicked((secondary as PickerState).selection?.item))
                unit
            }
            // Kinds 9 to 11, 19 and 20 forward both inputs to static Braze helpers and return
            // their result.
            9 -> Braze.I1(primary as List<*>, secondary as Braze)
            10 -> Braze.L(primary as Braze, secondary as Context)
            11 -> BrazeUser.x(primary as String, secondary as JSONArray)
            // Builds a map from extra names to element index: for each index it passes that
            // element's tx.y_2 annotations to vv.n_2.p1 and adds every name from the result, then
            // adds the strategy's name for the element, each through ux.q_2.c.
            12 -> {
                val descriptor = primary as qx.g_2
                val json = secondary as tx.d_2
                val map = LinkedHashMap<Any?, Any?>()
                val strategy = ux.q_2.o(descriptor, json)
                val count = descriptor.e()
                for (index in 0 until count) {
                    val annotations = ArrayList<Any?>()
                    for (annotation in descriptor.g(index) as Iterable<*>) {
                        if (annotation is tx.y_2) {
                            annotations.add(annotation)
                        }
                    }
                    val names = (vv.n_2.p1(annotations) as tx.y_2?)?.names()
                    if (names != null) {
                        for (name in names) {
                            ux.q_2.c(map, descriptor, name, index)
                        }
                    }
                    val transformed = strategy?.a(descriptor, descriptor.f(index))
                    if (transformed != null) {
                        ux.q_2.c(map, descriptor, transformed, index)
                    }
                }
                // With nothing added, emptyMap() is returned instead of the empty LinkedHashMap.
                if (map.isEmpty()) emptyMap<Any?, Any?>() else map
            }
            // Returns the transformed names aligned with element indexes; if two elements
            // transform to the same name, the second throws tx.s_2 naming both.
            13 -> {
                val descriptor = primary as qx.g_2
                val strategy = secondary as tx.z_2
                val seen = LinkedHashSet<String>()
                val count = descriptor.e()
                val names = arrayOfNulls<String>(count)
                for (index in 0 until count) {
                    val baseName = descriptor.f(index)
                    val transformed = strategy.a(descriptor, baseName)
                    if (!seen.add(transformed)) {
                        throw tx.s_2(
                            "The transformed name '$transformed' for property $baseName already exists in $descriptor",
                            descriptor.i(),
                            4,
                        )
                    }
                    names[index] = transformed
                }
                names
            }
            // The state is written only when ib.v0_2.b returns false for the two b fields or the c
            // fields differ, so an equal value leaves it untouched.
            14 -> {
                val value = primary as androidx.compose.ui.text.input.TextFieldValue
                val state = secondary as MutableState
                if (!ib.v0_2.b(value.b, (state.value as androidx.compose.ui.text.input.TextFieldValue).b) || value.c != (state.value as androidx.compose.ui.text.input.TextFieldValue).c) {
                    state.value = value
                }
                unit
            }
            // Applies each callback in mutable.c, in order, to one v8.y0_2 built from mutable.b,
            // and stores the result back into mutable.b. That result is returned unless it is
            // null, when the fallback from secondary is returned; a null mutable also returns the
            // fallback.
            15 -> {
                val mutable = primary as v8.u1?
                var fallback = secondary as ib.h_2?
                if (mutable != null) {
                    val annotators = mutable.c
                    val transformer = if (annotators.isEmpty()) {
                        mutable.b
                    } else {
                        val mapper = v8.y0_2(mutable.b)
                        for (index in 0 until annotators.size) {
                            (annotators[index] as (v8.y0_2) -> Unit).invoke(mapper)
                        }
                        mapper.b
                    }
                    mutable.b = transformer
                    if (transformer != null) {
                        fallback = transformer
                    }
                }
                fallback
            }
            16 -> {
                (primary as (ActivityReady) -> Unit).invoke(ActivityReady(secondary as Activity))
                unit
            }
            17 -> {
                (primary as (TextSubmitted) -> Unit).invoke(TextSubmitted((secondary as TextEntry).text))
                unit
            }
            18 -> {
                (primary as (ItemSelected) -> Unit).invoke(ItemSelected(secondary as ItemRef))
                unit
            }
            19 -> DefaultBrazeImageLoader.b(primary as String, secondary as DefaultBrazeImageLoader)
            20 -> DefaultBrazeImageLoader.d(primary as Map.Entry<*, *>, secondary as Uri)
            // Returns an empty list unless composition.C is true and the target is found; a match
            // is the same instance, or an n9.z1 whose a is that instance, and a node match records
            // a null slot.
            21 -> {
                val composition = (primary as y9.b_2).a
                val slotTable = composition.c
                var result: Any = emptyList<Any?>()
                if (composition.C) {
                    var location: y9.g_2? = null
                    val reader = slotTable.d()
                    var group = 0
                    try {
                        // Find the first group whose node or one of whose slots holds the target.
                        search@ while (group < slotTable.b) {
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                if (node === secondary || (node as? n9.z1)?.a === secondary) {
                                    location = y9.g_2(group, null)
                                    break
                                }
                            }
                            val groups = reader.b
                            val slotStart = n9.f2_2.c(groups, group)
                            val next = group + 1
                            // Slots run up to the next group's start, read at offset 4 of its
                            // five-int record, or up to reader.e for the last group; starts 10 and
                            // 13 give 3 slots.
                            val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                            for (slot in 0 until slotCount) {
                                val value = reader.h(group, slot)
                                if (value === secondary || (value as? n9.z1)?.a === secondary) {
                                    location = y9.g_2(group, slot)
                                    break@search
                                }
                            }
                            group = next
                        }
                    } finally {
                        // The finally block closes the reader even when a read throws.
                        reader.c()
                    }
                    if (location != null) {
                        val foundGroup = location.a
                        val foundSlot = location.b
                        // C is checked again before a second reader opens; if false, D's items are
                        // appended to the empty list.
                        if (composition.C) {
                            val locationReader = slotTable.d()
                            try {
                                result = xo.a_2.J(locationReader, foundGroup, foundSlot)
                            } finally {
                                locationReader.c()
                            }
                        }
                        result = (result as Collection<Any?>) + (composition.D() as Iterable<Any?>)
                    }
                }
                result
            }
            22 -> {
                (primary as (ContentChanged) -> Unit).invoke(ContentChanged((secondary as EditorState).content))
                unit
            }
            23 -> {
                (primary as (FieldUpdated) -> Unit).invoke(FieldUpdated((secondary as FormField).input))
                unit
            }
            24 -> {
                (primary as (FieldUpdated) -> Unit).invoke(FieldUpdated((secondary as FormScreen).field.input))
                unit
            }
            else -> FeatureFlag.a(primary as String, secondary as FeatureFlag)
        }
    }
}

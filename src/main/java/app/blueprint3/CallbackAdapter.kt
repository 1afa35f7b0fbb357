/*
 * Adapts one callback to several UI event sources. Kind selects how the raw argument is cast and
 * which event is passed on; flag picks the event variant or is carried inside the event.
 */
package app.blueprint3

import android.net.Uri
import androidx.compose.ui.focus.FocusState
import app.generation.ConfigRepository
import app.imagepicker2.OnGalleryImageSelected
import app.imagepicker2.OnGalleryVideoSelected

    class CallbackAdapter(val callback: Function1<Any?, Any?>, val flag : Boolean, val kind : Int) :
        Function1<Any?, Any?> {

        /**
         * Takes the same values with flag first; it only reorders them.
         */
        constructor(flag: Boolean, callback: Function1<Any?, Any?>, kind: Int) : this(callback, flag, kind)

        override fun invoke(p1: Any?) : Any? {
            return when (kind) {
                0 -> {
                    // Each branch casts p1 to its expected type, so a mismatched kind and argument
                    // throws ClassCastException.
                    val blueprintId = p1 as String
                    if (flag) {
                        callback (OnBlueprintClickedForMediumPlus(blueprintId))
                    } else {
                       callback( OnBlueprintClickedForCompact(blueprintId))
                    }
                    Unit
                }
                1 -> {
                    if (flag) {
                        callback(SliderState)
                    } else {
                        callback(UpdateFrequency)
                    }
                    // Unlike the other branches, this returns a new ConfigRepository instead of
                    // Unit, and p1 is never read.
                    ConfigRepository()

                }

                2 -> {
                    val state = p1 as FocusState
                    // When flag is set, focus changes are dropped and the callback is not called.
                    if (!flag) {
                        val isFocused = state.isFocused
                        callback(isFocused)
                    }
                    Unit
                }
                3 -> {
                    val uri = p1 as Uri
                    val imageSelectedEvent = OnGalleryImageSelected(flag, uri)
                    callback(imageSelectedEvent)
                    Unit
                }

                else -> {
                    val uri = p1 as Uri
                    val videoSelectedEvent = OnGalleryVideoSelected(flag, uri)
                    callback(videoSelectedEvent)
                    Unit
                }
            }

        }

    }

/*
 * Adapts one-argument callbacks: kind, fixed at construction, picks a branch that casts the
 * incoming value to the type that branch expects, usually wraps it in an event object, and
 * forwards it to wrapped. Most branches ignore wrapped's result and return Unit, but kind 22
 * returns that result after updating shared state. Kind 11 is the only branch that accepts a null
 * wrapped. An argument of the wrong type fails with ClassCastException at the cast, and a null
 * wrapped fails with NullPointerException in every branch but 11.
 */
package app.dialog

import app.adjust.LevelChanged
import app.editor.FlagChanged
import app.editor.NumberChanged
import app.editor.OptionSelected
import app.editor.PresetSelected
import app.editor.SettingChanged
import app.editor.SettingsEvent
import app.editor.StyleOptionSelected
import app.editor.TextValueChanged
import app.editor.ToggleChanged
import app.generate.CountSelected
import app.generate.DismissRequested
import app.generate.IdSelected
import app.generate.OptionValueSelected
import app.generate.QualitySelected
import app.generate.Setting
import app.generate.TextEntered
import app.media.MediaItem
import app.model.ModelOption
import app.model.Quality
import app.model.SizeOption
import app.option.OptionValue
import app.preset.Preset
import app.prompt.QualityAction
import app.prompt.SelectionItemPicked
import app.prompt.SettingsAction
import app.prompt.SizeAction
import app.prompt.TextSubmitted
import app.result.DialogResult
import app.selection.SelectionItem
import app.settings.SwitchToggled
import app.style.StyleOption
import app.tuning.PrimaryValueChanged
import app.tuning.SecondaryValueChanged
import ea.*

class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val wrapped: ((Any?) -> Any?)?
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Kinds 0 through 28 have their own branches; any other value, negative ones included,
        // falls to the else branch and must receive a Boolean.
        when (kind) {
            0 -> {
                val item = p1 as SelectionItem
                wrapped!!.invoke(SelectionItemPicked(item))
            }
            1 -> {
                val quality = p1 as Quality
                wrapped!!.invoke(QualitySelected(quality))
            }
            2 -> {
                val count = p1 as Int
                wrapped!!.invoke(CountSelected(count))
            }
            3 -> {
                val id = p1 as String
                wrapped!!.invoke(IdSelected(id))
            }
            4 -> {
                val option = p1 as OptionValue
                // Only the inner value of the OptionValue is forwarded, not the wrapper itself.
                wrapped!!.invoke(OptionValueSelected(option.value))
            }
            5, 6 -> {
                // The cast only checks the type; the result is dropped, and the DismissRequested
                // object is sent for both kinds.
                p1 as DialogResult
                wrapped!!.invoke(DismissRequested)
            }
            7, 8 -> {
                val coordinates = p1 as va.e0_2
                // Lower 32 bits of the packed size hold the height
                wrapped!!.invoke((coordinates.f() and 0xffffffffL).toInt())
            }
            9 -> {
                val text = p1 as String
                wrapped!!.invoke(TextEntered(text))
            }
            10 -> {
                val level = p1 as Float
                wrapped!!.invoke(LevelChanged(level))
            }
            11 -> {
                val coordinates = p1 as va.e0_2
                // wrapped's return value is discarded, and a null wrapped simply skips the call.
                wrapped?.invoke(coordinates)
                return Unit
            }
            12 -> {
                val value = p1 as Float
                wrapped!!.invoke(PrimaryValueChanged(value))
            }
            13 -> {
                val value = p1 as Float
                wrapped!!.invoke(SecondaryValueChanged(value))
            }
            14 -> {
                // The MediaItem is forwarded as it is, with no event object around it.
                wrapped!!.invoke(p1 as MediaItem)
            }
            15 -> {
                val text = p1 as String
                wrapped!!.invoke(TextSubmitted(text))
            }
            16 -> {
                val checked = p1 as Boolean
                wrapped!!.invoke(ToggleChanged(checked))
            }
            17 -> {
                val style = p1 as StyleOption
                wrapped!!.invoke(StyleOptionSelected(style))
            }
            18 -> {
                val preset = p1 as Preset
                wrapped!!.invoke(PresetSelected(preset.id))
            }
            19 -> {
                val action = p1 as SettingsAction
                wrapped!!.invoke(SettingsEvent(action))
            }
            20 -> {
                val coordinates = p1 as va.e0_2
                // Same extraction as kinds 7 and 8: if f() returned 0x0000006400000190, the mask
                // keeps 0x190, so 400 is passed.
                wrapped!!.invoke((coordinates.f() and 0xffffffffL).toInt())
            }
            21 -> {
                val checked = p1 as Boolean
                wrapped!!.invoke(SwitchToggled(checked))
            }
            22 -> {
                // wrapped's result must be an x9.f_2, or the cast throws before any shared state
                // is touched.
                val snapshot = wrapped!!.invoke(p1 as x9.j_2) as x9.f_2
                // Reading and writing x9.k_2.d under the lock on x9.k_2.c means two callers
                // passing through here cannot both read the old value and lose one update.
                synchronized(x9.k_2.c) {
                    x9.k_2.d = x9.k_2.d.g(snapshot.g())
                }
                return snapshot
            }
            23 -> {
                val text = p1 as String
                wrapped!!.invoke(TextValueChanged(text))
            }
            24 -> {
                val option = p1 as ModelOption
                wrapped!!.invoke(OptionSelected(option))
            }
            25 -> {
                val setting = p1 as Setting
                wrapped!!.invoke(SettingChanged(setting))
            }
            26 -> {
                val size = p1 as SizeOption
                // Kinds 26 and 27 wrap twice, first in an action and then in SettingsEvent, the
                // same outer event that kind 19 builds around a ready-made SettingsAction.
                wrapped!!.invoke(SettingsEvent(SizeAction(size)))
            }
            27 -> {
                val quality = p1 as Quality
                wrapped!!.invoke(SettingsEvent(QualityAction(quality)))
            }
            28 -> {
                val number = p1 as Int
                wrapped!!.invoke(NumberChanged(number))
            }
            else -> {
                val flag = p1 as Boolean
                wrapped!!.invoke(FlagChanged(flag))
            }
        }
        return Unit
    }
}

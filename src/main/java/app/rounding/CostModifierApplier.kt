/*
 * Turns one active modifier into a change of a CostAccumulator's running total, reading the values
 * it needs from a JSON schema. apply first resolves the modifier's trigger path and skips when it
 * holds nothing. It then dispatches on the modifier's type (multiply, multiply-ceil, add or
 * add-per-megapixel) and records each step in the breakdown when one is kept. Multiply modifiers
 * can pass a rounding config out through the shared flag reference. readRounding builds such a
 * config from a JSON object, independently of apply.
 */
package app.rounding

import androidx.fragment.app.a0_2
import app.core.util.RoundingHelper
import app.serialize.ViewDragCallback
import app.time.AppUtils
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonNull
import kotlin.jvm.internal.Ref

/** Applies per-field cost modifiers to a [CostAccumulator]. */
object CostModifierApplier {
    /**
     * Apply a single [ActiveModifier] to the [CostAccumulator]. A rounding config carried by a
     * multiply modifier is stored in [flag].
     */
    fun apply(
        schema: JsonObject,
        acc: CostAccumulator,
        flag: Ref.ObjectRef<RoundingConfig?>,
        active: ActiveModifier,
    ) {
        // Null when the accumulator keeps no breakdown; every branch below checks it before
        // recording a step.
        val entries = acc.entries
        val path = active.path
        val modifier = active.modifier

        // A trigger that is missing, JsonNull or an empty array turns the modifier into a logged
        // no-op, leaving the total unchanged.
        val valueSchema = AppUtils.resolvePath(schema, path)
        // Only null, JsonNull and empty arrays count as absent, so a trigger holding [] is skipped
        // while one holding 0 or false still applies.
        if (
            valueSchema == null ||
                valueSchema == JsonNull ||
                (valueSchema is JsonArray && valueSchema.items.isEmpty())
        ) {
            acc.recordSkip(path, "trigger value null/JsonNull/empty array")
            return
        }

        when {
            modifier is MultiplyTokenCostModifier -> {
                // Without bySelf the factor defaults to 1.0, so the total is unchanged but minimum
                // and rounding still apply. With bySelf, a value of 4 and a factor of 0.5 give
                // 4^0.5 = 2, so a total of 10 becomes 20.
                val factor =
                    if (modifier.bySelf) {
                        // With bySelf the field's own value is the factor, raised to the power
                        // `factor` when one is given.
                        val raw = ViewDragCallback.getNumericOrLength(schema, path)
                        // A non-numeric bySelf value returns before any multiply, minimum or
                        // rounding takes effect.
                        if (raw == null) {
                            acc.recordSkip(path, "bySelf value not numeric")
                            return
                        }
                        if (modifier.factor != null) Math.pow(raw, modifier.factor) else raw
                    } else {
                        modifier.factor ?: 1.0
                    }
                val label =
                    if (modifier.bySelf) "$path (bySelf${modifier.factor?.let { "^$it" } ?: ""})"
                    else path
                val before = acc.total
                acc.total = before * factor
                if (entries != null) {
                    entries.add(MulStep(label, factor, before, acc.total))
                }
                // The floor is applied after the multiply: a total of 3 with minimum 5 is raised
                // to 5, while a total of 8 stays 8.
                if (modifier.minimum != null) {
                    acc.recordMax("$path#minimum", modifier.minimum)
                }
                // This overwrites whatever the flag held, so when several multiply modifiers share
                // one flag, the last one carrying rounding wins.
                if (modifier.rounding != null) {
                    flag.element = modifier.rounding
                }
            }

            // Multiply-ceil: factor = ceil(referenceValue × ratio) / referenceValue × rateFactor.
            modifier is MultiplyCeilTokenCostModifier -> {
                // Bare paths get a leading slash, so "width" becomes "/width"; "", "/", "#" and
                // paths already starting with "/" or "#/" pass through unchanged.
                val refSchemaPath =
                    if (
                        modifier.referencePath.isEmpty() ||
                            modifier.referencePath == "/" ||
                            modifier.referencePath == "#" ||
                            modifier.referencePath.startsWith("/") ||
                            modifier.referencePath.startsWith("#/")
                    )
                        modifier.referencePath
                    else "/" + modifier.referencePath
                val referenceValue = ViewDragCallback.getNumericOrLength(schema, refSchemaPath)
                // Unlike the other branches, this one logs the skip and falls through instead of
                // returning, which leaves the total as it was.
                if (referenceValue == null) {
                    acc.recordSkip(path, "referencePath ${modifier.referencePath} absent")
                } else if (referenceValue == 0.0) {
                    // A zero reference would divide by zero in the factor formula below, so it is
                    // skipped too.
                    acc.recordSkip(path, "referencePath ${modifier.referencePath} value is zero")
                } else {
                    // The scaled reference is rounded up to a whole number and then divided back
                    // out. Example: reference 3, ratio 0.5 and rateFactor 1.5 give ceil(1.5) = 2,
                    // then 2 / 3 × 1.5 = 1.0.
                    val factor = (Math.ceil(referenceValue * modifier.ratio) / referenceValue) * modifier.rateFactor
                    val label =
                        "$path (multiply_ceil ref=${modifier.referencePath}=${referenceValue} ratio=${modifier.ratio} rateFactor=${modifier.rateFactor})"
                    val before = acc.total
                    acc.total = before * factor
                    if (entries != null) {
                        entries.add(MulStep(label, factor, before, acc.total))
                    }
                }
            }

            modifier is AddTokenCostModifier -> {
                val addByPath = modifier.byPath
                var addAmount = modifier.amount
                var addLabel = path
                // byPath is checked first, so when both byPath and bySelf are set only byPath is
                // used; with neither, amount is added as it is.
                when {
                    addByPath != null -> {
                        val targetPath =
                            if (
                                addByPath.isEmpty() ||
                                    addByPath == "/" ||
                                    addByPath == "#" ||
                                    addByPath.startsWith("/") ||
                                    addByPath.startsWith("#/")
                            )
                                addByPath
                            else "/$addByPath"
                        val ref = ViewDragCallback.getNumericOrLength(schema, targetPath)
                        if (ref == null) {
                            acc.recordSkip(path, "byPath target $addByPath absent or non-numeric")
                            return
                        } else {
                            // Example: a target value of 5 with an amount of 2 adds 10 to the
                            // total.
                            val resolved = ref * addAmount
                            addAmount = resolved
                            addLabel = "$path (byPath $addByPath * ${modifier.amount})"
                        }
                    }

                    modifier.bySelf -> {
                        val raw = ViewDragCallback.getNumericOrLength(schema, path)
                        if (raw == null) {
                            acc.recordSkip(path, "bySelf value not numeric")
                            return
                        } else {
                            // The field's own value scales the amount, so a value of 3 with an
                            // amount of 0.5 adds 1.5.
                            val resolved = raw * addAmount
                            addAmount = resolved
                            addLabel = "$path (bySelf * ${modifier.amount})"
                        }
                    }
                }
                val before = acc.total
                acc.total = before + addAmount
                if (entries != null) {
                    entries.add(AddStep(addLabel, addAmount, before, acc.total))
                }
            }

            // Per-megapixel cost: width × height × amount / 1_000_000, rounded, then multiplied by
            // quantity. Width, height and quantity are read from the request parameters.
            modifier is AddPerMegapixelModifier -> {
                // A missing width or height defaults to 1024 and a missing quantity to 1, so a
                // cost is still produced without request parameters.
                val width =
                    ViewDragCallback.getNumberValue(schema, "/request/parameters/width") ?: 1024.0
                val height =
                    ViewDragCallback.getNumberValue(schema, "/request/parameters/height") ?: 1024.0
                val quantity =
                    ViewDragCallback.getNumberValue(schema, "/request/parameters/quantity") ?: 1.0
                // Example: 1024 × 1024 × amount 2 / 1,000,000 = 2.097152 before rounding; quantity
                // multiplies the already rounded value.
                val rawCost = width * height * modifier.amount / 1_000_000.0
                val perMegRounding = modifier.rounding
                // ROUND applies when the modifier has no rounding config; only the config's method
                // is read here, not its precision.
                val rawMode = perMegRounding?.method ?: RoundingMode.ROUND
                val roundedRaw = RoundingHelper.round(rawCost, rawMode)
                val cost = roundedRaw * quantity
                val modeName = rawMode.name.lowercase()
                val label =
                    "$path (add_per_megapixel amount=${modifier.amount} w=$width h=$height qty=$quantity round=$modeName)"
                val before = acc.total
                acc.total = before + cost
                if (entries != null) {
                    entries.add(AddStep(label, cost, before, acc.total))
                }
            }

            else -> {
                // Any other modifier type throws and leaves the total untouched.
                throw a0_2()
            }
        }
    }

    /** Reads a rounding config; a missing or unknown method falls back to [fallback]. */
    fun readRounding(schema: JsonObject?, fallback: RoundingMode): RoundingConfig? {
        // A null object yields no config at all, rather than a config holding the fallback mode.
        if (schema == null) return null
        val method =
            schema.get("method")?.let {
                // A JsonNull method counts as absent and takes the fallback.
                JsonPrimitive.asSchema(it).let { primitive ->
                    if (primitive is JsonNull) null else primitive.value()
                }
            }
        // The method string is matched against each mode's rawValue; a null or unrecognised string
        // both give fallback.
        val mode =
            RoundingMode.entries.find { it.rawValue == method } ?: fallback
        val precision =
            schema.get("precision")?.let { JsonPrimitive.asInteger(JsonPrimitive.asSchema(it)) }
        return RoundingConfig(mode, precision)
    }
}

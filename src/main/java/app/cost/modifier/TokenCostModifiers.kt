/*
 * Turns JSON modifier descriptions into typed TokenCostModifier values and applies them to a
 * CostTracker using request parameters. parseModifier picks a class from the "type" tag and its
 * fields. Malformed input becomes an UnsupportedTokenCostModifier carrying a reason instead of an
 * exception. applyModifier is then called once per ActiveModifier. It reads numbers from
 * parameters and reports multiplies, floors, additions or skips to the tracker. Any rounding
 * choice goes into a Ref owned by the caller. kindOf separates the three multiplicative kinds from
 * the additive rest.
 */
package app.cost.modifier

import android.support.v4.media.session.JsonTreeHelpers as b_2
import app.cost.rounding.applyRounding
import app.jsonpath.getElementAtPath
import io.sentry.config.a_2
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.pow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

internal object TokenCostModifiers {
    fun parseModifier(element: JsonElement): TokenCostModifier {
        // Input that is not an object, has an unknown tag or lacks required fields becomes an
        // UnsupportedTokenCostModifier with a reason, which applyModifier later records as a skip.
        val obj = b_2.c(element) ?: return UnsupportedTokenCostModifier("modifier is not an object")
        val typeTag = primitiveField(obj, "type")?.contentOrNull
        // bySelf defaults to false when it is missing or not a boolean; only the multiply and add
        // kinds read it.
        val bySelf = primitiveField(obj, "bySelf")?.booleanOrNull ?: false
        return when (typeTag) {
            "multiply" -> MultiplyModifier(
                bySelf = bySelf,
                factor = primitiveField(obj, "factor")?.doubleOrNull,
                minimum = primitiveField(obj, "minimum")?.doubleOrNull,
                rounding = parseRounding(b_2.B(obj, "rounding"), RoundingMode2.CEIL)
            )
            "multiply_from_dimensions" -> {
                val threshold = primitiveField(obj, "threshold")?.doubleOrNull
                val factorBelow = primitiveField(obj, "factorBelow")?.doubleOrNull
                // threshold and factorBelow are required, while minimum and rounding stay
                // optional.
                if (threshold == null || factorBelow == null) return invalidModifier(typeTag)
                MultiplyFromDimensionsModifier(
                    threshold = threshold,
                    factorBelow = factorBelow,
                    minimum = primitiveField(obj, "minimum")?.doubleOrNull,
                    rounding = parseRounding(b_2.B(obj, "rounding"), RoundingMode2.CEIL)
                )
            }
            "multiply_ceil" -> {
                val ref = primitiveField(obj, "referencePath")?.contentOrNull
                val ratio = primitiveField(obj, "ratio")?.doubleOrNull
                val rateFactor = primitiveField(obj, "rateFactor")?.doubleOrNull
                if (ref == null || ratio == null || rateFactor == null) return invalidModifier(typeTag)
                MultiplyCeilModifier(referencePath = ref, ratio = ratio, rateFactor = rateFactor)
            }
            "add" -> AddTokenCostModifier(
                bySelf = bySelf,
                amount = primitiveField(obj, "amount")?.doubleOrNull ?: 0.0,
                byPath = primitiveField(obj, "byPath")?.contentOrNull
            )
            "add_per_megapixel" -> AddPerMegapixelTokenCostModifier(
                amount = primitiveField(obj, "amount")?.doubleOrNull ?: 0.0,
                rounding = parseRounding(b_2.B(obj, "rounding"), RoundingMode2.ROUND)
            )
            "add_per_unit" -> {
                // A unit of zero counts as missing, which rules out a zero divisor in
                // applyModifier's self / unit.
                val unit = primitiveField(obj, "unit")?.doubleOrNull?.takeIf { it != 0.0 }
                val amount = primitiveField(obj, "amount")?.doubleOrNull
                if (unit == null || amount == null) return invalidModifier(typeTag)
                AddPerUnitTokenCostModifier(
                    unit = unit,
                    amount = amount,
                    minUnits = primitiveField(obj, "minUnits")?.doubleOrNull,
                    byQuantity = primitiveField(obj, "byQuantity")?.booleanOrNull ?: false,
                    rounding = parseRounding(b_2.B(obj, "rounding"), RoundingMode2.CEIL)
                )
            }
            else -> UnsupportedTokenCostModifier("unsupported modifier type $typeTag")
        }
    }

    /**
     * Unsupported modifiers are grouped with the additive kinds, so only the three multiply
     * variants report a multiplicative mode.
     */
    @JvmStatic
    fun kindOf(modifier: TokenCostModifier): ScaleMode = when (modifier) {
        is MultiplyModifier -> ScaleMode.MULTIPLY
        is MultiplyFromDimensionsModifier -> ScaleMode.MULTIPLY_FROM_DIMENSIONS
        is MultiplyCeilModifier -> ScaleMode.MULTIPLY_CEIL
        is AddTokenCostModifier, is AddPerMegapixelTokenCostModifier,
        is AddPerUnitTokenCostModifier, is UnsupportedTokenCostModifier -> ScaleMode.ADDITIVE
    }

    /**
     * Checks the trigger value at applied.path, then works out a multiplier, floor or addend for
     * the modifier's kind and hands it to tracker under a descriptive label. Any reason to stop
     * becomes a tracker skip followed by an early return.
     */
    fun applyModifier(
        tracker: CostTracker,
        parameters: JsonObject,
        rounding: Ref.ObjectRef<RoundingConfig?>,
        applied: ActiveModifier
    ) {
        val path = applied.path
        val modifier = applied.modifier
        if (modifier is UnsupportedTokenCostModifier) {
            tracker.skip(path, modifier.reason)
            return
        }
        val value = getElementAtPath(parameters, path)
        // The value at the modifier's own path gates every kind, even multiply_ceil and the
        // dimension-based kinds that take their numbers elsewhere; a null result, JSON null or []
        // skips the modifier.
        if (value == null || value is JsonNull || (value is JsonArray && value.isEmpty())) {
            tracker.skip(path, "trigger value null/JsonNull/empty array")
            return
        }
        when (modifier) {
            is MultiplyModifier -> {
                val factorValue: Double
                val baseSuffix: String
                // With bySelf, factor is an exponent on the path value: a value of 4 with factor
                // 0.5 gives 2.0, labelled "path (bySelf^0.5)". Without a factor, the value itself
                // is the multiplier.
                if (modifier.bySelf) {
                    val src = a_2.e(parameters, path)
                    if (src == null) { tracker.skip(path, "bySelf value not numeric"); return }
                    val exp = modifier.factor
                    factorValue = if (exp != null) src.pow(exp) else src
                    baseSuffix = "$path (bySelf" + (if (exp != null) "^$exp" else "") + ")"
                } else {
                    // Without bySelf, a missing factor defaults to 1.0.
                    factorValue = modifier.factor ?: 1.0
                    baseSuffix = path
                }
                tracker.multiply(baseSuffix, factorValue)
                // The floor comes after the multiply, under the label path#minimum.
                modifier.minimum?.let { tracker.max("$path#minimum", it) }
                // Rounding is not applied here but handed back through the Ref, and a later
                // modifier that carries rounding overwrites it.
                modifier.rounding?.let { rounding.element = it }
            }
            is MultiplyFromDimensionsModifier -> {
                // Width and height each fall back to 1024 when no number comes back, giving
                // 1,048,576 pixels.
                val w = a_2.d(parameters, "/request/parameters/width") ?: 1024.0
                val h = a_2.d(parameters, "/request/parameters/height") ?: 1024.0
                val pixels = w * h
                // The factor applies at or below the threshold. For example, 512x512 = 262,144
                // pixels against a threshold of 500,000 picks factorBelow, while the 1024x1024
                // fallback multiplies by 1.0.
                val factorValue = if (pixels <= modifier.threshold) modifier.factorBelow else 1.0
                tracker.multiply("$path (multiply_from_dimensions pixels=$pixels threshold=${modifier.threshold})", factorValue)
                modifier.minimum?.let { tracker.max("$path#minimum", it) }
                modifier.rounding?.let { rounding.element = it }
            }
            is MultiplyCeilModifier -> {
                // For example, "request/parameters/seconds" is read as
                // "/request/parameters/seconds".
                val referencePath = modifier.referencePath
                // Read the reference as a JSON pointer, adding the leading '/' when it is missing
                val pointer = if (referencePath.isEmpty() || referencePath == "/" || referencePath == "#" ||
                    referencePath.startsWith("/") || referencePath.startsWith("#/")
                ) referencePath else "/$referencePath"
                val targetValue = a_2.e(parameters, pointer)
                if (targetValue == null) { tracker.skip(path, "referencePath ${modifier.referencePath} absent"); return }
                // A zero reference is skipped because the adder below divides by it.
                if (targetValue == 0.0) { tracker.skip(path, "referencePath ${modifier.referencePath} value is zero"); return }
                // The ratio-scaled reference is rounded up and divided back out. A reference of 7
                // with ratio 0.5 gives ceil(3.5) = 4 and 4/7 ≈ 0.571, which is then multiplied by
                // rateFactor.
                val adder = ceil(targetValue * modifier.ratio) / targetValue
                tracker.multiply(
                    "$path (multiply_ceil ref=${modifier.referencePath}=$targetValue ratio=${modifier.ratio} rateFactor=${modifier.rateFactor})",
                    adder * modifier.rateFactor
                )
            }
            is AddTokenCostModifier -> {
                val byPath = modifier.byPath
                // byPath takes precedence over bySelf, and with neither set the amount is added as
                // a fixed value.
                val (amountValue, prefix) = when {
                    byPath != null -> {
                        // Read the target as a JSON pointer, adding the leading '/' when it is missing
                        val pointer = if (byPath.isEmpty() || byPath == "/" || byPath == "#" ||
                            byPath.startsWith("/") || byPath.startsWith("#/")
                        ) byPath else "/$byPath"
                        val byValue = a_2.e(parameters, pointer) ?: run { tracker.skip(path, "byPath target $byPath absent or non-numeric"); return }
                        // A referenced value of 3 with an amount of 2.5 adds 7.5.
                        byValue * modifier.amount to "$path (byPath $byPath * ${modifier.amount})"
                    }
                    modifier.bySelf -> {
                        val selfValue = a_2.e(parameters, path) ?: run { tracker.skip(path, "bySelf value not numeric"); return }
                        selfValue * modifier.amount to "$path (bySelf * ${modifier.amount})"
                    }
                    else -> modifier.amount to path
                }
                tracker.add(prefix, amountValue)
            }
            is AddPerMegapixelTokenCostModifier -> {
                val w = a_2.d(parameters, "/request/parameters/width") ?: 1024.0
                val h = a_2.d(parameters, "/request/parameters/height") ?: 1024.0
                // Quantity multiplies the per-image amount only after rounding.
                val qty = a_2.d(parameters, "/request/parameters/quantity") ?: 1.0
                // amount is charged per million pixels, so 1024x1024 with an amount of 10 gives a
                // raw 10.48576 before rounding.
                val raw = w * h * modifier.amount / 1_000_000.0
                // An absent rounding config falls back to ROUND, the same default that parsing
                // uses.
                val mode = modifier.rounding?.method ?: RoundingMode2.ROUND
                val rounded = applyRounding(raw, mode)
                tracker.add(
                    "$path (add_per_megapixel amount=${modifier.amount} w=$w h=$h qty=$qty round=${mode.name.lowercase()})",
                    rounded * qty
                )
            }
            is AddPerUnitTokenCostModifier -> {
                val self = a_2.e(parameters, path) ?: run { tracker.skip(path, "self value not numeric"); return }
                // Splits self into unit-sized blocks, rounds them, then lifts the count to
                // minUnits. For self 2500 and unit 1000, 2.5 goes up to 3 under CEIL; minUnits 5
                // lifts that to 5, and an amount of 2 then adds 10 per quantity.
                val units = applyRounding(self / modifier.unit, modifier.rounding?.method ?: RoundingMode2.CEIL)
                val minimumUnits = maxOf(modifier.minUnits ?: 0.0, units)
                // Quantity counts only when byQuantity is set; otherwise it is 1.
                val quantity = if (modifier.byQuantity) a_2.d(parameters, "/request/parameters/quantity") ?: 1.0 else 1.0
                tracker.add(
                    "$path (add_per_unit self=$self unit=${modifier.unit} blocks=$minimumUnits amount=${modifier.amount} qty=$quantity)",
                    minimumUnits * modifier.amount * quantity
                )
            }
            is UnsupportedTokenCostModifier -> {}
        }
    }

    /**
     * Puts the type tag into the reason, so the later skip shows which kind was incomplete.
     */
    fun invalidModifier(tag: String?): UnsupportedTokenCostModifier =
        UnsupportedTokenCostModifier("$tag modifier missing required fields")

    /**
     * Returns null only when no rounding object is given. An unknown or missing method tag falls
     * back to defaultMethod, and a precision that is not an integer becomes null.
     */
    fun parseRounding(json: JsonObject?, defaultMethod: RoundingMode2): RoundingConfig? {
        if (json == null) return null
        // Unlike the primitiveField reads, a method or precision that is an object or array makes
        // jsonPrimitive throw.
        val methodTag = json["method"]?.jsonPrimitive?.contentOrNull
        val method = RoundingMode2.entries.firstOrNull { it.rawValue == methodTag } ?: defaultMethod
        val precision = json["precision"]?.jsonPrimitive?.intOrNull
        return RoundingConfig(method = method, precision = precision)
    }

    /**
     * An object or array under key yields null, so callers fall back to their defaults or to
     * invalidModifier.
     */
    fun primitiveField(obj: JsonObject, key: String): JsonPrimitive? = obj[key] as? JsonPrimitive
}

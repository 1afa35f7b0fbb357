package app.rounding

import app.collections.CommonUtils
import app.util2.ResultUtils
import kotlin.math.ceil
import kotlin.math.pow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import zs.Action2

/**
 * Applies one [ActiveModifier] to a [CostTrace]. The modifier is skipped
 * (with the reason recorded) when the trigger value is null / [JsonNull] /
 * an empty array, or when a value it needs is absent or not numeric.
 */
object ModifierApplier {
    fun applyModifier(
        trigger: JsonObject,
        trace: CostTrace,
        appliedRounding: kotlin.jvm.internal.Ref.ObjectRef<RoundingConfig?>,
        entry: ActiveModifier,
    ) {
        // Steps is null when tracing is off, so every steps add below does nothing, but the total
        // still changes.
        val steps = trace.steps
        val path = entry.path
        val m = entry.modifier
        val value = Action2.resolvePath(trigger, path)
        // Only null, JsonNull and an empty array count as inactive, so false, 0, an empty string
        // or an empty object still trigger the modifier.
        val isInactive = value == null || value == JsonNull ||
            (value is JsonArray && value.isEmpty())
        if (isInactive) {
            trace.recordSkip(path, "trigger value null/JsonNull/empty array")
            return
        }
        when (m) {
            // ---- Multiplier-style modifiers: total *= factor ----
            is MultiplyTokenCostModifier -> {
                val selfMode = m.bySelf
                val exp = m.factor
                val multiplier: Double
                if (selfMode) {
                    val n = ResultUtils.resolveNumber(trigger, path)
                    if (n == null) {
                        trace.recordSkip(path, "bySelf value not numeric")
                        return
                    }
                    // With bySelf, factor acts as an exponent: a value of 4 with factor 0.5 gives
                    // a multiplier of 2.0.
                    multiplier = if (exp != null) n.pow(exp) else n
                } else {
                    // Without bySelf, factor is the multiplier itself, and a null factor
                    // multiplies by 1.0 but still records a step.
                    multiplier = if (exp != null) exp else 1.0
                }
                val label = if (selfMode) {
                    val expStr = if (exp != null) "^$exp" else ""
                    "$path (bySelf$expStr)"
                } else {
                    path
                }
                val before = trace.total
                val after = before * multiplier
                trace.total = after
                steps?.add(MulStep(label, multiplier, before, after))
                // The floor is applied after the multiplication: a total of 10 times 0.5 gives 5,
                // and a minimum of 8 raises it to 8.
                m.minimum?.let { floor ->
                    val floorName = "$path#minimum"
                    trace.recordMax(floorName, floor)
                }
                // Rounding is not applied here; it is only handed back through appliedRounding,
                // and a later modifier with rounding overwrites it.
                m.rounding?.let { appliedRounding.element = it }
            }
            // ---- Addition-style modifier: total += amount ----
            is AddTokenCostModifier -> {
                val byPath = m.byPath
                val factor = m.amount
                val delta: Double
                val label: String
                // byPath takes precedence over bySelf when both are set.
                if (byPath != null) {
                    // byPath mode: amount = factor × <value at byPath>; skipped when the
                    // target is absent or non-numeric.
                    val target = ResultUtils.resolveNumber(trigger, normalizePointer(byPath))
                    if (target == null) {
                        trace.recordSkip(path, "byPath target $byPath absent or non-numeric")
                        return
                    }
                    delta = factor * target
                    label = "$path (byPath $byPath * $factor)"
                } else if (m.bySelf) {
                    // bySelf mode: amount = factor × <value at the trigger path itself>
                    val n = ResultUtils.resolveNumber(trigger, path)
                    if (n == null) {
                        trace.recordSkip(path, "bySelf value not numeric")
                        return
                    }
                    delta = factor * n
                    label = "$path (bySelf * $factor)"
                } else {
                    delta = factor
                    label = path
                }
                val before = trace.total
                val after = before + delta
                trace.total = after
                steps?.add(AddStep(label, delta, before, after))
            }
            // ---- referencePath-aware quotient round-up ----
            // Multiplier = ceil(ref * ratio) / ref * rateFactor.
            // A missing or zero ref skips the modifier.
            is MultiplyCeilTokenCostModifier -> {
                val refPath = m.referencePath
                val refVal = ResultUtils.resolveNumber(trigger, normalizePointer(refPath))
                if (refVal == null) {
                    trace.recordSkip(path, "referencePath $refPath absent")
                    return
                }
                // This check must come before the division below, because a zero ref would make
                // amount NaN or infinite and corrupt the total.
                if (refVal == 0.0) {
                    trace.recordSkip(path, "referencePath $refPath value is zero")
                    return
                }
                // With ref 3 and ratio 0.5, ceil(1.5) = 2, so amount is 2/3 and amount times ref
                // gives the rounded-up count 2.
                val amount = ceil(refVal * m.ratio) / refVal
                val rateFactor = m.rateFactor
                val multiplier = amount * rateFactor
                val label = "$path (multiply_ceil ref=$refPath=$refVal ratio=${m.ratio} rateFactor=$rateFactor)"
                val before = trace.total
                val after = before * multiplier
                trace.total = after
                steps?.add(MulStep(label, multiplier, before, after))
            }
            // ---- Per-megapixel additive charge scaled by parameter quantity ----
            // add  = round(width × height × amountPerMp / 1_000_000) × quantity
            //
            // Width/height default to 1024 and quantity to 1 when absent at runtime.
            is AddPerMegapixelModifier -> {
                // These are absolute pointers from the trigger root, read regardless of the
                // modifier's own path.
                val width = ResultUtils.resolveAbsolute(trigger, "/request/parameters/width") ?: 1024.0
                val height = ResultUtils.resolveAbsolute(trigger, "/request/parameters/height") ?: 1024.0
                val quantity = ResultUtils.resolveAbsolute(trigger, "/request/parameters/quantity") ?: 1.0
                val amountPerMp = m.amount
                // With width and height at 1024 and amount 2.0: 1024 × 1024 × 2.0 / 1_000_000 =
                // 2.097152 before rounding.
                val rawAdd = width * height * amountPerMp / 1_000_000.0
                // Only the method is used here, so any configured precision is ignored.
                val mode = m.rounding?.method ?: RoundingMode.ROUND
                val rounded = CommonUtils.roundByMode(rawAdd, mode)
                // Rounding happens before the quantity scaling, so quantity multiplies the rounded
                // value rather than the raw one.
                val finalAdd = rounded * quantity
                val modeName = mode.name.lowercase()
                val label = "$path (add_per_megapixel amount=$amountPerMp" +
                    " w=$width h=$height qty=$quantity round=$modeName)"
                val before = trace.total
                val after = before + finalAdd
                trace.total = after
                steps?.add(AddStep(label, finalAdd, before, after))
            }
        }
    }

    // ---------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------

    /** Reads `method` and `precision` from [s]; an unknown method falls back to [def]. */
    fun parseRoundingConfig(s: JsonObject?, def: RoundingMode): RoundingConfig? {
        if (s == null) return null
        val methodStr: String? = s["method"]
            ?.let { it.jsonPrimitive }
            ?.let { if (it is JsonNull) null else it.content }
        // Matching against rawValue is exact, and a missing, null or unknown method uses def.
        val mode = RoundingMode.entries.firstOrNull { it.rawValue == methodStr } ?: def
        val precision: Int? = s["precision"]
            ?.let { it.jsonPrimitive.intOrNull }
        return RoundingConfig(mode, precision)
    }

    /**
     * Any leading slash or #/ counts, so full pointers like /a/b pass through as well as the bare
     * roots.
     */
    private fun isRootish(path: String): Boolean {
        return path.isEmpty() || path == "/" || path == "#" ||
            path.startsWith("/") || path.startsWith("#/")
    }

    /**
     * Coerce a non-root-ish path into an absolute pointer so
     * [ResultUtils.resolveNumber] can walk it. A bare relative path like
     * `width` is treated as `/width` (resolved against the trigger root).
     * Root-ish input (`""`, `"/"`, `"#"`) and absolute (`/...`) or anchored
     * (`#/...`) inputs pass through unchanged.
     */
    private fun normalizePointer(path: String): String = when {
        isRootish(path) -> path
        else           -> "/$path"
    }
}

package app.rounding

// ---------------------------------------------------------------------------
// Common rounding config —
// ---------------------------------------------------------------------------

data class RoundingConfig(val method: RoundingMode, val precision: Int?)

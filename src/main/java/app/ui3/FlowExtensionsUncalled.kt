// A value moved unchanged out of FlowExtensions.kt: nothing in the tree reads it, and its two
// minified classes (p8.l1_2, app.state8.n2_2) stand nowhere. Kept for reference; this file stays
// out of the build.
package app.ui3

import p8.l1_2
import app.state8.n2_2

/** Holder built from the shared lambda group entry 24. */
val flowCache = n2_2(l1_2(24))

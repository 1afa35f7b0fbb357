// Branches moved unchanged out of SerializerFactory.kt: kinds 16 to 28 and its else branch, library
// calls (Braze's log-message lambdas and two minified registry calls) that R8 merged into the class
// and that no caller of SerializerFactory constructs. Kept for reference; this file stays out of
// the build.

package app.model2

import com.braze.managers.BrazeGeofenceManager

/** The moved kinds of [SerializerFactory], as they stood there. */
internal fun serializerFactoryLibraryKind(caseIndex: Int): Any? {
        return when (caseIndex) {
            16 -> {
                // A new empty LinkedHashMap is passed on every call, and the call's result is
                // returned.
                ra.f_2(LinkedHashMap())
            }
            17 -> {
                // the field is read for its side effect only
                ra.j_2.a
                null
            }
            // Indices 18 to 28 and the else branch each return the result of a different
            // no-argument static call.
            18 -> BrazeGeofenceManager.t()
            19 -> BrazeGeofenceManager.q()
            20 -> BrazeGeofenceManager.x()
            21 -> BrazeGeofenceManager.k()
            22 -> BrazeGeofenceManager.i()
            23 -> BrazeGeofenceManager.G()
            24 -> BrazeGeofenceManager.z()
            25 -> BrazeGeofenceManager.v()
            26 -> BrazeGeofenceManager.l()
            27 -> BrazeGeofenceManager.B()
            28 -> BrazeGeofenceManager.D()
            else -> BrazeGeofenceManager.C()
        }
}

/*
 * The minified name under which lowered callers reach Compose's Composer, the composer that every
 * composable receives.
 */
package ea

/** Compose's Composer under its minified name. */
typealias m_2 = androidx.compose.runtime.Composer

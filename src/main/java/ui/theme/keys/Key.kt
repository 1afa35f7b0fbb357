/*
 * Pairs a Resources.Theme with an int id as one value.
 */
package ui.theme.keys

import android.content.res.Resources

/**
 * As a data class, equality and hashing use both theme and id.
 */
internal data class Key(val theme: Resources.Theme, val id: Int)

/*
 * The marker type of the editing actions that the image stores' reducers take. The actions'
 * shared base, app.util3.ComposeHelpers, implements it; it asks nothing of them.
 */
package app.contract

/**
 * Marks a store action. Reducers match actions by their concrete class, so the marker has no
 * members.
 */
interface Contract

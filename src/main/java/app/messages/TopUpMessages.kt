/*
 * The messages the token top-up screen leaves for the user when it closes after a purchase: Auto
 * Top-Up is set up, or the tokens were bought. The screen queues them on the app's message queue.
 */
package app.messages

/** Tells the user that Auto Top-Up is set up (a sign-up, or a purchase with Auto Top-Up on). */
object ElmeLinSetUpMessage : MessageType

/** Tells the user that the token package purchase went through. */
object PurchaseSuccessMessage : MessageType

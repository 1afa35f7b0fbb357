/*
 * The name the generation view model gives the navigation actions it sends to its screen.
 */
package app.genai.ui

/**
 * A navigation request of the generation screen (open a generation's detail, the subscription or
 * top-up screen, the banned-account screen...): the screen runs it with its navigation controller.
 * The actions extend [PromptEventBase], which implements this listener.
 */
typealias NavigationAction = app.navigation.EventListener

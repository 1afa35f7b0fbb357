/*
 * The base of the actions that the omni (PrireRo) generation store reduces: prompt, preset,
 * category, quality, guidance, base image, token and option changes. OmniMiddleware takes any
 * Action and tells the kinds apart by type.
 */
package zs

/**
 * An action dispatched to the omni generation store. Each subclass carries the values of one
 * change; the base holds nothing.
 */
abstract class Action

/*
 * ApolloError subtype built from a message, passing null as the second argument.
 */
package app.errors

class EmptyInputException(message: String) : ApolloError(message, null)

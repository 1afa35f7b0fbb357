/*
 * ApolloError subtype that keeps an integer code and passes its message with null.
 */
package app.errors

import java.util.ArrayList

class InvalidInputException(val code: Int, fields: ArrayList<*>?, message: String) : ApolloError(message, null)

/*
 * Wraps raw token strings in their token types, and reads a token value from a decoder that may
 * hold either a plain string or an object with a tokenValue field. The as* helpers return null for
 * null input instead of building a wrapper.
 */
package com.amplifyframework.statemachine.codegen.data;

import app.json2.JsonElement;
import app.json2.JsonElementUtils;
import app.json2.JsonObject;
import app.json2.JsonPrimitive;
import app.json2.JsonTreeDecoder;

import app.serial.SerialDecoder;

import moderation.errors.FloatHashing;

import serialization2.DecodeException;

public final class TokensKt {
    public static final AccessToken asAccessToken(String str) {
        if (str != null) {
            return new AccessToken(str);
        }
        return null;
    }

    public static final IdToken asIdToken(String str) {
        if (str != null) {
            return new IdToken(str);
        }
        return null;
    }

    /**
     * Unlike the other two helpers, this one returns a String, which is the value
     * RefreshToken.constructor_impl produces.
     */
    public static final String asRefreshToken(String str) {
        if (str != null) {
            return RefreshToken.constructor_impl(str);
        }
        return null;
    }

    /**
     * str is used only to name the field in error messages. A decoder that is not a tree decoder
     * goes straight to decodeString. A tree decoder accepts a primitive and returns its content,
     * or an object; for example, {"tokenValue":"abc"} yields abc.
     */
    static final String extractTokenValue(SerialDecoder serialDecoder, String str) {
        if (!(serialDecoder instanceof JsonTreeDecoder)) {
            return serialDecoder.decodeString();
        }
        JsonElement element = ((JsonTreeDecoder) serialDecoder).element();
        if (element instanceof JsonPrimitive) {
            return ((JsonPrimitive) element).content();
        }
        // Any element that is neither a primitive nor an object, such as an array, is rejected
        // here.
        if (!(element instanceof JsonObject)) {
            throw new DecodeException(FloatHashing.concat("Expected string or object for ", str));
        }
        JsonElement jsonElement = (JsonElement) ((JsonObject) element).get("tokenValue");
        // A missing tokenValue and one whose content is null both fall through to the missing
        // tokenValue error.
        if (jsonElement != null) {
            String content = JsonElementUtils.asPrimitive(jsonElement).content();
            if (content != null) {
                return content;
            }
        }
        throw new DecodeException(FloatHashing.concat("Missing tokenValue in nested ", str));
    }
}

/*
 * Converts a parsed request into AuthCodeDeliveryDetails and tolerates a null request or null
 * fields.
 */
package com.amplifyframework.auth.cognito.util;

import com.amplifyframework.auth.AuthCodeDeliveryDetails;

import app.identity2.ParsedRequest;
import app.identity2.VersionHolder;

public final class CognitoExtensionsKt {
    public static final AuthCodeDeliveryDetails toAuthCodeDeliveryDetails(ParsedRequest parsedRequest) {
        String destination;
        // A null request or a null destination becomes an empty string, so destination is never
        // passed on as null.
        if (parsedRequest == null || (destination = parsedRequest.destination) == null) {
            destination = "";
        }
        String attributeName = null;
        VersionHolder versionHolder = parsedRequest != null ? parsedRequest.deliveryMedium : null;
        // The medium string can be null here, and DeliveryMedium.fromString receives that null as
        // it is.
        String mediumValue = versionHolder != null ? versionHolder.value() : null;
        AuthCodeDeliveryDetails.DeliveryMedium fromString = AuthCodeDeliveryDetails.DeliveryMedium.fromString(mediumValue);
        // attributeName stays null when there is no request; otherwise it is copied through, even
        // when it is null.
        if (parsedRequest != null) {
            attributeName = parsedRequest.attributeName;
        }
        return new AuthCodeDeliveryDetails(destination, fromString, attributeName);
    }
}

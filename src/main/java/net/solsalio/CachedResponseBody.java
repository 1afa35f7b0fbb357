/*
 * A response body backed by a stored media type string, a fixed length and an already open
 * buffered source, all returned as given. The contentType method parses the stored string again on
 * each call.
 */
package net.solsalio;

import parsing.MediaTypeParser;

import heap.hex.PatternMatcher;

import heap.io.BufferedSource;
import stream.BufferedSourceImpl;

import client.MediaType;
import client.ResponseBody;

public final class CachedResponseBody extends ResponseBody {
   public final String mediaTypeString;
   public final long length;
   public final BufferedSourceImpl source;

   public CachedResponseBody(String mediaTypeString, long length, BufferedSourceImpl source) {
      this.mediaTypeString = mediaTypeString;
      this.length = length;
      this.source = source;
   }

   @Override
   public final MediaType contentType() {
      String value = this.mediaTypeString;
      MediaType mediaType = null;
      // A null string, or one that MediaTypeParser.parse rejects with IllegalArgumentException,
      // gives a null content type instead of an error.
      if (value != null) {
         PatternMatcher pattern = MediaTypeParser.PATTERN;
         try {
            mediaType = MediaTypeParser.parse(value);
         } catch (IllegalArgumentException e) {
            // not a valid media type, report none
         }
      }

      return mediaType;
   }

   @Override
   public final long contentLength() {
      return this.length;
   }

   @Override
   public final BufferedSource source() {
      return this.source;
   }
}

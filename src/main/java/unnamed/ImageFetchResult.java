/*
 * Holds the outcome of a fetch: status code, headers, and an optional body stream with its length.
 */
package unnamed;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class ImageFetchResult {
   public final int statusCode;
   public final List<HttpHeader> headers;
   public final int length;
   public final InputStream stream;

   public ImageFetchResult(int statusCode, List<HttpHeader> headers) {
      // A response without a body gets length -1 and a null stream.
      this(statusCode, headers, -1, (InputStream)null);
   }

   public ImageFetchResult(int statusCode, List<HttpHeader> headers, int length, InputStream stream) {
      this.statusCode = statusCode;
      this.headers = headers;
      this.length = length;
      this.stream = stream;
   }

   public final int getStatusCode() {
      return this.statusCode;
   }

   public final InputStream getStream() {
      return this.stream;
   }

   public final int getLength() {
      return this.length;
   }

   public final List<HttpHeader> getHeaders() {
      // Read-only view over the stored list, not a copy: later changes to that list show through,
      // and a null list throws NullPointerException here.
      return Collections.unmodifiableList(this.headers);
   }
}

/*
 * Immutable description of one response chunk: protocol and status go to BaseResponse, while
 * status code, lengths, content type, header count, chunk position, flags and the body stream are
 * stored once in public final fields.
 */
package unnamed;

import java.io.InputStream;

public final class ChunkedResponse extends BaseResponse {

  public final int statusCode;
  public final long contentLength;
  public final String contentType;
  public final int headerCount;
  public final int chunkIndex;
  public final int chunkCount;
  public final long totalLength;
  public final int flags;

  public final InputStream content;

  public ChunkedResponse(
      int protocol,
      String status,
      int statusCode,
      long contentLength,
      String contentType,
      int headerCount,
      int chunkIndex,
      int chunkCount,
      long totalLength,
      int flags,
      InputStream content) {
    super(protocol, status);
    this.statusCode = statusCode;
    this.contentLength = contentLength;
    this.contentType = contentType;
    this.headerCount = headerCount;
    this.chunkIndex = chunkIndex;
    this.chunkCount = chunkCount;
    this.totalLength = totalLength;
    this.flags = flags;
    this.content = content;
  }

  /**
   * True only for the last chunk of a zero-based sequence, e.g. index 2 of count 3.
   */
  public final boolean isLastChunk() {
    return chunkIndex + 1 == chunkCount;
  }
}

package unnamed;

import java.io.OutputStream;

/** Simple output stream that counts the bytes that are written to it. */
public final class CountingOutputStream extends OutputStream {
  public long byteCount = 0;

  public long getCount() {
    return byteCount;
  }

  @Override
  public void write(int b) {
    byteCount += 1;
  }

  @Override
  public void write(byte[] b) {
    byteCount += b.length;
  }

  @Override
  public void write(byte[] b, int off, int len) {
    // The last check catches an int overflow of off + len, which could otherwise pass the earlier
    // bound.
    if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
      throw new IndexOutOfBoundsException();
    }
    // Only the length is counted; the bytes are never stored.
    byteCount += len;
  }
}

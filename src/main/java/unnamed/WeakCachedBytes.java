package unnamed;

import java.lang.ref.WeakReference;

/** Caches the bytes produced by {@link #computeBytes()} through a weak reference. */
public abstract class WeakCachedBytes extends CertificateWrapper {

  /**
   * Shared starting reference with a null referent, so the first getBytes call always computes the
   * bytes.
   */
  public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
  public WeakReference<byte[]> cachedBytes = EMPTY_REF;

  public WeakCachedBytes(byte[] bytes) {
    super(bytes);
  }

  @Override
  public final byte[] getBytes() {
    // Synchronized so that two threads racing after a collection compute and store only one array.
    synchronized (this) {
      // The referent can be cleared at any collection, so the bytes may be recomputed many times
      // over the object's life.
      byte[] bytes = cachedBytes.get();
      if (bytes == null) {
        bytes = computeBytes();
        cachedBytes = new WeakReference<>(bytes);
      }
      return bytes;
    }
  }

  /**
   * Computes the bytes to cache.
   */
  public abstract byte[] computeBytes();
}

/*
 * Shared Transformer that returns its input cast to byte[]; other input types throw
 * ClassCastException.
 */
package unnamed;
import com.google.android.datatransport.Transformer;

public final class ByteArrayConverter implements Transformer {
  public static final ByteArrayConverter INSTANCE = new ByteArrayConverter();

  @Override
  public final Object apply(Object obj) {
    return (byte[]) obj;
  }
}

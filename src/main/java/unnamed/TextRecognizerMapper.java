/*
 * Transformer that builds a new recognizer object from the stored ServiceKey and each input cast
 * to RecognizerOptions; other input throws ClassCastException.
 */
package unnamed;

public final class TextRecognizerMapper extends Transformer {
  public final ServiceKey recognizer;

  public TextRecognizerMapper(ServiceKey serviceKey) {
    recognizer = serviceKey;
  }

  @Override
  public final Object apply(Object obj) {
    return new com.google.mlkit.vision.text.internal.HISPj7KHQ7(recognizer, (RecognizerOptions) obj);
  }
}

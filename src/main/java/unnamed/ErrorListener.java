package unnamed;

/**
 * A listener that receives an exception.
 */
public interface ErrorListener {

  /**
   * Called with the exception that occurred.
   */
  void onError(Exception e);
}

package unnamed;

/**
 * Interface for transforming string values 
 */
public interface StringTransformer {
  /**
   * Implementations receive the display bounds along with the length limit.
   */
  String transform(String value, int maxLength, ViewBounds bounds);
}

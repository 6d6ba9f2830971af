/*
 * Abstract fluent builder: setLimit and setEnabled return the builder for chaining, and build
 * produces DetectorOptions.
 */
package unnamed;

public abstract class ResultBuilder {

  public abstract ResultBuilder setLimit(int count);

  public abstract ResultBuilder setEnabled(boolean flag);

  public abstract DetectorOptions build();
}

/*
 * Captures arguments for one later owner.execute call. The constructor keeps name, key, options
 * and callback, drops unusedName and unusedCode, and fixes the package name to a constant. run
 * forwards them all along with the literal 2.
 */
package unnamed;

public final class PerceptionTask implements Runnable {
  public final PerceptionClient owner;
  public final String name;
  public final String key;
  public final String packageName;
  public final AccelerationRequest options;
  public final TaskCallback callback;

  public PerceptionTask(PerceptionClient owner, String name, String key, String unusedName, int unusedCode,
      AccelerationRequest options, TaskCallback callback) {
    this.owner = owner;
    this.name = name;
    this.key = key;
    this.packageName = "com.google.perception";
    this.options = options;
    this.callback = callback;
  }

  @Override
  public final void run() {
    owner.execute(name, key, packageName, 2, options, callback);
  }
}

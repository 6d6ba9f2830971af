package unnamed;

/**
 * Covers running a runnable either immediately or after a given wait.
 */
public interface DelayedExecutor {
  /**
   * 运行 {@code runnable}。
   */
  void execute(Runnable runnable);

  /**
   * 在给定的时间后运行 {@code runnable}。
   *
   * @param time 运行 {@code runnable} 前等待的时间长度
   * @param runnable 要运行的块
   */
  void scheduleDelayed(long time, Runnable runnable);
}

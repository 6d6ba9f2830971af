package unnamed;

/**
 * Passes the result to the manager's listener, if one is set.
 */
public final class CompletionNotifier implements Runnable {
  /**
   * Fields are public and final, so the manager and result are fixed at construction.
   */
  public final UpdateManager manager;
  public final PendingResult result;

  public CompletionNotifier(UpdateManager manager, PendingResult result) {
    this.manager = manager;
    this.result = result;
  }

  @Override
  public void run() {
    // The manager's lock is held across both the null check and the call; the listener is fetched
    // twice inside it.
    synchronized (UpdateManager.getLock(manager)) {
      if (UpdateManager.getListener(manager) != null) {
        UpdateManager.getListener(manager).onComplete(result.getResult());
      }
    }
  }
}

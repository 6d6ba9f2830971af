package unnamed;

import java.util.concurrent.Executor;

/**
 * Supplies scheduling and a callback handler as one dependency.
 */
public interface ExecutorProvider {
  void execute(Runnable command);

  Executor getExecutor();

  CallbackHandler getCallbackHandler();
}

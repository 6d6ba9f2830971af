/*
 * Interface that can run a Runnable directly and also exposes an Executor and a SerialExecutor for
 * callbacks.
 */
package unnamed;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public interface ExecutorProvider {
  void execute(Runnable command);

  Executor getExecutor();

  SerialExecutor getCallbackHandler();
}

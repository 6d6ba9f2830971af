/*
 * Describes an asynchronous result: callers attach cancel or completion listeners, optionally run
 * on a given executor, and each add method returns a PendingResult so calls chain; once complete,
 * the result or exception can be read.
 */
package unnamed;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;

import java.util.concurrent.Executor;

public abstract class PendingResult<ResultT> {

  public abstract PendingResult<ResultT> addCanceledListener(Executor executor, OnCanceledListener canceledListener);

  public abstract PendingResult<ResultT> addCompleteListener(OnCompleteListener<? super ResultT> completeListener);

  public abstract PendingResult<ResultT> addCompleteListenerOn(Executor executor, OnCompleteListener<? super ResultT> completeListener);

  public abstract Exception getException();

  public abstract ResultT getResult();

  public abstract boolean isComplete();

  public abstract boolean isSuccessful();
}

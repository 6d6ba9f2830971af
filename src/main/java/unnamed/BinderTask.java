/*
 * Runnable that completes binding to a remote service once its IBinder arrives. It converts the
 * binder into an interface and stores it on the holder's manager, links to death, and marks
 * binding finished. It then runs each queued task in order and empties the queue.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

import java.util.Iterator;

public final class BinderTask extends ChunkRunnable {
  public final IBinder binder;
  public final RemoteServiceConnection holder;

  public BinderTask(RemoteServiceConnection holder, IBinder binder) {
    super();
    this.holder = holder;
    this.binder = binder;
  }

  @Override
  public final void run() {
    RemoteServiceManager manager = this.holder.manager;
    RemoteServiceManager.setService(manager, (IInterface) RemoteServiceManager.getBinderConverter(manager).asInterface(this.binder));
    RemoteServiceManager.linkToDeath(this.holder.manager);
    RemoteServiceManager.finishBinding(this.holder.manager);
    Iterator tasks = RemoteServiceManager.getPendingTasks(this.holder.manager).iterator();
    while(tasks.hasNext()) {
      ((Runnable)tasks.next()).run();
    }

    // The queue is cleared only after every task has run. If a task throws, the whole list stays,
    // including tasks that already ran.
    RemoteServiceManager.getPendingTasks(this.holder.manager).clear();
  }
}

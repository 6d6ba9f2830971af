/*
 * ServiceConnection base for a Custom Tabs service. setContext must be called before the service
 * connects, or onServiceConnected throws IllegalStateException. On connection the binder is
 * wrapped in a CustomTabsSession and handed to onCustomTabsConnected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public abstract class TabsServiceConnection implements ServiceConnection {
    public Context context;

    public void setContext(Context context){
        this.context=context;
    }
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder){
        if(context==null){
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        // The session keeps the context set earlier, so a later setContext call affects only
        // sessions created after it.
        onCustomTabsConnected(componentName,new CustomTabsSession(TabsService.Stub.asInterface(iBinder),componentName,context){});

    }

    public abstract void onCustomTabsConnected(ComponentName componentName,CustomTabsSession session);
}

/*
 * Contract for a Glide-style load target. It combines lifecycle callbacks with load events
 * (started, failed, cleared, resource ready), size reporting through SizeReadyCallback
 * registration and removal, and get and set access to the Request bound to the target.
 */
package unnamed;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.Request;

import android.graphics.drawable.Drawable;

public interface ResourceTarget<R> extends LifecycleListener {
    
    void onLoadCleared(Drawable placeholder);
    
    void onLoadFailed(Drawable errorDrawable);
    
    void onLoadStarted(Drawable placeholder);
    
    void onResourceReady(R resource, ImageRequestListener<? super R> listener);
    
    void getSize(SizeReadyCallback callback);
    
    Request getRequest();
    
    void removeCallback(SizeReadyCallback callback);
    
    void setRequest(Request request);
}

/*
 * Passes through only the items whose per-id RateLimiter grants a permit, creating each limiter
 * the first time its id appears.
 */
package unnamed;

import android.util.LongSparseArray;

import com.google.android.gms.internal.mlkit_vision_internal_vkp.v7;

import java.util.ArrayList;
import java.util.List;

public final class RateLimitFilter 
{
	public final LongSparseArray<RateLimiter> limiters;
	
	public RateLimitFilter(long period) {
		this.limiters = new LongSparseArray<>();
	}
	
	// Keeps only the items whose per-id limiter currently lets them through.
	public final List filter(List items) {
		List<v7> output = new ArrayList<>();
		for (v7 item : (List<v7>) items) {
			RateLimiter limiter;
			// Lookup and creation share the lock so concurrent calls cannot install two limiters
			// for one id; tryAcquire runs after it is released.
			synchronized (limiters) {
				if (this.limiters.get(item.v()) == null) {
					this.limiters.put(item.v(), new RateLimiter(10L));
				}
				limiter = this.limiters.get(item.v());
			}
			if (limiter.tryAcquire()) {
				output.add(item);
			}
		}
		return output;
	}
	
}

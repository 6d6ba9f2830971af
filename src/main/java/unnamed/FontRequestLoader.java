/*
 * Loads typefaces for font queries and memoises each one built in a shared BoundedCache under a
 * query-plus-style key. fetchFont does the lookup and build. requestFont runs fetchFont on the
 * calling thread, or on the shared pool with a bounded wait. requestFontAsync runs it on a given
 * executor and merges concurrent requests for one key into a single fetch whose result fans out to
 * every waiting callback. Results travel as FontResult, where code 0 means a usable typeface.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class FontRequestLoader {
    public static final ExecutorService executor = TaskRunner.createThreadPool("fonts-androidx", 10, 10000);
    /**
     * Keys with a fetch in flight map to the callbacks waiting on it; read and written only while
     * holding lock.
     */
    public static final SmallArrayMap<String, ArrayList<ResultConsumer<FontResult>>> pendingRequests = new SmallArrayMap();
    public static final BoundedCache<String, Typeface> typefaceCache = new BoundedCache(16);
    /**
     * Guards pendingRequests; callbacks are never run while it is held.
     */
    public static final Object lock = new Object();

    /**
     * Outcome of one fetch: a typeface with code 0, or no typeface with a nonzero code from
     * getFontStatusCode or the values -1 and -3.
     */
    public static final class FontResult {
        public final Typeface typeface;
        public final int resultCode;

        @SuppressLint({"WrongConstant"})
        public FontResult(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }

        public FontResult(int error) {
            this.typeface = null;
            this.resultCode = error;
        }

        @SuppressLint({"WrongConstant"})
        public boolean isSuccess() {
            return this.resultCode == 0;
        }
    }

    /**
     * Example: identifier "roboto" with style 2 gives "roboto-2"; style is part of the key so each
     * style of a family is cached separately.
     */
    public static String createCacheKey(FontQuery request, int style) {
        return request.getIdentifier() + "-" + style;
    }

    /**
     * Family status 1 gives -2 and any other nonzero family status gives -3. A null or empty font
     * list gives 1. Otherwise the first font with a nonzero code decides: a positive code is
     * returned as is and a negative one becomes -3. For example, codes [0, 2] give 2 and [0, -4]
     * give -3; all zeros give 0.
     */
    @SuppressLint({"WrongConstant"})
    public static int getFontStatusCode(FontContract.FamilyResult familyResult) {
        int statusCode = -3;
        if (familyResult.getStatusCode() != 0) {
            if (familyResult.getStatusCode() != 1) {
                return -3;
            }
            return -2;
        }
        FontContract.FontInfo[] fonts = familyResult.getFonts();
        if (fonts == null || fonts.length == 0) {
            return 1;
        }
        int i = 0;
        int length = fonts.length;
        while (i < length) {
            int resultCode = fonts[i].getResultCode();
            if (resultCode != 0) {
                if (resultCode < 0) {
                    return statusCode;
                }
                return resultCode;
            }
            i++;
            statusCode = -3;
        }
        return 0;
    }

    /**
     * Only a non-null typeface is cached, so a failed lookup is tried again on the next request
     * instead of being remembered.
     */
    public static FontResult fetchFont(final String cacheKey, Context context, FontQuery request, int style) {
        BoundedCache<String, Typeface> cache = typefaceCache;
        Typeface cachedTypeface = cache.get(cacheKey);
        if (cachedTypeface != null) {
            return new FontResult(cachedTypeface);
        }
        FontContract.FamilyResult familyResult;
        try {
            familyResult = FontLookup.fetchFonts(context, request, null);
        } catch (PackageManager.NameNotFoundException e) {
            return new FontResult(-1);
        }
        int resultCode = getFontStatusCode(familyResult);
        if (resultCode != 0) {
            return new FontResult(resultCode);
        }
        Typeface typeface = TypefaceFactory.createFromFonts(context, null, familyResult.getFonts(), style);
        if (typeface != null) {
            cache.put(cacheKey, typeface);
            return new FontResult(typeface);
        }
        // The lookup succeeded but no typeface could be built from its fonts.
        return new FontResult(-3);
    }

    /**
     * Every returning branch hands callback a FontResult and returns its typeface, or null on
     * failure. A timeout of -1 fetches on the calling thread with no bound. Any other value runs
     * fetchFont on the shared pool and waits up to that long through submitAndWait.
     */
    public static Typeface requestFont(final Context context, final FontQuery request, FontCallbackHandler callback, final int style, int timeout) {
        final FontResult result;
        final String cacheKey = createCacheKey(request, style);
        Typeface typeface = typefaceCache.get(cacheKey);
        if (typeface != null) {
            callback.deliver(new FontResult(typeface));
            return typeface;
        } else if (timeout == -1) {
            result = fetchFont(cacheKey, context, request, style);
            callback.deliver(result);
            return result.typeface;
        } else {
            Callable<FontResult> fetchFont = new Callable<FontResult>() {
                @Override
                public FontResult call() {
                    return FontRequestLoader.fetchFont(cacheKey, context, request, style);
                }
            };
            try {
                result = (FontResult) TaskRunner.submitAndWait(executor, fetchFont, timeout);
                callback.deliver(result);
                return result.typeface;
            } catch (InterruptedException e) {
                callback.deliver(new FontResult(-3));
                return null;
            }
        }
    }

    /**
     * Returns the cached typeface at once on a hit; otherwise it returns null and the result
     * arrives later through callback.
     */
    public static Typeface requestFontAsync(final Context context, final FontQuery request, final int style, Executor executor2, final FontCallbackHandler callback) {
        final String cacheKey = createCacheKey(request, style);
        Typeface typeface = typefaceCache.get(cacheKey);
        if (typeface != null) {
            callback.deliver(new FontResult(typeface));
            return typeface;
        }
        // Turns a null result into code -3 so callback always receives a FontResult.
        final ResultConsumer<FontResult> reply = new ResultConsumer<FontResult>() {
            @Override
            public void accept(FontResult result) {
                if (result == null) {
                    result = new FontResult(-3);
                }
                callback.deliver(result);
            }
        };
        // The first caller for a key creates the waiting list and goes on to start the fetch;
        // later callers only append and return, so this method has at most one fetch per key in
        // flight.
        synchronized (lock) {
            SmallArrayMap<String, ArrayList<ResultConsumer<FontResult>>> pendingRequests2 = pendingRequests;
            ArrayList<ResultConsumer<FontResult>> callbacks = pendingRequests2.get(cacheKey);
            if (callbacks != null) {
                callbacks.add(reply);
                return null;
            }
            // The list is registered before the fetch is submitted, so even a fetch that finishes
            // at once finds its waiters.
            ArrayList<ResultConsumer<FontResult>> newCallbacks = new ArrayList<>();
            newCallbacks.add(reply);
            pendingRequests2.put(cacheKey, newCallbacks);
        }
        Callable<FontResult> fetchFont = new Callable<FontResult>() {
            @Override
            public FontResult call() {
                try {
                    return FontRequestLoader.fetchFont(cacheKey, context, request, style);
                } catch (Throwable th) {
                    return new FontResult(-3);
                }
            }
        };
        if (executor2 == null) {
            executor2 = executor;
        }
        ResultConsumer<FontResult> onFetched = new ResultConsumer<FontResult>() {
            @Override
            public void accept(FontResult result) {
                ArrayList<ResultConsumer<FontResult>> reserved;
                // The list is removed under the lock, so a request arriving afterwards starts a
                // new fetch instead of joining a finished one; the callbacks then run outside the
                // lock so they cannot hold up other requests.
                synchronized (FontRequestLoader.lock) {
                    SmallArrayMap<String, ArrayList<ResultConsumer<FontResult>>> pendingRequests = FontRequestLoader.pendingRequests;
                    reserved = pendingRequests.get(cacheKey);
                    if (reserved != null) {
                        pendingRequests.remove(cacheKey);
                    } else {
                        // No list means nobody is waiting on this key.
                        return;
                    }
                }
                for (int i = 0; i < reserved.size(); i++) {
                    reserved.get(i).accept(result);
                }
            }
        };
        TaskRunner.submitWithCallback(executor2, fetchFont, onFetched);
        return null;
    }
}

/*
 * Offers three static helpers. deepCopy copies an object through Java serialization. lookupValue
 * finds the value paired with a key in two parallel arrays. getGoogleAppId reads the
 * "google_app_id" string resource, falling back to the app id resolved from the context when no
 * package name is given.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class SerializationUtils {

    /** Copies an object by serializing and deserializing it; returns null on I/O or class errors. */
    public static Object deepCopy(Object obj) {
        // A null input does no work and returns null.
        if (obj != null) {
            ObjectOutputStream objectOutputStream = null;
            ObjectInputStream objectInputStream = null;
            try {
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                    objectOutputStream.writeObject(obj);
                    // Flushing before toByteArray puts every buffered byte into the array the
                    // reader sees.
                    objectOutputStream.flush();
                    objectInputStream = new ObjectInputStream(new ByteArrayInputStream(byteArrayOutputStream.toByteArray()));
                    return objectInputStream.readObject();
                } finally {
                    if (objectOutputStream != null) {
                        // The streams are closed on both success and failure. An IOException from
                        // close is also caught below, so null is returned even after a successful
                        // read.
                        objectOutputStream.close();
                    }
                    if (objectInputStream != null) {
                        objectInputStream.close();
                    }
                }
            } catch (IOException | ClassNotFoundException e) {
                // falls through to null
            }
        }
        return null;
    }

    public static String lookupValue(String key, String[] keys, String[] values) {
        Preconditions.checkNotNull(keys);
        Preconditions.checkNotNull(values);
        int length = keys.length;
        int length2 = values.length;
        // Only indices present in both arrays are searched. For example, keys {"a","b"} with
        // values {"1"} find "1" for "a" but return null for "b".
        int min = Math.min(length, length2);
        for (int i = 0; i < min; i++) {
            // A null key matches a null entry, and any other key uses equals. The first match wins
            // when keys repeat.
            if ((key == null && keys[i] == null) || (key != null && key.equals(keys[i]))) {
                return values[i];
            }
        }
        return null;
    }

    public static String getGoogleAppId(Context context, String ignoredName, String packageName) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        // A null or empty packageName is replaced by the one resolved from the context.
        if (TextUtils.isEmpty(packageName)) {
            packageName = AppIdResolver.fromContext(context);
        }
        return AppIdResolver.getString("google_app_id", resources, packageName);
    }

}

/*
 * Stores a serialized keyset as a Base64 string under one named key in SharedPreferences. That is
 * either the app's default preferences or a private named file. A single editor is created in the
 * constructor and reused for every write.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;

public final class SharedPrefKeysetWriter implements KeysetWriter {

    public final String keysetName;

    public final SharedPreferences.Editor editor;

    public SharedPrefKeysetWriter(Context context, String name, String fileName) {
        if (name == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        keysetName = name;
        Context appContext = context.getApplicationContext();
        // A null fileName selects the default preferences file.
        if (fileName == null) {
            editor = PreferenceManager.getDefaultSharedPreferences(appContext)
                    .edit();
        } else {
            editor = appContext.getSharedPreferences(fileName, Context.MODE_PRIVATE)
                    .edit();
        }
    }

    @Override
    public void write(SerializableKeyset keyset) throws IOException {
        // commit writes synchronously and returns false on failure, which is turned into an
        // IOException; each write overwrites the same key.
        if (
                !editor.putString(keysetName, Base64Util.encode(keyset.getSerializedKeyset()))
                        .commit()
        ) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }

    @Override
    public void write(EncryptedKeysetRecord keyRecord) throws IOException {
        if (
                !editor.putString(keysetName, Base64Util.encode(keyRecord.getSerializedKeyset()))
                        .commit()
        ) {
            throw new IOException("Failed to write to SharedPreferences");
        }
    }
}

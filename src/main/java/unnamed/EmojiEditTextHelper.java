/*
 * Adds emoji handling to an EditText by choosing a helper once, at construction. Below API 19 it
 * uses a NoOpHelper, which returns key listeners and input connections unchanged. Otherwise it
 * uses an Api19Helper, which installs a text watcher and an editable factory on the view and wraps
 * listeners and connections. The public methods only forward to that helper, so callers never
 * branch on the SDK level.
 */
package unnamed;

import android.os.Build;
import android.text.method.KeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EmojiEditTextHelper {
    /**
     * Fixed at construction; its runtime class decides whether any wrapping happens.
     */
    public final NoOpHelper impl;

    public EmojiEditTextHelper(EditText editText, boolean watcherFlag) {
        NullChecks.checkNotNull(editText, "editText cannot be null");
        if (Build.VERSION.SDK_INT < 19) {
            this.impl = new NoOpHelper();
        } else {
            this.impl = new Api19Helper(editText, watcherFlag);
        }

    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return this.impl.wrapKeyListener(keyListener);
    }

    public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // A null connection is returned as null without reaching the helper, so Api19Helper never
        // wraps null.
        if (inputConnection == null) {
            return null;
        }
        return this.impl.onCreateInputConnection(inputConnection, editorInfo);
    }

    public void setEnabled(boolean enabled) {
        this.impl.setEnabled(enabled);
    }

    /**
     * Base behavior used below API 19: each method is a pass-through or a no-op, and Api19Helper
     * overrides all three.
     */
    public static class NoOpHelper {
        public NoOpHelper() {
        }

        public KeyListener wrapKeyListener(KeyListener keyListener) {
            return keyListener;
        }

        public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            return inputConnection;
        }

        public void setEnabled(boolean enabled) {
        }
    }

    public static class Api19Helper extends NoOpHelper {
        public final EditText editText;
        public final EditTextWatcher textWatcher;

        public Api19Helper(EditText editText, boolean watcherFlag) {
            this.editText = editText;
            this.textWatcher = new EditTextWatcher(editText, watcherFlag);
            // The watcher is added and the editable factory set here in the constructor, so both
            // stay on the EditText for as long as the helper exists.
            editText.addTextChangedListener(this.textWatcher);
            editText.setEditableFactory(CustomEditableFactory.getInstance());
        }

        @Override
        public KeyListener wrapKeyListener(KeyListener keyListener) {
            // Wrapping only unwrapped listeners keeps repeated calls from stacking wrappers, and
            // null stays null.
            if (!(keyListener instanceof WrappedKeyListener)) {
                return keyListener == null ? null : new WrappedKeyListener(keyListener);
            }
            return keyListener;
        }

        @Override
        public InputConnection onCreateInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            // Uses the same guard as the key listener: a connection that is already wrapped is
            // returned as is.
            return inputConnection instanceof WrappedInputConnection ? inputConnection : new WrappedInputConnection(this.editText, inputConnection, editorInfo);
        }

        @Override
        public void setEnabled(boolean enabled) {
            // Only the watcher is toggled; listener and connection wrapping go on regardless of
            // this flag.
            this.textWatcher.setEnabled(enabled);
        }
    }
}

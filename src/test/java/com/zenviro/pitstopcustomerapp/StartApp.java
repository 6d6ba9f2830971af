package com.zenviro.pitstopcustomerapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see the README): starts the backend stand-in, launches the app from its
 * launcher under Robolectric, follows the screens that the app opens until one rests, prints that
 * screen's activity and texts, and writes a PNG of its window to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRunner.startBackend();
        try {
            Intent intent = AppRunner.launchIntent();
            Activity screen = AppRunner.start(intent);
            System.out.println("started " + intent.getComponent().getClassName());
            Intent next;
            // Each screen gets up to five seconds to start another. The loop ends at the first
            // screen that starts none, so a chain of forwarding screens is followed to its end.
            while ((next = AppRunner.nextStarted(screen, 5000)) != null) {
                System.out.println("opened  " + next.getComponent().getClassName());
                screen = AppRunner.start(next);
            }
            // the frames that lay out and draw the resting screen
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog can return a dialog that was already dismissed; only a showing
            // dialog is reported and drawn.
            if (dialog != null && !dialog.isShowing()) {
                dialog = null;
            }
            System.out.println("screen  " + screen.getClass().getName());
            System.out.println("texts   " + texts(screen.getWindow().getDecorView(), new ArrayList<>()));
            if (dialog != null) {
                System.out.println("dialog  " + texts(dialog.getWindow().getDecorView(), new ArrayList<>()));
            }
            File png = new File("target/start-screen.png");
            try (OutputStream out = new FileOutputStream(png)) {
                draw(screen, dialog).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("png     " + png.getAbsolutePath());
        } finally {
            Backend.stop();
        }
    }

    /**
     * Walks the tree depth-first in child order and adds the text of each non-empty TextView,
     * Buttons included as a TextView subclass. A view that isn't VISIBLE is skipped along with its
     * whole subtree.
     */
    private static List<String> texts(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i), into);
            }
        }
        return into;
    }

    /** The activity's window, and a showing dialog's window centred over it. */
    private static Bitmap draw(Activity screen, Dialog dialog) {
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // Centres the dialog: for a 1080x1920 window and a 900x600 dialog, the offset is (90,
            // 660).
            canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        return bitmap;
    }
}

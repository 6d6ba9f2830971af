package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.bumptech.glide.Glide;
import com.zenviro.pitstopcustomerapp.R;

import org.apache.commons.lang3.StringUtils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Posts the app's own push notifications on the customer channel: the title and text, opening the
 * given intent when tapped; a message with an image shows the picture once it has loaded.
 */
public class NotificationHelper {

    public static final String CHANNEL_ID = "NOTIFICATION_CHANNEL";

    /**
     * Ids start at 1 and grow for the life of the process, so each call posts its own notification
     * instead of replacing the last.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final Context context;

    public NotificationHelper(Context context) {
        // The application context is kept, so neither the helper nor the image thread holds an
        // activity.
        this.context = context.getApplicationContext();
    }

    /** Creates the channel the notifications go to (from API 26); creating it again changes nothing. */
    public void init() {
        // Below API 26 there are no channels. CHANNEL_ID is then ignored, and setPriority decides
        // how the notification shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.home_notification_channel), NotificationManager.IMPORTANCE_HIGH);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public void showNotification(String title, String body, PendingIntent pendingIntent, String imageUrl) {
        int id = NEXT_ID.getAndIncrement();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_home_nav)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH);
        // Posted at once without the image, so a slow or failed download still leaves the text
        // notification up.
        NotificationManagerCompat.from(context).notify(id, builder.build());
        if (StringUtils.isNotBlank(imageUrl)) {
            // The picture is fetched off the main thread; the notification is posted again with it.
            new Thread(() -> {
                try {
                    Bitmap picture = Glide.with(context).asBitmap().load(imageUrl).submit().get();
                    // The same builder and id are reused, so the repost replaces the first
                    // notification with title and intent kept. The big picture takes the place of
                    // the big text.
                    builder.setLargeIcon(picture)
                            .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(picture));
                    NotificationManagerCompat.from(context).notify(id, builder.build());
                } catch (Exception e) {
                    // A failed load is only logged; the text notification already posted stays.
                    LogKt.logWarning("NotificationHelper", "No image for the notification: " + e.getMessage());
                }
            }).start();
        }
    }
}

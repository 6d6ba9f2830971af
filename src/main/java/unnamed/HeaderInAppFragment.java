package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.clevertap.android.sdk.R;

import java.util.ArrayList;

/**
 * Fragment responsible for rendering and managing the UI for "Header" style in-app notifications.
 */
public class HeaderInAppFragment extends BaseFragment2 {

    /**
     * Inflates the header in-app layout and sets up its content including:
     * - Background color
     * - Icon (if available)
     * - Title, message, and buttons
     * - Touch handling and gesture detection
     *
     * @param inflater  LayoutInflater used to inflate the layout
     * @param container optional parent view that this view will attach to
     * @param savedInstanceState previously saved instance state (if any)
     * @return the root view of the inflated layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Collections to hold UI elements
        ArrayList<Button> buttons = new ArrayList<>();
        // Only the first two entries of this list are ever bound, because only two button views
        // exist.
        ArrayList<InAppButton> inAppButtons;

        // Inflate the layout from XML into rootView
        rootView = inflater.inflate(R.layout.inapp_header, container, false);

        // Find the frame and relative layouts
        FrameLayout frameLayout = rootView.findViewById(R.id.header_frame_layout);
        // The relative layout is searched inside the frame layout, so the XML must keep that
        // nesting.
        RelativeLayout layout = frameLayout.findViewById(R.id.header_relative_layout);

        // Set background color based on notification config
        layout.setBackgroundColor(Color.parseColor(notification.getBackgroundColor()));

        // Get child layouts for icon, text, buttons
        LinearLayout linearLayout1 = layout.findViewById(R.id.header_linear_layout_1);
        // The title and message views are looked up inside this second layout.
        LinearLayout linearLayout2 = layout.findViewById(R.id.header_linear_layout_2);
        // Both button views must live inside this third layout.
        LinearLayout linearLayout3 = layout.findViewById(R.id.header_linear_layout_3);

        // Get button views and add to list
        Button buttonOne = linearLayout3.findViewById(R.id.header_button_1);
        // The list order matches the notification's button order, so index 0 maps to the first
        // button view.
        buttons.add(buttonOne);

        Button buttonTwo = linearLayout3.findViewById(R.id.header_button_2);
        buttons.add(buttonTwo);

        // Load and display icon if images are present
        ImageView imageView = linearLayout1.findViewById(R.id.header_icon);
        // Only the first image is used as the icon; any further images are ignored.
        if (!notification.getImages().isEmpty()) {
            Bitmap bitmap = notification.loadBitmap(notification.getImages().get(0));
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                // If the bitmap fails to load, the icon is hidden rather than left as an empty
                // box.
                imageView.setVisibility(View.GONE);
            }
        } else {
            imageView.setVisibility(View.GONE);
        }

        // Set title text and color from notification
        TextView titleView = linearLayout2.findViewById(R.id.header_title);
        titleView.setText(notification.getTitle());
        // Color.parseColor throws IllegalArgumentException on a malformed color string, which
        // would abort building the view.
        titleView.setTextColor(Color.parseColor(notification.getTitleColor()));

        // Set message text and color from notification
        TextView messageView = linearLayout2.findViewById(R.id.header_message);
        messageView.setText(notification.getMessage());
        messageView.setTextColor(Color.parseColor(notification.getMessageColor()));

        // Bind the in-app buttons, if any, to the button views
        inAppButtons = notification.getButtons();
        if (inAppButtons != null && !inAppButtons.isEmpty()) {
            for (int i = 0; i < inAppButtons.size(); i++) {
                // Entries at index 2 and above are skipped because no button views exist for them.
                if (i < 2) { // Support a maximum of 2 buttons
                    InAppButton inAppButton = inAppButtons.get(i);
                    Button button = buttons.get(i);
                    bindButton(button, inAppButton, i);
                }
            }
        }

        // Apply layout orientation if configured
        if (notification.getButtonLayout() == 1) {
            // Only the value 1 triggers the custom layout; any other value keeps the XML
            // arrangement.
            layoutButtons(buttonOne, buttonTwo);
        }

        // Setup touch listener for gesture detection on the root view
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View view, MotionEvent motionEvent) {
                gestureDetector.onTouchEvent(motionEvent);
                // Returning true consumes every touch on the root, so it is not passed on to views
                // underneath.
                return true;
            }
        });

        return rootView;
    }
}

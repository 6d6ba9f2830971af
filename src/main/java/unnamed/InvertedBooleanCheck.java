/*
 * A state check over a Boolean tracker looked up by the given key. It reports the tracked value
 * inverted and applies only to task specs whose constraints return true from isRequired().
 */
package unnamed;

import android.content.Context;

public class InvertedBooleanCheck extends StateCheck<Boolean> {

    public InvertedBooleanCheck(Context context, final TrackerConfig key) {
        super(Trackers.getInstance(context, key).getTracker());
    }

    @Override
    public boolean invert(Boolean is) {
        return !is;
    }

    @Override
    public boolean matches(TaskSpec spec) {
        return spec.constraints.isRequired();
    }
}

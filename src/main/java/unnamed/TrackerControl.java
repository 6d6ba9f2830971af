/*
 * View operations for a tracker: active, cancelled, label, and release.
 */
package unnamed;

public interface TrackerControl extends BaseView2 {
    void setActive(boolean active);

    void release();

    void setCancelled(boolean cancelled);

    void setLabel(String label);
}

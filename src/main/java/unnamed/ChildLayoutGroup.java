/*
 * Group node that marks its children invalidated whenever it is visited, and can test whether any
 * of its first childCount children belong to a set.
 */
package unnamed;

import java.util.HashSet;

public class ChildLayoutGroup extends NodeGroup {
    public boolean dirty = false;

    public ChildLayoutGroup() {
        new Measurer.Measurement();
    }

    @Override
    public void accept(Visitor visitor) {
        invalidateChildren();
    }

    /**
     * Linear scan of slots 0 to childCount - 1; with childCount 0 the answer is false.
     */
    public boolean containsAny(HashSet<TreeNode> leaves) {
        for (int i = 0; i < this.childCount; i++) {
            if (leaves.contains(this.children[i])) {
                return true;
            }
        }
        return false;
    }

    public void invalidateChildren() {
        for (int i = 0; i < this.childCount; i++) {
            TreeNode leaf = this.children[i];
            // Null slots below childCount are skipped rather than failing.
            if (leaf != null) {
                leaf.setInvalidated(true);
            }
        }
    }

    public boolean isDirty() {
        return this.dirty;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
* A node group that holds other nodes as its children.
*/
public class NodeGroup extends TreeNode implements Visitable {
  public TreeNode[] children = new TreeNode[4];
  public int childCount = 0;

  /**
   * Adds a new child.
   *
   * @param node The new child
   */
  @Override
  public void add(TreeNode node) {
    // A node is never added as its own child, and null is silently ignored, so childCount only
    // ever counts real nodes.
    if (node == this) {
      return;
    }

    if (node == null) {
      return;
    }

    // Growth doubles the capacity, so 4 slots become 8, then 16; this relies on the array never
    // having length zero, which removeAll keeps by filling rather than replacing it.
    if (childCount + 1 > children.length) {
      // expand the list
      children = Arrays.copyOf(children, children.length * 2);
    }

    children[childCount] = node;
    childCount++;
  }

  /**
   * Removes all children.
   */
  @Override
  public void removeAll() {
    // The array keeps its current capacity; only the references are cleared so the removed nodes
    // are no longer held.
    this.childCount = 0;
    Arrays.fill(children, null);
  }

  public void collectDependents(ArrayList<Collector> stack, int findex, Collector coll) {
    int i;
    // Every direct child is handed to the collector before any child is walked, so all siblings
    // are collected ahead of their descendants.
    for (i = 0; i < childCount; i++) {
      coll.add(children[i]);
    }
    for (i = 0; i < childCount; i++) {
      NodeWalker.walk(children[i], findex, stack, coll);
    }
  }

  /**
   * Returns the first group set on a child for the given orientation (0 or 1), or -1 if none is set.
   */
  public int findChildGroup(int bound) {
    int i;
    // Children are scanned in insertion order, so the earliest child with a group wins; any bound
    // other than 0 or 1 always yields -1.
    for (i = 0; i < childCount; i++) {
      TreeNode pot = children[i];

      if (bound == 0) {
        if (pot.horizontalGroup != -1) {
          return pot.horizontalGroup;
        }
      }

      if (bound == 1) {
        if (pot.verticalGroup != -1) {
          return pot.verticalGroup;
        }
      }
    }
    return -1;
  }

  @Override
  public void accept(Visitor visitor) {
  }
}

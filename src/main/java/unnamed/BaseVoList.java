/*
 * Abstract ArrayList of Labeled items that also acts as a fixed TreeItem: a leaf at level -1, not
 * required, not editable, with a null value.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BaseVoList extends ArrayList<Labeled> implements TreeItem {
    @Override
    public boolean isLeaf() {
        return true;
    }

    @Override
    public int getLevel() {
        return -1;
    }

    @Override
    public boolean isRequired() {
        return false;
    }

    @Override
    public boolean isEditable() {
        return false;
    }

    @Override
    public String getValue() {
        return null;
    }
}

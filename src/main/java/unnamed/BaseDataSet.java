/*
 * Abstract data set whose getCount returns a public field; the parent constructor gets two nulls.
 */
package unnamed;

public abstract class BaseDataSet<T extends ChartEntry> extends ChartDataSet<T> {

    public int count;
    public int getCount() {
        return count;
    }

    protected BaseDataSet() {
        super(null, null);
    }
}

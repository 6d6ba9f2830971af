package pt.tornelas.segmentedprogressbar;

/** Stand-in for SegmentedProgressBar's listener (see SegmentedProgressBar). */
public interface SegmentedProgressBarListener {
    /** The bar moved to segment {@code page}, from segment {@code previousPage}. */
    void onPageChanged(int page, int previousPage);

    /** The last segment filled up. */
    void onFinished();
}

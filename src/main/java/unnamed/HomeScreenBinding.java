/*
 * Abstract data-binding base for a home screen layout that holds typed references to the bindings
 * of its included sections and to one container layout. A subclass passes the views into the
 * constructor, which hands the root and field count to ViewDataBinding and keeps the section
 * bindings as final fields. Callers then reach nested views through header, summary, chart and the
 * other fields without any view lookups.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomeScreenBinding extends ViewDataBinding {
    public HomeScreenBinding(Object bindingComponent, View root, int localFieldCount, HomeHeaderBinding header, HomeSummaryBinding summary, LinearLayout container, HomeFooterBinding footer, HomeBannerBinding banner, HomeChartBinding chart, HomeDetailsPanelBinding detailsPanel, LinearLayout linearLayout, HomeBottomSheetBinding bottomSheet, LinearLayout linearLayout1, RecyclerView recyclerView, TextView textView, LinearLayout linearLayout2, TextView textView2) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.summary = summary;
        this.container = container;
        this.footer = footer;
        this.banner = banner;
        this.chart = chart;
        this.detailsPanel = detailsPanel;
        this.bottomSheet = bottomSheet;
    }

    public final HomeHeaderBinding header;

    public final HomeSummaryBinding summary;

    /**
     * The only plain view kept as a field; the other fields hold bindings of included layouts.
     */
    public final LinearLayout container;

    public final HomeFooterBinding footer;

    public final HomeBannerBinding banner;

    public final HomeChartBinding chart;

    public final HomeDetailsPanelBinding detailsPanel;

    public final HomeBottomSheetBinding bottomSheet;
}

/*
 * Filter runs performFiltering off the main thread and then publishResults on it. The first builds
 * a new list of matches from the full list. The second swaps that list into the adapter and, when
 * nothing matched, passes the typed text to the empty-state listener.
 */
package unnamed;

import android.widget.Filter;

import com.zenviro.pitstopcustomerapp.data.models.ServiceIssues;
import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.select_issues.ServiceIssueAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Filters the issue list by the typed text (any part of the name, case ignored); nothing found shows the empty state. */
public class IssueFilter extends Filter {

    public final List<ServiceIssues> allIssues;
    public final ServiceIssueAdapter adapter;
    public final ServiceIssueAdapter.EmptyStateListener emptyStateListener;

    public IssueFilter(List<ServiceIssues> allIssues, ServiceIssueAdapter adapter, ServiceIssueAdapter.EmptyStateListener emptyStateListener) {
        this.allIssues = allIssues;
        this.adapter = adapter;
        this.emptyStateListener = emptyStateListener;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        // A null or blank query becomes the empty string, which every name contains, so all issues
        // come back. A query of "  Oil " becomes "oil" and matches "Engine Oil Change".
        String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
        List<ServiceIssues> matches = new ArrayList<>();
        for (ServiceIssues issue : allIssues) {
            if (issue.getServiceName().toLowerCase(Locale.getDefault()).contains(query)) {
                matches.add(issue);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // The adapter's list is replaced, not merged, so allIssues stays the full source for the
        // next query.
        adapter.issues = (List<ServiceIssues>) results.values;
        adapter.notifyDataSetChanged();
        if (results.count == 0) {
            // The listener gets the text untrimmed, with its original case.
            emptyStateListener.showEmptyState(constraint == null ? "" : constraint.toString());
        }
    }
}

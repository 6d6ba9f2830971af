/*
 * Shows service issues as rows with a name and a checkbox, and reports taps to the hosting
 * context, which must implement both listener interfaces. A tap writes the new checked state into
 * the issue object and passes its name to IssueSelectionListener. Search filtering is handed to
 * IssueFilter, built once from the list current at the first getFilter call and given this adapter
 * and the empty-state listener.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.service_details.select_issues;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.ServiceIssues;

import java.util.List;

import androidx.databinding.DataBindingUtil;
import unnamed.IssueFilter;
import unnamed.LayItemIssuesBinding;

public class ServiceIssueAdapter extends RecyclerView.Adapter<ServiceIssueAdapter.IssueViewHolder> implements Filterable {

    public List<ServiceIssues> issues;
    /**
     * Starts as the same list instance as issues; setIssues resets both together.
     */
    public List<ServiceIssues> filteredIssues;

    public final IssueSelectionListener selectionListener;
    public IssueFilter issueFilter;
    public final EmptyStateListener emptyStateListener;

    public interface IssueSelectionListener {
        void onIssueSelected(String selectedIssue);
    }

    public interface EmptyStateListener {
        void showEmptyState(String TxtSearch);
    }

    /**
     * If the context lacks either interface, the cast fails and is rethrown as a
     * ClassCastException with its own message.
     */
    public ServiceIssueAdapter(Context context) {
        try {
            this.selectionListener = (IssueSelectionListener) context;
            this.emptyStateListener = (EmptyStateListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AddRemoveIssues");
        }
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(IssueViewHolder holder, int position) {
        // Binds from issues, not filteredIssues, so only rows in issues are displayed.
        holder.bind(issues.get(position), position);
    }

    @Override
    public IssueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayItemIssuesBinding itemIssueBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.lay_item_issues, parent, false);
        return new IssueViewHolder(itemIssueBinding);
    }

    @Override
    public int getItemViewType(int position) {
        // A unique view type per position keeps holders from being shared between positions, so
        // each captured position stays valid.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setIssues(List<ServiceIssues> issues) {
        this.issues = issues;
        this.filteredIssues = this.issues;
    }

    @Override
    public Filter getFilter() {
        // The filter is created only once, so it keeps the list it was first given even after
        // later setIssues calls.
        if (issueFilter == null) {
            issueFilter = new IssueFilter(filteredIssues, this, emptyStateListener);
        }
        return issueFilter;
    }

    @Override
    public int getItemCount() {
        // setIssues must be called before layout, or this throws NullPointerException.
        return issues.size();
    }

    public class IssueViewHolder extends RecyclerView.ViewHolder {

        public final LayItemIssuesBinding binding;

        public IssueViewHolder(LayItemIssuesBinding dataBinding) {
            super(dataBinding.getRoot());
            this.binding = dataBinding;
        }

        public void bind(ServiceIssues issue, int position) {
            binding.txvIssueName.setText(issue.getServiceName());
            binding.chkIssue.setChecked(issue.isSelected());
            // The listener captures the position at bind time, which stays fixed because holders
            // are never moved between positions.
            binding.chkIssue.setOnClickListener(view -> onCheckChanged(position, issue, view));
        }

        private void onCheckChanged(int position, ServiceIssues issue, View view) {
            // Runs after the click has flipped the checkbox, so the stored flag matches the new
            // state. The name is then reported, and the presenter toggles it in its own list.
            issues.get(position).setSelected(binding.chkIssue.isChecked());
            selectionListener.onIssueSelected(issue.getServiceName());
        }
    }
}

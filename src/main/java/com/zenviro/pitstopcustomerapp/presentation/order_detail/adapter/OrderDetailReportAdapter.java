/*
 * Lists the PDF reports of an order and sends download taps back to the host. setPdfs stores the
 * list and also takes the host context as the OnReportClickListener, so it must run before rows
 * are counted, bound or tapped. Each row derives a readable report name from the file name. Its
 * tap handler, also chosen from the file name, sends a report type string together with the PDF's
 * job process id.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.order_details.CheckInOutPdf;

import java.util.List;

public class OrderDetailReportAdapter extends RecyclerView.Adapter<OrderDetailReportAdapter.ViewHolder> {

    public List<CheckInOutPdf> pdfs;

    public Context context;

    public OrderDetailReportAdapter(Context context) {
        this.context = context;
        // Unlike the image adapter, the constructor does not cast the listener; that cast happens
        // in setPdfs.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lay_order_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(pdfs.get(position));
    }

    public void setPdfs(List<CheckInOutPdf> pdfs) {
        this.pdfs = pdfs;
        try {
            // A context that does not implement OnReportClickListener fails here with a
            // ClassCastException, at the time the list is set.
            this.listener = (OnReportClickListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement OnClickListener");
        }

    }

    @Override
    public int getItemCount() {
        // pdfs is null until setPdfs has run.
        return pdfs.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Because each position has its own view type, holders are recycled only within the same
        // position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imv_download)
        public AppCompatImageView mImvDownload;
        @BindView(R.id.txv_report_name)
        public TextView mTxvReportName;
        @BindView(R.id.txv_pdf_name)
        public TextView mTxvPdfName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(CheckInOutPdf pdf) {

            String reportName;

            // Substring matching runs in the order shown, and the first match wins. For example,
            // "engineCal_check_in.pdf" is labelled "Check-In Report", yet its tap sends "engine",
            // because the handler choice below tests "engineCal_" first.
            if (pdf.getFileName().contains("check_in")) {
                reportName = "Check-In Report";
            } else if (pdf.getFileName().contains("check_out")) {
                reportName = "Check-Out Report";
            } else if (pdf.getFileName().contains("engineCal_")) {
                reportName = "Engine Scanning Report";
            } else if (pdf.getFileName().contains("inspectionDiagnosis_")) {
                reportName = "Inspection Report";
            } else {
                // A file that matches none of the patterns gets an empty label but still shows its
                // file name.
                reportName = "";
            }

            mTxvReportName.setText(reportName);
            mTxvPdfName.setText(pdf.getFileName());

            // Check-in, check-out and unmatched files all share the "jobDetail" handler.
            if (pdf.getFileName().contains("engineCal_")) {
                // The lambda captures this row's pdf, and the listener is replaced on every bind,
                // so a recycled holder never reports an older file.
                mImvDownload.setOnClickListener(view -> onEngineClick(pdf, view));
            } else if (pdf.getFileName().contains("inspectionDiagnosis_")) {
                mImvDownload.setOnClickListener(view -> onInspectionClick(pdf, view));
            } else {
                mImvDownload.setOnClickListener(view -> onJobDetailClick(pdf, view));
            }

        }

        private void onJobDetailClick(CheckInOutPdf pdf, View view) {
            // The id sent is the PDF's job process id, not the row position.
            listener.onReportClick("jobDetail", pdf.getJobProcessId());
        }

        private void onInspectionClick(CheckInOutPdf pdf, View view) {
            listener.onReportClick("inspectionDiagnosis", pdf.getJobProcessId());

        }

        private void onEngineClick(CheckInOutPdf pdf, View view) {
            listener.onReportClick("engine", pdf.getJobProcessId());
        }
    }

    public OnReportClickListener listener;

    public interface OnReportClickListener {
        void onReportClick(String reportType, int id);
    }


}

/*
 * Bottom sheet that inflates the job-owner details layout and fills in the name, designation and
 * number from an OrderJobDetail read from its arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.OrderJobDetail;

/** Shows the driver or technician of an order, handed in as EXTRA_JOB_OWNER_DETAIL. */
public class DriverTechnicianDetailBottomSheet extends BottomSheetDialogFragment {

    /**
     * Returns a sheet with no arguments. The caller must attach a Bundle with the detail before
     * the sheet is shown, because onCreateView calls requireArguments, which throws when no
     * arguments are set.
     */
    public static DriverTechnicianDetailBottomSheet newInstance() {
        return new DriverTechnicianDetailBottomSheet();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lay_bottom_sheet_technician_driver_details, container, false);
        OrderJobDetail detail = (OrderJobDetail) requireArguments().getSerializable("EXTRA_JOB_OWNER_DETAIL");
        // A missing extra leaves the three text views as the layout defines them instead of
        // failing.
        if (detail != null) {
            ((TextView) view.findViewById(R.id.txv_job_owner_name)).setText(detail.getName());
            ((TextView) view.findViewById(R.id.txv_job_owner_designation)).setText(detail.getDesignation());
            ((TextView) view.findViewById(R.id.txv_job_owner_number)).setText(detail.getNumber());
        }
        return view;
    }
}

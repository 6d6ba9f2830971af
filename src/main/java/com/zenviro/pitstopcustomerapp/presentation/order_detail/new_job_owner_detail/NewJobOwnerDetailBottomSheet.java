package com.zenviro.pitstopcustomerapp.presentation.order_detail.new_job_owner_detail;

import unnamed.DriverTechnicianDetailBottomSheet;

/** The job owner's sheet that the order's action and its timeline open; it shows what the driver sheet shows. */
public class NewJobOwnerDetailBottomSheet extends DriverTechnicianDetailBottomSheet {

    /**
     * Creates the sheet with no arguments set.
     */
    public static NewJobOwnerDetailBottomSheet newInstance() {
        return new NewJobOwnerDetailBottomSheet();
    }
}

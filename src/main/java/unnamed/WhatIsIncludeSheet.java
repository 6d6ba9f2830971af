/*
 * Shows in a bottom sheet the list of what a service includes, passed in the fragment's arguments.
 * onCreateView inflates the sheet layout, attaches a fresh IncludeListAdapter to its list and then
 * hands that adapter the list read from the arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.service.WhatIsInclude;

import java.util.List;

/** The bottom sheet with everything a service includes (EXTRA_WHATS_INCLUDE, the service detail's built-in lists). */
public class WhatIsIncludeSheet extends BottomSheetDialogFragment {

    public static WhatIsIncludeSheet newInstance() {
        return new WhatIsIncludeSheet();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SheetWhatIsIncludeBinding binding = DataBindingUtil.inflate(inflater, R.layout.sheet_what_is_include, container, false);
        IncludeListAdapter adapter = new IncludeListAdapter();
        binding.includeList.setAdapter(adapter);
        // requireArguments throws IllegalStateException when no arguments bundle is set, so the
        // bundle must be attached before the view is created.
        adapter.updateIncludes((List<WhatIsInclude>) requireArguments().getSerializable("EXTRA_WHATS_INCLUDE"));
        return binding.getRoot();
    }
}

/*
 * Shows a three-column grid of service categories in a bottom sheet. onAttach injects the
 * presenter. onCreateView builds the grid, attaches this sheet as the presenter's view and asks it
 * to load, using the arguments. The presenter answers through showCategories, and a tap is
 * forwarded to the host activity. onDestroyView detaches the presenter again.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory;

import java.util.List;

/**
 * The categories of the vehicle (EXTRA_ROW_KEY, EXTRA_FUEL, EXTRA_CAR_SIZE) in a sheet over the service list; a
 * tapped category goes to the screen's onCategorySelected.
 */
public class CategoryBottomSheet extends BottomSheetDialogFragment implements ServiceCategoriesView,
        CategoryAdapter2.OnCategoryClickListener {

    /**
     * Set by injection in onAttach. It must be present before onCreateView, which attaches to it
     * and starts the load.
     */
    public OrderAlertView presenter;
    public CategoryAdapter2 adapter;

    public static CategoryBottomSheet newInstance() {
        return new CategoryBottomSheet();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ((PitstopCustomerApp) context.getApplicationContext()).getDaggerComponent().injectCategoryBottomSheet(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.category_bottom_sheet, container, false);
        adapter = new CategoryAdapter2(this);
        // Three columns, scrolling vertically, not reversed.
        list.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        list.setAdapter(adapter);
        // Attached before showAlert, so that the categories the presenter produces have a view to
        // arrive at.
        presenter.attachView(this);
        // requireArguments throws if no Bundle was set. newInstance sets none, so the caller must
        // supply the three extras.
        Bundle args = requireArguments();
        // Arguments go in the order row key, car size, fuel. This differs from the order in the
        // class comment.
        presenter.showAlert(args.getString("EXTRA_ROW_KEY"), args.getString("EXTRA_CAR_SIZE"), args.getString("EXTRA_FUEL"));
        return list;
    }

    @Override
    public void onDestroyView() {
        // Detached before the views are torn down, so that late results are not delivered to a
        // destroyed view.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showCategories(List<? extends ServiceCategory> categories) {
        adapter.setServiceCategories((List<ServiceCategory>) categories);
    }

    /**
     * The host activity must implement ServiceListView, or the cast throws ClassCastException on
     * the first tap.
     */
    @Override
    public void onCategoryClicked(int available, int id, String name, int metaId, ServiceCategory serviceCategory) {
        ((ServiceListView) requireActivity()).onCategorySelected(id, name, metaId, serviceCategory);
    }
}

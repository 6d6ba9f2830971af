package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.SortedDentingPaintingServices;

import java.util.List;

/** What BodyRepairPresenter shows: the panels' services and the progress of adding one. */
public interface BodyRepairView {

    void setLoading(boolean loading);

    /**
     * The parameter is named loaded, but it drives the list's loading state.
     */
    void setListLoading(boolean loaded);

    /**
     * Receives the body repair services already sorted.
     */
    void showServices(List<SortedDentingPaintingServices> services);

    void setServiceStatus(boolean eligible);

    void setAddLoading(boolean loading);

    void navigateToLogin();

    void hideProgress();
}

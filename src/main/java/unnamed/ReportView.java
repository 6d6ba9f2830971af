/*
 * Declares the callbacks a view bound to a ReportPresenter must implement: checking items, a
 * loading state, messages, and showing titles, vehicle info, service items and payment summaries.
 */
package unnamed;

public interface ReportView
extends BaseView<ReportPresenter> {
    public void setItemChecked(int position, boolean checked);

    public void setLoading(boolean loading);

    public void showMessage(int code, String message);

    public void showPaymentSummary(int id, long time, int count, String label, double amount);

    public void showServiceDetail(int id, int position, String name);

    public void showServiceItem(int id, int position, String name);

    public void showTitle(String title);

    public void showVehicleInfo(String name, String number, int type);
}

/*
 * Declares what an order-detail screen renders for its presenter: a loading flag, signed images
 * with a refresh flag, vehicle data, a photo file, messages and logout.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.image.SignedImageUrlDetail;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.io.File;
import java.util.List;

public interface OrderDetailView2 extends BaseView2 {
	void setLoading(boolean loading);

	void showImages(List<SignedImageUrlDetail>
							images, boolean refresh);

	void showVehicle(OrderVehicleDetail vehicle);

	void showPhoto(File photo);

	void showVehicleDetail(OrderVehicleDetail vehicle);

	void showMessage(String message);

	void onLogout();
}

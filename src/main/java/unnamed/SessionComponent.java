package unnamed;

import android.content.Context;

import com.zenviro.pitstopcustomerapp.data.models.image.SignedImageUrlDetail;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.io.File;
import java.util.List;

/**
 * The document vault's presenter, as DocumentVaultDetailActivity calls it: the vehicle's papers are
 * loaded, a picked or taken photo is stored (compressed), uploaded through pre-signed URLs and then
 * attached to the vehicle as its RC (1), insurance (2) or PUC (3).
 */
public interface SessionComponent {
    void attachView(OrderDetailView2 view);

    void detachView();

    /**
     * Takes the vehicle's id, while attachDocument takes the whole OrderVehicleDetail.
     */
    void loadVehicleDetail(int vehicleId);

    void storeImage(Context context, String outputPath, String fileName, File file);

    void uploadImages(List<SignedImageUrlDetail> images, boolean noImageForUpload);

    /**
     * documentType takes the codes listed above; link is what the upload produced.
     */
    void attachDocument(String link, int documentType, OrderVehicleDetail vehicle, boolean noImageForUpload);
}

/*
 * Shows one vehicle's details and its RC, insurance and PUC document images, and lets the user
 * open each image full screen or replace it with a camera shot or a gallery pick. onCreate binds
 * the layout, injects the presenter and asks it for the vehicle whose id came in the intent, and
 * showVehicle fills the fields and loads each document or a placeholder. An add or upload tap
 * records documentType, checks camera and storage permissions, offers a source dialog and hands
 * the chosen file to the presenter's storeImage; showPhoto then carries a stored file onward. For
 * RC it first runs on-device text recognition and copies any parsed registration number, VIN,
 * engine number and expiry into vehicleForUpdate and the screen before uploading, while insurance
 * and PUC upload straight away. Upload results come back through showImages, which attaches the
 * first link to the vehicle, retries the failed images once, or reports the error.
 */
package com.zenviro.pitstopcustomerapp.presentation.account.document_vault_detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.snackbar.Snackbar;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.image.SignedImageUrlDetail;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.BaseActivity2;
import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DocumentTextParser;
import unnamed.ActivityDocumentVaultDetailBinding;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.request.RequestListener;
import com.google.mlkit.vision.common.InputImage;
import unnamed.ListUtils2;
import unnamed.LogKt;
import unnamed.NetworkUtils;
import unnamed.OrderDetailView2;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.RequestOptions;
import androidx.core.content.ContextCompat;
import unnamed.SessionComponent;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.google.mlkit.vision.text.Text;
import unnamed.ViewElevationKt;

/**
 * Acts as the presenter's view: the OrderDetailView2 callbacks below are where loaded vehicles,
 * stored photos, upload results, loading state and messages arrive.
 */
public class DocumentVaultDetailActivity extends BaseActivity2 implements OrderDetailView2 {

    /**
     * Log tag; it is the simple class name, so log lines read as coming from this screen.
     */
    public static final String TAG = DocumentVaultDetailActivity.class.getSimpleName();
    public ActivityDocumentVaultDetailBinding binding;
    /**
     * Vehicle as last received from showVehicle or showVehicleDetail; the view-original taps read
     * document URLs from it, and insurance and PUC uploads attach to it.
     */
    public OrderVehicleDetail vehicleDetail;
    /**
     * Holds the one progress dialog at a time; setLoading dismisses the old one before it makes a
     * new one.
     */
    public Dialog loadingDialog;
    /**
     * Target of the camera capture, set by launchCamera and read back in onActivityResult once the
     * camera app returns.
     */
    public File photoFile;
    /**
     * Bitmap of the last chosen image; only the RC path reads it, as the input to text recognition
     * in showPhoto.
     */
    public Bitmap selectedBitmap;
    /**
     * Stays 0 when the intent carries no EXTRA_VEHICLE_ID, and that 0 is still passed to
     * loadVehicleDetail.
     */
    public int vehicleId;

    @Inject
    public SessionComponent presenter;
    /**
     * Copy of the vehicle that OCR results are written into before an RC attach; showVehicle sets
     * it to the same object as vehicleDetail, so those edits show up there too until
     * showVehicleDetail replaces vehicleDetail.
     */
    public OrderVehicleDetail vehicleForUpdate;
    // 1 = RC, 2 = insurance, 3 = PUC
    public int documentType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any binding access, including the placeholder line two steps down.
        setupBinding();
        ((PitstopCustomerApp) getApplicationContext()).getLocationHelper().inject(this);
        binding.vehicleInfo.vehiclePlaceholder.setVisibility(View.GONE);

        if(getIntent() != null) {
            vehicleId = getIntent().getIntExtra("EXTRA_VEHICLE_ID", 0);
        }
        else
            onBackPressed();

        binding.toolbar.setNavigationOnClickListener(this::onBackButtonClick);

        // Requests the vehicle; its details are expected back through showVehicle, which replaces
        // the loader GIFs started below.
        presenter.loadVehicleDetail(vehicleId);
        // Each of the four image slots gets the same animated loader; DATA disk caching keeps the
        // decoded source bytes, so later loads of this raw GIF skip re-reading the resource.
        Glide.with(this)
                .asGif()
                .load(R.raw.image_loader_gif).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(binding.rcLoader);
        Glide.with(this)
                .asGif()
                .load(R.raw.image_loader_gif).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(binding.pucLoader);
        Glide.with(this)
                .asGif()
                .load(R.raw.image_loader_gif).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(binding.insuranceLoader);
        Glide.with(this)
                .asGif()
                .load(R.raw.image_loader_gif).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(binding.vehicleInfo.vehicleLoader);

        // A view tap either opens the existing image or starts an upload, depending on the
        // button's current label, which showVehicle sets.
        binding.rcViewButton.setOnClickListener(this::onRcViewClick);
        binding.insuranceViewButton.setOnClickListener(this::onInsuranceViewClick);
        binding.pucViewButton.setOnClickListener(this::onPucViewClick);

        // Add buttons always start a replacement for their slot; showVehicle shows them only when
        // that document already has a URL.
        binding.rcAddButton.setOnClickListener(this::onRcAddClick);
        binding.insuranceAddButton.setOnClickListener(this::onInsuranceAddClick);
        binding.pucAddButton.setOnClickListener(this::onPucAddClick);
    }

    @Override
    public void onDestroy() {
        // Mirrors attachView in onStart, so the presenter stops calling back into this screen as
        // it is torn down.
        presenter.detachView();
        ((PitstopCustomerApp)getApplicationContext()).clearLocationHelper();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int _requestCode, String[] _permissions, int[] _grantResults) {
        // 212: storage and camera permission request
        if(_requestCode==212){
            // All three permissions asked for in requestStoragePermissions must be granted;
            // calling requestStoragePermissions again rechecks them and now goes straight to the
            // source dialog.
            if(_grantResults.length == 3 && _grantResults[0] == PackageManager.PERMISSION_GRANTED && _grantResults[1] == PackageManager.PERMISSION_GRANTED && _grantResults[2] == PackageManager.PERMISSION_GRANTED)
                requestStoragePermissions();
            else
                Toast.makeText(this, "Need permissions", Toast.LENGTH_LONG).show();
        }
        super.onRequestPermissionsResult(_requestCode, _permissions, _grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1: gallery pick, 2: camera capture
        if(requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // The gallery returns a content URI; its DATA column is queried to get a file path the
            // presenter can store from.
            Uri selectedImage = data.getData();
            String[] filePath = {MediaStore.Images.Media.DATA};
            Cursor c = getContentResolver().query(selectedImage, filePath, null, null, null);
            if(c != null) {
                c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePath[0]);
                String imgDecodableString = c.getString(columnIndex);
                // A missing path means there is no file to copy, so the pick is dropped with no
                // message.
                if (StringUtils.isEmpty(imgDecodableString))
                    return;
                File destinationFile = new File(imgDecodableString);
                // Both the gallery and camera branches store into the same Pitstop folder, and
                // requireNonNull stops here with an exception when it cannot be resolved.
                File file = NetworkUtils.getStorageDir(new WeakReference<>(this), "Pitstop");

                Objects.requireNonNull(file);
                String outputDest = file.getAbsolutePath();

                // The copy is handed to the presenter first; the bitmap is decoded after this,
                // since showPhoto needs selectedBitmap only for the RC text recognition.
                presenter.storeImage(this, outputDest, NetworkUtils.getFileUri(destinationFile), destinationFile);
                try {
                    selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                } catch (Exception ex) {
                    selectedBitmap = null;
                    // A decode failure leaves selectedBitmap null, which isBitmapValid later
                    // reports as a toast instead of running recognition.
                    ex.getMessage();
                }
            }
        }
        else if(requestCode == 2 && resultCode == Activity.RESULT_OK ) {
            // photoFile was created by launchCamera before the camera opened; the camera writes
            // into it, so it is read here rather than from data.
            if(photoFile != null) {
                if (photoFile.exists()) {
                    if (NetworkUtils.isStorageAvailable(this)) {
                        File file = NetworkUtils.getStorageDir(new WeakReference<>(this), "Pitstop");
                        Objects.requireNonNull(file);
                        String outputDest = file.getAbsolutePath();
                        presenter.storeImage(this, outputDest, NetworkUtils.getFileUri(photoFile), photoFile);

                        // Only RC needs the bitmap, because insurance and PUC images go straight
                        // to Glide and upload from the file.
                        if (documentType == 1){
                            try {
                                selectedBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), Uri.fromFile(photoFile));
                            } catch (Exception ex) {
                                selectedBitmap = null;
                                ex.getMessage();
                            }
                        }
                    }
                    else
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
                }
            }
            else
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showPhoto(File _file) {
        // Chooses the next step for the stored file by slot: RC goes through text recognition,
        // which shows the loading dialog itself, while insurance and PUC show the image at once
        // and upload it.
        switch (documentType) {
            case 1:
                if (isBitmapValid(selectedBitmap))
                    runTextRecognition(selectedBitmap, _file, 1);
                break;
            case 2:
                Glide.with(this).load(_file).into(binding.insuranceImage);
                setLoading(true);
                uploadImage(_file, false);
                break;
            case 3:
                Glide.with(this).load(_file).into(binding.pucImage);
                setLoading(true);
                uploadImage(_file, false);
                break;
        }
    }

    /**
     * Returns false and shows a short toast when the bitmap is null, so callers can skip work
     * without their own message.
     */
    public final boolean isBitmapValid(Bitmap bitmap) {
        if (bitmap== null) {
            Toast.makeText(this,"Image file is null", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void showImages(List<SignedImageUrlDetail> _signedImageUrlDetailList, boolean _noImageForUpload) {
        // Collects every entry whose status is not HTTP 200; an empty or missing input list leaves
        // it empty.
        List <SignedImageUrlDetail> failedImageList = new ArrayList<>();
        if(!ListUtils2.isEmpty(_signedImageUrlDetailList)) {
            for(SignedImageUrlDetail signedImageUrlDetail : _signedImageUrlDetailList) {
                if (signedImageUrlDetail.getStatusCode()!= HttpURLConnection.HTTP_OK)
                    failedImageList.add(signedImageUrlDetail);
            }
        }
        // With no failures the first entry's link is attached for the current slot; RC attaches to
        // vehicleForUpdate so the OCR-filled fields go with it, while insurance and PUC use
        // vehicleDetail.
        if (ListUtils2.isEmpty(failedImageList)) {
            switch (documentType) {
                case 1:
                presenter.attachDocument(_signedImageUrlDetailList.get(0).getLink(), 1, vehicleForUpdate, _noImageForUpload);
                    break;
                case 2:
                    presenter.attachDocument(_signedImageUrlDetailList.get(0).getLink(), 2, vehicleDetail, _noImageForUpload);
                    break;
                case 3:
                    presenter.attachDocument(_signedImageUrlDetailList.get(0).getLink(), 3, vehicleDetail, _noImageForUpload);
                    break;
            }
        } else {
            // Only the first failed entry's retry count is checked: at 1 every failed entry is
            // sent again, so with two images where one returned 500 with retry count 1, only that
            // one is re-uploaded; any other count shows its error in a Snackbar.
            if (failedImageList.get(0).getRetryCount()==1)
                presenter.uploadImages(failedImageList, _noImageForUpload);
            else
                showMessage(failedImageList.get(0).getError());
        }
    }

    @Override
    public void showVehicle(OrderVehicleDetail _orderVehicleDetail) {
        // Both fields get the same instance, so later setters on vehicleForUpdate also change
        // vehicleDetail.
        vehicleDetail = _orderVehicleDetail;
        vehicleForUpdate = _orderVehicleDetail;
        // Each text field shows "-" when the value is null, empty or whitespace, so no line is
        // left blank.
        if (StringUtils.isNotBlank(_orderVehicleDetail.getRegNumber()))
            binding.regNumberValue.setText(_orderVehicleDetail.getRegNumber());
        else
            binding.regNumberValue.setText("-");
        if (StringUtils.isNotBlank(_orderVehicleDetail.getVin()))
            binding.vinValue.setText(_orderVehicleDetail.getVin());
        else
            binding.vinValue.setText("-");
        if (StringUtils.isNotBlank(_orderVehicleDetail.getRegistrationExpiry()))
            binding.expiryValue.setText(_orderVehicleDetail.getRegistrationExpiry());
        else
            binding.expiryValue.setText("-");
        if (StringUtils.isNotBlank(_orderVehicleDetail.getEngineNumber()))
            binding.engineNumberValue.setText(_orderVehicleDetail.getEngineNumber());
        else
            binding.engineNumberValue.setText("-");

        binding.vehicleInfo.vehicleRegNumber.setText(_orderVehicleDetail.getRegNumber());
        // Model and type are joined as "model, type", e.g. "Swift, Hatchback"; a null part shows
        // as the text null.
        binding.vehicleInfo.vehicleModelType.setText(String.format("%s", _orderVehicleDetail.getModel()
                + ", " + _orderVehicleDetail.getType()));
        Glide.with(this)
                .load(_orderVehicleDetail.getImageUrl()
                        .replace(" ", ""))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException _e, Object _model, Target<Drawable> _target, boolean _isFirstResource) {
                        // Both outcomes hide the loader; returning false lets Glide still place
                        // the result or its error handling into the target.
                        binding.vehicleInfo.vehicleLoader.setVisibility(View.GONE);
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable _resource, Object _model, Target<Drawable> _target, DataSource _dataSource, boolean _isFirstResource) {
                        binding.vehicleInfo.vehicleLoader.setVisibility(View.GONE);
                        return false;
                    }
                }).into(binding.vehicleInfo.vehicleImage);

        if (StringUtils.isNotBlank(_orderVehicleDetail.getRegNumber()))
            binding.regNumberTitle.setText(_orderVehicleDetail.getRegNumber());
        else
            binding.regNumberTitle.setText("-");

        // A stored RC URL shows the add button for replacing it and labels the view button as view
        // original, which onRcViewClick treats as open rather than upload.
        if (StringUtils.isNotBlank(_orderVehicleDetail.getRcUrl())) {
            binding.rcAddButton.setVisibility(View.VISIBLE);
            binding.rcViewButton.setText(getResources().getString(R.string.view_original));
            binding.rcViewButton.setTextColor(ContextCompat.getColor(this, R.color.document_view_text));
            Glide.with(this)
                    .load(_orderVehicleDetail.getRcUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException _e, Object _model, Target<Drawable> _target, boolean _isFirstResource) {
                            // A failed load falls back to the same centred, padded placeholder
                            // used when no RC exists at all.
                            binding.rcLoader.setVisibility(View.GONE);
                            binding.rcImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_document_placeholder, null));
                            binding.rcImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            binding.rcImage.setPadding(8, 8, 8, 8);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable _resource, Object _model, Target<Drawable> _target, DataSource _dataSource, boolean _isFirstResource) {
                            binding.rcLoader.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(binding.rcImage);
        }
        else {
            // With no RC, nothing is loaded, so the loader is hidden at once and the view button
            // is relabelled as upload, which routes its tap into the upload flow.
            binding.rcAddButton.setVisibility(View.GONE);
            binding.rcLoader.setVisibility(View.GONE);
            binding.rcViewButton.setText(getResources().getString(R.string.upload));
            binding.rcViewButton.setTextColor(ContextCompat.getColor(this, R.color.address_type_selected));
            binding.rcImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_document_placeholder, null));
            binding.rcImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            binding.rcImage.setPadding(8, 8, 8, 8);
        }

        // Same layout of states as RC, for the insurance slot: URL present gives view and replace,
        // URL absent gives the upload label and placeholder.
        if (StringUtils.isNotBlank(_orderVehicleDetail.getInsuranceUrl())) {
            binding.insuranceAddButton.setVisibility(View.VISIBLE);
            binding.insuranceViewButton.setText(getResources().getString(R.string.view_original));
            binding.insuranceViewButton.setTextColor(ContextCompat.getColor(this, R.color.document_view_text));
            Glide.with(this)
                    .load(_orderVehicleDetail.getInsuranceUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException _e, Object _model, Target<Drawable> _target, boolean _isFirstResource) {
                            binding.insuranceLoader.setVisibility(View.GONE);
                            binding.insuranceImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_document_placeholder, null));
                            binding.insuranceImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            binding.insuranceImage.setPadding(8, 8, 8, 8);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable _resource, Object _model, Target<Drawable> _target, DataSource _dataSource, boolean _isFirstResource) {
                            binding.insuranceLoader.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(binding.insuranceImage);
        }
        else {
            binding.insuranceAddButton.setVisibility(View.GONE);
            binding.insuranceLoader.setVisibility(View.GONE);
            binding.insuranceViewButton.setText(getResources().getString(R.string.upload));
            binding.insuranceViewButton.setTextColor(ContextCompat.getColor(this, R.color.address_type_selected));
            binding.insuranceImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_document_placeholder, null));
            binding.insuranceImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            binding.insuranceImage.setPadding(8, 8, 8, 8);
        }

        // Same states again for the PUC slot.
        if (StringUtils.isNotBlank(_orderVehicleDetail.getPucUrl())) {
            binding.pucAddButton.setVisibility(View.VISIBLE);
            binding.pucViewButton.setText(getResources().getString(R.string.view_original));
            binding.pucViewButton.setTextColor(getResources().getColor(R.color.document_view_text));
            Glide.with(this)
                    .load(_orderVehicleDetail.getPucUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException _e, Object _model, Target<Drawable> _target, boolean _isFirstResource) {
                            binding.pucLoader.setVisibility(View.GONE);
                            binding.pucImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_document_placeholder, null));
                            binding.pucImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            binding.pucImage.setPadding(8, 8, 8, 8);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable _resource, Object _model, Target<Drawable> _target, DataSource _dataSource, boolean _isFirstResource) {
                            binding.pucLoader.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(binding.pucImage);
        }
        else {
            // No PUC stored: the add button is hidden, the loader stopped and the placeholder
            // shown before the view button is relabelled as upload.
            binding.pucAddButton.setVisibility(View.GONE);
            binding.pucLoader.setVisibility(View.GONE);
            binding.pucImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_document_placeholder, null));
            binding.pucImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            binding.pucImage.setPadding(8, 8, 8, 8);
            binding.pucViewButton.setText(getResources().getString(R.string.upload));
            binding.pucViewButton.setTextColor(getResources().getColor(R.color.address_type_selected));

        }
    }


    @Override
    public void setLoading(boolean _loading) {
        // Showing replaces any earlier dialog instead of stacking a second one; the isFinishing
        // checks avoid showing or dismissing a dialog on an activity that is going away, which
        // Android can reject.
        if(_loading) {
            if(!isFinishing()) {
                if(loadingDialog != null)
                    loadingDialog.dismiss();
                loadingDialog = new Dialog(this);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.lay_progress_dialog);
                // Not cancelable, so the user cannot dismiss it by back or outside taps while work
                // is running; only setLoading(false) or a new call closes it.
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        }
        else if(loadingDialog != null && loadingDialog.isShowing() && !isFinishing())
            loadingDialog.dismiss();
    }

    @Override
    public void showMessage(String _message) {
        // Messages appear as a long Snackbar anchored on the root view rather than a toast.
        Snackbar.make(binding.rootView, _message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showVehicleDetail(OrderVehicleDetail _vehicleDetail) {
        // Replaces only vehicleDetail; vehicleForUpdate keeps the object it was last given.
        vehicleDetail = _vehicleDetail;
    }

    @Override
    public void onStart() {
      super.onStart();
      // The presenter gets this view each time the screen starts and drops it in onDestroy.
      presenter.attachView(this);
    }

    @Override
    public void onLogout() {
        logoutAndNavigateToWelcome(this);
    }

    public final void setupBinding() {
        // Inflates the layout and keeps the generated binding; the toolbar then gets its elevation
        // from a dimension resource.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_document_vault_detail);
        ViewElevationKt.applyElevation(binding.toolbar, getResources().getDimension(R.dimen.toolbar_elevation_address));
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    // The button shows "View Original" when a document exists, otherwise it starts an upload
    private void onRcViewClick(View view) {
        // Compares the label with the literal "View Original" ignoring case, so lowercasing it
        // first does not change the result; any other label, such as the upload text, starts a new
        // upload.
        if ("View Original".equalsIgnoreCase(binding.rcViewButton.getText().toString().toLowerCase(Locale.getDefault())))
            showFullImage(vehicleDetail.getRcUrl());
        else {
            // documentType is set before the permission flow, since onActivityResult and showPhoto
            // read it only after the picker returns.
            documentType = 1;
            requestStoragePermissions();
        }
    }

    /**
     * Same label check as onRcViewClick, for the insurance button.
     */
    private void onInsuranceViewClick(View view) {
        if ("View Original".equalsIgnoreCase(binding.insuranceViewButton.getText().toString().toLowerCase(Locale.getDefault())))
            showFullImage(vehicleDetail.getInsuranceUrl());
        else {
            documentType = 2;
            requestStoragePermissions();
        }
    }

    /**
     * Same label check, for the PUC button.
     */
    private void onPucViewClick(View view) {
        if ("View Original".equalsIgnoreCase(binding.pucViewButton.getText().toString().toLowerCase(Locale.getDefault())))
            showFullImage(vehicleDetail.getPucUrl());
        else {
            documentType = 3;
            requestStoragePermissions();
        }
    }

    /**
     * Add buttons skip the label check and always start a replacement for their slot.
     */
    private void onRcAddClick(View view) {
        documentType = 1;
        requestStoragePermissions();
    }

    private void onInsuranceAddClick(View view) {
        documentType = 2;
        requestStoragePermissions();
    }

    private void onPucAddClick(View view) {
        documentType = 3;
        requestStoragePermissions();
    }

    public void showFullImage(String imageUrl) {
        // Opens the image in a full-screen dialog with a zoomable PhotoView; it closes on an
        // outside tap or on the close icon.
        final Dialog fullImageDialog = new Dialog(this);
        fullImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        fullImageDialog.setContentView(R.layout.lay_full_image);
        fullImageDialog.setCanceledOnTouchOutside(true);
        fullImageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        fullImageDialog.show();

        PhotoView photoView = fullImageDialog.findViewById(R.id.iv_full_image);
        AppCompatImageView ivClose = fullImageDialog.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(view -> dismissDialog(fullImageDialog, view));
        // The window is widened to match the parent after show so the image fills the screen.
        fullImageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        AppCompatImageView fullImageLoader = fullImageDialog.findViewById(R.id.iv_progress_image);
        fullImageLoader.setVisibility(View.VISIBLE);
        // A loader GIF is shown over the area while Glide fetches the image into the PhotoView.
        Glide.with(this)
                .asGif()
                .load(R.raw.image_loader_gif).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .into(fullImageLoader);
        Glide.with(this)
                .load(imageUrl)
                .into(photoView);
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }
    public void requestStoragePermissions() {
        // Value 0 is PackageManager.PERMISSION_GRANTED; only when all three are granted does the
        // source dialog open, otherwise they are requested under code 212 and the result returns
        // to onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0
                && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            showImageSourceDialog();
        }
        else
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}
                    , 212);
    }
    public final void processOcrResult(Text text, File selectedImageFile, int category){
        // The recognised text is flattened into words in reading order, so a block with lines "MH
        // 12" and "AB 1234" gives [MH, 12, AB, 1234].
        List<String> textList = new ArrayList<>();
        List<Text.TextBlock> blocks = text.getTextBlocks();
        // With no text blocks there is nothing to parse, so loading stops and a message is shown
        // without uploading.
        if (blocks.size() == 0) {
            setLoading(false);
            showMessage("No text found");
            return;
        }
        for (int i = 0; i < blocks.size(); i++) {
            List<Text.Line> lines = blocks.get(i).getLines();
            for (int j = 0; j < lines.size(); j++) {
                List<Text.Element> elements = lines.get(j).getElements();
                for (int k = 0; k < elements.size(); k++) {
                    Text.Element element = elements.get(k);
                    textList.add(element.getText());
                }
            }
        }
        System.out.println(textList);
        // Registration number, VIN and expiry are parsed for every category, while the engine
        // number is parsed only for RC because it needs the registration number.
        String regNumber = DocumentTextParser.getInstance().getRegNumber(textList);
        String vin = DocumentTextParser.getInstance().getVin(textList);
        String expiry = DocumentTextParser.getInstance().getExpiry(textList);
        switch (category) {
            case 1:
                // A registration number is the one required field: without it the image is
                // rejected as an invalid document and nothing is uploaded.
                if (StringUtils.isNotBlank(regNumber)) {
                    vehicleForUpdate.setRegNumber(regNumber);
                    System.out.println("Vehicle Registration Number: " + regNumber);
                    String engineNumber = DocumentTextParser.getInstance().getEngineNumber(textList, regNumber);
                    Glide.with(this).load(selectedImageFile).into(binding.rcImage);
                    binding.regNumberValue.setText(regNumber);
                    // Optional fields are copied into vehicleForUpdate only when found; when not
                    // found, the screen shows "-" while the object keeps its old value.
                    if (StringUtils.isNotBlank(vin)) {
                        vehicleForUpdate.setVin(vin);
                        binding.vinValue.setText(vin);
                    }
                    else
                        binding.vinValue.setText("-");
                    if (StringUtils.isNotBlank(engineNumber)) {
                        vehicleForUpdate.setEngineNumber(engineNumber);
                        binding.engineNumberValue.setText(engineNumber);
                    }
                    else
                        binding.engineNumberValue.setText("-");
                    if(StringUtils.isNotBlank(expiry)) {
                        vehicleForUpdate.setRegistrationExpiry(expiry);
                        binding.expiryValue.setText(expiry);
                    }
                    else
                        binding.expiryValue.setText("-");
                    // Upload starts only after the fields are set, because showImages attaches
                    // vehicleForUpdate once the upload succeeds.
                    uploadImage(selectedImageFile, false);
                }
                else {
                    setLoading(false);
                    Toast.makeText(this, "Invalid Document", Toast.LENGTH_LONG).show();
                }
                break;
            // Insurance and PUC results only show the image and stop loading; no upload is started
            // from here.
            case 2:
                setLoading(false);
                Glide.with(this).load(selectedImageFile).into(binding.insuranceImage);
                break;
            case 3:
                setLoading(false);
                Glide.with(this).load(selectedImageFile).into(binding.pucImage);
                break;
        }
    }

    /**
     * Rotation 0 is passed, so the bitmap is read as it is stored. Results arrive on the main
     * thread, ML Kit's default, and call back into UI code from there.
     */
    public final void runTextRecognition(Bitmap bitmap, File selectedImageFile, int category) {
        // Loading is shown before recognition starts; processOcrResult or the upload that follows
        // is responsible for ending it.
        Toast.makeText(this, "processing image...", Toast.LENGTH_LONG).show();
        setLoading(true);
        LogKt.logInfo(TAG, "runTextRecognition: ");
        // Each call builds a recogniser client with the default Latin options and processes the
        // bitmap once.
        InputImage image = InputImage.fromBitmap(bitmap, 0);
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                .process(image)
                .addOnSuccessListener(text -> {
                    onTextRecognized(selectedImageFile, category, text);
                })
                .addOnFailureListener(e -> {
                    onOcrFailed(selectedImageFile, e);
                });
    }

    private void onTextRecognized(File selectedImageFile, int category, Text text) {
        // Passes the result on together with the file and category, so processOcrResult knows
        // which slot and image it belongs to.
        processOcrResult(text, selectedImageFile, category);
    }

    private void onOcrFailed(File selectedImageFile, Exception e) {
        // Logs the message, or a fixed text when it is null or blank, before any further step.
        LogKt.logWarning("OCR Exception:",e.getMessage()!=null&&StringUtils.isNotBlank(e.getMessage())?e.getMessage():"Exception is NULL");
        // On recognition failure the image is still uploaded, but with the flag set to true, which
        // travels with the upload request into the presenter.
        uploadImage(selectedImageFile,true);
        e.printStackTrace();
    }

    public final void showImageSourceDialog() {
        // The option texts are also the keys onImageSourceSelected compares, so any change here
        // must be made there too.
        CharSequence[] options = {"Take Photo", "Choose from Library", "Cancel"};
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, (dialog, item) -> {
            onImageSourceSelected(options,dialog,item);
        });
        builder.show();
    }

    private void onImageSourceSelected(CharSequence[] options, DialogInterface dialog, int item) {
        // Chooses by the text of the tapped option, not its index: Take Photo opens the camera,
        // Choose from Library the gallery, and Cancel closes the dialog.
        LogKt.logInfo(TAG, "onClick: "+item);
        if ("Take Photo".equalsIgnoreCase(String.valueOf(options[item]))) {
            launchCamera();
        } else if ("Choose from Library".equalsIgnoreCase(String.valueOf(options[item]))) {
            openGallery();
        } else if ("Cancel".equalsIgnoreCase(String.valueOf(options[item]))) {
            dialog.dismiss();
        }
    }

    public final void openGallery() {
        // An ACTION_PICK for any image type, wrapped in a chooser; request code 1 must match the
        // gallery branch of onActivityResult.
        Intent galleryIntent = new Intent();
        LogKt.logInfo(TAG, "galleryIntent: ");
        galleryIntent.setType("image/*");
        galleryIntent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(galleryIntent, this.getString(R.string.select_picture))
                , 1);
    }

    public final void launchCamera() {
        // The photo file name is the current time in milliseconds plus .jpg, so each capture gets
        // a new name.
        File pictureFile = NetworkUtils.getStorageDir(new WeakReference<>(this), "Pitstop");

        photoFile = new File(pictureFile, String.format("%s.jpg",
                System.currentTimeMillis()));
        // FileProvider needs an authority of the package name plus ".provider" that matches a
        // provider declared in the manifest; the camera app writes to the returned URI.
        Uri photoURI = FileProvider.getUriForFile(this,
                getApplicationContext().getPackageName() + ".provider",
                photoFile);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        // Request code 2 must match the camera branch of onActivityResult.
        startActivityForResult(takePictureIntent, 2);
    }

    public void uploadImage(File _imageFile, boolean _noImageForUpload) {
        // Wraps the single file into a one-item upload list with its own name and an image/jpeg
        // type, then hands it and the flag to the presenter.
        SignedImageUrlDetail signedImageUrlDetail = new SignedImageUrlDetail();
        signedImageUrlDetail.setFile(_imageFile);
        signedImageUrlDetail.setFileName(_imageFile.getName());
        signedImageUrlDetail.setFileType("image/jpeg");
        List<SignedImageUrlDetail> signedImageUrlDetailList = new ArrayList<>();
        signedImageUrlDetailList.add(signedImageUrlDetail);
        presenter.uploadImages(signedImageUrlDetailList,_noImageForUpload);
    }
}

/*
 * A camera screen that keeps decoding QR and Code 39 barcodes and returns the first acceptable
 * result. The startIntent overloads launch it through ZXing's IntentIntegrator, from an activity
 * or a support fragment. They lock the orientation and use either CODE_REQUEST or a given request
 * code. Decoding runs between onResume and onPause. A result that StringUtils.isInteger accepts is
 * skipped and scanning goes on. Any other result pauses the camera, beeps and vibrates, and then
 * finishes with RESULT_OK. The flashlight button's label doubles as the torch state and is updated
 * by the torch callbacks.
 */
package com.calmemex.commondesign.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.view.KeyEvent;
import android.view.View;

import com.calmemex.commondesign.R;
import com.calmemex.commonsdk.utils.StringUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.Arrays;
import java.util.List;

public class QRCodeCaptureActivity extends AppCompatActivity implements DecoratedBarcodeView.TorchListener {
    /**
     * The request code used by the overloads that take none. Compare against it in
     * onActivityResult.
     */
    public static final int CODE_REQUEST = 11112;

    private DecoratedBarcodeView barcodeScannerView;
    private AppCompatButton switchFlashlightButton;
    private BeepManager beepManager;

    private BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Returning without pausing leaves continuous decoding running, so the next frame is
            // tried.
            if (StringUtils.isInteger(result.getText())) {
                // 忽略纯数字的扫描结果，继续扫描
                return;
            }
            // Pausing before finishing stops the camera from delivering more decodes while the
            // activity closes.
            barcodeScannerView.pause();
            beepManager.playBeepSoundAndVibrate();
            // Packs the text and format into ZXing's standard result intent, which
            // IntentIntegrator.parseActivityResult reads. null means no barcode image path is
            // included.
            Intent resultIntent = CaptureManager.resultIntent(result, null);
            setResult(RESULT_OK, resultIntent);
            finish();
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    public static void startIntent(Activity activity) {
        new IntentIntegrator(activity)
                .setOrientationLocked(true)
                .setRequestCode(CODE_REQUEST)
                .setCaptureActivity(QRCodeCaptureActivity.class)
                .initiateScan();
    }

    public static void startIntent(Activity activity, int requestCode) {
        new IntentIntegrator(activity)
                .setOrientationLocked(true)
                .setRequestCode(requestCode)
                .setCaptureActivity(QRCodeCaptureActivity.class)
                .initiateScan();
    }

    public static void startIntent(Fragment fragment) {
        IntentIntegrator.forSupportFragment(fragment)
                .setOrientationLocked(true)
                .setRequestCode(CODE_REQUEST)
                .setCaptureActivity(QRCodeCaptureActivity.class)
                .initiateScan();
    }

    public static void startIntent(Fragment fragment, int requestCode) {
        IntentIntegrator.forSupportFragment(fragment)
                .setOrientationLocked(true)
                .setRequestCode(requestCode)
                .setCaptureActivity(QRCodeCaptureActivity.class)
                .initiateScan();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.de_activity_qrcode_capture);
        beepManager = new BeepManager(this);

        barcodeScannerView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        barcodeScannerView.setTorchListener(this);
        // Hides the default prompt text shown over the viewfinder.
        barcodeScannerView.setStatusText("");

        switchFlashlightButton = (AppCompatButton) findViewById(R.id.switch_flashlight);

        // The decoder accepts only these two formats, so other barcode types are never reported.
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
        barcodeScannerView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));

        // Applies the scan options carried by the launching intent, such as those that
        // IntentIntegrator adds.
        barcodeScannerView.initializeFromIntent(getIntent());
        barcodeScannerView.decodeContinuous(callback);
        // On a device without a flash, the toggle is removed, so the torch cannot be switched.
        if (!hasFlash()) {
            switchFlashlightButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeScannerView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeScannerView.pause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the first chance at each key, and keys it does not handle fall
        // through to the default handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Check if the device's camera has a Flashlight.
     *
     * @return true if there is Flashlight, otherwise false.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Takes a View so that it can serve as a click handler. The current label decides the action:
     * "打开闪光灯" (turn on the flashlight) means the torch is off, so it is switched on, and any other
     * label switches it off. The label itself only changes in onTorchOn and onTorchOff.
     */
    public void switchFlashlight(View view) {
        if ("打开闪光灯".contentEquals(switchFlashlightButton.getText())) {
            barcodeScannerView.setTorchOn();
        } else {
            barcodeScannerView.setTorchOff();
        }
    }

    @Override
    public void onTorchOn() {
        // The label now offers the opposite action, so the next click turns the torch off.
        switchFlashlightButton.setText("关闭闪光灯");
    }

    @Override
    public void onTorchOff() {
        switchFlashlightButton.setText("打开闪光灯");
    }
}

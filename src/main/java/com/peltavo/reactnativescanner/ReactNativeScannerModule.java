/*
 * Drives the Android camera for JavaScript: startScanning checks the camera permission, opens the
 * camera once and starts an offscreen preview whose frames onPreviewFrame decodes with ZXing,
 * emitting each barcode's text only while listenerCount is positive. The open camera is the state
 * every call shares. stopScanning only halts the preview and its frame callback, so the flashlight
 * and a later startScanning reuse the same camera. releaseCamera frees it, and the next start
 * opens a new one. Each method reports through its Promise, rejected with a code when permission,
 * an activity or a camera is missing.
 */
package com.peltavo.reactnativescanner;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import java.io.IOException;

/**
 * Scans barcodes with the back camera and sends the text of each one it reads to JavaScript as
 * the {@code onBarcodeScanned} device event.
 */
public class ReactNativeScannerModule extends NativeReactNativeScannerSpec {
  static final String EVENT = "onBarcodeScanned";

  /**
   * Null until startScanning opens a camera and again after releaseCamera; the tests read it
   * directly to drive the preview.
   */
  Camera camera;
  /**
   * Number of JavaScript listeners; removing more than were added leaves it negative, which
   * onPreviewFrame treats like zero.
   */
  private int listenerCount;

  public ReactNativeScannerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public void startScanning(Promise promise) {
    if (!hasPermission()) {
      promise.reject("E_PERMISSION", "No camera permission");
      return;
    }
    try {
      if (camera == null) {
        // Null with no back camera; the module has no view, so the preview goes offscreen.
        camera = Camera.open();
        camera.setPreviewTexture(new SurfaceTexture(0));
      }
      // Set on every start because stopPreview clears the callback; without it a restart after
      // stopScanning would preview without decoding.
      camera.setPreviewCallback(this::onPreviewFrame);
      camera.startPreview();
      promise.resolve(null);
    } catch (IOException | RuntimeException e) {
      promise.reject("E_NO_CAMERA", "The camera could not be opened", e);
    }
  }

  /** Sends JavaScript the text of the barcode that an NV21 preview frame holds, if any. */
  private void onPreviewFrame(byte[] frame, Camera previewing) {
    // Frames keep arriving while nobody listens; only the decoding is skipped.
    if (listenerCount <= 0) {
      return;
    }
    // Only the luminance plane is read, which is the first width×height bytes of the frame: for a
    // 640×480 preview that is 307200 of its 460800 bytes, and the chroma bytes after it are
    // ignored.
    Camera.Size size = previewing.getParameters().getPreviewSize();
    BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(new PlanarYUVLuminanceSource(
      frame, size.width, size.height, 0, 0, size.width, size.height, false)));
    try {
      // A new reader decodes each frame; decode throws NotFoundException when it finds no barcode,
      // so only a found code emits an event.
      getReactApplicationContext().emitDeviceEvent(EVENT,
        new MultiFormatReader().decode(bitmap).getText());
    } catch (NotFoundException e) {
      // No barcode in this frame.
    }
  }

  @Override
  public void addListener(String eventType) {
    listenerCount++;
  }

  @Override
  public void removeListeners(double count) {
    // The double from JavaScript is truncated to an int, so a count of 1.9 removes one listener.
    listenerCount -= (int) count;
  }

  @Override
  public void stopScanning(Promise promise) {
    stopPreview();
    promise.resolve(null);
  }

  @Override
  public void releaseCamera(Promise promise) {
    // The preview is stopped before release; once camera is null, a second call only resolves.
    stopPreview();
    if (camera != null) {
      camera.release();
      camera = null;
    }
    promise.resolve(null);
  }

  private void stopPreview() {
    if (camera != null) {
      camera.setPreviewCallback(null);
      camera.stopPreview();
    }
  }

  @Override
  public void hasCameraPermission(Promise promise) {
    promise.resolve(hasPermission());
  }

  private boolean hasPermission() {
    return getReactApplicationContext().checkSelfPermission(Manifest.permission.CAMERA)
      == PackageManager.PERMISSION_GRANTED;
  }

  @Override
  public void requestCameraPermission(Promise promise) {
    if (hasPermission()) {
      promise.resolve(true);
    } else if (getCurrentActivity() instanceof PermissionAwareActivity activity) {
      activity.requestPermissions(new String[] {Manifest.permission.CAMERA}, 1,
        (requestCode, permissions, results) -> {
          // An empty results array resolves false rather than throwing.
          promise.resolve(results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED);
          return true;
        });
    } else {
      // Reached when no activity is current or the current one cannot request permissions, for
      // example before the host activity has resumed.
      promise.reject("E_NO_ACTIVITY", "No activity to ask through");
    }
  }

  @Override
  public void enableFlashlight(Promise promise) {
    setFlashMode(Camera.Parameters.FLASH_MODE_TORCH, promise);
  }

  @Override
  public void disableFlashlight(Promise promise) {
    setFlashMode(Camera.Parameters.FLASH_MODE_OFF, promise);
  }

  private void setFlashMode(String mode, Promise promise) {
    if (camera == null) {
      promise.reject("E_NO_CAMERA", "No camera is open");
      return;
    }
    // The parameters are read, changed and written back whole, so other settings stay as they
    // were; this also works after stopScanning, because the camera stays open.
    Camera.Parameters parameters = camera.getParameters();
    parameters.setFlashMode(mode);
    camera.setParameters(parameters);
    promise.resolve(null);
  }
}

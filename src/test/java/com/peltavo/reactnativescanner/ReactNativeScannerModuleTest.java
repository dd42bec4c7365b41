/*
 * Tests the scanner module as JavaScript would reach it, building it through the package with a
 * React context and promises that each append one line per outcome or emitted event to a shared
 * calls list, so every test asserts the exact order of results. Robolectric's shadow camera plays
 * the device: showQrCode draws a QR code into a preview frame and feeds it to the module's
 * callback. HostActivity answers permission requests by granting them. ScannerExample reuses the
 * static helpers.
 */
package com.peltavo.reactnativescanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.Promise;
import com.facebook.react.modules.core.PermissionAwareActivity;
import com.facebook.react.modules.core.PermissionListener;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reaches the module through its package; JavaScript's promises and events become lines. */
@RunWith(RobolectricTestRunner.class)
public class ReactNativeScannerModuleTest {
  /**
   * JUnit builds a fresh instance for each test, so each test starts with an empty list and a new
   * module that has no camera.
   */
  private final List<String> calls = new ArrayList<>();
  private final BridgeReactContext context = context(calls::add);
  private final ReactNativeScannerModule module = (ReactNativeScannerModule)
    new ReactNativeScannerPackage().getModule(NativeReactNativeScannerSpec.NAME, context);
  private final Promise promise = promise(calls::add);

  static Promise promise(Consumer<String> out) {
    return (Promise) Proxy.newProxyInstance(Promise.class.getClassLoader(),
      new Class<?>[] {Promise.class}, (proxy, method, args) -> {
        // Records the method name and its first argument, so resolve(null) becomes "resolve null"
        // and reject("E_PERMISSION", message) becomes "reject E_PERMISSION"; the message is
        // dropped.
        out.accept(method.getName() + " " + args[0]);
        return null;
      });
  }

  static BridgeReactContext context(Consumer<String> out) {
    return new BridgeReactContext(RuntimeEnvironment.getApplication()) {
      @Override
      public void emitDeviceEvent(String name, Object payload) {
        // Event lines take the form "onBarcodeScanned hello" and go into the same list as promise
        // results, so their order relative to those results is checked.
        out.accept(name + " " + payload);
      }
    };
  }

  /** Shows the camera a QR code of the text in an NV21 preview frame. */
  static void showQrCode(ReactNativeScannerModule module, String text) throws Exception {
    Camera.Size size = module.camera.getParameters().getPreviewSize();
    BitMatrix code =
      new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
    // An NV21 frame holds width×height luminance bytes followed by half as many chroma bytes; the
    // chroma part stays zero because the decoder reads only luminance.
    byte[] frame = new byte[size.width * size.height * 3 / 2];
    for (int i = 0; i < size.width * size.height; i++) {
      // Byte i is the pixel at column i % width and row i / width, in row order; dark modules
      // become 0 and all other pixels 255.
      frame[i] = (byte) (code.get(i % size.width, i / size.width) ? 0 : 255);
    }
    shadowOf(module.camera).invokePreviewCallback(frame);
  }

  /** The app's activity, whose user allows the camera. */
  static class HostActivity extends Activity implements PermissionAwareActivity {
    @Override
    public void requestPermissions(String[] permissions, int code, PermissionListener listener) {
      // Grants the permission before answering, so a later checkSelfPermission sees it. The answer
      // comes synchronously, so the promise is already settled when requestPermissions returns.
      shadowOf(getApplication()).grantPermissions(permissions);
      listener.onRequestPermissionsResult(code, permissions,
        new int[] {PackageManager.PERMISSION_GRANTED});
    }
  }

  private void start() {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA");
    module.startScanning(promise);
  }

  @Test
  public void scannedQrCodeReachesListeningJavaScript() throws Exception {
    module.addListener(ReactNativeScannerModule.EVENT);
    start();
    showQrCode(module, "hello");
    // An all-zero frame holds no code, so decoding fails quietly and adds no line.
    shadowOf(module.camera).invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
    module.removeListeners(1);
    // After removeListeners(1) the count is zero, so this code is neither decoded nor emitted.
    showQrCode(module, "unheard");
    assertEquals(List.of("resolve null", "onBarcodeScanned hello"), calls);
  }

  @Test
  public void stopKeepsTheCameraAndReleaseFreesIt() {
    start();
    Camera camera = module.camera;
    module.stopScanning(promise);
    assertFalse(shadowOf(camera).isPreviewing());
    module.startScanning(promise);
    module.releaseCamera(promise);
    module.releaseCamera(promise);
    assertTrue(shadowOf(camera).isReleased());
    // Five resolves: start, stop, start again, and two releases, where the second release finds no
    // camera and only resolves.
    assertEquals(Collections.nCopies(5, "resolve null"), calls);
  }

  @Test
  public void permissionIsCheckedRequestedAndNeededToScan() {
    module.hasCameraPermission(promise);
    module.startScanning(promise);
    module.requestCameraPermission(promise);
    // Once resumed, HostActivity is the current activity, so the next request is asked through it
    // instead of being rejected.
    context.onHostResume(Robolectric.buildActivity(HostActivity.class).setup().get());
    module.requestCameraPermission(promise);
    module.hasCameraPermission(promise);
    assertEquals(List.of("resolve false", "reject E_PERMISSION", "reject E_NO_ACTIVITY",
      "resolve true", "resolve true"), calls);
  }

  @Test
  public void flashlightSwitchesTheTorchOfTheOpenCamera() {
    module.enableFlashlight(promise);
    start();
    module.enableFlashlight(promise);
    assertEquals(Camera.Parameters.FLASH_MODE_TORCH, module.camera.getParameters().getFlashMode());
    module.disableFlashlight(promise);
    assertEquals(Camera.Parameters.FLASH_MODE_OFF, module.camera.getParameters().getFlashMode());
    // The first enable came before any camera was open.
    assertEquals("reject E_NO_CAMERA", calls.get(0));
  }
}

/*
 * Runs the module end to end and prints every outcome. The host activity resumes first, so the
 * permission request is granted through it. A listener is added before scanning, so each QR code
 * shown becomes a printed event line. The flashlight is switched on the still-open camera before
 * the camera is stopped and released. Each promise line is prefixed with its call's name, such as
 * "startScanning: resolve null".
 */
package com.peltavo.reactnativescanner;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.Promise;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the app and a camera showing each text of -Dcodes as a QR code; prints all outcomes. */
@RunWith(RobolectricTestRunner.class)
public class ScannerExample {
  private static Promise print(String call) {
    return ReactNativeScannerModuleTest.promise(line -> System.out.println(call + ": " + line));
  }

  @Test
  public void run() throws Exception {
    BridgeReactContext context = ReactNativeScannerModuleTest.context(System.out::println);
    context.onHostResume(
      Robolectric.buildActivity(ReactNativeScannerModuleTest.HostActivity.class).setup().get());
    ReactNativeScannerModule module = (ReactNativeScannerModule)
      new ReactNativeScannerPackage().getModule(NativeReactNativeScannerSpec.NAME, context);
    module.hasCameraPermission(print("hasCameraPermission"));
    module.requestCameraPermission(print("requestCameraPermission"));
    module.addListener(ReactNativeScannerModule.EVENT);
    module.startScanning(print("startScanning"));
    // Texts come from the codes system property split on commas, defaulting to alpha and beta;
    // each one prints as an onBarcodeScanned line.
    for (String text : System.getProperty("codes", "alpha,beta").split(",")) {
      ReactNativeScannerModuleTest.showQrCode(module, text);
    }
    module.enableFlashlight(print("enableFlashlight"));
    module.disableFlashlight(print("disableFlashlight"));
    module.stopScanning(print("stopScanning"));
    module.releaseCamera(print("releaseCamera"));
  }
}

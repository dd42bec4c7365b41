/*
 * Abstract React Native bridge module for a camera scanner, whose subclasses implement the
 * scanning, camera-release, permission and flashlight methods that JavaScript calls, each settling
 * the Promise it is given, plus event-listener bookkeeping.
 */
package com.peltavo.reactnativescanner;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeReactNativeScannerSpec extends ReactContextBaseJavaModule implements
  TurboModule {
  /**
   * JavaScript finds the module by this name, which getName returns.
   */
  public static final String NAME = "ReactNativeScanner";

  public NativeReactNativeScannerSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  @ReactMethod
  public abstract void startScanning(Promise promise);

  @ReactMethod
  public abstract void addListener(String eventType);

  /**
   * The count is a double because numbers from JavaScript cross the bridge as doubles.
   */
  @ReactMethod
  public abstract void removeListeners(double count);

  @ReactMethod
  public abstract void stopScanning(Promise promise);

  @ReactMethod
  public abstract void releaseCamera(Promise promise);

  @ReactMethod
  public abstract void hasCameraPermission(Promise promise);

  @ReactMethod
  public abstract void requestCameraPermission(Promise promise);

  @ReactMethod
  public abstract void enableFlashlight(Promise promise);

  @ReactMethod
  public abstract void disableFlashlight(Promise promise);
}

/*
 * Gives React Native the scanner module on request: getModule builds a new
 * ReactNativeScannerModule only for the name NAME and returns null for any other name. The info
 * provider lists that single module under the same name, together with the module's class name.
 */
package com.peltavo.reactnativescanner;

import static com.peltavo.reactnativescanner.NativeReactNativeScannerSpec.NAME;

import com.facebook.react.BaseReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import java.util.Collections;

/** Hands the {@code ReactNativeScanner} module to React Native, which lists this package. */
public class ReactNativeScannerPackage extends BaseReactPackage {
  @Override
  public NativeModule getModule(String name, ReactApplicationContext reactContext) {
    return NAME.equals(name) ? new ReactNativeScannerModule(reactContext) : null;
  }

  @Override
  public ReactModuleInfoProvider getReactModuleInfoProvider() {
    return () -> Collections.singletonMap(NAME, new ReactModuleInfo(
      NAME, ReactNativeScannerModule.class.getName(), false, false, false, true));
  }
}

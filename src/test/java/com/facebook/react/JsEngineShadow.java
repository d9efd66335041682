// Stand-in for React Native's JavaScript engine: keeps what the app hands to JS.
package com.facebook.react;

import com.facebook.react.bridge.*;
import java.lang.reflect.Proxy;
import java.util.*;
import org.robolectric.annotation.*;

/**
 * Robolectric swaps these methods into XReactInstanceManagerImpl, so no JavaScript runs and what
 * the app sends to JS is recorded in calls.
 */
@Implements(XReactInstanceManagerImpl.class)
public class JsEngineShadow {
  /**
   * Static, so it outlives a single test, and AppTest clears it for each test.
   */
  public static List<Object[]> calls = new ArrayList<>();

  ReactContext context;

  @Implementation
  protected void createReactContextInBackground() {
    context = new ReactContext(null) {
      @Override
      public <T extends JavaScriptModule> T getJSModule(Class<T> module) {
        // Any method of any JS module only appends its argument array to calls.
        return (T) Proxy.newProxyInstance(module.getClassLoader(), new Class<?>[] {module}, (proxy, method, args) -> calls.add(args));
      }
    };
  }

  @Implementation
  protected void attachMeasuredRootView(ReactRootView rootView) {
    // Records the entry module name and the launch options together as one entry.
    calls.add(new Object[] {rootView.getJSModuleName(), rootView.getLaunchOptions()});
  }

  @Implementation
  protected ReactContext getCurrentReactContext() {
    return context;
  }

  @Implements(Arguments.class)
  public static class Maps {
    @Implementation
    protected static WritableMap createMap() {
      return new JavaOnlyMap();
    }
  }
}

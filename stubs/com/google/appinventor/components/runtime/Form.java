// Stand-in for the App Inventor runtime (no registry serves it): only what M3u8Player2 uses.
// A screen of the app: the Activity that holds the components and whose blocks receive their events.
package com.google.appinventor.components.runtime;

import android.app.Activity;

public class Form extends Activity implements ComponentContainer {
    @Override
    public Form $form() {
        return this;
    }

    @Override
    public Activity $context() {
        return this;
    }

    // The app's blocks override this to handle the events they have; here no block handles any
    public boolean dispatchEvent(Component component, String eventName, Object[] args) {
        return false;
    }
}

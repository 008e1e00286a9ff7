// Stand-in for the App Inventor runtime (no registry serves it): only what M3u8Player2 uses.
package com.google.appinventor.components.runtime;

public interface Component {
    // The Form whose blocks receive this component's events
    Form getDispatchDelegate();
}

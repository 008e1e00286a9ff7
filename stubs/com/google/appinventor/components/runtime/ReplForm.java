// Stand-in for the App Inventor runtime (no registry serves it): only what M3u8Player2 uses.
// The companion's Form, which runs the app while it is being built.
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {
}

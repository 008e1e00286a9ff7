// Stand-in for the App Inventor runtime (no registry serves it): only what M3u8Player2 uses.
package com.google.appinventor.components.annotations;

public @interface UsesPermissions {
    String permissionNames() default "";
}

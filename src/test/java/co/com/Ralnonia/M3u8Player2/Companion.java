package co.com.Ralnonia.M3u8Player2;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ReplForm;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** App Inventor's part for the tests and the example: the companion's screen, whose blocks keep each event they receive. */
public class Companion extends ReplForm {
    public final List<Object[]> events = new ArrayList<>();

    @Override
    public boolean dispatchEvent(Component component, String eventName, Object[] args) {
        events.add(args);
        return true;
    }

    /** A screen built app's way, not the companion: the extension's key check applies. */
    public static class Built extends Form {
    }

    /** Opens the screen on a phone that is on mobile data, as a phone names its networks. */
    public static <T extends Form> T open(Class<T> screen) {
        T form = Robolectric.buildActivity(screen).setup().get();
        NetworkInfo mobile = network(ConnectivityManager.TYPE_MOBILE, "MOBILE", true);
        NetworkInfo wifi = network(ConnectivityManager.TYPE_WIFI, "WIFI", false);
        var connectivity = shadowOf(form.getSystemService(ConnectivityManager.class));
        connectivity.clearAllNetworks();
        connectivity.addNetwork(ShadowNetwork.newInstance(1), mobile);
        connectivity.addNetwork(ShadowNetwork.newInstance(2), wifi);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        connectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        return form;
    }

    private static NetworkInfo network(int type, String name, boolean connected) {
        NetworkInfo info = connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", name);
        return info;
    }
}

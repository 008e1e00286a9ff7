/*
 * Plays the extension's blocks and page callbacks in order on a companion screen under
 * Robolectric, printing what changed after each step. Each step calls show, which first runs the
 * main looper's due work and then prints the arrangement's children, the player's loaded data and
 * last url, the layout height, the orientation, the other arrangement's visibility, new events and
 * a new toast. The counters eventsShown and toastsShown persist across steps, so each print covers
 * only what that step added. It ends on a built screen that has no key.
 */
package co.com.Ralnonia.M3u8Player2;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** App Inventor's part played out: a screen in the companion uses the extension, then the page calls back. */
@RunWith(RobolectricTestRunner.class)
public class M3u8Player2Example {
    private Companion form;
    private HorizontalArrangement video;
    private HorizontalArrangement buttons;
    private M3u8Player2 player;
    /**
     * Index of the first entry in form.events not yet printed; show moves it up to the list's
     * size.
     */
    private int eventsShown;
    /**
     * Toast count at the last print; when the count grows, only the latest toast's text is
     * printed, so two toasts in one step print as one.
     */
    private int toastsShown;

    @Test
    public void run() {
        form = Companion.open(Companion.class);
        video = new HorizontalArrangement(form);
        buttons = new HorizontalArrangement(form);
        player = new M3u8Player2(form);
        // The printed arrangement height should be the display height divided by 2.5, as the
        // test's playerHeight computes it.
        player.HeightVideo(2.5f);
        player.ColorControlBar("#AA3300");
        player.LoadAnnimation(2);

        // Empty poster; false keeps portrait with the other arrangement visible, as the tests
        // check.
        player.M3u8Player2(video, "http://127.0.0.1/live/stream.m3u8", "", buttons, false);
        show("block M3u8Player2");
        // The page's bridge is registered under the empty name on the player's WebView; these
        // calls act as the page calling into the app.
        M3u8Player2.WebAppInterface page =
                (M3u8Player2.WebAppInterface) shadowOf(player.webView).getJavascriptInterface("");
        page.onPlay("");
        show("page: onPlay");
        page.CTime("12.5");
        show("page: CTime 12.5");
        page.Vplaying("");
        show("page: Vplaying");
        page.FullScreenClick();
        show("page: FullScreenClick");
        page.alert("no stream");
        show("page: alert \"no stream\"");
        page.endedVideo("video ended");
        show("page: endedVideo");
        page.downloadVideo("http://127.0.0.1/live/stream.m3u8");
        show("page: downloadVideo");

        player.PauseVideo();
        show("block PauseVideo");
        player.PlayVideo();
        // PlayVideo's loadUrl lands only once 600 ms of looper time pass; the plain idle in show
        // would not run it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        show("block PlayVideo, 600 ms later");
        player.LoadVideo();
        show("block LoadVideo");
        player.Back();
        show("block Back");
        System.out.println("block StatusFullScreen: " + player.StatusFullScreen());

        // A Form that is not the companion, with no a_Key set.
        Companion.Built built = Companion.open(Companion.Built.class);
        M3u8Player2 refused = new M3u8Player2(built);
        HorizontalArrangement builtVideo = new HorizontalArrangement(built);
        refused.M3u8Player2(builtVideo, "http://127.0.0.1/live/stream.m3u8", "", new HorizontalArrangement(built), false);
        System.out.println("\n== block M3u8Player2 on a built screen without a key");
        // The tests expect no WebView and an empty arrangement here.
        System.out.println("  player made: " + (refused.webView != null) + ", arrangement holds "
                + ((ViewGroup) builtVideo.getView()).getChildCount() + " views");
        showToasts();
    }

    private void show(String step) {
        // Runs work already posted to the main thread, so the print shows its effect.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("\n== " + step);
        ViewGroup arrangement = (ViewGroup) video.getView();
        for (int i = 0; i < arrangement.getChildCount(); i++) {
            View child = arrangement.getChildAt(i);
            // Any child that is not the player is read as the loading page, so every child must be
            // a WebView.
            System.out.println("  arrangement holds the " + (child == player.webView ? "player"
                    : "loading page, data: " + shadowOf((WebView) child).getLastLoadDataWithBaseURL().data));
        }
        System.out.println("  player's data: " + shadowOf(player.webView).getLastLoadDataWithBaseURL().data);
        // Null when loadUrl was never called on the player.
        String url = shadowOf(player.webView).getLastLoadedUrl();
        System.out.println("  player's last url: " + (url == null ? "none" : "\"" + url + "\""));
        System.out.println("  arrangement height: " + arrangement.getLayoutParams().height
                + ", orientation: " + form.getRequestedOrientation()
                + ", other arrangement visible: " + (buttons.getView().getVisibility() == View.VISIBLE));
        List<Object[]> events = form.events;
        for (; eventsShown < events.size(); eventsShown++) {
            System.out.println("  event reached the screen with " + Arrays.toString(events.get(eventsShown)));
        }
        showToasts();
    }

    private void showToasts() {
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("  toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
    }
}

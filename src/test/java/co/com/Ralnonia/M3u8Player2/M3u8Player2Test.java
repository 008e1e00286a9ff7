/*
 * Checks the extension on a companion screen under Robolectric. Before each test, setUp builds a
 * fresh screen with two arrangements and a player. A test sets properties, runs the M3u8Player2
 * block, and may drive the page's callbacks through the JavaScript bridge. It then checks the
 * arrangement's children and height, the orientation, the other arrangement's visibility, the
 * events collected in Companion.events and the toasts. The helpers only read state from
 * Robolectric's shadows and the looper; page() works only after the block has created the player.
 */
package co.com.Ralnonia.M3u8Player2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class M3u8Player2Test {
    /**
     * Tests check that this link appears in the HTML loaded into the player.
     */
    private static final String LINK = "http://127.0.0.1/a.m3u8";

    private Companion form;
    private HorizontalArrangement arrangement;
    /**
     * The arrangement the block hides while in full screen.
     */
    private HorizontalArrangement other;
    private M3u8Player2 player;

    @Before
    public void setUp() {
        form = Companion.open(Companion.class);
        arrangement = new HorizontalArrangement(form);
        other = new HorizontalArrangement(form);
        player = new M3u8Player2(form);
    }

    private ViewGroup shown() {
        return (ViewGroup) arrangement.getView();
    }

    /**
     * The expected height outside full screen is the display height divided by HeightVideo,
     * truncated to int; an 800-pixel display with 3f gives 266.
     */
    private int playerHeight(float heightVideo) {
        return (int) (form.getWindowManager().getDefaultDisplay().getHeight() / heightVideo);
    }

    /**
     * The bridge is registered under the empty name; player.webView is null until the block runs,
     * so call this only after it.
     */
    private M3u8Player2.WebAppInterface page() {
        return (M3u8Player2.WebAppInterface) shadowOf(player.webView).getJavascriptInterface("");
    }

    /**
     * The HTML passed to loadDataWithBaseURL the last time it was called; the view must be a
     * WebView.
     */
    private static String data(View webView) {
        return shadowOf((WebView) webView).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Runs tasks that are already due; delayed ones need idleFor.
     */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void blockShowsTheLoadingPageAndLoadsTheLinkIntoThePlayer() {
        player.ColorControlBar("#123456");
        player.HeightVideo(2f);
        player.M3u8Player2(arrangement, LINK, "poster.png", other, false);

        // With Loading left at its default, the single child is the loading page, not the player.
        assertEquals(1, shown().getChildCount());
        assertNotSame(player.webView, shown().getChildAt(0));
        String playerData = data(player.webView);
        assertTrue(playerData.contains(LINK));
        assertTrue(playerData.contains("#123456"));
        assertTrue(playerData.contains("poster.png"));
        // HeightVideo 2f sets the arrangement's height through playerHeight(2f).
        assertEquals(playerHeight(2f), shown().getLayoutParams().height);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, form.getRequestedOrientation());
        assertEquals(View.VISIBLE, other.getView().getVisibility());
        assertFalse(player.StatusFullScreen());
    }

    @Test
    public void screenStartSetsEveryDesignerDefaultAndTheBlockStillPlays() {
        // Sets each designer property to the value the screen gives it at start.
        player.TopBigButton(50);
        player.LeftBigButton(50);
        player.ColorBigButton("#2B333F");
        player.SizeBigButton(2.5f);
        player.ColorBorderBigButton("#FFFFFF");
        player.RadiusBorderBigButton(20);
        player.SizeBorderBigButton(0.06f);
        player.SizeControlBar(10);
        player.ColorControlBar("#2B333F");
        player.ColorButtonControlBar("#FFFFFF");
        player.VideoScale(false);
        player.ShowControl(true);
        player.Loading(true);
        player.Poster("");
        player.Shoutcast(false);
        player.HeightVideo(3.0f);
        player.LoadAnnimation(1);
        player.a_Key("Demo_Key");
        player.M3u8Player2(arrangement, LINK, "", other, false);

        // The control bar's colour, button colour and size 10 appear joined in the player's HTML.
        assertTrue(data(player.webView).contains("#2B333F#FFFFFF10"));
        assertTrue(data(player.webView).contains(LINK));
        assertEquals(playerHeight(3f), shown().getLayoutParams().height);
    }

    @Test
    public void blockInFullScreenFillsTheScreenInLandscapeAndHidesTheOtherView() {
        // true asks for full screen from the start.
        player.M3u8Player2(arrangement, LINK, "", other, true);

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, form.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, shown().getLayoutParams().height);
        assertEquals(View.GONE, other.getView().getVisibility());
        assertTrue(player.StatusFullScreen());
    }

    @Test
    public void withoutLoadingThePlayerGoesStraightIntoTheArrangement() {
        player.Loading(false);
        player.M3u8Player2(arrangement, LINK, "", other, false);

        assertSame(player.webView, shown().getChildAt(0));
    }

    @Test
    public void sameLinkKeepsThePlayerAndANewLinkReplacesIt() {
        // Running the block again with the same link keeps the same WebView; a new link builds a
        // new one and replaces the old, so the arrangement still holds one child.
        player.M3u8Player2(arrangement, LINK, "", other, false);
        WebView first = player.webView;
        player.M3u8Player2(arrangement, LINK, "", other, false);
        assertSame(first, player.webView);
        assertEquals(1, shown().getChildCount());

        player.M3u8Player2(arrangement, "http://127.0.0.1/b.m3u8", "", other, false);
        assertNotSame(first, player.webView);
        assertEquals(1, shown().getChildCount());
        assertTrue(data(player.webView).contains("http://127.0.0.1/b.m3u8"));
    }

    @Test
    public void playingSwapsTheLoadingPageForThePlayer() {
        player.M3u8Player2(arrangement, LINK, "", other, false);
        // Vplaying swaps the loading page for the player; with HeightVideo unset, the height is
        // playerHeight(3f).
        page().Vplaying("");

        assertEquals(1, shown().getChildCount());
        assertSame(player.webView, shown().getChildAt(0));
        assertEquals(playerHeight(3f), shown().getLayoutParams().height);
    }

    @Test
    public void alertShowsThePlayerAndFiresErrorWithItsMessage() {
        player.M3u8Player2(arrangement, LINK, "", other, false);
        page().alert("no stream");

        assertSame(player.webView, shown().getChildAt(0));
        // The Error event's one argument is the message the page sent.
        assertArrayEquals(new Object[] {"no stream"}, form.events.get(0));
    }

    @Test
    public void fullScreenClickTogglesBothWaysAndFiresFullScreen() {
        player.M3u8Player2(arrangement, LINK, "", other, false);

        page().FullScreenClick();
        assertTrue(player.StatusFullScreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, form.getRequestedOrientation());
        assertEquals(View.GONE, other.getView().getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, shown().getLayoutParams().height);

        page().FullScreenClick();
        assertFalse(player.StatusFullScreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, form.getRequestedOrientation());
        assertEquals(View.VISIBLE, other.getView().getVisibility());
        assertEquals(playerHeight(3f), shown().getLayoutParams().height);
        // One event per click, so two clicks give two events.
        assertEquals(2, form.events.size());
    }

    @Test
    public void pageEventsReachTheScreen() {
        player.M3u8Player2(arrangement, LINK, "", other, false);
        page().CTime("12.5");
        page().onPlay("");
        page().onPause("");
        page().pRogress("");

        // Four callbacks give three events: the first carries 12.5f, parsed from CTime's string,
        // and the other two carry no arguments.
        assertEquals(3, form.events.size());
        assertArrayEquals(new Object[] {12.5f}, form.events.get(0));
        assertEquals(0, form.events.get(1).length);
        assertEquals(0, form.events.get(2).length);
    }

    @Test
    public void endedVideoFiresFinishAndToastsItsText() {
        player.M3u8Player2(arrangement, LINK, "", other, false);
        page().endedVideo("the end");

        assertEquals(1, form.events.size());
        assertEquals(0, form.events.get(0).length);
        // Besides the event, the page's text is shown as a toast.
        assertEquals("the end", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadVideoShowsNoToastWhileDownloadsAreAllowed() {
        player.M3u8Player2(arrangement, LINK, "", other, false);
        page().downloadVideo(LINK);

        // No toast while downloads are allowed.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void playPauseAndLoadReachThePlayerOnlyOnceTheBlockRan() {
        // Before the block runs these calls do nothing visible and do not throw.
        player.PauseVideo();
        player.LoadVideo();
        player.PlayVideo();
        idle();
        assertNull(player.webView);

        player.M3u8Player2(arrangement, LINK, "", other, false);
        idle();
        // Nothing is loaded on a plain idle; the empty url arrives only after 600 ms of looper
        // time.
        assertNull(shadowOf(player.webView).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("", shadowOf(player.webView).getLastLoadedUrl());

        // Loading about:blank first gives a known last url, so the next assertion shows that
        // PauseVideo itself loaded one.
        player.webView.loadUrl("about:blank");
        player.PauseVideo();
        assertEquals("", shadowOf(player.webView).getLastLoadedUrl());

        player.webView.loadUrl("about:blank");
        player.LoadVideo();
        assertEquals("", shadowOf(player.webView).getLastLoadedUrl());
    }

    @Test
    public void backLeavesFullScreen() {
        // Starts in full screen so Back has something to undo.
        player.M3u8Player2(arrangement, LINK, "", other, true);
        player.Back();

        assertFalse(player.StatusFullScreen());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, form.getRequestedOrientation());
        assertEquals(View.VISIBLE, other.getView().getVisibility());
        assertEquals(playerHeight(3f), shown().getLayoutParams().height);
    }

    @Test
    public void loadAnnimationPicksTheLoadingPage() {
        // Animation 0 and animation 2 must give different loading pages, and animation 2's page
        // contains "2s".
        player.LoadAnnimation(0);
        player.M3u8Player2(arrangement, LINK, "", other, false);
        String none = data(shown().getChildAt(0));

        // A second player with the two arrangements swapped, so each loading page sits in its own
        // arrangement.
        M3u8Player2 turning = new M3u8Player2(form);
        turning.LoadAnnimation(2);
        turning.M3u8Player2(other, LINK, "", arrangement, false);
        String spinner = data(((ViewGroup) other.getView()).getChildAt(0));

        assertNotEquals(none, spinner);
        assertTrue(spinner.contains("2s"));
    }

    @Test
    public void userNameIsTheAppsPackage() {
        // UserName returns the app's package name.
        assertEquals(form.getPackageName(), player.UserName());
    }

    @Test
    public void builtScreenRefusesTheBlocksWithoutAValidKey() {
        // A non-companion Form, where the key check applies.
        Companion.Built built = Companion.open(Companion.Built.class);
        M3u8Player2 refused = new M3u8Player2(built);
        HorizontalArrangement video = new HorizontalArrangement(built);

        refused.M3u8Player2(video, LINK, "", new HorizontalArrangement(built), false);
        // Without a key the block creates no player and shows one toast.
        assertNull(refused.webView);
        assertEquals(1, ShadowToast.shownToastCount());

        refused.a_Key("made-up-key");
        refused.M3u8Player2(video, LINK, "", new HorizontalArrangement(built), false);
        refused.PlayVideo();
        assertNull(refused.webView);
        assertEquals(0, ((ViewGroup) video.getView()).getChildCount());
        // Even with a made-up key the block and PlayVideo are refused: three more toasts, no
        // WebView and an empty arrangement.
        assertEquals(4, ShadowToast.shownToastCount());
    }
}

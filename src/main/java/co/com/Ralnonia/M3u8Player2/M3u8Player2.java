/*
 * Plays a video link inside an App Inventor HorizontalArrangement by building an HTML player page
 * as a string and loading it into WebViews that are added to the arrangement's view. Designer
 * properties only store style and behaviour fields, and the M3u8Player2 function reads them each
 * time it builds a page for a new link. M3u8Player2, LoadVideo, PauseVideo, PlayVideo and Back
 * first call Validate. Validate builds a key from lookup tables in colorfilterval, decrypts the
 * license string with it, and compares the result with names derived from xmlid, the app's
 * provider authority. When the device is online and not in the REPL, M3u8Player2 also fetches a
 * remote response and ends the process if that response lacks an expected marker. The page reports
 * playback back through WebAppInterface, whose methods post tasks to the UI thread.
 */
package co.com.Ralnonia.M3u8Player2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.PropertyTypeConstants;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.VisibleComponent;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Registered as a non-visible extension even though it draws video: the views it creates are
 * placed into an arrangement that the caller passes to M3u8Player2, not into a view of its own.
 */
@DesignerComponent(
        version = 1,
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "https://img2.lght.pics/PFV9.jpg",
        description = "")
@SimpleObject(external = true)
@UsesPermissions(
        permissionNames = "android.permission.INTERNET,android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE")

public class M3u8Player2 extends AndroidNonvisibleComponent implements Component {

    // Filled by initLookupInts() before anything else reads it.
    private static int[] constants;
    /**
     * Decrypted once in the static block; logo holds the Cipher transformation name that isconnet
     * passes to Cipher.getInstance.
     */
    private static final String LOG_TAG;
    /**
     * constants[3] is 1, so this reads 1 once the lookup table is filled.
     */
    public static final int VERSION;
    private static String logo;
    /**
     * The hosting form, cast from the container's context in the constructor; every UI change from
     * a callback or an action is posted through its runOnUiThread.
     */
    Activity activity;
    private static Component component;
    private Context context;
    private Typeface font;
    private Handler mainHandler;
    /**
     * Receives the full player page and the JavaScript bridge; a new instance replaces it each
     * time a new link is played.
     */
    WebView webView;
    private String link1, content;
    private File file;
    /**
     * Receives only the loading page; it is added to the layout in place of webView when Loading
     * is true.
     */
    private WebView webView2;
    private LinearLayout.LayoutParams params;
    /**
     * Last link whose view was added to the layout; M3u8Player2 compares it with != (reference
     * comparison) to decide whether to rebuild the views and reload the page.
     */
    private String loadedLink;
    private ComponentContainer container;
    /**
     * Style values spliced into the page text by M3u8Player2; a change shows only when a page is
     * next built for a new link.
     */
    private int topBigButton, leftBigButton, radiusBorderBigButton, sizeControlBar;
    private float sizeBigButton, sizeBorderBigButton;
    private String colorBigButton, colorBorderBigButton,
            colorControlBar, colorButtonControlBar,
            colorLoading, web;
    /**
     * Turned into page fragments (stringShowControl, stringAutoPlay) on every M3u8Player2 call;
     * allowedDownload is read only by WebAppInterface.downloadVideo.
     */
    private boolean showControl, autoPlay, allowedDownload;
    private String poster;
    private String stringShowControl, stringAutoPlay;
    private String m3u8Type, mp4Type, tsType;
    private boolean shoutcast;
    /**
     * playerFinal holds the loading page from LoadingAnimation; type holds the media-type fragment
     * chosen from the link.
     */
    private String playerFinal, type;
    /**
     * fin is the closing part of the page (controls, autoplay, poster); linkVideo is the link
     * spliced between content and type.
     */
    private String fin, linkVideo;
    private String messageDownload;
    private boolean showToast;
    /**
     * True while the player fills the arrangement in landscape; set from the fullScreen argument
     * and cleared by Back.
     */
    public boolean fScreen;
    private String partLink;
    ViewGroup videoLayout;
    /**
     * Written by WebAppInterface.CTime from the page's reports, as the raw string the page sent.
     */
    String currentTime;
    /**
     * Display size in pixels, read once in the constructor; the non-fullscreen height divides this
     * stored height by heightVideo.
     */
    private int width;
    int height;
    private Display display;
    private boolean loadOk;
    /**
     * Seconds per spinner turn for LoadingAnimation; 0 gives a page with no spinner.
     */
    private int loadAnnimation, status;
    private String scaleVideo;
    private boolean videoScale;
    /**
     * Chooses which view is added for a new link: webView2 (loading page) when true, webView
     * (player page) when false.
     */
    boolean Loading;
    private String PassWord;

    /**
     * Divisor for the non-fullscreen height: the arrangement gets height / heightVideo pixels.
     */
    float heightVideo;
    /**
     * Starts false and becomes true only when the form is a ReplForm; while true, Validate accepts
     * without decrypting and M3u8Player2 skips the remote check.
     */
    private boolean isRepl;
    /**
     * stringtext is the value Validate decrypts; both are set together by a_Key.
     */
    public String license, stringtext;

    /**
     * Key for isconnet, rebuilt by Validate as the concatenation of ValfilterList in order.
     */
    private String filterval;
    /**
     * Three permutations of 0..24 that colorfilterval applies in turn to reorder listfilterval
     * into ValfilterList.
     */
    private ArrayList<Integer> FilterValFilter;
    private ArrayList<Integer> listValFilter;
    /**
     * The 25 decrypted fragments whose reordered concatenation forms the key.
     */
    private ArrayList<String> listfilterval;
    private ArrayList<Integer> VallistFilter;
    private ArrayList<String> filterListVal;
    private ArrayList<String> ValfilterList;
    private ArrayList<String> ListfilterList;
    /**
     * Parts of the remote check URL, joined in a fixed order with xmlid by tempSys and tempSys1.
     */
    private String vartese, megatere, adweree;
    /**
     * xmlid is the lowercased provider authority from privacyFinal; user holds the lowercased text
     * that Validate decrypts.
     */
    private String metokere, hotmele, chadate, idweb, userid, user, xmlid;

    /**
     * Set true on every path of M3u8Player2 that does not exit; Back and the view-adding step do
     * nothing while it is false.
     */
    boolean Conntext;

    /**
     * The component hidden in fullscreen and the arrangement holding the video, kept so that Back
     * can restore both.
     */
    public VisibleComponent component1;
    public VisibleComponent videoComponent1;

    static {
        // Must run before anything else in this block: VERSION and every later read index into the
        // array it allocates, and reading earlier would throw a NullPointerException.
        initLookupInts();
        VERSION = constants[3];
        LOG_TAG = CipherWorker.decryptString("");
        logo = CipherWorker.decryptString("");
    }

    /**
     * Fills every field with its default from the lookup table or from decrypted strings, then
     * captures the context, display size and main-thread handler, and resolves xmlid.
     */
    public M3u8Player2(ComponentContainer container) {
        super(container.$form());
        // constants[0] is 50, constants[1] is 20 and constants[2] is 10, the same values as the
        // designer defaults for margins, radius and control bar size.
        topBigButton = constants[0];
        leftBigButton = constants[0];
        colorBigButton = CipherWorker.decryptString("");
        sizeBigButton = 2.5f;
        colorBorderBigButton = CipherWorker.decryptString("");
        radiusBorderBigButton = constants[1];
        sizeBorderBigButton = 0.06f;
        sizeControlBar = constants[2];
        colorControlBar = CipherWorker.decryptString("");
        colorButtonControlBar = CipherWorker.decryptString("");
        colorLoading = CipherWorker.decryptString("");
        web = CipherWorker.decryptString("");
        // constants[3] is 1 and constants[4] is 0, so these flags start true, while the ones
        // compared with constants[4] below start false.
        showControl = constants[3] != 0;
        autoPlay = constants[3] != 0;
        allowedDownload = constants[3] != 0;
        poster = "";

        stringShowControl = CipherWorker.decryptString("");
        stringAutoPlay = CipherWorker.decryptString("");

        m3u8Type = CipherWorker.decryptString("");
        mp4Type = CipherWorker.decryptString("");
        tsType = CipherWorker.decryptString("");

        shoutcast = constants[4] != 0;

        playerFinal = "";
        type = "";

        fin = "";
        linkVideo = "";
        messageDownload = CipherWorker.decryptString("");

        showToast = constants[3] != 0;
        fScreen = constants[3] != 0;

        partLink = CipherWorker.decryptString("");
        heightVideo = 3.0f;
        loadOk = constants[4] != 0;
        loadAnnimation = constants[3];
        status = constants[3];
        scaleVideo = CipherWorker.decryptString("");
        videoScale = constants[4] != 0;
        Loading = constants[3] != 0;

        PassWord = CipherWorker.decryptString("");

        isRepl = constants[4] != 0;
        license = CipherWorker.decryptString("");
        stringtext = "";
        filterval = "";

        // constants[5] is 25, and the index expressions in this and the next three blocks step
        // through 0,1,2,...,24 in order; the values form a permutation, for example slot 0 gets 18
        // and slot 1 gets 14, and no value repeats.
        Integer[] integers = new Integer[constants[5]];
        integers[constants[4]] = constants[6];
        integers[constants[3]] = constants[7];
        integers[constants[8]] = constants[9];
        integers[constants[10]] = constants[11];
        integers[constants[12]] = constants[13];
        integers[constants[14]] = constants[15];
        integers[constants[16]] = constants[17];
        integers[constants[17]] = constants[18];
        integers[constants[19]] = constants[16];
        integers[constants[13]] = constants[8];
        integers[constants[2]] = constants[20];
        integers[constants[18]] = constants[14];
        integers[constants[21]] = constants[22];
        integers[constants[23]] = constants[12];
        integers[constants[7]] = constants[10];
        integers[constants[24]] = constants[25];
        integers[constants[11]] = constants[21];
        integers[constants[15]] = constants[23];
        integers[constants[6]] = constants[1];
        integers[constants[26]] = constants[3];
        integers[constants[1]] = constants[4];
        integers[constants[9]] = constants[19];
        integers[constants[25]] = constants[26];
        integers[constants[20]] = constants[2];
        integers[constants[22]] = constants[24];
        FilterValFilter = new ArrayList<>(Arrays.asList(integers));

        // Second permutation, for example slot 0 gets 8 and slot 9 gets 12; colorfilterval applies
        // it in the last pass.
        Integer[] integers1 = new Integer[constants[5]];
        integers1[constants[4]] = constants[19];
        integers1[constants[3]] = constants[16];
        integers1[constants[8]] = constants[14];
        integers1[constants[10]] = constants[18];
        integers1[constants[12]] = constants[3];
        integers1[constants[14]] = constants[24];
        integers1[constants[16]] = constants[1];
        integers1[constants[17]] = constants[6];
        integers1[constants[19]] = constants[9];
        integers1[constants[13]] = constants[21];
        integers1[constants[2]] = constants[10];
        integers1[constants[18]] = constants[15];
        integers1[constants[21]] = constants[23];
        integers1[constants[23]] = constants[12];
        integers1[constants[7]] = constants[25];
        integers1[constants[24]] = constants[20];
        integers1[constants[11]] = constants[13];
        integers1[constants[15]] = constants[22];
        integers1[constants[6]] = constants[26];
        integers1[constants[26]] = constants[8];
        integers1[constants[1]] = constants[4];
        integers1[constants[9]] = constants[11];
        integers1[constants[25]] = constants[7];
        integers1[constants[20]] = constants[2];
        integers1[constants[22]] = constants[17];
        listValFilter = new ArrayList<>(Arrays.asList(integers1));

        // Fragments stored in slot order 0..24; their final order is set by the three
        // permutations, not by this order.
        String[] strings = new String[constants[5]];
        strings[constants[4]] = CipherWorker.decryptString("");
        strings[constants[3]] = CipherWorker.decryptString("");
        strings[constants[8]] = CipherWorker.decryptString("");
        strings[constants[10]] = CipherWorker.decryptString("");
        strings[constants[12]] = CipherWorker.decryptString("");
        strings[constants[14]] = CipherWorker.decryptString("");
        strings[constants[16]] = CipherWorker.decryptString("");
        strings[constants[17]] = CipherWorker.decryptString("");
        strings[constants[19]] = CipherWorker.decryptString("");
        strings[constants[13]] = CipherWorker.decryptString("");
        strings[constants[2]] = CipherWorker.decryptString("");
        strings[constants[18]] = CipherWorker.decryptString("");
        strings[constants[21]] = CipherWorker.decryptString("");
        strings[constants[23]] = CipherWorker.decryptString("");
        strings[constants[7]] = CipherWorker.decryptString("");
        strings[constants[24]] = CipherWorker.decryptString("");
        strings[constants[11]] = CipherWorker.decryptString("");
        strings[constants[15]] = CipherWorker.decryptString("");
        strings[constants[6]] = CipherWorker.decryptString("");
        strings[constants[26]] = CipherWorker.decryptString("");
        strings[constants[1]] = CipherWorker.decryptString("");
        strings[constants[9]] = CipherWorker.decryptString("");
        strings[constants[25]] = CipherWorker.decryptString("");
        strings[constants[20]] = CipherWorker.decryptString("");
        strings[constants[22]] = CipherWorker.decryptString("");
        listfilterval = new ArrayList<>(Arrays.asList(strings));

        // Third permutation, for example slot 0 gets 15 and slot 18 gets 9; colorfilterval applies
        // it in the middle pass.
        Integer[] integers2 = new Integer[constants[5]];
        integers2[constants[4]] = constants[24];
        integers2[constants[3]] = constants[3];
        integers2[constants[8]] = constants[15];
        integers2[constants[10]] = constants[21];
        integers2[constants[12]] = constants[4];
        integers2[constants[14]] = constants[10];
        integers2[constants[16]] = constants[8];
        integers2[constants[17]] = constants[17];
        integers2[constants[19]] = constants[22];
        integers2[constants[13]] = constants[2];
        integers2[constants[2]] = constants[1];
        integers2[constants[18]] = constants[7];
        integers2[constants[21]] = constants[26];
        integers2[constants[23]] = constants[20];
        integers2[constants[7]] = constants[18];
        integers2[constants[24]] = constants[25];
        integers2[constants[11]] = constants[14];
        integers2[constants[15]] = constants[6];
        integers2[constants[6]] = constants[13];
        integers2[constants[26]] = constants[19];
        integers2[constants[1]] = constants[11];
        integers2[constants[9]] = constants[23];
        integers2[constants[25]] = constants[16];
        integers2[constants[20]] = constants[12];
        integers2[constants[22]] = constants[9];
        VallistFilter = new ArrayList<>(Arrays.asList(integers2));

        // Empty here; colorfilterval replaces all three lists on each Validate call.
        filterListVal = new ArrayList<>();
        ValfilterList = new ArrayList<>();
        ListfilterList = new ArrayList<>();
        vartese = CipherWorker.decryptString("");
        megatere = CipherWorker.decryptString("");
        adweree = CipherWorker.decryptString("");
        metokere = CipherWorker.decryptString("");
        hotmele = CipherWorker.decryptString("");
        chadate = CipherWorker.decryptString("");
        idweb = CipherWorker.decryptString("");
        userid = CipherWorker.decryptString("");
        user = "";
        xmlid = "";
        Conntext = constants[4] != 0;

        // In the REPL form, Validate accepts without checking the key, and M3u8Player2 skips the
        // remote check.
        if (isNonZero(form instanceof ReplForm ? 1 : 0)) {
            isRepl = constants[3] != 0;
        }
        this.container = container;
        this.context = container.$context();
        activity = (Activity) this.context;
        // The size is read only here, so a later rotation does not change the stored height used
        // for the non-fullscreen layout.
        display = activity.getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();
        Looper mainLooper = this.context.getMainLooper();
        this.mainHandler = new Handler(mainLooper);
        // Allows the blocking reads in tempSys and tempSys1 to run on the calling thread without a
        // StrictMode violation.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // Must run after context is assigned, because privacyFinal queries the package manager
        // through it; if the provider is not found, xmlid is empty and Validate then matches
        // against an empty Buyer.
        xmlid = privacyFinal().toLowerCase();

        Log.d(CipherWorker.decryptString(""), CipherWorker.decryptString(""));
    }


	/**
	 * Shows the video: it checks the environment, validates, builds the page for the link, loads
	 * it and adds a view; repeat calls with the same link reference only re-apply layout and
	 * orientation.
	 */
	@SimpleFunction(description = "M3u8Player Player")
	public void M3u8Player2(HorizontalArrangement inputVideo, final String link, String posterPath, VisibleComponent component, boolean fullScreen) {

		// Offline or in the REPL: skip the environment check
		if (isZero(network() ? 1 : 0) && !isNonZero(isInternetConnected() ? 1 : 0) || !isZero(isRepl ? 1 : 0)) {
			// When offline by both checks, or when in the REPL, the remote check is skipped.
			Conntext = constants[3] != 0;
		} else {
			// Both requests go to the same URL; the process exits only when neither body contains
			// its marker, so either response alone is enough to continue.
			try {
				String tempSysT = tempSys();
				String tempSysT2 = tempSys1();
				if (isZero(tempSysT.contains(CipherWorker.decryptString("")) ? 1 : 0) && !isNonZero(tempSysT2.contains(CipherWorker.decryptString("")) ? 1 : 0)) {
					activity.finish();
					System.exit(constants[4]);
				} else {
					Conntext = constants[3] != 0;
				}
			} catch (Exception e) {
				// Any exception in the check also finishes the activity and exits with status
				// constants[4], which is 0.
				activity.finish();
				System.exit(constants[4]);
			}
		}

		// A failed Validate returns before any field or view changes, so a previous video stays as
		// it was.
		if (isZero(Validate() ? 1 : 0)) {
			return;
		} else {
			/*
			 * Config pars set
			 */
			fScreen = fullScreen;
			link1 = link;

			// The views are rebuilt only when the link differs from loadedLink; the same String
			// instance passed again skips this, and so does every load step below.
			if (loadedLink != link) {
				// Posts the stop task for the current webView before the fields are pointed at new
				// views.
				LoadVideo();
				if (webView != null) {
					videoLayout.removeAllViews();
					webView2 = new WebView(context);
					webView = new WebView(context);
				}
				component1 = component;
				videoComponent1 = inputVideo;
				// The arrangement's own view holds the player; its old children are removed above
				// when a previous webView exists.
				videoLayout = (ViewGroup)inputVideo.getView();
				webView2 = new WebView(context);
				webView = new WebView(context);
				// constants[27] is -1, LayoutParams.MATCH_PARENT, so both views fill the
				// arrangement in both dimensions.
				params = new LinearLayout.LayoutParams(constants[27], constants[27]);
				webView.setLayoutParams(params);
				webView2.setLayoutParams(params);
			}


			// Each flag picks one of two decrypted fragments, which are spliced into content and
			// fin below; a false videoScale adds nothing.
			if (showControl) {
				stringShowControl = CipherWorker.decryptString("");
			} else {
				stringShowControl = CipherWorker.decryptString("");
			}
			if (autoPlay) {
				stringAutoPlay = CipherWorker.decryptString("");
			} else {
				stringAutoPlay = CipherWorker.decryptString("");
			}
			if (videoScale) {
				scaleVideo = CipherWorker.decryptString("");
			} else {
				scaleVideo = "";
			}
			// An empty posterPath keeps the poster set by the Poster property.
			if (posterPath.length() != 0) {
				poster = posterPath;
			}
			// Unless posterPath contains one of two markers (checked in upper case), the poster
			// gets one of three prefixes, chosen by whether the file exists under the first or the
			// second candidate path; with both markers absent and no file found, the third prefix
			// is used.
			if (!posterPath.toUpperCase().contains(CipherWorker.decryptString("")) && !posterPath.toUpperCase().contains(CipherWorker.decryptString(""))) {
				file=new File(CipherWorker.decryptString("") + poster);
				if(file.exists()) {
					poster = CipherWorker.decryptString("") + poster; 
				} else if (new File(CipherWorker.decryptString("") + poster).exists()) {
					poster = CipherWorker.decryptString("") + poster;
				} else {
					poster = CipherWorker.decryptString("") + poster;
				}
			} else {
				poster = posterPath;
			}

			// The page head is built by placing each style value between decrypted fragments; the
			// big-button group (top, left, colour, size, border size, border colour, radius)
			// appears twice, then the control bar, loading colour, scale, controls and autoplay
			// follow.
			content = CipherWorker.decryptString("") + topBigButton + CipherWorker.decryptString("") + leftBigButton + CipherWorker.decryptString("")
					+ colorBigButton + CipherWorker.decryptString("") + sizeBigButton + CipherWorker.decryptString("") + sizeBorderBigButton 

					+ CipherWorker.decryptString("") + colorBorderBigButton + CipherWorker.decryptString("") + radiusBorderBigButton + CipherWorker.decryptString("")
					+ colorBigButton + CipherWorker.decryptString("") + sizeBigButton + CipherWorker.decryptString("") + sizeBorderBigButton
					+ CipherWorker.decryptString("") + colorBorderBigButton + CipherWorker.decryptString("") + radiusBorderBigButton + CipherWorker.decryptString("")

					+ colorControlBar + CipherWorker.decryptString("") + colorButtonControlBar + CipherWorker.decryptString("") + sizeControlBar + CipherWorker.decryptString("")
					+ colorLoading + CipherWorker.decryptString("") + scaleVideo + CipherWorker.decryptString("") + stringShowControl + CipherWorker.decryptString("") 
					+ stringAutoPlay + CipherWorker.decryptString("");		

			/*		
			 * System options
			 */

			partLink = linkVideo;
			// A default fragment; every branch below except the plain-link branch replaces it
			// before the page is loaded.
			type = CipherWorker.decryptString("");

			// The page tail repeats the controls and autoplay fragments and ends with the poster
			// path resolved above.
			fin = CipherWorker.decryptString("") + stringShowControl + CipherWorker.decryptString("") + stringAutoPlay + CipherWorker.decryptString("") + poster + CipherWorker.decryptString("");
			// With loadAnnimation 2 this is a spinner turning every 2 seconds in colorLoading.
			playerFinal = LoadingAnimation(loadAnnimation);

			// Settings and the first load are applied only to views created for a new link.
			if(loadedLink != link) {
				webView.getSettings().setPluginState(WebSettings.PluginState.ON);
				webView.setWebChromeClient(new WebChromeClient());
				// constants[3] is 1 (enable) and constants[4] is 0 (disable), so JavaScript and
				// window opening are on, while the scrollbars and zoom controls are off.
				webView.getSettings().setJavaScriptEnabled(constants[3] != 0);
				webView.setHorizontalScrollBarEnabled(constants[4] != 0);
				webView.setVerticalScrollBarEnabled(constants[4] != 0);
				webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
				webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(constants[3] != 0);
				webView.getSettings().setBuiltInZoomControls(constants[4] != 0);
				webView.getSettings().setAppCacheEnabled(constants[3] != 0);

				/*		*Scale Options
				 * 
				 */
				webView.setInitialScale(constants[4]);
				// An initial scale of 0 leaves scaling to the WebView, and with overview mode and
				// a wide viewport the page is fitted to the view width.
				webView.getSettings().setLoadWithOverviewMode(constants[3] != 0);
				webView.getSettings().setUseWideViewPort(constants[3] != 0);
				// setMediaPlaybackRequiresUserGesture exists from API 17, so the call is made only
				// when SDK_INT is above constants[11], which is 16; turning the gesture rule off
				// lets autoplay start.
				if (Build.VERSION.SDK_INT > constants[11]) {
					webView.getSettings().setMediaPlaybackRequiresUserGesture(constants[4] != 0);
				}
				// webView shows the loading page first; the player page replaces it further down.
				webView.loadDataWithBaseURL(null, playerFinal, CipherWorker.decryptString(""), CipherWorker.decryptString(""), null);
				// The bridge is added only to webView, so only the player page can call
				// WebAppInterface.
				webView.addJavascriptInterface(new WebAppInterface(context), CipherWorker.decryptString(""));

				// webView2 gets the same settings but no bridge.
				webView2.getSettings().setPluginState(WebSettings.PluginState.ON);
				webView2.setWebChromeClient(new WebChromeClient());
				webView2.getSettings().setJavaScriptEnabled(constants[3] != 0);
				webView2.setHorizontalScrollBarEnabled(constants[4] != 0);
				webView2.setVerticalScrollBarEnabled(constants[4] != 0);
				webView2.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
				webView2.getSettings().setJavaScriptCanOpenWindowsAutomatically(constants[3] != 0);
				webView2.getSettings().setBuiltInZoomControls(constants[4] != 0);
				webView2.getSettings().setAppCacheEnabled(constants[3] != 0);

				/*		*Escalamiento Options
				 * 
				 */
				webView2.setInitialScale(constants[4]);
				webView2.getSettings().setLoadWithOverviewMode(constants[3] != 0);
				webView2.getSettings().setUseWideViewPort(constants[3] != 0);
				if (Build.VERSION.SDK_INT > constants[11]) {
					webView2.getSettings().setMediaPlaybackRequiresUserGesture(constants[4] != 0);
				}

				// webView2 keeps only the loading page; no player page is ever loaded into it.
				webView2.loadDataWithBaseURL(null, playerFinal, CipherWorker.decryptString(""), CipherWorker.decryptString(""), null);
			}
			/*
			 * Player scale
			 */
			if (fScreen) {
				// Fullscreen fills the arrangement, requests orientation 0 (landscape), sets the
				// other component to 8 (View.GONE) and the arrangement to 0 (View.VISIBLE).
				videoLayout.setLayoutParams(new LinearLayout.LayoutParams(constants[27], constants[27]));
				activity.setRequestedOrientation(constants[4]);
				((AndroidViewComponent)component).getView().setVisibility(constants[19]);
				inputVideo.getView().setVisibility(constants[4]);
			} else {
				// Non-fullscreen uses the full width and height / heightVideo; for example a
				// stored height of 1920 with heightVideo 3.0 gives 640 pixels in portrait
				// orientation 1.
				videoLayout.setLayoutParams(new LinearLayout.LayoutParams(constants[27], (int) (height/heightVideo) ));
				activity.setRequestedOrientation(constants[3]);
				((AndroidViewComponent)component).getView().setVisibility(constants[4]);
				inputVideo.getView().setVisibility(constants[4]);
			}
			/*		
			 * Controls autolink
			 */
			
			if (!shoutcast) {
				// The media type is chosen by a case-insensitive substring test, with the m3u8
				// test first, then ts, then no type fragment; mp4Type takes no part in the choice.
				if (link.toUpperCase().contains(m3u8Type.toUpperCase())) {
					type = CipherWorker.decryptString("");
					if (loadedLink != link) {
						linkVideo = link1;
						webView.loadDataWithBaseURL(null, content + linkVideo + type + fin, CipherWorker.decryptString(""), CipherWorker.decryptString(""), null);
						// PlayVideo runs Validate again before it posts the play task.
						PlayVideo();
					}
				} else if (link.toUpperCase().contains(tsType.toUpperCase())) {
					type = CipherWorker.decryptString("");
					if (loadedLink != link) {
						linkVideo = link1;
						webView.loadDataWithBaseURL(null, content + linkVideo + type + fin, CipherWorker.decryptString(""), CipherWorker.decryptString(""), null);
						PlayVideo();
					}
				} else {
					if (loadedLink != link) {
						linkVideo = link1;
						// Links that match neither type get an empty fragment between the link and
						// fin.
						webView.loadDataWithBaseURL(null, content + linkVideo + "" + fin, CipherWorker.decryptString(""), CipherWorker.decryptString(""), null);
						PlayVideo();
					}
				}
			} else { //if shoutcast is true
				// Shoutcast mode uses its own fragment whatever the link contains.
				type = CipherWorker.decryptString("");
				if (loadedLink != link) {
					linkVideo = link1;
					webView.loadDataWithBaseURL(null, content + linkVideo + type + fin, CipherWorker.decryptString(""), CipherWorker.decryptString(""), null);
					PlayVideo();
				}
			}

			// The view is added and loadedLink updated only here, so a call that stops earlier
			// leaves loadedLink unchanged and the next call rebuilds.
			if (Conntext) {
				if (loadedLink != link) {
					if (Loading) {
					// With Loading true, the view added is webView2, which holds only the loading
					// page, while webView keeps the player page.
					videoLayout.addView(webView2);
					} else {
						videoLayout.addView(webView);
					}
				}
				// Updated even when the link was unchanged; it is the same reference in that case.
				loadedLink = link;
			}
		}

	}

    /**
     * Builds ValfilterList from listfilterval in three passes, each moving slot i to the slot
     * named by one permutation: first FilterValFilter, then VallistFilter, then listValFilter. For
     * example, entry 0 goes to slot 18, then to VallistFilter[18] = 9, then to listValFilter[9] =
     * 12, so it ends at position 12. Each permutation covers all 25 slots, so the first fill of
     * each list only sets its size and every slot is overwritten.
     */
    private   void colorfilterval() {
        filterListVal = new ArrayList<>();
        ValfilterList = new ArrayList<>();
        ListfilterList= new ArrayList<>();
        for (int i = constants[4]; isLess(i, VallistFilter.size()); i++)
            ListfilterList.add(listfilterval.get(i));

        // Swaps the position of the items in the list
        for (int i = constants[4]; isLess(i, VallistFilter.size()); i++) {
            // Writes through the permutation, so a value in FilterValFilter at or above the list
            // size would throw IndexOutOfBoundsException.
            ListfilterList.set(FilterValFilter.get(i), listfilterval.get(i));
        }

        for (int i = constants[4]; isLess(i, VallistFilter.size()); i++)
            filterListVal.add(ListfilterList.get(i));
        for (int i = constants[4]; isLess(i, VallistFilter.size()); i++) {
            filterListVal.set(VallistFilter.get(i), ListfilterList.get(i));
        }

        for (int i = constants[4]; isLess(i, VallistFilter.size()); i++)
            ValfilterList.add(filterListVal.get(i));
        for (int i = constants[4]; isLess(i, listValFilter.size()); i++) {
            ValfilterList.set(listValFilter.get(i), filterListVal.get(i));
        }

    }


    /**
     * Reports the flag set by M3u8Player2 and cleared by Back; it does not query the page or the
     * view.
     */
    @SimpleFunction(description = "Status of Full Screen")
    public boolean StatusFullScreen(){
        return fScreen;
    }


    /**
     * Fetches the check URL with HttpURLConnection and returns the body as text; any failure is
     * swallowed and yields an empty string.
     */
    private String tempSys() throws IOException {
        String response ="";
        try {
            // The URL is the nine stored parts joined with xmlid in the seventh place, so an empty
            // xmlid just drops that part.
            URL url = new URL(vartese+megatere+adweree+metokere +hotmele+chadate+xmlid+idweb+userid);
            HttpURLConnection mUrlConnection = (HttpURLConnection) url.openConnection();
            mUrlConnection.setDoInput(constants[3] != 0);
            InputStream in;
            in = new BufferedInputStream(mUrlConnection.getInputStream());
            response = getStringFromInputStream(in);
            in.close();
            mUrlConnection.disconnect();
        } catch (Exception e) {

        }
        return response;
    }
    /**
     * Fetches the same URL through the Apache HttpClient and returns the body line by line, each
     * line followed by a decrypted separator; a failure yields an empty string.
     */
    public String tempSys1() throws IOException {
         String resString = "";
        try {

            HttpClient httpclient = new DefaultHttpClient();

            HttpGet httpget = new HttpGet(vartese+megatere+adweree+metokere +hotmele+chadate+xmlid+idweb+userid);

            HttpResponse response = httpclient.execute(httpget);
            HttpEntity ent = response.getEntity();
            InputStream is = ent.getContent();
            // constants[19] is 8, so the reader buffers 8 characters at a time.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, CipherWorker.decryptString("")), constants[19]);
            StringBuilder sb = new StringBuilder();
            String line;
            while (isNotNull(line = reader.readLine())) {
                sb.append(line + CipherWorker.decryptString(""));
            }
            resString = sb.toString();
            is.close();

        } catch (Exception e) {
        }
        return resString;
    }

    /**
     * Each event is dispatched under a decrypted name; events without arguments pass a zero-length
     * array (constants[4] is 0).
     */
    @SimpleEvent
    public  void  OnPauseVideo(){
        EventDispatcher.dispatchEvent(this,CipherWorker.decryptString(""), new Object[constants[4]]);
    }

    @SimpleEvent
    public  void  OnPlayVideo(){
        EventDispatcher.dispatchEvent(this,CipherWorker.decryptString(""), new Object[constants[4]]);
    }

    @SimpleEvent
    public  void  CurrentTime(float currentTime){
        // A one-element array (constants[3] is 1) carrying the value at index 0.
        Object[] args = new Object[constants[3]];
        args[constants[4]] = currentTime;
        EventDispatcher.dispatchEvent(this,CipherWorker.decryptString(""),args);
    }

    @SimpleEvent
    public  void  Error(String message){
        Object[] args = new Object[constants[3]];
        args[constants[4]] = message;
        EventDispatcher.dispatchEvent(this,CipherWorker.decryptString(""),args);
    }

    @SimpleEvent
    public  void  Finish(){
        EventDispatcher.dispatchEvent(this,CipherWorker.decryptString(""), new Object[constants[4]]);
    }

    @SimpleEvent
    public  void  FullScreen(){
        EventDispatcher.dispatchEvent(this,CipherWorker.decryptString(""), new Object[constants[4]]);
    }

    /**
     * Reads a compiled XML asset and returns the lowercased value of one attribute of a matching
     * tag, with one substring removed; with several matching tags the last one wins, and any
     * failure returns an empty string.
     */
    private String privacy() {
        String authority = "";
        try {
            XmlResourceParser xrp;
            int  eventType;
            xrp = context.getAssets().openXmlResourceParser(CipherWorker.decryptString(""));
            eventType = xrp.next();
            // constants[3] is 1 (XmlPullParser.END_DOCUMENT) and constants[8] is 2 (START_TAG), so
            // the loop checks every start tag until the document ends.
            while(isNotEqual(eventType, constants[3])) {
                if(isEqual(eventType, constants[8])) {
                    if (isNonZero(xrp.getName().equalsIgnoreCase(CipherWorker.decryptString("")) ? 1 : 0))
                    {
                        authority = xrp.getAttributeValue(CipherWorker.decryptString(""), CipherWorker.decryptString("")).toLowerCase();
                        authority = authority.replace(CipherWorker.decryptString(""), "");
                    }
                }
                eventType = xrp.next();
            }
            xrp.close();
        } catch (Exception e) {

        }
        return authority;
    }

    /**
     * Looks up a content provider of this package by class name and returns its authority with one
     * substring removed; when the provider is not found, the result is an empty string.
     */
    private String privacyFinal() {
        ComponentName mService = new ComponentName(context, CipherWorker.decryptString(""));
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = null;
        String authority = "";
        try {
            // constants[28] is 128 (PackageManager.GET_META_DATA).
            info = pm.getProviderInfo(mService, constants[28]);
            authority = info.authority;
            authority = authority.replace(CipherWorker.decryptString(""), "");
        } catch (PackageManager.NameNotFoundException e) {
            // cannot find any provider in the package with given name
            authority = "";
        }
        return authority;
    }

    /**
     * Base64-decodes the text with flags 0 (DEFAULT), hashes the key, keeps the first 24 bytes of
     * the digest as the secret key, and decrypts (mode constants[8] = 2, Cipher.DECRYPT_MODE).
     * Arrays.copyOf pads a 20-byte digest with 4 zero bytes and cuts a 32-byte digest to 24; a
     * wrong key or bad padding throws, and Validate catches it.
     */
    public static String isconnet(String encryptedString, String key) throws Exception {
        byte[] message = Base64.decode(encryptedString.getBytes(), constants[4]);
        Cipher decipher = Cipher.getInstance(logo);
        MessageDigest md = MessageDigest.getInstance(CipherWorker.decryptString(""));
        byte[] digestOfPassword = md.digest(key.getBytes(CipherWorker.decryptString("")));
        byte[] keyBytes = Arrays.copyOf(digestOfPassword, constants[22]);
        SecretKey secretKey = new SecretKeySpec(keyBytes, CipherWorker.decryptString(""));
        decipher.init(constants[8], secretKey);
        byte[] plainTextBytes = decipher.doFinal(message);
        String plainText = new String(plainTextBytes, CipherWorker.decryptString(""));
        return plainText;
    }
    /**
     * Runs Validate (with its toasts on failure) and, if it passes and a webView exists, posts a
     * LoadUrlTask bound to this component to the UI thread.
     */
    @SimpleFunction(description = "Stop video ")
    public void LoadVideo() {
       if (isZero(Validate() ? 1 : 0)) {

       }
      else
        {
            if(webView != null) {
                activity.runOnUiThread(new LoadUrlTask(this));
            }

        }
    }



    /**
     * Reads the stream as text in chunks of 4096 characters until read returns -1 (constants[27]);
     * an error stops the loop and returns what was read so far, and the caller closes the stream.
     */
    static private String getStringFromInputStream(InputStream in) throws IOException {
        int n = constants[4];
        char[] buffer = new char[constants[29]];
        StringWriter writer = new StringWriter();
        try {
            InputStreamReader reader = new InputStreamReader(in, CipherWorker.decryptString(""));
            while (isNotEqual(constants[27], n = reader.read(buffer))) writer.write(buffer, constants[4], n);
        } catch (Exception ex) {
        }
        return writer.toString();
    }


    /**
     * Same gate as LoadVideo, but posts a LoadDefaultUrlTask.
     */
    @SimpleFunction(description = "Pause video ")
    public void PauseVideo() {
        if (isZero(Validate() ? 1 : 0)) {
        }
        else {
            if(webView != null) {
                activity.runOnUiThread(new LoadDefaultUrlTask(this));
            }
        }
    }


    /**
     * Same gate as LoadVideo, but posts a StartTimerTask; M3u8Player2 calls it after each new page
     * load.
     */
    @SimpleFunction(description = "Play video ")
    public void PlayVideo() {
        if (isZero(Validate() ? 1 : 0)) {
        }
        else {
            if(webView != null) {
                activity.runOnUiThread(new StartTimerTask(this));
            }
        }
    }


    /**
     * Restores the non-fullscreen layout, the same as the else branch in M3u8Player2; it needs a
     * passed Validate, a videoLayout already set by a player call, and Conntext true.
     */
    @SimpleFunction(description = "back ")
    public void Back() {
        if (isZero(Validate() ? 1 : 0)) {
        }
        else {
            if(videoLayout != null) {
                if (!Conntext) {
                    return;
                }
                // Uses the height stored at construction, for example 1920 / 3.0 = 640 pixels,
                // then requests portrait (1) and makes both views VISIBLE (0).
                videoLayout.setLayoutParams(new LinearLayout.LayoutParams(constants[27], (int) (height / heightVideo)));
                activity.setRequestedOrientation(constants[3]);
                ((AndroidViewComponent) component1).getView().setVisibility(constants[4]);
                //Show view inner container
                ((AndroidViewComponent) videoComponent1).getView().setVisibility(constants[4]);
                // constants[4] is 0, so fScreen becomes false.
                fScreen = constants[4] != 0;
            }

        }

    }

    /**
     * Stores the spinner period in seconds; it is used the next time M3u8Player2 builds a page.
     */
    @DesignerProperty(defaultValue = "1", editorType = "non_negative_integer")
    @SimpleProperty(description = "Set loading annimation")
    public void LoadAnnimation(int loadAnnimation)
    {
        this.loadAnnimation = loadAnnimation;
    }

    // The page shown while the player loads: none for 0, else a spinner in colorLoading turning once every n seconds
    private String LoadingAnimation(int seconds) {
        // For seconds 2, the div gets "animation:spin 2s linear infinite" with a top border in
        // colorLoading; for 0, the body is empty.
        String spinner = isZero(seconds) ? "" : "<div style=\"width:48px;height:48px;margin:20% auto;border:6px solid transparent;border-top-color:"
                + colorLoading + ";border-radius:50%;animation:spin " + seconds + "s linear infinite\"></div>";
        return "<html><head><style>@keyframes spin{to{transform:rotate(360deg)}}</style></head><body>" + spinner + "</body></html>";
    }

    /**
     * This and the following style setters only store the value; M3u8Player2 reads them when it
     * next builds a page for a new link.
     */
    @DesignerProperty(defaultValue = "50",editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_INTEGER)
    @SimpleProperty(description = "Set top margin big button")
    public void TopBigButton(int topBigButton) {
        this.topBigButton = topBigButton;
        "".length();
        if (CipherWorker.decryptString("").length() < 0) {
            throw null;
        }
    }

    @DesignerProperty(defaultValue = "50",editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_INTEGER)
    @SimpleProperty(description = "Set left margin big button")
    public void LeftBigButton(int leftBigButton) {
        this.leftBigButton = leftBigButton;
    }

    @DesignerProperty(defaultValue = "#2B333F",editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING)
    @SimpleProperty(description = "Set color big button")
    public void ColorBigButton(String colorBigButton) {
        this.colorBigButton = colorBigButton;
        "".length();
        if (((-CipherWorker.decryptString("").length() ^ 0x5e) & 0x5e) < 0) {
            throw null;
        }
    }

    @DesignerProperty(defaultValue = "2.5", editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty(description = "Set the size big button ")
    public void SizeBigButton(float sizeBigButton) {
        this.sizeBigButton = sizeBigButton;
    }

    @DesignerProperty(defaultValue = "#FFFFFF",editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING)
    @SimpleProperty(description = "Set color border big button")
    public void ColorBorderBigButton(String colorBorderBigButton) {
        this.colorBorderBigButton = colorBorderBigButton;
        "".length();
        if (CipherWorker.decryptString("").length() > CipherWorker.decryptString("").length()) {
            throw null;
        }
    }

    @DesignerProperty(defaultValue = "20",editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_INTEGER)
    @SimpleProperty(description = "Set radius border big button")
    public void RadiusBorderBigButton(int radiusBorderBigButton) {
        this.radiusBorderBigButton = radiusBorderBigButton;
    }

    @DesignerProperty(defaultValue = "0.06", editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty(description = "Set the size border big button ")
    public void SizeBorderBigButton (float sizeBorderBigButton) {
        this.sizeBorderBigButton = sizeBorderBigButton;
        "".length();
        if (((-CipherWorker.decryptString("").length() ^ 0xa) & 0xa) < 0) {
            throw null;
        }
    }

    @DesignerProperty(defaultValue = "10",editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_INTEGER)
    @SimpleProperty(description = "Set size controle bar")
    public void SizeControlBar(int sizeControlBar) {
        this.sizeControlBar = sizeControlBar;
        "".length();
        if (-CipherWorker.decryptString("").length() != -CipherWorker.decryptString("").length()) {
            throw null;
        }
    }

    @DesignerProperty(defaultValue = "#2B333F",editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING)
    @SimpleProperty(description = "Set color control bar")
    public void ColorControlBar(String colorControlBar) {
        this.colorControlBar = colorControlBar;
    }

    @DesignerProperty(defaultValue = "#FFFFFF",editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING)
    @SimpleProperty(description = "Set color button control bar")
    public void ColorButtonControlBar(String colorButtonControlBar) {
        this.colorButtonControlBar = colorButtonControlBar;
        "".length();
        if (-CipherWorker.decryptString("").length() > 0) {
            throw null;
        }
    }



    /**
     * When true, M3u8Player2 splices a decrypted scale fragment into the page; when false, it adds
     * nothing.
     */
    @DesignerProperty(defaultValue = "False",editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty(description = "Video Scale",userVisible = true)
    public void VideoScale (boolean value) {
        videoScale = value;
        "".length();
        if (-CipherWorker.decryptString("").length() > 0) {
            throw null;
        }
    }


    /**
     * Picks which of two control fragments the next page gets.
     */
    @DesignerProperty(defaultValue = "True",editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty(description = "Show control",userVisible = true)
    public void ShowControl (boolean value) {
        showControl = value;
        "".length();
        if (CipherWorker.decryptString("").length() < 0) {
            throw null;
        }
    }


    /**
     * Walks every NetworkInfo and sets the wifi or mobile flag when a connected entry has the
     * matching type name (compared ignoring case); it returns true if either flag is set.
     */
    private boolean network() {
        int wifi = constants[4];
        int mobile = constants[4];
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        int length = netInfo.length;
        int index = constants[4];
        while (isLess(index, length)) {
            NetworkInfo ni = netInfo[index];
            if (isNonZero(ni.getTypeName().equalsIgnoreCase(CipherWorker.decryptString("")) ? 1 : 0)
                    && isNonZero(ni.isConnected() ? 1 : 0)) {
                wifi = constants[3];
            }
            if (isNonZero(ni.getTypeName().equalsIgnoreCase(CipherWorker.decryptString("")) ? 1 : 0)
                    && isNonZero(ni.isConnected() ? 1 : 0)) {
                mobile = constants[3];
            }
            index++;
            "".length();
            if (0 != 0) {
                throw null;
            }
        }
        int connected;
        // connected is 1 unless both flags are 0; the return takes its low bit, so 1 gives true.
        if (isZero(wifi) && !isNonZero(mobile)) {
            connected = constants[4];
        } else {
            connected = constants[3];
            "".length();
            if (0 != 0) {
                throw null;
            }
        }
        "".length();
        if (CipherWorker.decryptString("").length() < 0) {
            throw null;
        }
        return (connected & 1) != 0;
    }
    /*--------------------------- get Connectivity method-----------------------------*/
    public boolean isInternetConnected() {
        // Asks for TYPE_WIFI (constants[3] = 1) and TYPE_MOBILE (constants[4] = 0) directly;
        // either one being non-null and connected gives true.
        ConnectivityManager connMgr = context.getSystemService(ConnectivityManager.class);

        NetworkInfo wifi = connMgr.getNetworkInfo(constants[3]);
        NetworkInfo mobile = connMgr.getNetworkInfo(constants[4]);

        int connected;
        if (isNotNull(wifi) && isNonZero(wifi.isConnected() ? 1 : 0)) {
            connected = constants[3];
            "".length();
            if (((-CipherWorker.decryptString("").length() ^ 0x57) & 0x57) < CipherWorker.decryptString("").length()) {
                throw null;
            }
        } else if (isNotNull(mobile) && isNonZero(mobile.isConnected() ? 1 : 0)) {
            connected = constants[3];
            "".length();
            if (0 != 0) {
                throw null;
            }
        } else {
            connected = constants[4];
            "".length();
            if ((CipherWorker.decryptString("").length() ^ 7) < CipherWorker.decryptString("").length()) {
                throw null;
            }
        }

        return (connected & 1) != 0;
    }
    /**
     * Chooses whether a new link shows webView2 with the loading page or webView with the player
     * page.
     */
    @DesignerProperty(defaultValue = "True",editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty(description = "With loading",userVisible = true)
    public void Loading (boolean value) {
        Loading = value;
        "".length();
        if (-CipherWorker.decryptString("").length() > CipherWorker.decryptString("").length()) {
            throw null;
        }
    }

    @DesignerProperty(defaultValue = "",editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING)
    @SimpleProperty(description = "Set image poster")
    public void Poster (String value) {
        // A poster path passed to M3u8Player2 replaces this value when it is non-empty.
        poster = value;
    }

    @DesignerProperty(defaultValue = "False",editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty(description = "",userVisible = true)
    public void Shoutcast(boolean value) {
        // Makes M3u8Player2 use its shoutcast type fragment instead of testing the link.
        shoutcast = value;
        "".length();
        if (-CipherWorker.decryptString("").length() > 0) {
            throw null;
        }
    }
    @DesignerProperty(defaultValue = "3.0", editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty(description = "Set height video ")
    public void HeightVideo(float height){
        // 0 makes height / heightVideo infinite, and the int cast then gives Integer.MAX_VALUE as
        // the layout height.
        this.heightVideo = height;
        "".length();
        if (CipherWorker.decryptString("").length() != CipherWorker.decryptString("").length()) {
            throw null;
        }
    }

    /**
     * Converts dp to pixels with the system density, truncating; for example 10 dp at density 2.75
     * gives 27.5, which becomes 27.
     */
    public static int dpToPx(int dp) {
        int px = (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        "".length();
        if (CipherWorker.decryptString("").length() != CipherWorker.decryptString("").length()) {
            throw null;
        }
        return px;
    }

    /**
     * Stores the key that Validate decrypts.
     */
    @DesignerProperty(defaultValue = "Demo_Key", editorType = "String")
    @SimpleProperty
    public void a_Key(String Key) {
        this.license = Key;
        // Both tests compare references, not contents; when either holds, a long toast (length 1)
        // shows a decrypted message.
        if (isNotSame(this.license, "") || isSame(this.license, CipherWorker.decryptString(""))) {
            Toast.makeText(this.context, CipherWorker.decryptString(""), constants[3]).show();
        }
        // Validate reads stringtext, not license, so this line is what feeds the key into the
        // check.
        this.stringtext = Key;
        "".length();
        if (0 != 0) {
            throw null;
        }
    }

    /**
     * Returns this app's package name from the PackageManager (flags 0), or an empty string if the
     * lookup throws.
     */
    public String UserName() {
        String result = "";
        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), constants[4]).packageName;
        } catch (Exception e) {
            "".length();
            if (0 != 0) {
                throw null;
            }
            return result;
        }
        "".length();
        if (CipherWorker.decryptString("").length() < 0) {
            throw null;
        }
        return result;
    }

    // Checks the key returned by isconnet against the identifier held in xmlid
    public boolean Validate() {
        // The reorder runs on every call, so the key in filterval is rebuilt each time from the
        // same tables.
        colorfilterval();
        filterval = "";
        String step = CipherWorker.decryptString("");
        int i = constants[4];
        // Concatenates the 25 reordered fragments in order, for example ValfilterList[0] followed
        // by ValfilterList[1] and so on.
        while (isLess(i, ValfilterList.size())) {
            filterval = String.valueOf(new StringBuilder().append(filterval).append(ValfilterList.get(i)));
            i++;
            "".length();
            if (((-CipherWorker.decryptString("").length() ^ 0x15) & 0x15) > ((-CipherWorker.decryptString("").length() ^ 0x28) & 0x28)) {
                throw null;
            }
        }
        int result;
        // result is 1 for accept and 0 for reject; each labelled break jumps to a return that
        // gives the low bit of result as the boolean.
        replMode: {
            emptyUser: {
                matched: {
                    try {
                        // REPL mode accepts at once, without decrypting anything.
                        if (isNonZero(isRepl ? 1 : 0)) {
                            result = constants[3];
                            break replMode;
                        }
                        // step names the stage reached, so a toast after a failure shows how far
                        // the check got.
                        step = CipherWorker.decryptString("");
                        // Decrypts the key text with filterval; an exception here, such as a wrong
                        // key or bad Base64, goes to the catch below and rejects.
                        user = isconnet(stringtext, filterval).toLowerCase();
                        step = CipherWorker.decryptString("");
                        // str is the first piece of the decrypted text after splitting, with one
                        // substring replaced; it is the part placed into each candidate name
                        // below.
                        String str = user.split(CipherWorker.decryptString(""))[constants[4]].replace(CipherWorker.decryptString(""), CipherWorker.decryptString(""));
                        step = CipherWorker.decryptString("");
                        // A reference comparison with the empty literal; when it holds, a long
                        // toast shows and the check rejects.
                        if (isSame(user, "")) {
                            Toast.makeText(context,
                                    String.valueOf(new StringBuilder().append(step)
                                    .append(CipherWorker.decryptString(""))),
                                    constants[3]).show();
                            result = constants[4];
                            break emptyUser;
                        }
                        // Five candidate names are each built as a decrypted prefix, then str,
                        // then a decrypted suffix.
                        step = CipherWorker.decryptString("");
                        String appybuilder = String.valueOf(new StringBuilder()
                                .append(CipherWorker.decryptString(""))
                                .append(str).append(CipherWorker.decryptString("")));
                        String thunkable = String.valueOf(new StringBuilder()
                                .append(CipherWorker.decryptString(""))
                                .append(str).append(CipherWorker.decryptString("")));
                        String thunkable1 = String.valueOf(new StringBuilder().append(CipherWorker.decryptString(""))
                                .append(str).append(CipherWorker.decryptString("")));
                        String kodular = String.valueOf(new StringBuilder()
                                .append(CipherWorker.decryptString(""))
                                .append(str).append(CipherWorker.decryptString("")));
                        String inventor = String.valueOf(new StringBuilder()
                                .append(CipherWorker.decryptString(""))
                                .append(str).append(CipherWorker.decryptString("")));
                        step = CipherWorker.decryptString("");
                        // Buyer is xmlid with every occurrence of its text after the last
                        // character 46 ('.') removed; for example "x.y.z" becomes "x.y.". With no
                        // '.', lastIndexOf gives -1, the substring is the whole id, and Buyer
                        // becomes empty.
                        String Buyer = xmlid.replace(xmlid.substring(xmlid.lastIndexOf(constants[30]) + constants[3]), "");
                        step = CipherWorker.decryptString("");
                        // The check accepts if Buyer equals any one of the five candidates,
                        // compared by content.
                        if (!isZero(Buyer.equals(thunkable) ? 1 : 0) || !isZero(Buyer.equals(thunkable1) ? 1 : 0)
                                || !isZero(Buyer.equals(inventor) ? 1 : 0) || !isZero(Buyer.equals(appybuilder) ? 1 : 0)
                                || isNonZero(Buyer.equals(kodular) ? 1 : 0)) {
                            result = constants[3];
                            break matched;
                        }
                        // No candidate matched, so a long toast shows the step and the check
                        // rejects.
                        Toast.makeText(context,
                                String.valueOf(new StringBuilder().append(step)
                                .append(CipherWorker.decryptString(""))),
                                constants[3]).show();
                        result = constants[4];
                    } catch (Exception e) {
                        // Any exception from decryption, splitting or substring rejects with a
                        // toast and returns false directly.
                        Toast.makeText(context,
                                String.valueOf(new StringBuilder().append(step)
                                .append(CipherWorker.decryptString(""))),
                                constants[3]).show();
                        result = constants[4];
                        "".length();
                        return (result & 1) != 0;
                    }
                    "".length();
                    if (CipherWorker.decryptString("").length() < 0) {
                        throw null;
                    }
                    return (result & 1) != 0;
                }
                "".length();
                if (0 != 0) {
                    throw null;
                }
                return (result & 1) != 0;
            }
            "".length();
            return (result & 1) != 0;
        }
        "".length();
        if (-CipherWorker.decryptString("").length() > 0) {
            throw null;
        }
        return (result & 1) != 0;
    }

    /**
     * Fills the 31-entry table that every numeric literal in the class reads from.
     */
    private static void initLookupInts() {
        constants = new int[31];
        constants[0] = 50;
        constants[1] = 20;
        constants[2] = 10;
        constants[3] = 1;
        constants[4] = 0;
        constants[5] = 25;
        constants[6] = 18;
        constants[7] = 14;
        constants[8] = 2;
        constants[9] = 21;
        constants[10] = 3;
        constants[11] = 16;
        constants[12] = 4;
        constants[13] = 9;
        constants[14] = 5;
        constants[15] = 17;
        constants[16] = 6;
        constants[17] = 7;
        constants[18] = 11;
        constants[19] = 8;
        constants[20] = 23;
        constants[21] = 12;
        constants[22] = 24;
        constants[23] = 13;
        constants[24] = 15;
        constants[25] = 22;
        constants[26] = 19;
        // -1 is LayoutParams.MATCH_PARENT and is also the end-of-stream value tested in
        // getStringFromInputStream.
        constants[27] = -1;
        // 128 is the flag passed to getProviderInfo, 4096 the read buffer size, and 46 the
        // character code searched for in xmlid.
        constants[28] = 128;
        constants[29] = 4096;
        constants[30] = 46;
        "".length();
        if (0 != 0) {
            throw null;
        }
    }

    /**
     * Plain comparisons used by the checks above; isSame and isNotSame compare references.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isNotSame(Object o, Object o1) {
        return o != o1;
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Bridge the player page calls by name from JavaScript; each callback posts a task built on
     * this instance to the activity's UI thread, because bridge methods are not called on that
     * thread.
     */
    public class WebAppInterface {
        /**
         * toastLengths[0] is 0, Toast.LENGTH_SHORT.
         */
        private static int[] toastLengths = null;
        /**
         * Keeps the outer player, so the posted tasks can reach its fields and events.
         */
        final M3u8Player2 m3u8Player = M3u8Player2.this;
        Context mContext;
        /**
         * Last message passed to alert; ShowErrorTask reads it through getErrorMessage.
         */
        String errorMessage = "";

        static {
            initToastLengths();
        }

        WebAppInterface(Context context) {
            this.mContext = context;
        }

        public String getErrorMessage() {
            "".length();
            if (CipherWorker.decryptString("").length() < 0) {
                throw null;
            }
            return this.errorMessage;
        }

        /**
         * Called when the page reports the end of playback; it shows a short toast with the page's
         * text only when showToast is set.
         */
        @JavascriptInterface
        public void endedVideo(String toastText) {
            if (M3u8Player2.this.showToast) {
                Toast.makeText(this.mContext, toastText, toastLengths[0]).show();
            }
            M3u8Player2.this.activity.runOnUiThread(new FinishTask(this));
            "".length();
            if (-CipherWorker.decryptString("").length() > CipherWorker.decryptString("").length()) {
                throw null;
            }
        }

        /**
         * The page's pause and play reports each post a task; the text argument they receive is
         * not used.
         */
        @JavascriptInterface
        public void onPause(String toastText) {
            M3u8Player2.this.activity.runOnUiThread(new PauseVideoTask(this));
            "".length();
            if (CipherWorker.decryptString("").length() < 0) {
                throw null;
            }
        }

        @JavascriptInterface
        public void onPlay(String toastText) {
            M3u8Player2.this.activity.runOnUiThread(new PlayVideoRunnable(this));
            "".length();
            if (CipherWorker.decryptString("").length() < 0) {
                throw null;
            }
        }

        /**
         * Posts an IdleRunnable for each progress report; the argument is not used.
         */
        @JavascriptInterface
        public void pRogress(String toastText) {
            M3u8Player2.this.activity.runOnUiThread(new IdleRunnable(this));
            "".length();
            if (CipherWorker.decryptString("").length() < 0) {
                throw null;
            }
        }

        @JavascriptInterface
        public void CTime(String time) {
            // Stores the time first so that the task posted next reads the new value.
            currentTime = time;
            M3u8Player2.this.activity.runOnUiThread(new ReportCurrentTimeTask(this));
        }

        /**
         * Posts a ShowVideoViewTask when the page reports that playback is running.
         */
        @JavascriptInterface
        public void Vplaying(String str) {
            M3u8Player2.this.activity.runOnUiThread(new ShowVideoViewTask(this));
            "".length();
            if (CipherWorker.decryptString("").length() < 0) {
                throw null;
            }
        }

        @JavascriptInterface
        public void alert(String message) {
            // Stores the message before posting, so the error task reads this message and not an
            // earlier one.
            this.errorMessage = message;
            M3u8Player2.this.activity.runOnUiThread(new ShowErrorTask(this));
            "".length();
            if (CipherWorker.decryptString("").length() > CipherWorker.decryptString("").length()) {
                throw null;
            }
        }

        /**
         * A click on the page's fullscreen control posts a ToggleFullScreenTask.
         */
        @JavascriptInterface
        public void FullScreenClick() {
            M3u8Player2.this.activity.runOnUiThread(new ToggleFullScreenTask(this));
        }

        @JavascriptInterface
        public void downloadVideo(String str) {
            if (M3u8Player2.this.allowedDownload) {
                "".length();
                if (-CipherWorker.decryptString("").length() != -CipherWorker.decryptString("").length()) {
                    throw null;
                }
            } else {
                // When downloads are not allowed, shows messageDownload as a short toast.
                Toast.makeText(this.mContext, M3u8Player2.this.messageDownload, toastLengths[0]).show();
            }
            "".length();
            if (CipherWorker.decryptString("").length() > CipherWorker.decryptString("").length()) {
                throw null;
            }
        }

        /**
         * Runs from the class's static block, so toastLengths is set before any bridge call can
         * read it.
         */
        private static void initToastLengths() {
            toastLengths = new int[1];
            toastLengths[0] = 0;
        }
    }
}

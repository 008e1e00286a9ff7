package co.com.Ralnonia.M3u8Player2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.view.Display;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.VisibleComponent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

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

    // Filled by initConstants() before anything else reads it.
    private static int[] constants;
    private static final String LOG_TAG;
    public static final int VERSION;
    private static String logo;
    Activity activity;
    private static Component component;
    private Context context;
    private Typeface font;
    private Handler mainHandler;
    WebView webView;
    private String link1, content;
    private File file;
    private WebView webView2;
    private LinearLayout.LayoutParams params;
    private String testLien;
    private ComponentContainer container;
    private int topBigButton, leftBigButton, radiusBorderBigButton, sizeControlBar;
    private float sizeBigButton, sizeBorderBigButton;
    private String colorBigButton, colorBorderBigButton,
            colorControlBar, colorButtonControlBar,
            colorLoading, web;
    private boolean showControl, autoPlay, allowedDownload;
    private String poster;
    private String stringShowControl, stringAutoPlay;
    private String m3u8Type, mp4Type, tsType;
    private boolean shoutcast;
    private String playerFinal, type;
    private String fin, linkVideo;
    private String messageDownload;
    private boolean showToast;
    public boolean fScreen;
    private String partLink;
    ViewGroup v;
    String CT;
    private int width;
    int height;
    private Display display;
    private boolean loadOk;
    private int loadAnnimation, status;
    private String scaleVideo;
    private boolean videoScale;
    boolean Loading;
    private String PassWord;

    float heightVideo;
    private boolean isRepl;
    public String license, stringtext;

    private String filterval;
    private ArrayList<Integer> FilterValFilter;
    private ArrayList<Integer> listValFilter;
    private ArrayList<String> listfilterval;
    private ArrayList<Integer> VallistFilter;
    private ArrayList<String> filterListVal;
    private ArrayList<String> ValfilterList;
    private ArrayList<String> ListfilterList;
    private String vartese, megatere, adweree;
    private String metokere, hotmele, chadate, idweb, userid, user, xmlid;

    boolean Conntext;

    public VisibleComponent component1;
    public VisibleComponent videoComponent1;

    static {
        initConstants();
        VERSION = constants[3];
        LOG_TAG = StringDecoder.decode("");
        logo = StringDecoder.decode("");
    }

    public M3u8Player2(ComponentContainer container) {
        super(container.$form());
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

        if (isNonZero(form instanceof ReplForm ? 1 : 0)) {
            isRepl = constants[3] != 0;
        }
        this.container = container;
        this.context = container.$context();
        activity = (Activity) this.context;
        display = activity.getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();
        Looper mainLooper = this.context.getMainLooper();
        this.mainHandler = new Handler(mainLooper);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        xmlid = privacyFinal().toLowerCase();

        Log.d(CipherWorker.decryptString(""), CipherWorker.decryptString(""));
    }

}

package co.com.Ralnonia.M3u8Player2;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import java.util.ArrayList;

@DesignerComponent(version = 1,
        description = "",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = "https://img2.lght.pics/PFV9.jpg")
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE")
public class M3u8Player2 extends AndroidNonvisibleComponent implements Component {
    // Lookup table of integer constants, filled by initLookupInts()
    private static int[] constants = null;
    public String stringtext = "";
    public String license = CipherWorker.decryptString("");
    private String filterval = "";
    private String xmlid;
    private String user;
    private boolean isRepl = M3u8Player2.constants[4] != 0;
    private ArrayList<String> ValfilterList;
    private Context context;

    @DesignerProperty(defaultValue = "Demo_Key", editorType = "String")
    @SimpleProperty
    public void a_Key(String Key) {
        this.license = Key;
        if (isNotSame(this.license, "") || isSame(this.license, StringDecoder.decodeString(""))) {
            Toast.makeText(this.context, StringDecoder.decodeString(""), constants[3]).show();
        }
        this.stringtext = Key;
        "".length();
        if (0 != 0) {
            throw null;
        }
    }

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
        colorfilterval();
        filterval = "";
        String step = StringDecoder.decodeString("");
        int i = constants[4];
        while (isLess(i, ValfilterList.size())) {
            filterval = String.valueOf(new StringBuilder().append(filterval).append(ValfilterList.get(i)));
            i++;
            "".length();
            if (((-StringDecoder.decodeString("").length() ^ 0x15) & 0x15) < ((-StringDecoder.decodeString("").length() ^ 0x28) & 0x28)) {
                throw null;
            }
        }
        int result;
        replMode: {
            emptyUser: {
                matched: {
                    try {
                        if (isNonZero(isRepl ? 1 : 0)) {
                            result = constants[3];
                            break replMode;
                        }
                        step = StringDecoder.decodeString("");
                        user = isconnet(stringtext, filterval).toLowerCase();
                        step = StringDecoder.decodeString("");
                        String str = user.split(StringDecoder.decodeString(""))[constants[4]].replace(StringDecoder.decodeString(""), StringDecoder.decodeString(""));
                        step = StringDecoder.decodeString("");
                        if (isSame(user, "")) {
                            Toast.makeText(context,
                                    String.valueOf(new StringBuilder().append(step)
                                    .append(StringDecoder.decodeString(""))),
                                    constants[3]).show();
                            result = constants[4];
                            break emptyUser;
                        }
                        step = StringDecoder.decodeString("");
                        String appybuilder = String.valueOf(new StringBuilder()
                                .append(StringDecoder.decodeString(""))
                                .append(str).append(StringDecoder.decodeString("")));
                        String thunkable = String.valueOf(new StringBuilder()
                                .append(StringDecoder.decodeString(""))
                                .append(str).append(StringDecoder.decodeString("")));
                        String thunkable1 = String.valueOf(new StringBuilder().append(StringDecoder.decodeString(""))
                                .append(str).append(StringDecoder.decodeString("")));
                        String kodular = String.valueOf(new StringBuilder()
                                .append(StringDecoder.decodeString(""))
                                .append(str).append(StringDecoder.decodeString("")));
                        String inventor = String.valueOf(new StringBuilder()
                                .append(StringDecoder.decodeString(""))
                                .append(str).append(StringDecoder.decodeString("")));
                        step = StringDecoder.decodeString("");
                        String Buyer = xmlid.replace(xmlid.substring(xmlid.lastIndexOf(constants[30]) + constants[3]), "");
                        step = StringDecoder.decodeString("");
                        if (!isZero(Buyer.equals(thunkable) ? 1 : 0) || !isZero(Buyer.equals(thunkable1) ? 1 : 0)
                                || !isZero(Buyer.equals(inventor) ? 1 : 0) || !isZero(Buyer.equals(appybuilder) ? 1 : 0)
                                || isNonZero(Buyer.equals(kodular) ? 1 : 0)) {
                            result = constants[3];
                            break matched;
                        }
                        Toast.makeText(context,
                                String.valueOf(new StringBuilder().append(step)
                                .append(StringDecoder.decodeString(""))),
                                constants[3]).show();
                        result = constants[4];
                    } catch (Exception e) {
                        Toast.makeText(context,
                                String.valueOf(new StringBuilder().append(step)
                                .append(StringDecoder.decodeString(""))),
                                constants[3]).show();
                        result = constants[4];
                        "".length();
                        return (result & 1) != 0;
                    }
                    "".length();
                    if (StringDecoder.decodeString("").length() == 0) {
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
        if (-StringDecoder.decodeString("").length() > 0) {
            throw null;
        }
        return (result & 1) != 0;
    }

    private static void initLookupInts() {
        constants = new int[31];
        constants[0] = 50;
        constants[1] = 20;
        constants[2] = 10;
        constants[3] = StringDecoder.decodeString("").length();
        constants[4] = (-StringDecoder.decodeString("").length() ^ 0x3b) & 0x3b;
        constants[5] = 25;
        constants[6] = 18;
        constants[7] = 14;
        constants[8] = StringDecoder.decodeString("").length();
        constants[9] = 21;
        constants[10] = StringDecoder.decodeString("").length();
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
        constants[27] = -StringDecoder.decodeString("").length();
        constants[28] = 128;
        constants[29] = 4096;
        constants[30] = 46;
        "".length();
        if (0 != 0) {
            throw null;
        }
    }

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

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    public class WebAppInterface {
        private static int[] toastLengths = null;
        Context mContext;
        String tts = "";

        static {
            initToastLengths();
            "".length();
            if (0 != 0) {
                throw null;
            }
        }

        WebAppInterface(Context context) {
            this.mContext = context;
            "".length();
            if (0 != 0) {
                throw null;
            }
        }

        public String getTts() {
            String tts2 = this.tts;
            "".length();
            if (StringDecoder.decodeString("").length() <= 0) {
                throw null;
            }
            return tts2;
        }

        @JavascriptInterface
        public void endedVideo(String toastText) {
            if (isTrue(M3u8Player2.this.CollectVide ? 1 : 0)) {
                Toast.makeText(this.mContext, toastText, toastLengths[0]).show();
            }
            M3u8Player2.this.activity.runOnUiThread(new FinishTask(this));
            "".length();
            if (-StringDecoder.decodeString("").length() >= StringDecoder.decodeString("").length()) {
                throw null;
            }
        }

        @JavascriptInterface
        public void onPause(String toastText) {
            M3u8Player2.this.activity.runOnUiThread(new PauseVideoTask(this));
            "".length();
            if (CipherWorker.decryptString("").length() <= 0) {
                throw null;
            }
        }

        @JavascriptInterface
        public void onPlay(String toastText) {
            M3u8Player2.this.activity.runOnUiThread(new PlayVideoRunnable(this));
            "".length();
            if (CipherWorker.decryptString("").length() <= 0) {
                throw null;
            }
        }

        @JavascriptInterface
        public void pRogress(String toastText) {
            M3u8Player2.this.activity.runOnUiThread(new IdleRunnable(this));
            "".length();
            if (StringDecoder.decodeString("").length() < 0) {
                throw null;
            }
        }

        @JavascriptInterface
        public void CTime(String toastText) {
            ptime = toastText;
            M3u8Player2.this.activity.runOnUiThread(new ReportCurrentTimeTask(this));
            "".length();
            if (0 != 0) {
                throw null;
            }
        }

        @JavascriptInterface
        public void Vplaying(String str) {
            M3u8Player2.this.activity.runOnUiThread(new ShowVideoViewTask(this));
            "".length();
            if (StringDecoder.decodeString("").length() < 0) {
                throw null;
            }
        }

        @JavascriptInterface
        public void alert(String toastText) {
            this.tts = toastText;
            M3u8Player2.this.activity.runOnUiThread(new ShowErrorTask(this));
            "".length();
            if (CipherWorker.decryptString("").length() > CipherWorker.decryptString("").length()) {
                throw null;
            }
        }

        @JavascriptInterface
        public void FullScreenClick() {
            M3u8Player2.this.activity.runOnUiThread(new ToggleFullScreenTask(this));
            "".length();
        }

        @JavascriptInterface
        public void downloadVideo(String str) {
            if (isTrue(M3u8Player2.this.AMedp ? 1 : 0)) {
                "".length();
                if (-StringDecoder.decodeString("").length() != -StringDecoder.decodeString("").length()) {
                    throw null;
                }
            } else {
                Toast.makeText(this.mContext, M3u8Player2.this.CMedp, toastLengths[0]).show();
            }
            "".length();
            if (StringDecoder.decodeString("").length() >= StringDecoder.decodeString("").length()) {
                throw null;
            }
        }

        private static void initToastLengths() {
            toastLengths = new int[1];
            toastLengths[0] = 0;
            "".length();
            if (0 != 0) {
                throw null;
            }
        }

        private static boolean isTrue(int i) {
            return i != 0;
        }
    }
}

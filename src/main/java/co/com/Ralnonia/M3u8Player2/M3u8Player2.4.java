package co.com.Ralnonia.M3u8Player2;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.common.PropertyTypeConstants;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;

@DesignerComponent(version = 1 ,category = ComponentCategory.EXTENSION, description = "", nonVisible = true, iconName = "https://img2.lght.pics/PFV9.jpg")
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE")
public class M3u8Player2 extends AndroidNonvisibleComponent implements Component {

    private Context context;
    private static final int[] constants = null;
    private int topBigButton = constants[0];
    private int leftBigButton = constants[0];
    private String colorBigButton = CipherWorker.decryptString("");
    private float sizeBigButton = 2.5F;
    private String colorBorderBigButton = CipherWorker.decryptString("");
    private int radiusBorderBigButton = constants[1];
    private float sizeBorderBigButton = 0.06F;
    private int sizeControlBar = constants[2];
    private String colorControlBar = CipherWorker.decryptString("");
    private String colorButtonControlBar = CipherWorker.decryptString("");
    private boolean showControl = constants[3] != 0;
    private String poster = "";

    private boolean shoutcast = constants[4] != 0;


    /*--------------- HeightVideo  ---------------*/
    float heightVideo = 3.0F;



    @DesignerProperty(defaultValue = "50",editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_INTEGER)
    @SimpleProperty(description = "Set top margin big button")
    public void TopBigButton(int topBigButton) {
        this.topBigButton = topBigButton;
        "".length();
        if (StringDecoder.decode("").length() < 0) {
            throw null;
        }
    }

    @DesignerProperty(defaultValue = "50",editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_INTEGER)
    @SimpleProperty(description = "Set left margin big button")
    public void LeftBigButton(int leftBigButton) {
        this.leftBigButton = leftBigButton;
        "".length();
    }

    @DesignerProperty(defaultValue = "#2B333F",editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING)
    @SimpleProperty(description = "Set color big button")
    public void ColorBigButton(String colorBigButton) {
        this.colorBigButton = colorBigButton;
        "".length();
        if (((-CipherWorker.decryptString("").length() ^ 0x5e) & 0x5e) != 0) {
            throw null;
        }
    }

    @DesignerProperty(defaultValue = "2.5", editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty(description = "Set the size big button ")
    public void SizeBigButton(float sizeBigButton) {
        this.sizeBigButton = sizeBigButton;
        "".length();
        if (0 != 0) {
            throw null;
        }
    }

    @DesignerProperty(defaultValue = "#FFFFFF",editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING)
    @SimpleProperty(description = "Set color border big button")
    public void ColorBorderBigButton(String colorBorderBigButton) {
        this.colorBorderBigButton = colorBorderBigButton;
        "".length();
        if (CipherWorker.decryptString("").length() >= CipherWorker.decryptString("").length()) {
            throw null;
        }
    }

    @DesignerProperty(defaultValue = "20",editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_INTEGER)
    @SimpleProperty(description = "Set radius border big button")
    public void RadiusBorderBigButton(int radiusBorderBigButton) {
        this.radiusBorderBigButton = radiusBorderBigButton;
        "".length();
    }

    @DesignerProperty(defaultValue = "0.06", editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty(description = "Set the size border big button ")
    public void SizeBorderBigButton (float sizeBorderBigButton) {
        this.sizeBorderBigButton = sizeBorderBigButton;
        "".length();
        if (((-StringDecoder.decode("").length() ^ 0xa) & 0xa) != 0) {
            throw null;
        }
    }

    @DesignerProperty(defaultValue = "10",editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_INTEGER)
    @SimpleProperty(description = "Set size controle bar")
    public void SizeControlBar(int sizeControlBar) {
        this.sizeControlBar = sizeControlBar;
        "".length();
        if (-StringDecoder.decode("").length() != -StringDecoder.decode("").length()) {
            throw null;
        }
    }

    @DesignerProperty(defaultValue = "#2B333F",editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING)
    @SimpleProperty(description = "Set color control bar")
    public void ColorControlBar(String colorControlBar) {
        this.colorControlBar = colorControlBar;
        "".length();
        if (0 != 0) {
            throw null;
        }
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



    @DesignerProperty(defaultValue = "False",editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty(description = "Video Scale",userVisible = true)
    public void VideoScale (boolean value) {
        videoScale = value;
        "".length();
        if (-CipherWorker.decryptString("").length() >= 0) {
            throw null;
        }
    }

    private boolean videoScale = constants[4] != 0;

    @DesignerProperty(defaultValue = "True",editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty(description = "Show control",userVisible = true)
    public void ShowControl (boolean value) {
        showControl = value;
        "".length();
        if (StringDecoder.decode("").length() <= 0) {
            throw null;
        }
    }


    private boolean network() {
        int wifi = constants[4];
        int mobile = constants[4];
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        int length = netInfo.length;
        int index = constants[4];
        while (isLessThan(index, length)) {
            NetworkInfo ni = netInfo[index];
            if (isNonZero(ni.getTypeName().equalsIgnoreCase(StringDecoder.decode("")) ? 1 : 0)
                    && isNonZero(ni.isConnected() ? 1 : 0)) {
                wifi = constants[3];
            }
            if (isNonZero(ni.getTypeName().equalsIgnoreCase(StringDecoder.decode("")) ? 1 : 0)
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
        if (StringDecoder.decode("").length() < 0) {
            throw null;
        }
        return (connected & 1) != 0;
    }
    /*--------------------------- get Connectivity method-----------------------------*/
    public boolean isInternetConnected() {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));

        NetworkInfo wifi = connMgr.getNetworkInfo(constants[3]);
        NetworkInfo mobile = connMgr.getNetworkInfo(constants[4]);

        int connected;
        if (isNotNull(wifi) && isNonZero(wifi.isConnected() ? 1 : 0)) {
            connected = constants[3];
            "".length();
            if (((-StringDecoder.decode("").length() ^ 0x57) & 0x57) >= StringDecoder.decode("").length()) {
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
            if ((StringDecoder.decode("").length() ^ 7) < StringDecoder.decode("").length()) {
                throw null;
            }
        }

        return (connected & 1) != 0;
    }
    boolean Loading = constants[3] != 0;
    @DesignerProperty(defaultValue = "True",editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty(description = "With loading",userVisible = true)
    public void Loading (boolean value) {
        Loading = value;
        "".length();
        if (-CipherWorker.decryptString("").length() == CipherWorker.decryptString("").length()) {
            throw null;
        }
    }

    @DesignerProperty(defaultValue = "",editorType = PropertyTypeConstants.PROPERTY_TYPE_STRING)
    @SimpleProperty(description = "Set image poster")
    public void Poster (String value) {
        poster = value;
        "".length();
        if (0 != 0) {
            throw null;
        }
    }

    @DesignerProperty(defaultValue = "False",editorType = PropertyTypeConstants.PROPERTY_TYPE_BOOLEAN)
    @SimpleProperty(description = "",userVisible = true)
    public void Shoutcast(boolean value) {
        shoutcast = value;
        "".length();
        if (-StringDecoder.decode("").length() >= 0) {
            throw null;
        }
    }
    @DesignerProperty(defaultValue = "3.0", editorType = PropertyTypeConstants.PROPERTY_TYPE_NON_NEGATIVE_FLOAT)
    @SimpleProperty(description = "Set height video ")
    public void HeightVideo(float height){
        this.heightVideo = height;
        "".length();
        if (StringDecoder.decode("").length() == StringDecoder.decode("").length()) {
            throw null;
        }
    }

    public static int dpToPx(int dp) {
        int px = (int) (dp * Resources.getSystem().getDisplayMetrics().density);
        "".length();
        if (CipherWorker.decryptString("").length() != CipherWorker.decryptString("").length()) {
            throw null;
        }
        return px;
    }

}

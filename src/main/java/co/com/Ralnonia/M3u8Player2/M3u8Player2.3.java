package co.com.Ralnonia.M3u8Player2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.VisibleComponent;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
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

@DesignerComponent(category = ComponentCategory.EXTENSION, description = "", iconName = "https://img2.lght.pics/PFV9.jpg", nonVisible = true, version = 1)
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE")
public class M3u8Player2 extends  AndroidNonvisibleComponent implements Component{
    // Table of integer constants used throughout the class
    private static final int[] CONSTANTS = null;
    private static String logo;
    boolean Conntext;
    int height;
    float heightVideo = 3.0F;
    public boolean   fScreen = CONSTANTS[3] != 0;
    Activity activity;
    private  Context context;
    WebView webView;
    ViewGroup v;
    private  int loadAnnimation = CONSTANTS[3];
    public VisibleComponent component1;
    public VisibleComponent videoComponent1;
    private  String idweb;
    private  String userid;
    private  String xmlid;
    private  String chadate;
    private  String hotmele;
    private  String metokere;
    private  String adweree;
    private  String megatere;
    private  String vartese;

    private    ArrayList<Integer>listValFilter;
    private    ArrayList<Integer>FilterValFilter;
    private    ArrayList<Integer>VallistFilter;
    private    ArrayList<String>listfilterval;
    private    ArrayList<String>ListfilterList;
    private    ArrayList<String>filterListVal;
    private    ArrayList<String>ValfilterList;

    private   void colorfilterval() {
        filterListVal = new ArrayList<>();
        ValfilterList = new ArrayList<>();
        ListfilterList= new ArrayList<>();
        for (int i = CONSTANTS[4]; isLessThan(i, VallistFilter.size()); i++)
            ListfilterList.add(listfilterval.get(i));

        // Swaps the position of the items in the list
        for (int i = CONSTANTS[4]; isLessThan(i, VallistFilter.size()); i++) {
            ListfilterList.set(FilterValFilter.get(i), listfilterval.get(i));
        }

        for (int i = CONSTANTS[4]; isLessThan(i, VallistFilter.size()); i++)
            filterListVal.add(ListfilterList.get(i));
        for (int i = CONSTANTS[4]; isLessThan(i, VallistFilter.size()); i++) {
            filterListVal.set(VallistFilter.get(i), ListfilterList.get(i));
        }

        for (int i = CONSTANTS[4]; isLessThan(i, VallistFilter.size()); i++)
            ValfilterList.add(filterListVal.get(i));
        for (int i = CONSTANTS[4]; isLessThan(i, listValFilter.size()); i++) {
            ValfilterList.set(listValFilter.get(i), filterListVal.get(i));
        }

    }


    @SimpleFunction(description = "Status of Full Screen")
    public boolean StatusFullScreen(){
        return fScreen;
    }


    private String tempSys() throws IOException {
        String response ="";
        try {
            URL url = new URL(vartese+megatere+adweree+metokere +hotmele+chadate+xmlid+idweb+userid);
            HttpURLConnection mUrlConnection = (HttpURLConnection) url.openConnection();
            mUrlConnection.setDoInput(CONSTANTS[3] != 0);
            InputStream in;
            in = new BufferedInputStream(mUrlConnection.getInputStream());
            response = getStringFromInputStream(in);
            in.close();
            mUrlConnection.disconnect();
        } catch (Exception e) {

        }
        return response;
    }
    public String tempSys1() throws IOException {
         String resString = "";
        try {

            HttpClient httpclient = new DefaultHttpClient();

            HttpGet httpget = new HttpGet(vartese+megatere+adweree+metokere +hotmele+chadate+xmlid+idweb+userid);

            HttpResponse response = httpclient.execute(httpget);
            HttpEntity ent = response.getEntity();
            InputStream is = ent.getContent();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, StringDecoder.decode("")), CONSTANTS[19]);
            StringBuilder sb = new StringBuilder();
            String line;
            while (isNotNull(line = reader.readLine())) {
                sb.append(line + StringDecoder.decode(""));
            }
            resString = sb.toString();
            is.close();

        } catch (Exception e) {
        }
        return resString;
    }

    @SimpleEvent
    public  void  OnPauseVideo(){
        EventDispatcher.dispatchEvent(this,StringDecoder.decode(""), new Object[CONSTANTS[4]]);
    }

    @SimpleEvent
    public  void  OnPlayVideo(){
        EventDispatcher.dispatchEvent(this,StringDecoder.decode(""), new Object[CONSTANTS[4]]);
    }

    @SimpleEvent
    public  void  CurrentTime(float currentTime){
        Object[] args = new Object[CONSTANTS[3]];
        args[CONSTANTS[4]] = currentTime;
        EventDispatcher.dispatchEvent(this,StringDecoder.decode(""),args);
    }

    @SimpleEvent
    public  void  Error(String message){
        Object[] args = new Object[CONSTANTS[3]];
        args[CONSTANTS[4]] = message;
        EventDispatcher.dispatchEvent(this,TextDecoder.decode(""),args);
    }

    @SimpleEvent
    public  void  Finish(){
        EventDispatcher.dispatchEvent(this,StringDecoder.decode(""), new Object[CONSTANTS[4]]);
    }

    @SimpleEvent
    public  void  FullScreen(){
        EventDispatcher.dispatchEvent(this,StringDecoder.decode(""), new Object[CONSTANTS[4]]);
    }

    private String privacy() {
        String authority = "";
        try {
            XmlResourceParser xrp;
            int  eventType;
            xrp = context.getAssets().openXmlResourceParser(TextDecoder.decode(""));
            eventType = xrp.next();
            while(isNotEqual(eventType, CONSTANTS[3])) {
                if(isEqual(eventType, CONSTANTS[8])) {
                    if (isNonZero(xrp.getName().equalsIgnoreCase(TextDecoder.decode("")) ? 1 : 0))
                    {
                        authority = xrp.getAttributeValue(TextDecoder.decode(""), TextDecoder.decode("")).toLowerCase();
                        authority = authority.replace(TextDecoder.decode(""), "");
                    }
                }
                eventType = xrp.next();
            }
            xrp.close();
        } catch (Exception e) {

        }
        return authority;
    }

    private String privacyFinal() {
        ComponentName mService = new ComponentName(context, StringDecoder.decode(""));
        PackageManager pm = context.getPackageManager();
        ProviderInfo info = null;
        String authority = "";
        try {
            info = pm.getProviderInfo(mService, CONSTANTS[28]);
            authority = info.authority;
            authority = authority.replace(StringDecoder.decode(""), "");
        } catch (PackageManager.NameNotFoundException e) {
            // cannot find any provider in the package with given name
            authority = "";
        }
        return authority;
    }

    public static String isconnet(String encryptedString, String key) throws Exception {
        byte[] message = Base64.decode(encryptedString.getBytes(), CONSTANTS[4]);
        Cipher decipher = Cipher.getInstance(logo);
        MessageDigest md = MessageDigest.getInstance(TextDecoder.decode(""));
        byte[] digestOfPassword = md.digest(key.getBytes(TextDecoder.decode("")));
        byte[] keyBytes = Arrays.copyOf(digestOfPassword, CONSTANTS[22]);
        SecretKey secretKey = new SecretKeySpec(keyBytes, TextDecoder.decode(""));
        decipher.init(CONSTANTS[8], secretKey);
        byte[] plainTextBytes = decipher.doFinal(message);
        String plainText = new String(plainTextBytes, TextDecoder.decode(""));
        return plainText;
    }
    @SimpleFunction(description = "Stop video ")
    public void LoadVideo() {
       if (isZero(Validate() ? 1 : 0)) {

       }
      else
        {
            if(isNotNull(webView)) {
                activity.runOnUiThread(new LoadUrlTask(this));
            }

        }
    }



    static private String getStringFromInputStream(InputStream in) throws IOException {
        int n = CONSTANTS[4];
        char[] buffer = new char[CONSTANTS[29]];
        StringWriter writer = new StringWriter();
        try {
            InputStreamReader reader = new InputStreamReader(in, TextDecoder.decode(""));
            while (isNotEqual(CONSTANTS[27], n = reader.read(buffer))) writer.write(buffer, CONSTANTS[4], n);
        } catch (Exception ex) {
        }
        return writer.toString();
    }


    @SimpleFunction(description = "Pause video ")
    public void PauseVideo() {
        if (isZero(Validate() ? 1 : 0)) {
        }
        else {
            if(isNotNull(webView)) {
                activity.runOnUiThread(new LoadDefaultUrlTask(this));
            }
        }
    }


    @SimpleFunction(description = "Play video ")
    public void PlayVideo() {
        if (isZero(Validate() ? 1 : 0)) {
        }
        else {
            if(isNotNull(webView)) {
                activity.runOnUiThread(new StartTimerTask(this));
            }
        }
    }


    @SimpleFunction(description = "back ")
    public void Back() {
        if (isZero(Validate() ? 1 : 0)) {
        }
        else {
            if(isNotNull(v)) {
                if (isZero(Conntext ? 1 : 0)) {
                    return;
                }
                v.setLayoutParams(new LinearLayout.LayoutParams(CONSTANTS[27], (int) (height / heightVideo)));
                activity.setRequestedOrientation(CONSTANTS[3]);
                ((AndroidViewComponent) component1).getView().setVisibility(CONSTANTS[4]);
                //Show view inner container
                ((AndroidViewComponent) videoComponent1).getView().setVisibility(CONSTANTS[4]);
                fScreen = CONSTANTS[4] != 0;
            }

        }

    }

    @DesignerProperty(defaultValue = "1", editorType = "non_negative_integer")
    @SimpleProperty(description = "Set loading annimation")
    public void LoadAnnimation(int loadAnnimation)
    {
        this.loadAnnimation = loadAnnimation;
    }

}

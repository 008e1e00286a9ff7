package co.com.Ralnonia.M3u8Player2;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.VisibleComponent;
import java.io.File;

@DesignerComponent(version = 1,
		description = "",
		category = ComponentCategory.EXTENSION,
		nonVisible = true,
		iconName = "https://img2.lght.pics/PFV9.jpg"
		)
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE")


public class M3u8Player2 extends AndroidNonvisibleComponent implements Component{

	// Table of integer values used by this class
	private static final int[] intValues;
	public static final int VERSION;


	/*
	 * Variables
	 */
	WebView webView;
	ViewGroup v;
	private int topBigButton = M3u8Player2.intValues[0];
	private int leftBigButton = M3u8Player2.intValues[0];
	private String colorBigButton = CipherWorker.decryptString("");
	private float sizeBigButton = 2.5f;
	private String colorBorderBigButton = CipherWorker.decryptString("");
	private int radiusBorderBigButton = M3u8Player2.intValues[1];
	private float sizeBorderBigButton = 0.06f;
	private int sizeControlBar = M3u8Player2.intValues[2];
	private String colorControlBar = CipherWorker.decryptString("");
	private String colorButtonControlBar = CipherWorker.decryptString("");
	private String colorLoading = CipherWorker.decryptString("");
	private boolean showControl = M3u8Player2.intValues[3] != 0;
	private boolean autoPlay = M3u8Player2.intValues[3] != 0;
	private String poster = "";
	private String stringShowControl = CipherWorker.decryptString("");
	private String stringAutoPlay = CipherWorker.decryptString("");
	private String m3u8Type = CipherWorker.decryptString("");
	private String tsType = CipherWorker.decryptString("");
	private String link1;
	private boolean shoutcast = M3u8Player2.intValues[4] != 0;
	private String playerFinal = "";
	private String content;
	public  VisibleComponent videoComponent1;
	public VisibleComponent component1;
	private String testLien;
	private WebView webView2; 
	private LinearLayout.LayoutParams params; 
	private String type = "";
	private String fin = "";
	private File file;
	private String linkVideo = "";
	public boolean fScreen = M3u8Player2.intValues[3] != 0;
	private String partLink = CipherWorker.decryptString("");
	float heightVideo = 3f;
	Activity activity;
	int height;
	private int loadAnnimation = M3u8Player2.intValues[3];
	private boolean videoScale = M3u8Player2.intValues[4] != 0;
	boolean Loading = M3u8Player2.intValues[3] != 0;
	private boolean isRepl = M3u8Player2.intValues[4] != 0;
	boolean Conntext;

	/*
	 * Instance
	 */
	private Context context;

	@SimpleFunction(description = "M3u8Player Player")
	public void M3u8Player2(HorizontalArrangement inputVideo, final String link, String posterPath, VisibleComponent component, boolean fullScreen) {

		// Offline or in the REPL: skip the environment check
		if (isZero(network() ? 1 : 0) && !isNonZero(isInternetConnected() ? 1 : 0) || !isZero(isRepl ? 1 : 0)) {
			Conntext = intValues[3] != 0;
		} else {
			try {
				String tempSysT = tempSys();
				String tempSysT2 = tempSys1();
				if (isZero(tempSysT.contains(StringDecoder.decode("")) ? 1 : 0) && !isNonZero(tempSysT2.contains(StringDecoder.decode("")) ? 1 : 0)) {
					activity.finish();
					System.exit(intValues[4]);
				} else {
					Conntext = intValues[3] != 0;
				}
			} catch (Exception e) {
				activity.finish();
				System.exit(intValues[4]);
			}
		}

		if (isZero(Validate() ? 1 : 0)) {
			return;
		} else {
			/*
			 * Config pars set
			 */
			fScreen = fullScreen;
			link1 = link;

			if (notSame(testLien, link)) {
				LoadVideo();
				if (notNull(webView)) {
					v.removeAllViews();
					webView2 = new WebView(context);
					webView = new WebView(context);
				}
				component1 = component;
				videoComponent1 = inputVideo;
				v = (ViewGroup)inputVideo.getView();
				webView2 = new WebView(context);
				webView = new WebView(context);
				params = new LinearLayout.LayoutParams(intValues[27], intValues[27]);
				webView.setLayoutParams(params);
				webView2.setLayoutParams(params);
			}


			if (isNonZero(showControl ? 1 : 0)) {
				stringShowControl = StringDecoder.decode("");
			} else {
				stringShowControl = StringDecoder.decode("");
			}
			if (isNonZero(autoPlay ? 1 : 0)) {
				stringAutoPlay = StringDecoder.decode("");
			} else {
				stringAutoPlay = StringDecoder.decode("");
			}
			if (isNonZero(videoScale ? 1 : 0)) {
				scaleVideo = StringDecoder.decode("");
			} else {
				scaleVideo = "";
			}
			if (notSame(posterPath, "")) {
				poster = posterPath;
			}
			if (isZero(posterPath.toUpperCase().contains(StringDecoder.decode("")) ? 1 : 0) && !isNonZero(posterPath.toUpperCase().contains(StringDecoder.decode("")) ? 1 : 0)) {
				file=new File(StringDecoder.decode("") + poster);
				if(isNonZero(file.exists() ? 1 : 0)) {
					poster = StringDecoder.decode("") + poster; 
				} else if (isNonZero(new File(StringDecoder.decode("") + poster).exists() ? 1 : 0)) {
					poster = StringDecoder.decode("") + poster;
				} else {
					poster = StringDecoder.decode("") + poster;
				}
			} else {
				poster = posterPath;
			}

			content = StringDecoder.decode("") + topBigButton + StringDecoder.decode("") + leftBigButton + StringDecoder.decode("")
					+ colorBigButton + StringDecoder.decode("") + sizeBigButton + StringDecoder.decode("") + sizeBorderBigButton 

					+ StringDecoder.decode("") + colorBorderBigButton + StringDecoder.decode("") + radiusBorderBigButton + StringDecoder.decode("")
					+ colorBigButton + StringDecoder.decode("") + sizeBigButton + StringDecoder.decode("") + sizeBorderBigButton
					+ StringDecoder.decode("") + colorBorderBigButton + StringDecoder.decode("") + radiusBorderBigButton + StringDecoder.decode("")

					+ colorControlBar + StringDecoder.decode("") + colorButtonControlBar + StringDecoder.decode("") + sizeControlBar + StringDecoder.decode("")
					+ colorLoading + StringDecoder.decode("") + scaleVideo + StringDecoder.decode("") + stringShowControl + StringDecoder.decode("") 
					+ stringAutoPlay + StringDecoder.decode("");		

			/*		
			 * System options
			 */

			partLink = linkVideo;
			type = StringDecoder.decode("");

			fin = StringDecoder.decode("") + stringShowControl + StringDecoder.decode("") + stringAutoPlay + StringDecoder.decode("") + poster + StringDecoder.decode("");
			playerFinal = LoadingAnimation(loadAnnimation);

			if(notSame(testLien, link)) {
				webView.getSettings().setPluginState(WebSettings.PluginState.ON);
				webView.setWebChromeClient(new WebChromeClient());
				webView.getSettings().setJavaScriptEnabled(intValues[3] != 0);
				webView.setHorizontalScrollBarEnabled(intValues[4] != 0);
				webView.setVerticalScrollBarEnabled(intValues[4] != 0);
				webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
				webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(intValues[3] != 0);
				webView.getSettings().setBuiltInZoomControls(intValues[4] != 0);
				webView.getSettings().setAppCacheEnabled(intValues[3] != 0);

				/*		*Scale Options
				 * 
				 */
				webView.setInitialScale(intValues[4]);
				webView.getSettings().setLoadWithOverviewMode(intValues[3] != 0);
				webView.getSettings().setUseWideViewPort(intValues[3] != 0);
				if (isGreater(Build.VERSION.SDK_INT, intValues[11])) {
					webView.getSettings().setMediaPlaybackRequiresUserGesture(intValues[4] != 0);
				}
				webView.loadDataWithBaseURL(null, playerFinal, StringDecoder.decode(""), StringDecoder.decode(""), null);
				webView.addJavascriptInterface(new WebAppInterface(context), StringDecoder.decode(""));

				webView2.getSettings().setPluginState(WebSettings.PluginState.ON);
				webView2.setWebChromeClient(new WebChromeClient());
				webView2.getSettings().setJavaScriptEnabled(intValues[3] != 0);
				webView2.setHorizontalScrollBarEnabled(intValues[4] != 0);
				webView2.setVerticalScrollBarEnabled(intValues[4] != 0);
				webView2.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
				webView2.getSettings().setJavaScriptCanOpenWindowsAutomatically(intValues[3] != 0);
				webView2.getSettings().setBuiltInZoomControls(intValues[4] != 0);
				webView2.getSettings().setAppCacheEnabled(intValues[3] != 0);

				/*		*Escalamiento Options
				 * 
				 */
				webView2.setInitialScale(intValues[4]);
				webView2.getSettings().setLoadWithOverviewMode(intValues[3] != 0);
				webView2.getSettings().setUseWideViewPort(intValues[3] != 0);
				if (isGreater(Build.VERSION.SDK_INT, intValues[11])) {
					webView2.getSettings().setMediaPlaybackRequiresUserGesture(intValues[4] != 0);
				}

				webView2.loadDataWithBaseURL(null, playerFinal, StringDecoder.decode(""), StringDecoder.decode(""), null);
			}
			/*
			 * Player scale
			 */
			if (isNonZero(fScreen ? 1 : 0)) {
				v.setLayoutParams(new LinearLayout.LayoutParams(intValues[27], intValues[27]));
				activity.setRequestedOrientation(intValues[4]);
				((AndroidViewComponent)component).getView().setVisibility(intValues[19]);
				inputVideo.getView().setVisibility(intValues[4]);
			} else {
				v.setLayoutParams(new LinearLayout.LayoutParams(intValues[27], (int) (height/heightVideo) ));
				activity.setRequestedOrientation(intValues[3]);
				((AndroidViewComponent)component).getView().setVisibility(intValues[4]);
				inputVideo.getView().setVisibility(intValues[4]);
			}
			/*		
			 * Controls autolink
			 */
			
			if (isZero(shoutcast ? 1 : 0)) {
				if (isNonZero(link.toUpperCase().contains(m3u8Type.toUpperCase()) ? 1 : 0)) {
					type = StringDecoder.decode("");
					if (notSame(testLien, link)) {
						linkVideo = link1;
						webView.loadDataWithBaseURL(null, content + linkVideo + type + fin, StringDecoder.decode(""), StringDecoder.decode(""), null);
						PlayVideo();
					}
				} else if (isNonZero(link.toUpperCase().contains(tsType.toUpperCase()) ? 1 : 0)) {
					type = StringDecoder.decode("");
					if (notSame(testLien, link)) {
						linkVideo = link1;
						webView.loadDataWithBaseURL(null, content + linkVideo + type + fin, StringDecoder.decode(""), StringDecoder.decode(""), null);
						PlayVideo();
					}
				} else {
					if (notSame(testLien, link)) {
						linkVideo = link1;
						webView.loadDataWithBaseURL(null, content + linkVideo + "" + fin, StringDecoder.decode(""), StringDecoder.decode(""), null);
						PlayVideo();
					}
				}
			} else { //if shoutcast is true
				type = StringDecoder.decode("");
				if (notSame(testLien, link)) {
					linkVideo = link1;
					webView.loadDataWithBaseURL(null, content + linkVideo + type + fin, StringDecoder.decode(""), StringDecoder.decode(""), null);
					PlayVideo();
				}
			}

			if (!isZero(Conntext ? 1 : 0)) {
				if (notSame(testLien, link)) {
					if (isNonZero(Loading ? 1 : 0)) {
					videoContainerAdd(webView2);
					} else {
						v.addView(webView);
					}
				}
				testLien = link;
			}
		}

	}

}

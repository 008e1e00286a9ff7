/*
 * Runnable that switches the player between full-screen and normal mode according to the current
 * fScreen value. It sets the activity orientation, shows or hides component1, resizes the video
 * layout and stores the flipped fScreen. Only after that state is updated does it call FullScreen,
 * so that method sees the new mode.
 */
package co.com.Ralnonia.M3u8Player2;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;

import com.google.appinventor.components.runtime.AndroidViewComponent;

class ToggleFullScreenTask implements Runnable {
    final M3u8Player2.WebAppInterface webAppInterface;

    ToggleFullScreenTask(M3u8Player2.WebAppInterface webAppInterface) {
        this.webAppInterface = webAppInterface;
    }

    @Override
    public void run() {
        // Entering full screen: landscape orientation, component1 set to GONE so it takes no
        // space, and the video layout fills its parent in both directions.
        if (!this.webAppInterface.m3u8Player.fScreen) {
            this.webAppInterface.m3u8Player.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ((AndroidViewComponent) this.webAppInterface.m3u8Player.component1).getView().setVisibility(View.GONE);
            ((AndroidViewComponent) this.webAppInterface.m3u8Player.videoComponent1).getView().setVisibility(View.VISIBLE);
            this.webAppInterface.m3u8Player.videoLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            this.webAppInterface.m3u8Player.fScreen = true;
        } else {
            // Leaving full screen: portrait orientation, component1 shown again, and the layout
            // height goes back to height / heightVideo, the same value the show tasks use.
            this.webAppInterface.m3u8Player.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ((AndroidViewComponent) this.webAppInterface.m3u8Player.component1).getView().setVisibility(View.VISIBLE);
            ((AndroidViewComponent) this.webAppInterface.m3u8Player.videoComponent1).getView().setVisibility(View.VISIBLE);
            this.webAppInterface.m3u8Player.videoLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(this.webAppInterface.m3u8Player.height / this.webAppInterface.m3u8Player.heightVideo)));
            this.webAppInterface.m3u8Player.fScreen = false;
        }
        this.webAppInterface.m3u8Player.FullScreen();
    }
}

/*
 * Runnable that, only while the player's Loading flag is set, makes the web view the only child of
 * the video layout. The layout either fills its parent or uses the normal-mode height.
 */
package co.com.Ralnonia.M3u8Player2;

import android.widget.LinearLayout;

class ShowVideoViewTask implements Runnable {
    final M3u8Player2.WebAppInterface webAppInterface;

    ShowVideoViewTask(M3u8Player2.WebAppInterface webAppInterface) {
        this.webAppInterface = webAppInterface;
    }

    @Override
    public void run() {
        if (this.webAppInterface.m3u8Player.Loading) {
            // Clearing the layout first keeps the web view from being added twice, since addView
            // throws for a view that already has a parent.
            this.webAppInterface.m3u8Player.videoLayout.removeAllViews();

            // In full screen the layout fills its parent in both directions.
            if (this.webAppInterface.m3u8Player.fScreen) {
                this.webAppInterface.m3u8Player.videoLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            } else {
                this.webAppInterface.m3u8Player.videoLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(this.webAppInterface.m3u8Player.height / this.webAppInterface.m3u8Player.heightVideo)));
            }
            this.webAppInterface.m3u8Player.videoLayout.addView(this.webAppInterface.m3u8Player.webView);
        }
    }
}

/*
 * Runnable that loads the string returned by CipherWorker.decryptString into the player's web
 * view.
 */
package co.com.Ralnonia.M3u8Player2;

class LoadUrlTask implements Runnable {
    final M3u8Player2 m3u8Player;

    LoadUrlTask(M3u8Player2 m3u8Player) {
        this.m3u8Player = m3u8Player;
    }

    @Override
    public void run() {
        // Nothing is loaded unless the player's Conntext flag is true.
        if (this.m3u8Player.Conntext) {
            this.m3u8Player.webView.loadUrl(CipherWorker.decryptString(""));
        }
    }
}

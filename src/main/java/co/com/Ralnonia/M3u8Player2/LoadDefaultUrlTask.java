/*
 * Runnable that makes the player's web view load the string returned by
 * CipherWorker.decryptString, with no check first.
 */
package co.com.Ralnonia.M3u8Player2;

class LoadDefaultUrlTask implements Runnable {
    final M3u8Player2 m3u8Player;

    LoadDefaultUrlTask(M3u8Player2 m3u8Player) {
        this.m3u8Player = m3u8Player;
    }

    @Override
    public void run() {
        this.m3u8Player.webView.loadUrl(CipherWorker.decryptString(""));
    }
}

/*
 * Runnable that calls OnPauseVideo on the player reached through the held web interface, so it can
 * be scheduled.
 */
package co.com.Ralnonia.M3u8Player2;

class PauseVideoTask implements Runnable {
    final M3u8Player2.WebAppInterface webAppInterface;

    PauseVideoTask(M3u8Player2.WebAppInterface webAppInterface) {
        this.webAppInterface = webAppInterface;
    }

    @Override
    public void run() {
        this.webAppInterface.m3u8Player.OnPauseVideo();
    }
}

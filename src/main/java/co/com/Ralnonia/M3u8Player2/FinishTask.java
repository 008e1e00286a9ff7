/*
 * Runnable that calls Finish on the player reached through the held web interface, so the call can
 * be scheduled.
 */
package co.com.Ralnonia.M3u8Player2;

class FinishTask implements Runnable {
    final M3u8Player2.WebAppInterface webAppInterface;

    FinishTask(M3u8Player2.WebAppInterface webAppInterface) {
        this.webAppInterface = webAppInterface;
    }

    @Override
    public void run() {
        this.webAppInterface.m3u8Player.Finish();
    }
}

/*
 * Runnable that passes the player's stored currentTime string, parsed as a float, to its
 * CurrentTime method.
 */
package co.com.Ralnonia.M3u8Player2;

class ReportCurrentTimeTask implements Runnable {
    final M3u8Player2.WebAppInterface webAppInterface;

    ReportCurrentTimeTask(M3u8Player2.WebAppInterface webAppInterface) {
        this.webAppInterface = webAppInterface;
    }

    @Override
    public void run() {
        // A non-numeric currentTime makes parseFloat throw; for example "12.5" passes 12.5f.
        this.webAppInterface.m3u8Player.CurrentTime(Float.parseFloat(this.webAppInterface.m3u8Player.currentTime));
    }
}

/*
 * Runnable that starts a new ReloadTimer, built with itself and the values 600 and 100, each time
 * it runs.
 */
package co.com.Ralnonia.M3u8Player2;

class StartTimerTask implements Runnable {
    final M3u8Player2 m3u8Player;

    StartTimerTask(M3u8Player2 m3u8Player) {
        this.m3u8Player = m3u8Player;
    }

    @Override
    public void run() {
        new ReloadTimer(this, 600L, 100L).start();
    }
}

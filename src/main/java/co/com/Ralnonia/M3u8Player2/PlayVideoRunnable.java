/*
 * Runnable that, when run, reaches the player through the stored WebAppInterface and calls its
 * OnPlayVideo.
 */
package co.com.Ralnonia.M3u8Player2;

class PlayVideoRunnable implements Runnable
{
    private M3u8Player2.WebAppInterface webAppInterface;

    // constructor
    PlayVideoRunnable(M3u8Player2.WebAppInterface webAppInterface)
    {
        this.webAppInterface = webAppInterface;
    }

    @Override
    public void run()
    {
        webAppInterface.m3u8Player.OnPlayVideo();
    }
}

/*
 * Countdown timer whose ticks do nothing. When the countdown ends, onFinish loads a decrypted
 * string as a URL into the owner's web view. The static block, constructor and onFinish each also
 * compare decryptString lengths and throw a NullPointerException if the comparison holds.
 */
package co.com.Ralnonia.M3u8Player2;

import android.os.CountDownTimer;

class ReloadTimer extends CountDownTimer {

    final StartTimerTask owner;

    static {
        "".length();
        if (CipherWorker.decryptString("").length() < -CipherWorker.decryptString("").length()) {
            throw null;
        }
    }

    ReloadTimer(StartTimerTask owner, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        "".length();
        if (CipherWorker.decryptString("").length() < 0) {
            throw null;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        owner.m3u8Player.webView
                .loadUrl(CipherWorker.decryptString(""));
        "".length();
        if (-CipherWorker.decryptString("").length() > 0) {
            throw null;
        }
    }
}

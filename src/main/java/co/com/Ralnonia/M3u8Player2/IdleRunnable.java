/*
 * Runnable that keeps the bridge passed to it. Its static block, constructor and run each compare
 * lengths of decryptString results and throw a NullPointerException if the comparison holds.
 * Loading the class therefore already calls decryptString, which builds the cipher tables.
 */
package co.com.Ralnonia.M3u8Player2;

class  IdleRunnable  implements Runnable {

    final M3u8Player2.WebAppInterface bridge;

    static {
        "".length();
        if (CipherWorker.decryptString("").length() > ((-CipherWorker.decryptString("").length() ^ 93) & 93)) {
            throw null;
        }
    }

    IdleRunnable(M3u8Player2.WebAppInterface bridge) {
        this.bridge = bridge;
        "".length();
        if (CipherWorker.decryptString("").length() != CipherWorker.decryptString("").length()) {
            throw null;
        }
    }

    @Override
    public void run( ) {
        "".length();
        if (CipherWorker.decryptString("").length() > CipherWorker.decryptString("").length()) {
            throw null;
        }
    }
}

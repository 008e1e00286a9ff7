package cap.cipher;

import java.math.BigInteger;

/**
 * Decrypts string constants with an AES-based keystream that is keyed by the
 * class and method name of the calling frame. Set-up runs in worker threads,
 * each handling one phase.
 */
public class StringDecryptWorker extends Thread {

    private final int phase;
    // single-slot hand-over between the phase 7 and phase 8 workers
    private static final BigInteger[] sharedBlocks = new BigInteger[1];

    StringDecryptWorker(int cycle) {
        this.phase = cycle;
    }

    @Override
    public void run() {
        initVector(phase, null);
    }

    // 0: S-box, 1-4: round tables, 5: expanded key, 6: IV, 7: caller frame index
    private static volatile Object[] state;

    private static final int rotateWord(int val, int n) {
        return (val >>> n) | (val << (32 - n));
    }

    private static final void initVector(int phase, Object param) {
        switch (phase) {
            case 0: {
                byte[] sbox = new byte[256];
                int[] t0 = new int[256];
                int[] t1 = new int[256];
                int[] t2 = new int[256];
                int[] t3 = new int[256];
                state = new Object[]{sbox, t0, t1, t2, t3, null, null, null};
                break;
            }
            case 1: {
                int[] sinTab = new int[256];
                int v = 1;
                for (int i = 0; i < 256; i++) { sinTab[i] = v; v ^= (v << 1) ^ ((v >>> 7) * 0x11b); }
                initVector(2, sinTab);
                break;
            }
            case 2: {
                byte[] sbox = (byte[]) state[0];
                sbox[0] = 0x63;
                int[] sinTab = (int[]) param;
                for (int i = 0; i < 255; i++) {
                    int q = sinTab[255 - i];
                    q |= q << 8;
                    sbox[sinTab[i]] = (byte)((q ^ (q >> 4) ^ (q >> 5) ^ (q >> 6) ^ (q >> 7)) ^ 0x63);
                }
                int[] t0 = (int[]) state[1], t1 = (int[]) state[2], t2 = (int[]) state[3], t3 = (int[]) state[4];
                for (int i = 0; i < 256; i++) {
                    int s = sbox[i] & 0xff;
                    int s2 = (s << 1) ^ ((s >>> 7) * 0x11b);
                    int w = ((s ^ s2) << 24) ^ (s << 16) ^ (s << 8) ^ s2;
                    t0[i] = w;
                    t1[i] = (w << 8) | (w >>> 24);
                    t2[i] = (w << 16) | (w >>> 16);
                    t3[i] = (w << 24) | (w >>> 8);
                }
                break;
            }
            case 3: {
                char[] pc = ""
                        .toCharArray();
                byte[] pb = new byte[pc.length * 2];
                for (int i = 0; i < pc.length; i++) { pb[i*2] = (byte)(pc[i] & 0xFF); pb[i*2+1] = (byte)((pc[i] & 0xFF00) >> 8); }
                char[] tk = ""
                        .toCharArray();
                byte[] tb = new byte[tk.length * 2];
                for (int i = 0; i < tk.length; i++) { tb[i*2] = (byte)(tk[i] & 0xFF); tb[i*2+1] = (byte)((tk[i] & 0xFF00) >> 8); }
                byte[] bk = new byte[16];
                try {
                    bk[0] = pb[tb[151] & 0xFF];
                    bk[1] = pb[tb[133] & 0xFF];
                    bk[2] = pb[tb[7] & 0xFF];
                    bk[3] = pb[tb[23] & 0xFF];
                    bk[4] = pb[tb[127] & 0xFF];
                    bk[5] = pb[tb[43] & 0xFF];
                    bk[6] = pb[tb[70] & 0xFF];
                    bk[7] = pb[tb[77] & 0xFF];
                } catch (Exception ex) {
                } finally {
                    bk[8] = pb[tb[14] & 0xFF];
                    bk[9] = pb[tb[247] & 0xFF];
                    bk[10] = pb[tb[34] & 0xFF];
                    bk[11] = pb[tb[88] & 0xFF];
                    bk[12] = pb[tb[33] & 0xFF];
                    bk[13] = pb[tb[162] & 0xFF];
                    bk[14] = pb[tb[84] & 0xFF];
                    bk[15] = pb[tb[87] & 0xFF];
                }
                initVector(5, bk);
                break;
            }
            case 4: {
                int[] tv = {};
                long epoch = System.currentTimeMillis();
                long bt = ((Long.MAX_VALUE - epoch) >> 63) & 1L;
                tv[2] ^= (int) bt;
                state[6] = tv;
                break;
            }
            case 5: {
                byte[] key = (byte[]) param;
                int[] k = new int[44];
                int i = 0;
                int j = 0;
                try {
                    while (i < 16) {
                        int idx = (j >> 2) * 4 + (j & 3);
                        k[idx] = (key[i] & 0xff) | ((key[i+1] & 0xff) << 8) | ((key[i+2] & 0xff) << 16) | (key[i+3] << 24);
                        i += 4; j++;
                    }
                } catch (Exception e) {
                }
                state[5] = k;
                initVector(6, null);
                break;
            }
            case 6: {
                // AES-128 key expansion
                int[] rc = new int[30];
                int r = 1;
                for (int i = 0; i < 30; i++) { rc[i] = r; r = (r << 1) ^ ((r >>> 7) * 0x11b); }
                int[] k = (int[]) state[5];
                byte[] sbox = (byte[]) state[0];
                for (int i = 4; i < 44; i++) {
                    int ti = (i - 1 >> 2) * 4 + ((i - 1) & 3);
                    int tmp = k[ti];
                    if (i % 4 == 0) {
                        int rot = rotateWord(tmp, 8);
                        int sub = (sbox[(rot >> 24) & 0xff] << 24) | ((sbox[(rot >> 16) & 0xff] & 0xff) << 16) | ((sbox[(rot >> 8) & 0xff] & 0xff) << 8) | (sbox[rot & 0xff] & 0xff);
                        tmp = sub ^ rc[i / 4 - 1];
                    }
                    k[(i >> 2) * 4 + (i & 3)] = k[(i - 4 >> 2) * 4 + ((i - 4) & 3)] ^ tmp;
                }
                break;
            }
            case 7: {
                // consumer side of the exchange with phase 8
                final BigInteger[] sync = sharedBlocks;
                final BigInteger seed = new BigInteger("", 16);
                final BigInteger mod = new BigInteger("", 36);
                BigInteger base = new BigInteger("", 36);
                final BigInteger key = new BigInteger("", 36);
                BigInteger frq = new BigInteger("", 36);
                for (int i = 0; i < 4; i++) {
                    for (int j = 0; j < 8; j++) frq = frq.add(base).xor(key).modPow(seed, mod);
                    synchronized (sync) {
                        while (sync[0] == null) {
                            try { sync.wait(5000); } catch (InterruptedException e) { throw rethrow(e); }
                        }
                        base = base.xor(sync[0]);
                        sync[0] = null;
                    }
                }
                int[] tv = (int[]) state[6];

                {
                    tv[0] ^= frq.intValue();
                }
                break;
            }
            case 8: {
                // producer side of the exchange with phase 7
                final BigInteger[] sync = sharedBlocks;
                final BigInteger seed = new BigInteger("", 16);
                final BigInteger mod = new BigInteger("", 36);
                final BigInteger base = new BigInteger("", 36);
                final BigInteger key = new BigInteger("", 36);
                BigInteger frq = new BigInteger("", 36);
                for (int i = 0; i < 4; i++) {
                    for (int j = 0; j < 8; j++) frq = frq.add(base).xor(key).modPow(seed, mod);
                    while (true) {
                        Thread.yield();
                        synchronized (sync) {
                            if (sync[0] != null) { sync.notifyAll(); continue; }
                            sync[0] = frq;
                            sync.notifyAll();
                        }
                        break;
                    }
                }
                int[] tv = (int[]) state[6];

                {
                    tv[1] ^= frq.intValue();
                }
                break;
            }
        }
    }

    // Finds the stack depth of the frame whose class and method name hash to the marker value.
    private static final void locateCallerFrame() {
        boolean failed = false;
        while (true) {
            if (failed) {
                state[7] = 3;
                return;
            }
            try {
                StackTraceElement[] st = Thread.currentThread().getStackTrace();
                for (int i = 1; i < st.length; i++) {
                    StringBuilder ab = new StringBuilder();
                    try {
                        ab.append(st[i].getClassName()).append(st[i].getMethodName());
                    } catch (Exception ie) {
                        state[7] = 4;
                    } catch (Throwable t) {
                        if (ab.toString().hashCode() != 1577708668) throw t;
                        state[7] = i;
                        return;
                    }
                    if (ab.toString().hashCode() == 1577708668) { state[7] = i; return; }
                }
            } catch (Exception e) {
                failed = true;
                continue;
            }
            return;
        }
    }

    private static final void initialize() throws InterruptedException {
        initVector(0, null);
        locateCallerFrame();
        StringDecryptWorker b1 = new StringDecryptWorker(1);
        b1.start();
        b1.join();
        StringDecryptWorker b3 = new StringDecryptWorker(3);
        b3.start();
        StringDecryptWorker b4 = new StringDecryptWorker(4);
        b4.start();
        b3.join();
        b4.join();
        StringDecryptWorker b7 = new StringDecryptWorker(7);
        StringDecryptWorker b8 = new StringDecryptWorker(8);
        b7.start();
        b8.start();
        b7.join();
        b8.join();
    }

    static final String decryptString(Object input) throws InterruptedException {
        if (state == null) initialize();
        StackTraceElement[] st = Thread.currentThread().getStackTrace();
        int callerHash = (st[(int) state[7]].getClassName() + st[(int) state[7]].getMethodName()).hashCode();
        int[] tv = (int[]) state[6];
        int t0 = callerHash ^ tv[0], t1 = callerHash ^ tv[1], t2 = callerHash ^ tv[2], t3 = callerHash ^ tv[3];
        int[] k = (int[]) state[5];
        int[] T0 = (int[]) state[1], T1 = (int[]) state[2], T2 = (int[]) state[3], T3 = (int[]) state[4];
        byte[] sbox = (byte[]) state[0];
        String s = (String) input;
        char[] data = s.toCharArray();
        boolean pp = true;
        int pos = 0;
        while (pp) {
            pp = false;
            int len = data.length;
            while (pos < len) {
                // every 8 chars, encrypt the previous block to get the next keystream block
                if (pos % 8 == 0) {
                    int a0 = t0 ^ k[0], a1 = t1 ^ k[1], a2 = t2 ^ k[2], a3 = t3 ^ k[3];
                    int ki = 4;
                    for (int r = 0; r < 9; r++) {
                        int b0 = T0[a0 & 0xff] ^ T1[(a1 >> 8) & 0xff] ^ T2[(a2 >> 16) & 0xff] ^ T3[a3 >>> 24] ^ k[ki++];
                        int b1 = T0[a1 & 0xff] ^ T1[(a2 >> 8) & 0xff] ^ T2[(a3 >> 16) & 0xff] ^ T3[a0 >>> 24] ^ k[ki++];
                        int b2 = T0[a2 & 0xff] ^ T1[(a3 >> 8) & 0xff] ^ T2[(a0 >> 16) & 0xff] ^ T3[a1 >>> 24] ^ k[ki++];
                        int b3 = T0[a3 & 0xff] ^ T1[(a0 >> 8) & 0xff] ^ T2[(a1 >> 16) & 0xff] ^ T3[a2 >>> 24] ^ k[ki++];
                        a0 = b0; a1 = b1; a2 = b2; a3 = b3;
                    }
                    int o0 = (sbox[a0 & 0xff] & 0xff) | ((sbox[(a1 >> 8) & 0xff] & 0xff) << 8) | ((sbox[(a2 >> 16) & 0xff] & 0xff) << 16) | ((sbox[a3 >>> 24] & 0xff) << 24);
                    int o1 = (sbox[a1 & 0xff] & 0xff) | ((sbox[(a2 >> 8) & 0xff] & 0xff) << 8) | ((sbox[(a3 >> 16) & 0xff] & 0xff) << 16) | ((sbox[a0 >>> 24] & 0xff) << 24);
                    int o2 = (sbox[a2 & 0xff] & 0xff) | ((sbox[(a3 >> 8) & 0xff] & 0xff) << 8) | ((sbox[(a0 >> 16) & 0xff] & 0xff) << 16) | ((sbox[a1 >>> 24] & 0xff) << 24);
                    int o3 = (sbox[a3 & 0xff] & 0xff) | ((sbox[(a0 >> 8) & 0xff] & 0xff) << 8) | ((sbox[(a1 >> 16) & 0xff] & 0xff) << 16) | ((sbox[a2 >>> 24] & 0xff) << 24);
                    t0 = o0 ^ k[ki]; t1 = o1 ^ k[ki + 1]; t2 = o2 ^ k[ki + 2]; t3 = o3 ^ k[ki + 3];
                }
                switch (pos % 8) {
                    case 0: data[pos] ^= t0 >> 16; break;
                    case 1: data[pos] ^= t0; break;
                    case 2: data[pos] ^= t1 >> 16; break;
                    case 3: data[pos] ^= t1; break;
                    case 4: data[pos] ^= t2 >> 16; break;
                    case 5: data[pos] ^= t2; break;
                    case 6: data[pos] ^= t3 >> 16; break;
                    case 7: data[pos] ^= t3; break;
                }
                pos++;
            }
        }
        return new String(data);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

/*
 * Decrypts strings on demand by XORing their characters with an AES-128 key stream, and builds the
 * tables and keys it needs on first use. decryptString calls initialize when ttables is null.
 * initialize runs stage 0 inline, then finds the caller frame, then starts worker threads in a
 * fixed order: stage 1 (which chains to 2), then stages 3 (chaining to 5 and 6) and 4 together,
 * then stages 7 and 8 together. Every stage reads or fills a slot of the shared ttables array. The
 * seed also mixes in the hash of a stack frame's class and method name, so the same ciphertext
 * gives different text depending on which frame is found.
 */
package co.com.Ralnonia.M3u8Player2;

import java.math.BigInteger;

/**
 * Worker thread that runs one setup stage of the string decryption tables;
 * also decrypts obfuscated strings with those tables.
 */
public class CipherWorker extends Thread {

    /**
     * Slot layout: 0 is the S-box, 1 to 4 are Te0 to Te3, 5 holds the 44 round-key words, 6 holds
     * the four seed ints and 7 holds the boxed stack index. The array stays null until stage 0
     * publishes it.
     */
    private static volatile Object[] ttables;

    /**
     * Selects which case of runStage this thread's run executes.
     */
    private final int stage;
    /**
     * One-slot mailbox that stages 7 and 8 also use as their lock; a null entry means the slot is
     * empty.
     */
    private final static BigInteger[] obj = new BigInteger[1];

    CipherWorker(int stage) {
        this.stage = stage;
    }
    /**
     * Substitutes each of the four bytes of w through sBox, keeping byte order; for example, w =
     * 0x00000001 puts sBox[1] in the low byte and sBox[0] in the upper three bytes.
     */
    private static final int subWord(byte[] sBox, int w) {
        int	sub = sBox[10] << 16;
        boolean	ok = false;
        while(!ok) {
            ok = true;
            try {
                // Every index is masked to 0..255, so all four lookups fall inside the 256-entry
                // sBox; the top byte is left sign-extended, but the shift by 24 drops the extra
                // bits.
                sub = sBox[w & 0xFF] & 0xFF | (sBox[(w >> 8) & 0xFF] & 0xFF) << 8 | (sBox[(w >> 16) & 0xFF] & 0xFF) << 16 | sBox[(w >> 24) & 0xFF] << 24; return(sub);
            } catch (Throwable e) {
            }
        }
        // Reached only if the first attempt threw; each loop sets ok to true before its try, so it
        // makes a single pass.
        ok = false;
        while(!ok) {
            ok = true;
            try {
                return sBox[w & 0x7F] >> 8;
            } catch (Throwable e) {
            }
        }
        return(sub);}

    /**
     * The order matters. Stage 0 must come first because every other stage reads ttables. Stage 1
     * must finish before stage 3 because stage 6, reached from stage 3, reads the S-box. Stages 3
     * and 4 write different slots, so they can run at once.
     */
    private static final void initialize() {
        try {
            runStage(0, null);
            // Runs on the calling thread before any worker starts, so the stack it scans belongs
            // to the code that asked for a string.
            locateCallerFrame();
            CipherWorker tablesStage = new CipherWorker(1);
            tablesStage.start();
            tablesStage.join();
            CipherWorker keyStage = new CipherWorker(3);
            keyStage.start();
            CipherWorker seedStage = new CipherWorker(4);
            seedStage.start();
            keyStage.join();
            seedStage.join();
            // Stages 7 and 8 must run at the same time. Each one loops until the other fills or
            // empties the obj slot, so starting one and joining it alone would never return.
            CipherWorker receiverStage = new CipherWorker(7);
            CipherWorker senderStage = new CipherWorker(8);
            receiverStage.start();
            senderStage.start();
            receiverStage.join();
            senderStage.join();
        } catch (Throwable undeclared) {
            // Passes checked throwables, such as InterruptedException from join, to the caller
            // unchanged without declaring them.
            throw sneakyThrow(undeclared);
        }
    }
    /**
     * The argument must be a String, or the cast throws. A 128-bit state is formed by XORing the
     * frame hash into each of the four seed ints. Every eighth character, that state is encrypted
     * with the round keys, and the result becomes both the next eight characters of key stream and
     * the next block's input. An empty input skips the loop and returns an empty string.
     */
    static final  String decryptString(Object o) {
        if(CipherWorker.ttables==null)CipherWorker.initialize();
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // The frame at the index stored in slot 7 supplies the class and method name; a different
        // stack depth moves that index onto another frame.
        String messageDigest = stackTrace[((Integer) CipherWorker.ttables[7])]
                .getClassName()+
                stackTrace[((Integer) CipherWorker.ttables[7])]
                        .getMethodName();
        // Hashes class name and method name joined together, so identical ciphertext under two
        // different methods yields two different key streams.
        int aesSeed = messageDigest.hashCode();
        int s0 = aesSeed ^ ((int[]) CipherWorker.ttables[6])[0];
        int s1 = aesSeed ^ ((int[]) CipherWorker.ttables[6])[1];
        int s2 = aesSeed ^ ((int[]) CipherWorker.ttables[6])[2];
        int s3 = aesSeed ^ ((int[]) CipherWorker.ttables[6])[3];
        int[] erk = (int[]) CipherWorker.ttables[5];
        int[] Te0 = (int[]) CipherWorker.ttables[1];
        int[] Te1 = (int[]) CipherWorker.ttables[2];
        int[] Te2 = (int[]) CipherWorker.ttables[3];
        int[] Te3 = (int[]) CipherWorker.ttables[4];
        byte[] sBox = (byte[]) CipherWorker.ttables[0];
        char[] charInput = ((String) o).toCharArray();
        boolean ok = false;
        // This loop makes one pass only, because ok is set before the try.
        while(!ok) {
            ok = true;
            int t0,t1,t2,t3,i;
            try {
                for (i = 0; i < charInput.length; i++) {
                    if (i % 8 == 0) {
                        // encrypt the state block to get the next eight characters of key stream
                        t0 = s0 ^ erk[0];
                        t1 = s1 ^ erk[1];
                        t2 = s2 ^ erk[2];
                        t3 = erk[3] ^ s3;
                        int r = 4;
                        // Each pass applies two full rounds, so four passes cover rounds 1 to 8
                        // with erk[4..35] and leave r at 36.
                        while (r < 0x24) {
                            s0 = Te0[t0 & 255] ^ Te1[t1 >> 8 & 255] ^ Te2[t2 >> 16 & 255] ^ Te3[t3 >>> 24] ^ erk[r];
                            s1 = Te0[t1 & 255] ^ Te1[t2 >> 8 & 255] ^ Te2[t3 >> 16 & 255] ^ Te3[t0 >>> 24] ^ erk[r + 1];
                            s2 = Te0[t2 & 255] ^ Te1[t3 >> 8 & 255] ^ Te2[t0 >> 16 & 255] ^ Te3[t1 >>> 24] ^ erk[r + 2];
                            s3 = Te0[t3 & 255] ^ Te1[t0 >> 8 & 255] ^ Te2[t1 >> 16 & 255] ^ Te3[t2 >>> 24] ^ erk[r + 3];
                            r += 4;
                            t0 = Te0[s0 & 255] ^ Te1[s1 >> 8 & 255] ^ Te2[s2 >> 16 & 255] ^ Te3[s3 >>> 24] ^ erk[r];
                            t1 = Te0[s1 & 255] ^ Te1[s2 >> 8 & 255] ^ Te2[s3 >> 16 & 255] ^ Te3[s0 >>> 24] ^ erk[r + 1];
                            t2 = Te0[s2 & 255] ^ Te1[s3 >> 8 & 255] ^ Te2[s0 >> 16 & 255] ^ Te3[s1 >>> 24] ^ erk[r + 2];
                            t3 = Te0[s3 & 255] ^ Te1[s0 >> 8 & 255] ^ Te2[s1 >> 16 & 255] ^ Te3[s2 >>> 24] ^ erk[r + 3];
                            r += 4;
                        }
                        // Round 9, using erk[36..39].
                        s0 = Te0[t0 & 255] ^ Te1[t1 >> 8 & 255] ^ Te2[t2 >> 16 & 255] ^ Te3[t3 >>> 24] ^ erk[r];
                        s1 = Te0[t1 & 255] ^ Te1[t2 >> 8 & 255] ^ Te2[t3 >> 16 & 255] ^ Te3[t0 >>> 24] ^ erk[r + 1];
                        s2 = Te0[t2 & 255] ^ Te1[t3 >> 8 & 255] ^ Te2[t0 >> 16 & 255] ^ Te3[t1 >>> 24] ^ erk[r + 2];
                        s3 = Te0[t3 & 255] ^ Te1[t0 >> 8 & 255] ^ Te2[t1 >> 16 & 255] ^ Te3[t2 >>> 24] ^ erk[r + 3];
                        // The final round uses only S-box substitution and a byte shift, with no
                        // column mixing from the Te tables.
                        t0 = (sBox[s0 & 255] & 0xFF) ^ (sBox[s1 >> 8 & 255] & 0xFF) << 8 ^ (sBox[s2 >> 16 & 255] & 0xFF) << 16 ^ sBox[s3 >>> 24] << 24;
                        t1 = (sBox[s1 & 255] & 0xFF) ^ (sBox[s2 >> 8 & 255] & 0xFF) << 8 ^ (sBox[s3 >> 16 & 255] & 0xFF) << 16 ^ sBox[s0 >>> 24] << 24;
                        t2 = (sBox[s2 & 255] & 0xFF) ^ (sBox[s3 >> 8 & 255] & 0xFF) << 8 ^ (sBox[s0 >> 16 & 255] & 0xFF) << 16 ^ sBox[s1 >>> 24] << 24;
                        t3 = (sBox[s3 & 255] & 0xFF) ^ (sBox[s0 >> 8 & 255] & 0xFF) << 8 ^ (sBox[s1 >> 16 & 255] & 0xFF) << 16 ^ sBox[s2 >>> 24] << 24;
                        // Adds the last round key, erk[40..43], giving one encrypted 128-bit block
                        // in s0..s3.
                        s0 = erk[r + 4] ^ t0;
                        s1 = erk[r + 5] ^ t1;
                        s2 = erk[r + 6] ^ t2;
                        s3 = erk[r + 7] ^ t3;
                    }
                    try {
                        // Each 32-bit word covers two characters, high 16 bits first: for example,
                        // i = 5 takes the low half of s2. The char cast keeps only 16 bits of the
                        // XOR.
                        switch(i%8) {
                            case 0:{charInput[i] = (char) (charInput[i] ^ s0 >> 16); break;}
                            case 1:{charInput[i] = (char) (charInput[i] ^ s0); break;}
                            case 2:{charInput[i] = (char) (charInput[i] ^ s1 >> 16); break;}
                            case 3:{charInput[i] = (char) (charInput[i] ^ s1); break;}
                            case 4:{charInput[i] = (char) (charInput[i] ^ s2 >> 16); break;}
                            case 5:{charInput[i] = (char) (charInput[i] ^ s2); break;}
                            case 6:{charInput[i] = (char) (charInput[i] ^ s3 >> 16); break;}
                            case 7:{charInput[i] = (char) (charInput[i] ^ s3); break;}
                            default: break;}
                    } catch (Exception e) {
                        // a character that fails is left as it is
                    }
                }
            } catch (Exception e) {
                // stop at the first failure and return what has been decrypted so far
            }
        }
        return new String(charInput);
    }
    /**
     * Stages 1 to 2 and 3 to 5 to 6 chain inline on the same thread; any other job number does
     * nothing. Any throwable is rethrown unchanged as an undeclared exception.
     */
    private static final void runStage(int job, Object input) {
        try {
            switch (job) {
                case 0: {
                    // Slots 5, 6 and 7 are filled later by stages 5, 4 and locateCallerFrame.
                    Object[] tables = new Object[8];
                    byte[] sBox = new byte[256];
                    int[] Te0 = new int[256];
                    int[] Te1 = new int[256];
                    int[] Te2 = new int[256];
                    int[] Te3 = new int[256];
                    tables[0] = sBox;
                    tables[1] = Te0;
                    tables[2] = Te1;
                    tables[3] = Te2;
                    tables[4] = Te3;
                    tables[5] = null;
                    tables[6] = null;
                    // Once this is non-null, later decryptString calls skip initialize.
                    ttables = tables;
                    break;
                }
                // Each step multiplies by 3 in GF(2^8), that is x XOR 2x, reducing by 0x11B (283)
                // when bit 8 is set; for example 1 becomes 3, then 5, then 15.
                case 1: {
                    // powers of 3 in GF(2^8)
                    int power = 1;
                    int[] powTable = new int[256];
                    int i2 = 0;
                    while (i2 < 256) {
                        powTable[i2] = power;
                        power ^= power << 1 ^ (power >>> 7) * 283;
                        ++i2;
                    }
                    runStage(2, powTable);
                    break;
                }
                case 2: {
                    byte[] sBox = (byte[]) ttables[0];
                    // Zero has no multiplicative inverse, so its entry is set directly to the
                    // affine constant 0x63.
                    sBox[0] = 99;
                    int[] powTable = (int[]) input;
                    int i = 0;
                    while (i < 255) {
                        // For x = 3^i, its inverse is 3^(255-i). Doubling s into 16 bits makes the
                        // right shifts act as byte rotations, and the byte cast keeps the low 8
                        // bits. For example, i = 0 gives x = 1, s = 0x0101, and the XOR terms 0x1E
                        // and 0x63 leave byte 0x7C.
                        int s = powTable[255 - i];
                        s |= s << 8;
                        sBox[powTable[i]] = (byte) (s ^ (s >> 4 ^ s >> 5 ^ s >> 6 ^ s >> 7) ^ 0x63);
                        ++i;
                    }
                    int[] Te0 = (int[]) ttables[1];
                    int[] Te1 = (int[]) ttables[2];
                    int[] Te2 = (int[]) ttables[3];
                    int[] Te3 = (int[]) ttables[4];
                    i = 0;
                    while (i < 256) {
                        int s = sBox[i] & 0xFF;
                        // s2 is 2·s in GF(2^8). Each word holds, from low byte to high, 2s, s, s
                        // and 3s. Te1 to Te3 rotate it left by 8, 16 and 24 bits, because a
                        // negative int shift distance counts modulo 32.
                        int s2 = s << 1 ^ (s >>> 7) * 283;
                        int word = s << 8 ^ ((s ^ s2) << 24 ^ s << 16) ^ s2;
                        Te0[i] = word;
                        Te1[i] = word << 8 | word >>> -8;
                        Te2[i] = word << 16 | word >>> -16;
                        Te3[i] = word << 24 | word >>> -24;
                        ++i;
                    }
                    break;
                }
                case 3: {
                    // Each char is split into a low byte and then a high byte. Key bytes are then
                    // picked from keyBytes at positions read from ivBytes.
                    char[] pass = new char[1];
                    byte[] keyBytes = new byte[2 * pass.length];
                    int i = 0;
                    while (i < pass.length) {
                        keyBytes[(i * 2)] = (byte) (pass[i] & 255);
                        keyBytes[(i * 2 + 1)] = (byte) ((pass[i] & 0xff00) >> 8);
                        ++i;
                    }
                    char[] iv = new char[126];
                    byte[] ivBytes = new byte[2 * iv.length];
                    int i2 = 0;
                    while (i2 < iv.length) {
                        ivBytes[(i2 * 2)] = (byte) (iv[i2] & 255);
                        ivBytes[(i2 * 2 + 1)] = (byte) ((iv[i2] & 0xff00) >> 8);
                        ++i2;
                    }
                    byte[] key = new byte[16];
                    // An out-of-range pick among the first eight skips the rest of that group, but
                    // the finally block still fills key[8..15]. A failure there propagates to the
                    // outer catch.
                    try {
                        key[0] = keyBytes[(ivBytes[78] & 255)];
                        key[1] = keyBytes[(ivBytes[80] & 255)];
                        key[2] = keyBytes[(ivBytes[88] & 255)];
                        key[3] = keyBytes[(ivBytes[181] & 255)];
                        key[4] = keyBytes[(ivBytes[203] & 255)];
                        key[5] = keyBytes[(ivBytes[151] & 255)];
                        key[6] = keyBytes[(ivBytes[150] & 255)];
                        key[7] = keyBytes[(ivBytes[99] & 255)];
                    } catch (Exception e) {
                    } finally {
                        key[8] = keyBytes[(ivBytes[251] & 255)];
                        key[9] = keyBytes[(ivBytes[1] & 255)];
                        key[10] = keyBytes[(ivBytes[180] & 255)];
                        key[11] = keyBytes[(ivBytes[241] & 255)];
                        key[12] = keyBytes[(ivBytes[232] & 255)];
                        key[13] = keyBytes[(ivBytes[119] & 255)];
                        key[14] = keyBytes[(ivBytes[145] & 255)];
                        key[15] = keyBytes[(ivBytes[130] & 255)];
                    }
                    runStage(5, key);
                    break;
                }
                case 4: {
                    int[] re = {0, 0, 0, 0};
                    // By precedence, this is 0 XOR ((Long.MAX_VALUE minus the time) shifted right
                    // 63, ANDed with 1), which is the sign bit of that difference.
                    long re0 = 0L ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L;
                    re[2] ^= (int) re0;
                    ttables[6] = re;
                    break;
                }
                case 5: {
                    byte[] key = (byte[]) input;
                    int[] rk = new int[44];
                    int i = 0;
                    int j = 0;
                    while (j < 16) {
                        // Because + binds tighter than &, this reads ((i >> 2) * 4 + i) & 3, which
                        // for i = 0..3 is just i.
                        int index = (i >> 2) * 4 + i & 3;
                        try {
                            // Packs four bytes little-endian into one word. The top byte is
                            // sign-extended, but shifting it by 24 discards the extra bits.
                            rk[index] = key[j] & 0xff | (key[(j + 1)] & 0xff) << 8 | (key[(j + 2)] & 0xff) << 16
                                    | key[(j + 3)] << 24;
                            j += 4;
                            ++i;
                            continue;
                        } catch (Exception e) {
                        }
                        break;
                    }
                    // Publishes the first four round-key words before stage 6 expands them in
                    // place to 44.
                    ttables[5] = rk;
                    runStage(6, null);
                    break;
                }
                case 6: {
                    int log = 1;
                    // rcon holds successive doublings in GF(2^8), which are 1, 2, 4, up to 0x80,
                    // then 0x1B and 0x36. Index / 4 - 1 runs only from 0 to 9, so later entries
                    // are never read.
                    int[] rcon = new int[30];
                    int i2 = 0;
                    while (i2 < 30) {
                        rcon[i2] = log;
                        log = (log >>> 7) * 283 ^ log << 1;
                        ++i2;
                    }
                    int[] rk = (int[]) ttables[5];
                    byte[] sBox = (byte[]) ttables[0];
                    for (int index = 4; index < 44; ++index) {
                        // (n >> 2) * 4 + (n & 3) equals n for any non-negative n. So this is the
                        // standard AES-128 expansion: each word is the word four back XOR the
                        // previous word, and every fourth word is first rotated, substituted and
                        // mixed with rcon.
                        int t = rk[(index - 1 >> 2) * 4 + (index - 1 & 3)];
                        if (index % 4 == 0) {
                            t = subWord(sBox, rotateRight(t, 8)) ^ rcon[index / 4 - 1];
                        }
                        rk[(index >> 2) * 4 + (index & 3)] = t ^ rk[(index - 4 >> 2) * 4 + (index - 4 & 3)];
                    }
                    break;
                }
                case 7: {
                    // receives four values from stage 8 and folds them into its own sequence
                    BigInteger[] exchange = obj;
                    // These values are parsed from fixed strings in base 16 and base 36.
                    BigInteger exponent = new BigInteger("0", 16);
                    BigInteger modulus = new BigInteger("1", 36);
                    BigInteger peerValue = new BigInteger("0", 36);
                    BigInteger mask = new BigInteger("0", 36);
                    BigInteger accumulator = new BigInteger("0", 36);
                    int i = 0;
                    while (i < 4) {
                        for (int round = 0; round < 8; round++) {
                            accumulator = accumulator.add(peerValue).xor(mask).modPow(exponent, modulus);
                        }
                        // wait releases the lock while blocked, and the loop rechecks the slot
                        // after each 5-second timeout or notify. Clearing the slot is what lets
                        // stage 8 post its next value.
                        synchronized (exchange) {
                            while (exchange[0] == null) {
                                exchange.wait(5000L);
                            }
                            peerValue = peerValue.xor(exchange[0]);
                            exchange[0] = null;
                            i++;
                        }
                    }
                    // Mixes the low 32 bits of the accumulator into seed word 0; stage 8 writes
                    // word 1, so the two threads never write the same element.
                    int[] rk = (int[]) ttables[6];
                    int m = rk[0];
                    rk[0] = accumulator.intValue() ^ m;
                    break;
                }
                case 8: {
                    // hands four values over to stage 7
                    BigInteger[] exchange = obj;
                    BigInteger exponent = new BigInteger("0", 16);
                    BigInteger modulus = new BigInteger("1", 36);
                    BigInteger peerValue = new BigInteger("0", 36);
                    BigInteger mask = new BigInteger("0", 36);
                    BigInteger accumulator = new BigInteger("0", 36);
                    int i = 0;
                    while (i < 4) {
                        for (int round = 0; round < 8; round++) {
                            accumulator = accumulator.add(peerValue).xor(mask).modPow(exponent, modulus);
                        }
                        // Yields before each attempt. If the slot is still full, it wakes the
                        // receiver and retries, and continue leaves the synchronized block, so the
                        // lock is released in between.
                        while (true) {
                            Thread.yield();
                            synchronized (exchange) {
                                if (exchange[0] != null) {
                                    exchange.notifyAll();
                                    continue;
                                }
                                exchange[0] = accumulator;
                                exchange.notifyAll();
                                i++;
                                break;
                            }
                        }
                    }
                    // Low 32 bits of the last posted value go into seed word 1.
                    int[] rk = (int[]) ttables[6];
                    int m = rk[1];
                    rk[1] = accumulator.intValue() ^ m;
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Stores the stack trace index of the marker frame; decryptString keys on the frame at that index.
     */
    private static final void locateCallerFrame() {
        // A failure in getStackTrace itself sets failed, and the next pass stores the fixed index
        // 3.
        boolean failed = false;
        while (true) {
            if (failed) {
                ttables[7] = 3;
                return;
            }
            try {
                StackTraceElement[] ste = Thread.currentThread().getStackTrace();
                // Frames are scanned from index 1, and the first whose class-plus-method string
                // hashes to the constant wins.
                for (int i = 1; i < ste.length; i++) {
                    StringBuilder frame = new StringBuilder();
                    try {
                        frame.append(ste[i].getClassName()).append(ste[i].getMethodName());
                    } catch (Exception e) {
                        // A failure while reading one frame stores 4, but scanning goes on, so a
                        // later match still overwrites it.
                        ttables[7] = 4;
                    } catch (Throwable e) {
                        // Any other throwable is rethrown unless the text built so far already has
                        // the matching hash.
                        if (frame.toString().hashCode() != 321633176) {
                            throw e;
                        }
                    }
                    if (frame.toString().hashCode() == 321633176) {
                        ttables[7] = i;
                        return;
                    }
                }
            } catch (Exception e) {
                failed = true;
                continue;
            }
            return;
        }
    }

    /**
     * Rotates right by distance bits; i << -distance equals i << (32 - distance) because int
     * shifts use only the low 5 bits.
     */
    private static final int rotateRight(int i, int distance) {
        int ignored = distance + i >> 24;
        return i >>> distance | i << -distance;
    }

    @Override
    public void run() {
        // Runs the stage chosen at construction on this worker thread.
        runStage(this.stage, null);
    }

    /**
     * T is inferred as RuntimeException at each call site, so checked throwables need no
     * declaration. The erased cast rethrows the original object, and the return type lets callers
     * write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Encrypts and decrypts text with a secret key built from the password's bytes through DESKeySpec,
 * and carries ciphertext as Base64 text. Encrypt goes string to bytes, then encrypt, then Base64.
 * Decrypt reverses that: Base64 decode, then decrypt, then string. All paths read the shared
 * cipherParams array, which is filled once at class load.
 */
package co.com.Ralnonia.M3u8Player2;

import android.util.Base64;

import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class Tachfir
{
	/**
	 * Index 0 holds the Base64 flags, index 1 the mode used by encrypt and index 2 the mode used
	 * by decrypt, all passed straight to Base64 or Cipher.init.
	 */
	static private int cipherParams[] = null;

	/**
	 * Runs once when the class loads, so cipherParams is set before any static method can index
	 * it.
	 */
	static
	{
		initCipherParams();
	}

	public Tachfir()
	{
	}

	public static String Encrypt(String plainText, String password)
			throws Exception
	{
		String theRes;

		// A null input returns null without touching the cipher.
		if (isNull(plainText))
		{
			theRes = null;
		}
		else
		{
			byte[] lcaRes = null;
			byte [] lcaSource = plainText.getBytes();

			lcaRes = encrypt(lcaSource,	password);
			theRes = new String(Base64.encode(lcaRes, cipherParams[0]), CipherWorker.decryptString(""));
		}

		return theRes;
	}

	public static String Decrypt(String cipherText, String password )
			throws Exception, IOException
	{
		String theRes;

		// An empty ciphertext short-circuits to an empty result, so Base64 and the cipher never
		// see zero-length input.
		if ("".equals(cipherText))
		{
			theRes = "";
		}
		else
		{
			byte[] lcaSource = null;
			byte[] lcaRes = null;

			lcaSource = Base64.decode(cipherText, cipherParams[0]);
			lcaRes = decrypt(lcaSource,	password);
			// Bytes are turned back into text with the platform default charset, matching the
			// getBytes call in Encrypt.
			theRes = new String(lcaRes);
		}

		return theRes;
	}

	public static byte[] encrypt( byte[] datasource, String password)
			throws Exception
	{
		SecureRandom random = new SecureRandom();
		SecretKeyFactory keyFactory = SecretKeyFactory
				.getInstance(CipherWorker.decryptString(""));

		// create a DESKeySpec
		DESKeySpec desKey = new DESKeySpec(password.getBytes());
		// create a secret key
		SecretKey securekey = keyFactory.generateSecret(desKey);
		// Cipher object to actually do the encryption or decryption
		Cipher cipher = Cipher.getInstance(CipherWorker.decryptString(""));
		// initialize the cipher
		cipher.init(cipherParams[1], securekey, random);
		// start encrypting ...
		byte[] result = cipher.doFinal(datasource);

		return result;
	}

	public static byte[] decrypt(byte[] src, String password) throws Exception
	{
		SecureRandom random = new SecureRandom();
		// create the key factory
		SecretKeyFactory keyFactory = SecretKeyFactory
				.getInstance(CipherWorker.decryptString(""));

		DESKeySpec desKey = new DESKeySpec(password.getBytes());

		SecretKey securekey = keyFactory.generateSecret(desKey);
		Cipher cipher = Cipher.getInstance(CipherWorker.decryptString(""));

		cipher.init(cipherParams[2], securekey, random);
		byte[] result = cipher.doFinal(src);

		return result;
	}

	// Base64 flags and cipher modes, derived from the lengths of decoded strings
	private static void initCipherParams()
	{
		cipherParams = new int[3];

		// The mask keeps only bits 1 and 3, giving 0, 2, 8 or 10; a length of 3 gives -3 ^ 0xa =
		// ...0111, masked to 2.
		cipherParams[0] = (-CipherWorker.decryptString("").length() ^ 0xa) & 0xa;
		cipherParams[1] = CipherWorker.decryptString("").length();
		cipherParams[2] = CipherWorker.decryptString("").length();
	}

	private static boolean isNull(Object thisRef)
	{
		return thisRef == null;
	}


}

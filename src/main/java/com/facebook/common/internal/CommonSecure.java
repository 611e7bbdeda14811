/*
 * Encrypts strings to Base64 text and decrypts them back with a symmetric cipher whose
 * transformation, algorithm and key all come from FacebookInternal. encrypt draws a random 16-byte
 * IV, puts it before the ciphertext and Base64-encodes the whole without line wraps, and decrypt
 * expects exactly that layout. Both catch any failure inside their try block and return null
 * instead of throwing.
 */
package com.facebook.common.internal;

import android.util.Base64;

import com.google.android.internal.facebook.FacebookInternal;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import brameno.library.utils.Log;

public class CommonSecure {

    public static String decrypt(String code) {
        byte[] encryptedPwdBytes = Base64.decode(code, Base64.NO_WRAP);
        // Needs the 16-byte IV plus at least one ciphertext byte, and shorter input returns null
        // before any cipher work.
        if (encryptedPwdBytes.length < 16 + 1) {
            return null;
        }
        // Bytes 0 to 15 are the IV written by encrypt, and the rest is the ciphertext.
        byte[] initializationVector = Arrays.copyOfRange(encryptedPwdBytes, 0, 16);
        byte[] dataBytes = Arrays.copyOfRange(encryptedPwdBytes, 16, encryptedPwdBytes.length);
        String decryptedString = null;
        try {
            Cipher cipher = Cipher.getInstance(FacebookInternal.cipher());
            SecretKeySpec skep = new SecretKeySpec(FacebookInternal.test().getBytes("UTF-8"), FacebookInternal.algo());
            // The IV length passed is the cipher's block size, so
            // the prefix must be at least that long.
            cipher.init(Cipher.DECRYPT_MODE, skep, new IvParameterSpec(initializationVector, 0, cipher.getBlockSize()));

            byte[] decryptedPwd = cipher.doFinal(dataBytes);
            decryptedString = new String(decryptedPwd);
        } catch (Throwable t) {
            Log.e(t);
        }
        return decryptedString;
    }

    public static String encrypt(String code) {
        try {
            byte[] initializationVector = new byte[16]; // 16-byte IV
            SecureRandom secureRandom = new SecureRandom();
            secureRandom.nextBytes(initializationVector); // Generate IV
            IvParameterSpec ivSpec = new IvParameterSpec(initializationVector);
            Cipher cipher = Cipher.getInstance(FacebookInternal.cipher());
            SecretKeySpec skep = new SecretKeySpec(FacebookInternal.test().getBytes("UTF-8"), FacebookInternal.algo());
            // A fresh random IV per call makes equal inputs give
            // different outputs.
            cipher.init(Cipher.ENCRYPT_MODE, skep, ivSpec);
            byte[] encryptedCode = cipher.doFinal(code.getBytes());

            // The output is the IV followed by the ciphertext, so 16 IV bytes and a 16-byte
            // ciphertext give 32 bytes, which encode to 44 Base64 characters.
            byte[] encryptedIVAndText = new byte[initializationVector.length + encryptedCode.length];
            System.arraycopy(initializationVector, 0, encryptedIVAndText, 0, initializationVector.length);
            System.arraycopy(encryptedCode, 0, encryptedIVAndText, initializationVector.length, encryptedCode.length);

            return new String(Base64.encode(encryptedIVAndText, Base64.NO_WRAP));
        } catch (Throwable t) {
            System.out.println(t);
        }
        return null;
    }

}

/*
 * Runs AES in CBC mode with PKCS5 padding over an IV, key and data that the caller supplies.
 * encrypt returns raw cipher bytes. decrypt expects its input as Base64 text and decodes it before
 * deciphering. A caller must therefore Base64-encode what encrypt returns before it can pass it
 * back to decrypt.
 */
package com.calvovel.encryption;

import android.util.Base64;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class AES256Cipher {

    static byte[] encrypt(byte[] ivBytes, byte[] keyBytes, byte[] textBytes)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {

        // CBC needs a 16-byte IV; any other length makes cipher.init throw
        // InvalidAlgorithmParameterException.
        AlgorithmParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        // The key length is only checked by cipher.init: 16, 24 or 32 bytes are accepted, and
        // anything else throws InvalidKeyException.
        SecretKeySpec newKey = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher;
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);

        // Padding rounds the output up to the next multiple of 16: 5 input bytes give 16, and
        // exactly 16 give 32.
        return cipher.doFinal(textBytes);
    }

    static byte[] decrypt(byte[] ivBytes, byte[] keyBytes, byte[] textBytes)
            throws NoSuchAlgorithmException, NoSuchPaddingException,
            InvalidKeyException, InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException, IllegalArgumentException {
        AlgorithmParameterSpec ivSpec = new IvParameterSpec(ivBytes);
        SecretKeySpec newKey = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher;
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec);
        // Base64.decode throws IllegalArgumentException on malformed text; a wrong key or IV
        // usually shows up as BadPaddingException from doFinal.
        return cipher.doFinal(Base64.decode(textBytes, Base64.DEFAULT));
    }

}

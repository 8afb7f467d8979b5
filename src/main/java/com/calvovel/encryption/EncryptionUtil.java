/*
 * Encrypts and decrypts strings with AES256Cipher, using the UTF-8 bytes of a key read from
 * resources and one shared IV. Encryption returns Base64 text without line breaks, which decrypt
 * accepts directly. Both methods catch crypto and encoding errors, print the stack trace and
 * return null.
 */
package com.calvovel.encryption;

import android.text.TextUtils;
import android.util.Base64;

import com.calvovel.R;
import com.calvovel.baseClasses.App;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class EncryptionUtil {

    /**
     * encryptedText and decrypt both use this array, so text can only be read back with the same
     * IV it was written with.
     */
    private static byte[] ivBytes = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};

    /**
     * The AES key (16, 24 or 32 bytes) is a setting: the string resource encryption_key.
     */
    private static String encryptionKey() {
        // Read on every call through the App singleton, so the application instance must exist
        // before either method runs.
        return App.Companion.getInstance().getString(R.string.encryption_key);
    }

    public static String encryptedText(String plainText) {
        byte[] encrypted;
        try {
            // A null plainText throws NullPointerException here, which the catch does not handle.
            // Example: a 5-character ASCII text becomes 16 cipher bytes and then 24 Base64
            // characters.
            encrypted = AES256Cipher.encrypt(ivBytes, encryptionKey().getBytes("UTF-8"), plainText.getBytes("UTF-8"));
            return Base64.encodeToString(encrypted, android.util.Base64.NO_WRAP);
        } catch (UnsupportedEncodingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | InvalidAlgorithmParameterException | NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String cipherText) {
        try {
            // Null or empty input returns an empty string, so null from this method always means a
            // failure.
            if (TextUtils.isEmpty(cipherText)) return "";
            byte[] decrypted = AES256Cipher.decrypt(ivBytes, encryptionKey().getBytes("UTF-8"), cipherText.getBytes("UTF-8"));

            return new String(decrypted, "UTF-8");
        } catch (UnsupportedEncodingException | NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | InvalidAlgorithmParameterException | BadPaddingException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

}

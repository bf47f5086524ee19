/*
 * Turns text into its MD5 digest written as lowercase hexadecimal. Both library exceptions are
 * rethrown unchecked, so callers need no try block.
 */
package com.belvizo.car.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    /**
     * MD5 of the UTF-8 bytes of text as 32 lowercase hex digits, leading zeros kept.
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // A null text throws here.
            byte[] bytes = digest.digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Java bytes are signed, so masking with 0xff maps for example -1 to 255 rather
                // than a negative value.
                int value = b & 0xff;
                // toHexString drops a leading zero, for example 10 gives "a". Padding makes it
                // "0a", so each byte always gives two digits.
                if (value < 16) {
                    sb.append('0');
                }
                sb.append(Integer.toHexString(value));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5 and UTF-8, so these branches only wrap checked
            // exceptions that should not occur.
            throw new RuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}

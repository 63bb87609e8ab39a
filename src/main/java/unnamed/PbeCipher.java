package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Password-based encryption of the program's own data: the passwords and keys it stores, as base64
 * text, and the files of the rooms stored encrypted. Pass phrase, salt, iteration count and IV are
 * fixed, so a text always encodes the same way and what one run writes any later run reads. Up to
 * 15 characters encode to 24 and up to 31 to 44, so a 12-character licence key fits its
 * VARCHAR(30) column. An empty or null text stands for itself.
 */
public final class PbeCipher {

    private static final String ALGORITHM = "PBEWithHmacSHA256AndAES_128";
    private static final char[] PASS_PHRASE = "unnamed.PbeCipher".toCharArray();
    private static final byte[] SALT = {0x53, 0x0d, 0x7a, 0x21, 0x6e, 0x44, 0x19, 0x3f};
    private static final int ITERATIONS = 1000;
    private static final byte[] IV = new byte[16];
    private static final int BUFFER_SIZE = 4096;
    private static SecretKey key;

    private PbeCipher() {
    }

    public static String encode(String text) {
        if (text == null || text.length() == 0) {
            return text;
        }
        try {
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(sealed);
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    /** Answers null when the text is not something encode wrote. */
    public static String decode(String text) {
        if (text == null || text.length() == 0) {
            return text;
        }
        try {
            byte[] plain = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(text));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;    // not a text encode wrote, e.g. a mistyped key
        }
    }

    /** Encrypts all of in into out. Both streams are left open for the caller. */
    public static boolean encryptFile(InputStream in, OutputStream out) {
        return transfer(Cipher.ENCRYPT_MODE, in, out);
    }

    /** Decrypts all of in into out; a file that encryptFile did not write throws. */
    public static boolean decryptFile(InputStream in, OutputStream out) {
        return transfer(Cipher.DECRYPT_MODE, in, out);
    }

    private static boolean transfer(int mode, InputStream in, OutputStream out) {
        try {
            Cipher cipher = cipher(mode);
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = in.read(buffer)) != -1) {
                byte[] part = cipher.update(buffer, 0, read);
                if (part != null) {
                    out.write(part);
                }
            }
            out.write(cipher.doFinal());
            out.flush();
            return true;
        } catch (Exception e) {
            throw rethrow(e);
        }
    }

    private static synchronized Cipher cipher(int mode) throws Exception {
        if (key == null) {
            key = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new PBEKeySpec(PASS_PHRASE));
        }
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(mode, key, new PBEParameterSpec(SALT, ITERATIONS, new IvParameterSpec(IV)));
        return cipher;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

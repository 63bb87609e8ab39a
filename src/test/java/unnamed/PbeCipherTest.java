package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * A password encoded for storage decodes back, and a file encrypted for a room stored encrypted
 * decrypts back to the same bytes.
 */
public class PbeCipherTest
{
	@Test
	public void encodedPasswordDecodesBack()
	{
		String encoded = PbeCipher.encode("s3cret pw");
		assertFalse(encoded.contains("s3cret"));
		assertEquals(encoded, PbeCipher.encode("s3cret pw"));
		assertEquals("s3cret pw", PbeCipher.decode(encoded));
	}

	@Test
	public void encryptedFileDecryptsToTheSameBytes()
	{
		byte[] data = new byte[10000];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) (i * 31);
		ByteArrayOutputStream sealed = new ByteArrayOutputStream();
		PbeCipher.encryptFile(new ByteArrayInputStream(data), sealed);
		ByteArrayOutputStream opened = new ByteArrayOutputStream();
		PbeCipher.decryptFile(new ByteArrayInputStream(sealed.toByteArray()), opened);
		assertArrayEquals(data, opened.toByteArray());
	}
}

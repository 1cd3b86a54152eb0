/*
 * Computes an uppercase hex SHA-1 digest of a string; getSHA hashes and toHexString formats the
 * bytes.
 */
package belneza.com.cn.ui.http;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

class SHA {
	public static String getSHA(String msg) throws NoSuchAlgorithmException {
		MessageDigest md = MessageDigest.getInstance("SHA-1");
		// getBytes uses the platform default charset, so the digest of non-ASCII text depends on
		// it.
		md.update(msg.getBytes());
		byte[] digest = md.digest();
		String sha1 = toHexString(digest, "");
		return sha1.toUpperCase();
	}

	private static String toHexString(byte[] b, String separator) {
		StringBuilder sb = new StringBuilder();
		for (byte aB : b) {
			// Masking with 0xff avoids sign extension: byte -1 gives "ff", not "ffffffff"; a value
			// like 0x0a gives "a" and is padded to "0a", so 20 digest bytes yield 40 characters.
			String s = Integer.toHexString(aB & 0xff);
			if (s.length() == 1)
				sb.append('0');
			sb.append(s).append(separator);
		}
		return sb.toString();
	}
}

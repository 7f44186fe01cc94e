/*
 * Turns a hex string into bytes, two digits per byte, in either case; an odd length or any non-hex
 * digit throws IllegalArgumentException. For example, "1f" gives hi 1 and lo 15, so the byte is
 * 31.
 */
package hexutil;

public final class HexBytes {
	public static byte[] hexToBytes(String digits) {
		final int len = digits.length();
		if ((len & 1) != 0) {
			throw new IllegalArgumentException("Invalid SHA-256 fingerprint");
		}
		final byte[] value = new byte[len / 2];
		for (int i = 0; i < len; i += 2) {
			final int hi = Character.digit(digits.charAt(i), 16);
			final int lo = Character.digit(digits.charAt(i + 1), 16);
			if ((hi < 0) || (lo < 0)) {
				throw new IllegalArgumentException("Invalid SHA-256 fingerprint");
			}
			value[i / 2] = (byte) ((hi << 4) + lo);
		}
		return value;
	}
}

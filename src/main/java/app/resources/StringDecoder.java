/*
 * StringDecoder turns a method code, a key byte and two byte arrays into one string through the
 * private token builder, and every public method is a one-line call to it with its own fixed code.
 * Callers here use the result as settings keys, log prefixes and arguments to
 * levelScQua.deContextCo, so identical arguments must keep giving identical strings. No state is
 * kept between calls.
 */
package app.resources;

/**
 * Stand-in for the hidden-string table. It decodes nothing and holds no text: each method returns a stable,
 * opaque token made only from its arguments (a code for the method and overload, the key byte, the hex of the
 * arrays), so that equal calls give equal tokens.
 */
public final class StringDecoder {

    /**
     * Private and empty, so no code outside the class can create an instance; all access goes
     * through the static methods.
     */
    private StringDecoder() {
    }

    /**
     * Builds in a fixed order: the letter s, the method code in decimal, the letter k, the key in
     * hex without padding, then for each array an x followed by two lowercase hex digits per byte.
     * Example: method 16, key (byte) -87, first {0x1f}, second {0x0a, 0x05}: -87 & 0xff is 169,
     * hex a9, so the token is s16ka9x1fx0a05.
     */
    private static String token(int method, int key, byte[] first, byte[] second) {
        // Masking with 0xff maps negative key bytes to 128 to 255, so the sign-extended byte and
        // its unsigned value give the same text.
        StringBuilder sb = new StringBuilder("s").append(method).append('k').append(Integer.toHexString(key & 0xff));
        // Wrapping both arrays lets one loop emit the first array and then the second; a null
        // array makes the inner for-each throw NullPointerException.
        for (byte[] data : new byte[][]{first, second}) {
            sb.append('x');
            for (byte b : data) {
                // Shifting and then masking with 0xf removes the sign extension of negative bytes,
                // so every byte yields exactly two digits ((byte) -1 gives ff). With fixed-width
                // bytes and an x before each array, the split between the arrays stays readable:
                // ({0x01}, {}) ends x01x while ({}, {0x01}) ends xx01.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
        }
        return sb.toString();
    }

    /**
     * Every public method forwards its arguments as key, first array, second array, whatever the
     * parameter order in its signature, and passes a code from 0 to 58 that no other method
     * shares. That code keeps overloads with equal arguments apart: decode((byte) 51, a, b) starts
     * s3 while decode(a, (byte) 51, b) starts s4.
     */
    public static String deAesA(byte[] a, byte key, byte[] b) {
        return token(0, key, a, b);
    }

    public static String deAesA4(byte[] a, byte[] b, byte key) {
        return token(1, key, a, b);
    }

    public static String deAesA5(byte key, byte[] a, byte[] b) {
        return token(2, key, a, b);
    }

    /**
     * The keyed decode overloads (codes 3, 4 and 5) are chosen at compile time by argument order;
     * AdConfig relies on this to get different settings keys from the same key byte.
     */
    public static String decode(byte key, byte[] a, byte[] b) {
        return token(3, key, a, b);
    }

    public static String decode(byte[] a, byte key, byte[] b) {
        return token(4, key, a, b);
    }

    public static String decode(byte[] a, byte[] b, byte key) {
        return token(5, key, a, b);
    }

    /**
     * This is the only method without a key parameter, so it passes 0 in the key slot; its code 6
     * keeps its tokens apart from those of the keyed overloads.
     */
    public static String decode(byte[] a, byte[] b) {
        return token(6, 0, a, b);
    }

    public static String decodeAlt(byte[] a, byte[] b, byte key) {
        return token(7, key, a, b);
    }

    public static String decodeByteFirst(byte key, byte[] a, byte[] b) {
        return token(8, key, a, b);
    }

    public static String decodeByteLast(byte[] a, byte[] b, byte key) {
        return token(9, key, a, b);
    }

    public static String decodeByteMiddle(byte[] a, byte key, byte[] b) {
        return token(10, key, a, b);
    }

    public static String decodeCharset(byte[] a, byte[] b, byte key) {
        return token(11, key, a, b);
    }

    public static String decodeDataFirst(byte[] a, byte key, byte[] b) {
        return token(12, key, a, b);
    }

    public static String decodeFirst(byte[] a, byte[] b, byte key) {
        return token(13, key, a, b);
    }

    public static String decodeFragment(byte key, byte[] a, byte[] b) {
        return token(14, key, a, b);
    }

    public static String decodeInfixed(byte[] a, byte key, byte[] b) {
        return token(15, key, a, b);
    }

    public static String decodeKeyFirst(byte key, byte[] a, byte[] b) {
        return token(16, key, a, b);
    }

    public static String decodeKeyLast(byte[] a, byte[] b, byte key) {
        return token(17, key, a, b);
    }

    public static String decodeKeyMiddle(byte[] a, byte key, byte[] b) {
        return token(18, key, a, b);
    }

    public static String decodeLead(byte key, byte[] a, byte[] b) {
        return token(19, key, a, b);
    }

    public static String decodeLeading(byte key, byte[] a, byte[] b) {
        return token(20, key, a, b);
    }

    public static String decodeLeadingKey(byte key, byte[] a, byte[] b) {
        return token(21, key, a, b);
    }

    public static String decodeMiddle(byte[] a, byte key, byte[] b) {
        return token(22, key, a, b);
    }

    public static String decodeMiddleKey(byte[] a, byte key, byte[] b) {
        return token(23, key, a, b);
    }

    public static String decodePrefix(byte key, byte[] a, byte[] b) {
        return token(24, key, a, b);
    }

    public static String decodeReversed(byte[] a, byte[] b, byte key) {
        return token(25, key, a, b);
    }

    public static String decodeSecond(byte key, byte[] a, byte[] b) {
        return token(26, key, a, b);
    }

    public static String decodeSeedFirst(byte key, byte[] a, byte[] b) {
        return token(27, key, a, b);
    }

    public static String decodeSeedLast(byte[] a, byte[] b, byte key) {
        return token(28, key, a, b);
    }

    public static String decodeSeedMiddle(byte[] a, byte key, byte[] b) {
        return token(29, key, a, b);
    }

    public static String decodeSegment(byte[] a, byte key, byte[] b) {
        return token(30, key, a, b);
    }

    public static String decodeShifted(byte[] a, byte key, byte[] b) {
        return token(31, key, a, b);
    }

    public static String decodeString(byte key, byte[] a, byte[] b) {
        return token(32, key, a, b);
    }

    public static String decodeString(byte[] a, byte key, byte[] b) {
        return token(33, key, a, b);
    }

    public static String decodeString(byte[] a, byte[] b, byte key) {
        return token(34, key, a, b);
    }

    public static String decodeSuffix(byte[] a, byte[] b, byte key) {
        return token(35, key, a, b);
    }

    public static String decodeSuffixed(byte[] a, byte[] b, byte key) {
        return token(36, key, a, b);
    }

    public static String decodeTail(byte[] a, byte[] b, byte key) {
        return token(37, key, a, b);
    }

    public static String decodeText(byte key, byte[] a, byte[] b) {
        return token(38, key, a, b);
    }

    public static String decodeText(byte[] a, byte key, byte[] b) {
        return token(39, key, a, b);
    }

    public static String decodeThird(byte[] a, byte key, byte[] b) {
        return token(40, key, a, b);
    }

    public static String decodeTrailing(byte[] a, byte[] b, byte key) {
        return token(41, key, a, b);
    }

    public static String decodeTrailingKey(byte[] a, byte[] b, byte key) {
        return token(42, key, a, b);
    }

    public static String decodeWith(byte key, byte[] a, byte[] b) {
        return token(43, key, a, b);
    }

    public static String decodeWithDataFirst(byte[] a, byte key, byte[] b) {
        return token(44, key, a, b);
    }

    public static String decodeWithKey(byte key, byte[] a, byte[] b) {
        return token(45, key, a, b);
    }

    public static String decodeWithLeadingKey(byte key, byte[] a, byte[] b) {
        return token(46, key, a, b);
    }

    public static String decodeWithLeadingSeed(byte key, byte[] a, byte[] b) {
        return token(47, key, a, b);
    }

    public static String decodeWithMiddleByte(byte[] a, byte key, byte[] b) {
        return token(48, key, a, b);
    }

    public static String decodeWithMiddleKey(byte[] a, byte key, byte[] b) {
        return token(49, key, a, b);
    }

    public static String decodeWithMiddleSeed(byte[] a, byte key, byte[] b) {
        return token(50, key, a, b);
    }

    public static String decodeWithTrailingByte(byte[] a, byte[] b, byte key) {
        return token(51, key, a, b);
    }

    public static String decodeWithTrailingKey(byte[] a, byte[] b, byte key) {
        return token(52, key, a, b);
    }

    public static String decodeWithTrailingSeed(byte[] a, byte[] b, byte key) {
        return token(53, key, a, b);
    }

    public static String decrypt(byte key, byte[] a, byte[] b) {
        return token(54, key, a, b);
    }

    public static String unmask(byte key, byte[] a, byte[] b) {
        return token(55, key, a, b);
    }

    public static String unmask(byte[] a, byte[] b, byte key) {
        return token(56, key, a, b);
    }

    public static String unpack(byte[] a, byte key, byte[] b) {
        return token(57, key, a, b);
    }

    public static String unscramble(byte[] a, byte[] b, byte key) {
        return token(58, key, a, b);
    }
}

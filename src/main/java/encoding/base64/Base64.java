/*
 * Encodes a byte array as Base64 text bytes and can split the output into 76-character lines, each
 * followed by CRLF. The lookup tables are built once, when the class loads: encodeTable maps each
 * 6-bit value to its output character, and decodeTable maps characters back to values. encode
 * sizes the output array up front, turns each full 3-byte group into four characters, then pads a
 * 1- or 2-byte tail with '='.
 */
package encoding.base64;

public class Base64 {

    public static final byte[] CRLF = "\r\n".getBytes();

    /**
     * Covers indexes 0 to 254; any entry the static block does not set keeps -1.
     */
    public static byte[] decodeTable = new byte[255];
    public static byte[] encodeTable = new byte[64];

    static {
        for (int indexDecode = 0; indexDecode < 255; indexDecode++) {
            decodeTable[indexDecode] = -1;
        }

        // Upper-case letters map to 0–25, lower-case letters to 26–51, digits to 52–61, '+' to 62
        // and '/' to 63; encodeTable below holds the reverse mapping.
        for (int indexDecode = 'Z'; indexDecode >= 'A'; indexDecode--) {
            decodeTable[indexDecode] = (byte) (indexDecode - 'A');
        }

        for (int indexDecode = 'z'; indexDecode >= 'a'; indexDecode--) {
            decodeTable[indexDecode] = (byte) (indexDecode - 'a' + 26);
        }

        for (int indexDecode = '9'; indexDecode >= '0'; indexDecode--) {
            decodeTable[indexDecode] = (byte) (indexDecode - '0' + 52);
        }

        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        for (int indexEncode = 0; indexEncode <= 25; indexEncode++) {
            encodeTable[indexEncode] = (byte) ('A' + indexEncode);
        }

        for (int indexEncode = 26, j = 0; indexEncode <= 51; indexEncode++, j++) {
            encodeTable[indexEncode] = (byte) ('a' + j);
        }

        for (int indexEncode = 52, j = 0; indexEncode <= 61; indexEncode++, j++) {
            encodeTable[indexEncode] = (byte) ('0' + j);
        }

        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    /**
     * 进行base64编码
     *
     * @param bytesToEncode    需要编码的二进制数据
     * @param useChunking      是否分块
     * @return                 bytesToEncode的base64模式表示的字节数组
     */
    public static byte[] encode(byte[] bytesToEncode, boolean useChunking) {
        byte[] encodedData;
        int bytesToEncodeBitsLength = bytesToEncode.length * 8;
        // Every 24-bit group gives four characters, and a partial tail still takes a full four.
        // For example, 5 input bytes are 40 bits, so segment is 1, remainder is 16 and
        // resultLength is 8.
        int remainder = bytesToEncodeBitsLength % 24;
        int segment = bytesToEncodeBitsLength / 24;
        int resultLength;
        if (remainder != 0) {
            resultLength = 4 * (segment + 1);
        } else {
            resultLength = 4 * segment;
        }

        int chunkRows = 0;
        if (useChunking && (CRLF.length != 0)) {
            // One separator is reserved per started 76-character line. For example, 8 characters
            // give ceil(8/76) = 1, so with a two-byte CRLF the array grows to 10.
            chunkRows = (int) Math.ceil((float) resultLength / 76);
            resultLength += chunkRows * CRLF.length;
        }

        encodedData = new byte[resultLength];
        int index = 0;
        int encodedIndex = 0;
        int chunksWritten = 0;
        int insertAt = 76;

        for (; index < segment; index++) {
            int dataIndex = index * 3;
            byte b1 = bytesToEncode[dataIndex];
            byte b2 = bytesToEncode[dataIndex + 1];
            byte b3 = bytesToEncode[dataIndex + 2];

            byte d1 = (byte) (b2 & 0x0f);
            byte d2 = (byte) (b1 & 0x03);

            // clear the sign-extended high bits of negative bytes
            int shifted1 = b1 >> 2;
            // This tests the sign bit. For example, b1 = -1 shifts to -1 with all bits set, and
            // XOR with 0xc0 leaves 0x3f after the byte cast, which is the valid index 63.
            if ((b1 & ~0x7f) != 0) {
                shifted1 ^= 0xc0;
            }
            byte e1 = (byte) shifted1;
            int shifted2 = b2 >> 4;
            if ((b2 & ~0x7f) != 0) {
                shifted2 ^= 0xf0;
            }
            byte e2 = (byte) shifted2;
            int shifted3 = b3 >> 6;
            if ((b3 & ~0x7f) != 0) {
                shifted3 ^= 0xfc;
            }
            byte e3 = (byte) shifted3;

            encodedData[encodedIndex] = encodeTable[e1];
            // The second character joins the low two bits of b1 with the high four bits of b2; the
            // third joins the low four bits of b2 with the high two bits of b3.
            encodedData[encodedIndex + 1] = encodeTable[d2 << 4 | e2];
            encodedData[encodedIndex + 2] = encodeTable[d1 << 2 | e3];
            encodedData[encodedIndex + 3] = encodeTable[b3 & 0x3f];
            encodedIndex += 4;

            // Breaks happen only right after a full group, and encodedIndex lands exactly on the
            // boundary because 76 is a multiple of 4. insertAt then skips the separator and the
            // next 76 characters: with a two-byte CRLF it becomes 2 + 152 = 154.
            if (useChunking && encodedIndex == insertAt) {
                System.arraycopy(CRLF, 0, encodedData, encodedIndex, CRLF.length);
                chunksWritten++;
                insertAt = CRLF.length * chunksWritten + 76 * (chunksWritten + 1);
                encodedIndex += CRLF.length;
            }
        }

        // index now equals segment, so dataIndex points at the first leftover byte.
        int dataIndex = index * 3;
        // One leftover byte gives two characters, its high six bits and then its low two bits
        // followed by four zero bits, and then two '=' pads.
        if (remainder == 8) {
            byte b1 = bytesToEncode[dataIndex];
            byte d2 = (byte) (b1 & 0x03);
            int shifted1 = b1 >> 2;
            byte e1 = (byte) ((b1 & ~0x7f) != 0 ? shifted1 ^ 0xc0 : shifted1);
            encodedData[encodedIndex] = encodeTable[e1];
            encodedData[encodedIndex + 1] = encodeTable[d2 << 4];
            encodedData[encodedIndex + 2] = '=';
            encodedIndex += 3;
            encodedData[encodedIndex] = '=';
        } else if (remainder == 16) {
            byte b1 = bytesToEncode[dataIndex];
            dataIndex++;
            byte b2 = bytesToEncode[dataIndex];
            byte d1 = (byte) (b2 & 0x0f);
            byte d2 = (byte) (b1 & 0x03);
            int shifted1 = b1 >> 2;
            byte e1 = (byte) ((b1 & ~0x7f) != 0 ? shifted1 ^ 0xc0 : shifted1);
            int shifted2 = b2 >> 4;
            byte e2 = (byte) ((b2 & ~0x7f) != 0 ? shifted2 ^ 0xf0 : shifted2);
            encodedData[encodedIndex] = encodeTable[e1];
            encodedData[encodedIndex + 1] = encodeTable[e2 | d2 << 4];
            encodedData[encodedIndex + 2] = encodeTable[d1 << 2];
            encodedIndex += 3;
            encodedData[encodedIndex] = '=';
        }

        // This places a separator for a last line that stopped short of a 76-character boundary,
        // in the bytes reserved at the end. With exactly 57 input bytes the output fills 76
        // characters, the loop already wrote the only separator, chunksWritten equals chunkRows,
        // and this step is skipped.
        if (useChunking && chunksWritten < chunkRows) {
            System.arraycopy(CRLF, 0, encodedData, resultLength - CRLF.length, CRLF.length);
        }
        return encodedData;
    }
}

package app.text;

/**
 * Rebuilds strings from packed tables: offsets give each string's range,
 * and each index entry points to a character in the character map.
 */
public class StringDecoder {

    private static final String[] charMap = { "" };
    private static final String[] indexTable = { "" };
    private static final String[] offsetTable = { new String(new char[290]) };

    public static String decodeString(int index) {
        int offsetIndex = index / 4096;
        int offsetInChunk = index % 4096;
        int nextOffsetIndex = (index + 1) / 4096;
        int nextOffsetInChunk = (index + 1) % 4096;

        String offsetChunk = offsetTable[offsetIndex];
        String nextOffsetChunk = offsetTable[nextOffsetIndex];

        // Each offset is stored as two chars: low 16 bits, then high 16 bits
        int startLow = offsetChunk.charAt(offsetInChunk * 2) & 0xFFFF;
        int start = startLow | ((offsetChunk.charAt(offsetInChunk * 2 + 1) & 0xFFFF) << 16);

        int endLow = nextOffsetChunk.charAt(nextOffsetInChunk * 2) & 0xFFFF;
        int end = endLow | ((nextOffsetChunk.charAt(nextOffsetInChunk * 2 + 1) & 0xFFFF) << 16);

        int length = end - start;
        char[] chars = new char[length];

        for (int k = 0; k < length; k++) {
            int indexPos = start + k;
            int tableIndex = indexPos / 8192;
            int tableOffset = indexPos % 8192;
            int code = indexTable[tableIndex].charAt(tableOffset) & 0xFFFF;
            int charMapIndex = code / 8192;
            int charMapOffset = code % 8192;
            chars[k] = charMap[charMapIndex].charAt(charMapOffset);
        }

        return new String(chars);
    }
}

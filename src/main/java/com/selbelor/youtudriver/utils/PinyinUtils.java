/*
 * Turns each Chinese character into its uppercase pinyin initial for the city index. A character
 * in SPECIAL_CHARS is looked up first. Otherwise it is encoded as GB2312, its two bytes give a
 * position code, and that code is searched for in the SEC_POS ranges. ASCII and anything unmapped
 * pass through unchanged and are then uppercased.
 */
package com.selbelor.youtudriver.utils;

import java.io.UnsupportedEncodingException;

/**
 * 汉字转拼音首字母（城市列表字母索引用）
 * 一级汉字在 GB2312 中按拼音排序，按区位码所在区间得到首字母；
 * 城市名里常见的二级汉字（按部首排序）和多音字单独列出。
 */
public class PinyinUtils {
    /** 一级汉字每个首字母的起始区位码，最后一个是一级汉字的结束 */
    private static final int[] SEC_POS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    /**
     * SEC_POS must stay exactly one longer than this array, because the loop reads SEC_POS[i + 1]
     * for each letter.
     */
    private static final char[] LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L',
            'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};
    /** 城市名中的二级汉字、多音字及其首字母 */
    private static final String SPECIAL_CHARS = "亳衢泸漯濮儋婺嵊邳睢崂邕泗阆黟谯莞圳珲溧鄞重";
    /**
     * Paired with SPECIAL_CHARS by index. Both strings have 22 characters and must stay the same
     * length.
     */
    private static final String SPECIAL_LETTERS = "BQLLPDWSPSLYSLYQGZHLYC";

    /**
     * 每个汉字换成大写拼音首字母，字母转大写，其它字符保持不变，如 "深圳" 得 "SZ"
     */
    public static String getPingYin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            sb.append(Character.toUpperCase(getFirstLetter(c)));
        }
        return sb.toString();
    }

    private static char getFirstLetter(char c) {
        // Checked before the range lookup, so a listed character always wins over its position
        // code.
        int index = SPECIAL_CHARS.indexOf(c);
        if (index >= 0) {
            return SPECIAL_LETTERS.charAt(index);
        }
        if (c < 0x80) {
            return c;
        }
        byte[] bytes;
        try {
            bytes = String.valueOf(c).getBytes("GB2312");
        } catch (UnsupportedEncodingException e) {
            return c;
        }
        // A character GB2312 cannot encode comes out as a single replacement byte, so it is
        // returned unchanged.
        if (bytes.length != 2) {
            return c;
        }
        // For bytes 0xB0 and 0xA1: (176 − 160) × 100 + (161 − 160) = 1601. That is SEC_POS[0], so
        // the result is LETTERS[0].
        int secPos = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < LETTERS.length; i++) {
            if (secPos >= SEC_POS[i] && secPos < SEC_POS[i + 1]) {
                return LETTERS[i];
            }
        }
        return c;
    }
}

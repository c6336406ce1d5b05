/*
 * Turns Chinese names into toneless lower-case pinyin for A-Z sorting, using one shared pinyin4j
 * output format that the private constructor sets up once.
 */
package com.aldavia.cloud.meeting.address;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（通讯录 A-Z 排序用）
 */
public class CharacterParser {
    private static final CharacterParser INSTANCE = new CharacterParser();

    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // With WITH_V the letter ü is written as v, so 女 gives nv.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /**
     * Each Chinese character becomes its (first) pinyin without tone, e.g. "张三" -> "zhangsan";
     * any other character is kept as it is.
     */
    public String getSelling(String chs) {
        StringBuilder builder = new StringBuilder();
        // An empty string yields an empty result.
        for (char c : chs.toCharArray()) {
            String[] pinyins = null;
            try {
                // pinyin4j answers null for a character that is not Chinese, which sends it to the
                // else branch.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                // The format above is a valid combination.
            }
            if (pinyins != null && pinyins.length > 0) {
                // Several readings can come back; only the first is used.
                builder.append(pinyins[0]);
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}

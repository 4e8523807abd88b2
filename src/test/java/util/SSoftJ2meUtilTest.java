/*
 * Checks that split keeps every empty field, including trailing ones and ones between adjacent
 * separators, for string separators of one or more characters and for a char separator.
 */
package util;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class SSoftJ2meUtilTest {

    @Test
    public void splitKeepsEmptyFieldsTrailingOnesToo() {
        assertArrayEquals(new String[]{"1", "file:///E:/", "91", "", ""}, SSoftJ2meUtil.split("1;file:///E:/;91;;", ";"));
        assertArrayEquals(new String[]{"u", "", "7"}, SSoftJ2meUtil.split("u$$$$$$7", "$$$"));
        assertArrayEquals(new String[]{"3", "Ann", "0*16*555"}, SSoftJ2meUtil.split("3><Ann><0*16*555", "><"));
        assertArrayEquals(new String[]{"12", ""}, SSoftJ2meUtil.split("12-", '-'));
        // An empty input gives one empty field, not an empty array.
        assertArrayEquals(new String[]{""}, SSoftJ2meUtil.split("", ","));
    }
}

/*
 * Builds a server reply listing five friends as JSON, parses it through JsonUtil, sorts the
 * friends with PinyinComparator and compares letter-plus-name strings. Chinese names are expected
 * under their pinyin initial, a Latin name under its own first letter, and a name that starts with
 * a digit under "#" at the end.
 */
package com.aldavia.cloud.meeting.address;

import static org.junit.Assert.assertEquals;

import com.aldavia.cloud.meeting.bean.ExFriendInfo;
import com.aldavia.cloud.meeting.util.JsonUtil;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The address book's A-Z order: friends as the app reads them from the server, sorted by pinyin, "#" last. */
public class PinyinComparatorTest {
    @Test
    public void pinyinOrderWithNonLettersLast() {
        StringBuilder list = new StringBuilder();
        for (String name : new String[]{"王芳", "8号机", "刘洋", "李娜", "Anna"}) {
            list.append(list.length() == 0 ? "" : ",").append("{\"userId\":\"").append(name).append("\",\"userName\":\"").append(name).append("\"}");
        }
        List<ExFriendInfo> friends = JsonUtil.Companion.getInstance().parseToExfriendInfo(
                "{\"responseCode\":0,\"responseDesc\":\"\",\"returnValue\":{\"totalCount\":5,\"list\":[" + list + "]}}")
                .getReturnValue().getList();
        friends.sort(new PinyinComparator());
        List<String> order = new ArrayList<>();
        for (ExFriendInfo f : friends) {
            // Each entry joins the index letter with the name, so a wrong letter fails the test
            // just as a wrong order does.
            order.add(f.getLastLetter() + f.getUserName());
        }
        assertEquals(List.of("AAnna", "L李娜", "L刘洋", "W王芳", "#8号机"), order);
    }
}

/*
 * Robolectric tests of XTUtil's getObjectFromJson and getJsonFromObject. The target beans are
 * declared here with package-private fields and no setters. The cases are nested objects, lists of
 * objects, a list sent as a JSON string, boxed and unboxed numbers of each width, and a round trip
 * through JSON. JSON that is not an object must give null.
 */
package com.xt.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** XTUtil maps every JSON answer of the SDK to the app's beans. */
@RunWith(RobolectricTestRunner.class)
public class XTUtilTest {

    /**
     * There are no setters, so the mapping must fill the fields themselves.
     */
    public static class Member {
        String userID;
        int index;
        boolean online;
    }

    public static class Group {
        String groupName;
        List<String> tags;
        List<Member> members;
        Member owner;
    }

    public static class Measure {
        float volume;
        Integer count;
        Boolean muted;
        Double rate;
        List<Float> levels;
        List<Double> rates;
    }

    private final XTUtil util = new XTUtil();

    @Test
    public void readsNestedObjectsAndListsAndWritesThemBack() {
        // tags arrives as a string that holds a JSON array, yet it is expected back as a
        // List<String>.
        String json = "{\"groupName\":\"周会\",\"tags\":\"[\\\"a\\\",\\\"b\\\"]\","
                + "\"members\":[{\"userID\":\"u1\",\"index\":2,\"online\":true},{\"userID\":\"u2\"}],"
                + "\"owner\":{\"userID\":\"u9\",\"index\":1}}";
        Group group = util.getObjectFromJson(json, Group.class);

        assertEquals("周会", group.groupName);
        assertEquals(List.of("a", "b"), group.tags);
        assertEquals(2, group.members.size());
        assertEquals(2, group.members.get(0).index);
        assertEquals(true, group.members.get(0).online);
        // The second member lacks index and online; only its userID is checked.
        assertEquals("u2", group.members.get(1).userID);
        assertEquals("u9", group.owner.userID);

        Group back = util.getObjectFromJson(util.getJsonFromObject(group), Group.class);
        assertEquals("u1", back.members.get(0).userID);
        assertEquals(List.of("a", "b"), back.tags);
    }

    @Test
    public void numbersKeepTheTypeOfTheirFieldBothWays() {
        // rate is written as the integer 2 and count as 3. Each must come back in its field's own
        // type: 2.0 as a Double and 3 as an Integer.
        Measure m = util.getObjectFromJson("{\"volume\":0.5,\"count\":3,\"muted\":true,\"rate\":2,"
                + "\"levels\":[0.5,1],\"rates\":[2,2.5]}", Measure.class);
        assertEquals(0.5f, m.volume, 0f);
        assertEquals(Integer.valueOf(3), m.count);
        assertEquals(Boolean.TRUE, m.muted);
        assertEquals(Double.valueOf(2), m.rate);
        assertEquals(List.of(0.5f, 1f), m.levels);
        assertEquals(List.of(2.0, 2.5), m.rates);

        Measure back = util.getObjectFromJson(util.getJsonFromObject(m), Measure.class);
        assertEquals(Integer.valueOf(3), back.count);
        assertEquals(Double.valueOf(2), back.rate);
    }

    @Test
    public void textThatIsNoObjectGivesNull() {
        // A JSON array is not an object, so no Group is made.
        assertNull(util.getObjectFromJson("[1,2]", Group.class));
    }
}

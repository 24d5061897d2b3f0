/*
 * Checks that JsonSerializer.toJsonString and JsonDeserializer.fromJson give back an equal bean
 * for one whose fields cover a primitive, an array, a set, a list, a map, a date, an enum, an
 * inherited field and a nested object. It also covers top-level arrays, empty text and null.
 */
package app.json2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Bean/JSON binding: a bean with every kind of field goes to JSON text and back unchanged. */
@RunWith(RobolectricTestRunner.class)
public class JsonBindingTest {

    public enum Level { LOW, HIGH }

    public static class Base {
        public String name;
    }

    /**
     * Bean extends Base, so the inherited name field must be written and read back too, while
     * KIND, being static and final, must stay out of the text.
     */
    public static class Bean extends Base {
        public static final String KIND = "bean";
        public int count;
        public String[] tags;
        public Set<String> ids;
        public List<Integer> scores;
        public Map<String, Integer> totals;
        public Date when;
        public Level level;
        public Base child;
        /**
         * missing is never set, so it must still be null after the round trip.
         */
        public String missing;
    }

    @Test
    public void beanGoesToJsonAndBack() {
        Bean bean = new Bean();
        bean.name = "hen";
        bean.count = 3;
        bean.tags = new String[]{"a", "b"};
        // The ids are compared with equals, so the HashSet's order does not matter; the instanceof
        // check below makes sure a Set-typed field is rebuilt as a Set.
        bean.ids = new HashSet<>(Arrays.asList("x", "y"));
        bean.scores = Arrays.asList(5, 7);
        bean.totals = new LinkedHashMap<>();
        bean.totals.put("egg", 9);
        bean.when = new Date(1765700000000L);
        bean.level = Level.HIGH;
        bean.child = new Base();
        bean.child.name = "chick";

        String json = JsonSerializer.toJsonString(bean);
        // Enums are written by name, dates as milliseconds, null fields and constants left out.
        assertTrue(json, json.contains("\"HIGH\"") && json.contains("1765700000000") && !json.contains("missing")
                && !json.contains("KIND"));

        // fromJson returns Object; the class argument tells it which field types to build, so the
        // result is cast to Bean.
        Bean back = (Bean) JsonDeserializer.fromJson(json, Bean.class);
        assertEquals("hen", back.name);
        assertEquals(3, back.count);
        assertArrayEquals(new String[]{"a", "b"}, back.tags);
        assertEquals(bean.ids, back.ids);
        assertTrue(back.ids instanceof Set);
        assertEquals(bean.scores, back.scores);
        assertEquals(bean.totals, back.totals);
        assertEquals(bean.when, back.when);
        assertEquals(Level.HIGH, back.level);
        assertEquals("chick", back.child.name);
        assertEquals(null, back.missing);
    }

    @Test
    public void topLevelArraysAndTextValues() {
        assertEquals("[\"LOW\",\"HIGH\"]", JsonSerializer.toJsonString(Level.values()));
        assertEquals("[1,2]", JsonSerializer.toJsonString(new int[]{1, 2}));
        // An enum array is read back from its element names, in the order given.
        Level[] levels = (Level[]) JsonDeserializer.fromJson("[\"HIGH\",\"LOW\"]", Level[].class);
        assertArrayEquals(new Level[]{Level.HIGH, Level.LOW}, levels);
        // Empty text gives null instead of throwing, as null gives null on the way out.
        assertEquals(null, JsonDeserializer.fromJson("", Bean.class));
        assertEquals(null, JsonSerializer.toJsonString(null));
    }
}

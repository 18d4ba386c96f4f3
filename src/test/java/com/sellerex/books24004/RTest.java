/*
 * Checks the int constants in each nested class of R: every id's top byte is 0x7f, each class has
 * its own byte in bits 16 to 23 shared by all its ids, and no id repeats anywhere.
 */
package com.sellerex.books24004;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        Set<Integer> types = new HashSet<>(), ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getFields();
            // Asserting non-empty first avoids reading fields[0] from an empty class.
            assertTrue(type.getSimpleName(), fields.length > 0);
            // The first field sets the class's byte, e.g. 0x7f030005 gives 0x03.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            assertTrue("type byte shared by " + type.getSimpleName(), types.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >>> 16 & 0xff);
                assertTrue(name + " repeats", ids.add(id));
            }
        }
        // Exactly eight classes, each with a distinct byte.
        assertEquals(8, types.size());
    }
}

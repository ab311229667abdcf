/*
 * Checks by reflection that every field in R's nested classes holds an id whose top byte is 0x7f,
 * that each nested class keeps one distinct middle byte, and that no id repeats.
 */
package com.fenletix.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Integer kindType = null;
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                // Bits 16 to 23 give the type, so 0x7f030001 yields 0x03.
                int type = (id >> 16) & 0xff;
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // The first field fixes the class's type; add fails if another class already took
                // it.
                if (kindType == null) {
                    kindType = type;
                    assertTrue(kind.getSimpleName(), types.add(type));
                }
                assertEquals(field.getName(), (int) kindType, type);
                assertTrue(field.getName(), ids.add(id));
            }
        }
    }
}

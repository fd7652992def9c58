/*
 * Uses reflection to check that every field of each class nested in R holds an id with top byte
 * 0x7f, that no id repeats, and that each nested class has exactly one top-two-byte value, unlike
 * any other class.
 */
package pl.quavonix.jazowsko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachTypeHoldsItsOwnRangeOfUniqueAppIds() throws Exception {
    Set<Integer> typeBytes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> ownTypeBytes = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        String name = type.getSimpleName() + "." + field.getName();
        int id = field.getInt(null);
        assertEquals(name + " package byte", 0x7f, id >>> 24);
        assertTrue(name + " repeats an id", ids.add(id));
        ownTypeBytes.add(id >>> 16);
      }
      assertEquals(type.getSimpleName() + " type bytes", 1, ownTypeBytes.size());
      // addAll returns false when that value was already seen, so two classes sharing it fail
      // here.
      assertTrue(type.getSimpleName() + " shares a type byte", typeBytes.addAll(ownTypeBytes));
    }
  }
}

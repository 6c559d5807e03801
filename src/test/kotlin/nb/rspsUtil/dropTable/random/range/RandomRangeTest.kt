/*
 * Checks the typed random ranges: drawn values stay between the bounds given in either order, the
 * larger bound appears only when inclusive, Long ranges reach MAX_VALUE, and toString shows
 * whether the maximum is included.
 */
package nb.rspsUtil.dropTable.random.range

import kotlin.random.Random
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFails
import nb.rspsUtil.dropTable.random.PRODUCE_AMOUNT

class RandomRangeTest {
    private val draws = PRODUCE_AMOUNT(2000)

    @Test
    fun `ranges give values between their bounds, the maximum only when inclusive`() {
        assertEquals((1..6).toSet(), RandomIntRange(1, 6, true, Random(1)).nextValueList(draws).toSet())
        assertEquals((1..5).toSet(), RandomIntRange(1, 6, false, Random(1)).nextValueList(draws).toSet())
        assertEquals((-3..0).map { it.toByte() }.toSet(), RandomByteRange(0, -3, true, Random(2)).nextValueList(draws).toSet())
        // With bounds 0 and -3 and exclusive, 0 is left out because it is the larger bound, not
        // because it is listed first.
        assertEquals((-3..-1).map { it.toShort() }.toSet(), RandomShortRange(0, -3, false, Random(3)).nextValueList(draws).toSet())
        assertEquals(setOf(5L, 6L, 7L), RandomLongRange(7, 5, true, Random(4)).nextValueList(draws).toSet())
        assertEquals(setOf(5L, 6L), RandomLongRange(7, 5, false, Random(4)).nextValueList(draws).toSet())
    }

    @Test
    fun `an inclusive Long range reaches Long MAX_VALUE but not over the whole Long range`() {
        val top = RandomLongRange(Long.MAX_VALUE - 1, Long.MAX_VALUE, true, Random(5))
        assertEquals(setOf(Long.MAX_VALUE - 1, Long.MAX_VALUE), top.nextValueList(draws).toSet())

        // A draw across the whole Long span is expected to throw, and the test accepts any
        // exception.
        assertFails { RandomLongRange(Long.MIN_VALUE, Long.MAX_VALUE, true).nextValue() }
    }

    @Test
    fun `toString shows the bounds and whether the maximum is included`() {
        // The bounds print smaller first whatever order they were given in; ] marks an included
        // maximum and ) an excluded one.
        assertEquals("Int[1 -> 6]", RandomIntRange(6, 1, true).toString())
        assertEquals("Byte[1 -> 6)", RandomByteRange(1, 6, false).toString())
    }
}

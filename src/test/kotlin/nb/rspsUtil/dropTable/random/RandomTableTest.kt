/*
 * Checks that RandomTable draws uniformly, compares and prints by its values and fails on an empty
 * table, and that WeightedTable draws in proportion to its weights. The draw checks use 12000
 * seeded draws with a tolerance of 400.
 */
package nb.rspsUtil.dropTable.random

import kotlin.random.Random
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue

class RandomTableTest {
    private val draws = PRODUCE_AMOUNT(12000)

    /**
     * A null count also fails, and that is how an item that was never drawn shows up in a count
     * map.
     */
    private fun assertNear(expected: Int, actual: Int?) =
        assertTrue(actual != null && actual in expected - 400..expected + 400, "$actual not near $expected")

    @Test
    fun `each item is equally likely and a repeated item in proportion`() {
        val counts = RandomTable(listOf("a", "b", "c"), Random(1)).nextValueMap(draws)
        listOf("a", "b", "c").forEach { assertNear(4000, counts[it]) }

        // Because a is listed twice, it takes 2 of the 3 slots: 12000 * 2/3 = 8000.
        val repeated = RandomTable(listOf("a", "a", "b"), Random(2)).nextValueMap(draws)
        assertNear(8000, repeated["a"])
        assertNear(4000, repeated["b"])
    }

    @Test
    fun `tables compare, print, convert and copy by their values`() {
        val table = RandomTable(listOf("a", "b"))

        assertTrue(table.contains("a"))
        assertFalse(table.contains("z"))
        assertEquals(RandomTable(listOf("a", "b")), table)
        assertEquals(RandomTable(listOf("a", "b")).hashCode(), table.hashCode())
        // Order matters, so the same items reversed make a different table.
        assertNotEquals(RandomTable(listOf("b", "a")), table)
        assertEquals("RandomTable[a, b]", table.toString())
        assertEquals(table, table.toRandomTable())
        assertEquals(table, table.copyOf())
    }

    @Test
    fun `an empty table throws on a draw`() {
        assertFailsWith<NoSuchElementException> { RandomTable(emptyList<String>()).nextValue() }
    }

    @Test
    fun `a weighted table draws each item in proportion to its weight`() {
        // The weights total 4, so a expects 12000/4 = 3000 and b 9000, and c with weight 0 never
        // appears as a key.
        val weights = intArrayOf(1, 3, 0)
        val fromTable = RandomTable(listOf("a", "b", "c")).toWeightedTable(weights)
        fromTable.replaceRandom(Random(3))
        val counts = fromTable.nextValueMap(draws)
        assertNear(3000, counts["a"])
        assertNear(9000, counts["b"])
        assertEquals(null, counts["c"])

        val built = WeightedTable(listOf("a", "b", "c"), weights, Random(3))
        // The same weights and seed give identical counts, so toWeightedTable followed by
        // replaceRandom matches building the table directly.
        assertEquals(counts, built.nextValueMap(draws))
        assertEquals(setOf("a", "b"), built.copyOf().nextValueList(draws).toSet())
    }
}

/*
 * Checks the four typed progressions: which members they draw, that a step of 0 or less throws
 * InvalidStep, that copies keep the members and share the random source, that wide progressions
 * reach both bounds, and that a seeded source makes draws repeat.
 */
package nb.rspsUtil.dropTable.random.progression

import kotlin.random.Random
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import nb.rspsUtil.dropTable.random.BaseRandom
import nb.rspsUtil.dropTable.random.PRODUCE_AMOUNT

class RandomProgressionTest {
    private val draws = PRODUCE_AMOUNT(2000)

    /**
     * Draws 2000 values and returns the distinct ones sorted as Long, so a test can compare the
     * full member set.
     */
    private fun members(progression: BaseRandom<Number>) =
        progression.nextValueList(draws).map { it.toLong() }.toSortedSet().toList()

    @Test
    fun `progressions give only their members, with the bounds in either order`() {
        // Members start at the first bound and step toward the second without passing it: 2, 5, 8,
        // because 11 would be past 9.
        assertEquals(listOf(2L, 5L, 8L), members(RandomIntProgression(2, 9, 3)))
        // With the bounds reversed, the members step down from the first bound: 9, 6, 3, because 0
        // would fall below 2.
        assertEquals(listOf(3L, 6L, 9L), members(RandomIntProgression(9, 2, 3)))
        assertEquals(listOf(4L), members(RandomIntProgression(4, 4, 3)))
        assertEquals(listOf(-9L, -6L, -3L), members(RandomByteProgression(-3, -10, 3)))
        assertEquals(listOf(10L, 15L, 20L), members(RandomShortProgression(10, 22, 5)))
        // Stepping 2 down from Long.MAX_VALUE toward MAX_VALUE - 5 gives three members without
        // overflowing.
        assertEquals(listOf(Long.MAX_VALUE - 4, Long.MAX_VALUE - 2, Long.MAX_VALUE), members(RandomLongProgression(Long.MAX_VALUE, Long.MAX_VALUE - 5, 2)))
    }

    @Test
    fun `a step of 0 or less is refused`() {
        assertFailsWith<InvalidStep> { RandomIntProgression(1, 5, 0) }
        assertFailsWith<InvalidStep> { RandomByteProgression(1, 5, -1) }
        assertFailsWith<InvalidStep> { RandomShortProgression(1, 5, 0) }
        assertFailsWith<InvalidStep> { RandomLongProgression(1, 5, 0) }
    }

    @Test
    fun `copies draw from the same members and share the random source`() {
        assertEquals(listOf(2L, 5L, 8L), members(RandomIntProgression(2, 9, 3).copyOf()))
        assertEquals(listOf(3L, 6L, 9L), members(RandomIntProgression(9, 2, 3).copyOf()))
        // Equal bounds with the two-argument constructor give the single member 7.
        assertEquals(listOf(7L), members(RandomLongProgression(7, 7).copyOf()))
        assertEquals(listOf(-9L, -6L, -3L), members(RandomByteProgression(-3, -10, 3).copyOf()))
        assertEquals(listOf(20L, 25L), members(RandomShortProgression(25, 20, 5).copyOf()))

        val original = RandomIntProgression(1, 100, 1, Random(8))
        val copy = original.copyOf()
        val expected = RandomIntProgression(1, 100, 1, Random(8)).nextValueList(PRODUCE_AMOUNT(4))
        // Draws taken in turn from the original and the copy equal the first four draws of a fresh
        // progression with seed 8, so the two advance one shared source.
        assertEquals(expected, listOf(original.nextValue(), copy.nextValue(), original.nextValue(), copy.nextValue()))
    }

    @Test
    fun `progressions with more members than half their type stay within their bounds`() {
        // 201 members is more than half of the 256 Byte values, and every one of them is still
        // drawn.
        assertEquals((-100L..100L).toList(), members(RandomByteProgression(-100, 100)))
        assertEquals((0L..100L).toList(), members(RandomByteProgression(0, 100)))
        // 40001 members is more than half the Short range, and 100000 draws are enough to reach
        // both ends.
        val shorts = RandomShortProgression(20000, -20000, 1, Random(9)).nextValueList(PRODUCE_AMOUNT(100000))
        assertEquals(-20000, shorts.min().toInt())
        assertEquals(20000, shorts.max().toInt())
    }

    @Test
    fun `the given random source and replaceRandom govern every draw`() {
        val progressions = listOf<() -> BaseRandom<Number>>(
            { RandomByteProgression(-100, 100, 1, Random(42)) },
            { RandomShortProgression(1, 1000, 1, Random(42)) },
            { RandomIntProgression(1, 100, 1, Random(42)) },
            { RandomLongProgression(1, 100, 1, Random(42)) },
        )
        for (build in progressions) {
            assertEquals(build().nextValueList(draws), build().nextValueList(draws))
            val replaced = build().apply { replaceRandom(Random(7)) }.nextValueList(draws)
            assertEquals(replaced, build().apply { replaceRandom(Random(7)) }.nextValueList(draws))
        }
    }
}

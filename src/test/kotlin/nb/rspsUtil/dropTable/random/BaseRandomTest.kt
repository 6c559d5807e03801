/*
 * Uses RandomIntRange to exercise the draws shared by the random producers: PRODUCE_AMOUNT sets
 * how many values a bulk draw returns, replaceRandom and copyOf work through the random source,
 * and produce needs no amount.
 */
package nb.rspsUtil.dropTable.random

import kotlin.random.Random
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertTrue
import nb.rspsUtil.dropTable.random.range.RandomIntRange
import nb.util.producerUtil.arguments.Arguments

class BaseRandomTest {
    @Test
    fun `bulk draws count PRODUCE_AMOUNT values`() {
        val list = RandomIntRange(1, 6, true, Random(3)).nextValueList(PRODUCE_AMOUNT(50))
        // It uses the same seed as the list above, so the map must hold exactly the counts of
        // those 50 values.
        val map = RandomIntRange(1, 6, true, Random(3)).nextValueMap(PRODUCE_AMOUNT(50))

        assertEquals(50, list.size)
        assertEquals(list.groupingBy { it }.eachCount(), map)
        assertEquals(emptyList(), RandomIntRange(1, 6, true).nextValueList(PRODUCE_AMOUNT(0)))
        assertEquals(emptyMap(), RandomIntRange(1, 6, true).nextValueMap(Arguments(PRODUCE_AMOUNT(0))))
        // Without PRODUCE_AMOUNT the bulk draws throw NullPointerException instead of using a
        // default count.
        assertFailsWith<NullPointerException> { RandomIntRange(1, 6, true).nextValueList() }
        assertFailsWith<NullPointerException> { RandomIntRange(1, 6, true).nextValueMap(Arguments.EMPTY) }
    }

    @Test
    fun `replaceRandom repeats a seeded source and copies share it`() {
        val range = RandomIntRange(1, 1000, true)
        range.replaceRandom(Random(11))
        val first = range.nextValueList(PRODUCE_AMOUNT(10))
        range.replaceRandom(Random(11))
        assertEquals(first, range.nextValueList(PRODUCE_AMOUNT(10)))

        range.replaceRandom(Random(11))
        val copy = range.copyOf()
        // Draws taken in turn from the range and its copy reproduce the seeded sequence in order,
        // so both consume one shared source.
        assertEquals(first.take(4), listOf(range.nextValue(), copy.nextValue(), range.nextValue(), copy.nextValue()))
    }

    @Test
    fun `produce draws one value`() {
        val result = RandomIntRange(1, 6, true).produce(Arguments.EMPTY)
        assertTrue(result.valueProduced in 1..6)
    }
}

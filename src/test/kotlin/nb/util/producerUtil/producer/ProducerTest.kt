/*
 * Checks the produce and produceRaw overloads through SingletonProducer, then the fixed producers:
 * a singleton returns its one instance, the array producers return a member of their array, and
 * empty arrays throw.
 */
package nb.util.producerUtil.producer

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame
import kotlin.test.assertTrue
import nb.rspsUtil.dropTable.defaultKeys.Keys
import nb.rspsUtil.dropTable.util.LongArrayProducer
import nb.rspsUtil.dropTable.util.ShortArrayProducer
import nb.rspsUtil.dropTable.util.SingletonProducer
import nb.util.producerUtil.arguments.Arguments

class ProducerTest {
    @Test
    fun `produce and produceRaw take Arguments or pairs`() {
        val producer: Producer<Any> = SingletonProducer("bones")

        // produce wraps the value in a result read through valueProduced, while produceRaw returns
        // it directly; the pairs passed do not change the value.
        assertEquals("bones", producer.produce().valueProduced)
        assertEquals("bones", producer.produce(Keys.MAIN_NAME("x")).valueProduced)
        assertEquals("bones", producer.produceRaw(Arguments(Keys.MAIN_NAME("x"))))
        assertEquals("bones", producer.produceRaw(Keys.MAIN_NAME("x")))
    }

    @Test
    fun `fixed producers give the same instance or a member of their array`() {
        val shared = mutableListOf<String>()
        val singleton = SingletonProducer(shared)
        // assertSame requires the very same list object on each call, not an equal copy.
        assertSame(singleton.produceRaw(), singleton.produceRaw())

        val longs = longArrayOf(3, 7, 11)
        val shorts = shortArrayOf(-2, 4)
        // Picks are random, so 100 repetitions check that every pick lands in the array.
        repeat(100) {
            assertTrue(LongArrayProducer(longs).produceRaw() in longs)
            assertTrue(ShortArrayProducer(shorts).produceRaw() in shorts)
        }
        assertFailsWith<NoSuchElementException> { LongArrayProducer(longArrayOf()).produce() }
        assertFailsWith<NoSuchElementException> { ShortArrayProducer(shortArrayOf()).produce() }
    }
}

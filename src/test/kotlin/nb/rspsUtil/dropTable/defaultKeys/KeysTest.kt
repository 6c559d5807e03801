/*
 * Checks that typed key accessors return one shared key object whatever the type argument, and
 * that Arguments returns each stored value under its key or typed view.
 */
package nb.rspsUtil.dropTable.defaultKeys

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame
import nb.rspsUtil.dropTable.ExclusiveTable
import nb.rspsUtil.dropTable.random.PRODUCE_AMOUNT
import nb.rspsUtil.dropTable.random.USE_ITEMS
import nb.util.producerUtil.arguments.Arguments

class KeysTest {
    @Test
    fun `typed views share one key and keys hold their typed values`() {
        // The typed view and the bare key are one instance, so a value stored through either is
        // read through the other.
        assertSame<Any>(Keys.USE_TARGET, Keys.USE_TARGET<String>())
        assertSame<Any>(USE_ITEMS<String>(), USE_ITEMS<Int>())

        val table = ExclusiveTable<String, Int>()
        val args = Arguments(
            Keys.USE_TARGET<String>()("player"), USE_ITEMS<Int>()(listOf(1, 2)),
            Keys.USE_TABLE(table), PRODUCE_AMOUNT(4)
        )

        assertEquals("player", args[Keys.USE_TARGET<String>()])
        assertEquals(listOf(1, 2), args[USE_ITEMS<Int>()])
        assertSame(table, args[Keys.USE_TABLE])
        assertEquals(4, args[PRODUCE_AMOUNT])
    }
}

/*
 * Checks Arguments: typed reads with defaults, writes and removal, the locked EMPTY instance and
 * its copies, copyOf overriding pairs, and that a map passed to the constructor is copied and not
 * changed.
 */
package nb.util.producerUtil.arguments

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue
import nb.rspsUtil.dropTable.defaultKeys.Keys

class ArgumentsTest {
    @Test
    fun `typed arguments are read, added and removed`() {
        // Calling a key with a value builds the pair that the constructor takes.
        val args = Arguments(Keys.MAIN_NAME("goblin"), Keys.ROLLS_PER_ITEM(2))

        assertEquals("goblin", args[Keys.MAIN_NAME])
        assertNull(args[Keys.SUB_NAME])
        assertEquals("none", args[Keys.SUB_NAME, "none"])
        assertEquals("computed", args[Keys.SUB_NAME, { "computed" }])
        assertEquals(2, args.getOrDefault(Keys.ROLLS_PER_ITEM, 5))
        // Neither this call nor the lambda read above stores its result, because SUB_NAME is still
        // absent when computeIfAbsent sets it to sub below.
        assertEquals("computed", args.getOrCompute(Keys.SUB_NAME) { "computed" })
        assertTrue(args.contains(Keys.MAIN_NAME))

        args.putIfAbsent(Keys.MAIN_NAME, "ignored")
        args.computeIfAbsent(Keys.SUB_NAME) { "sub" }
        args[Keys.ROLLS_PER_ITEM] = 3
        args.remove(Keys.MAIN_NAME)

        assertEquals("sub", args[Keys.SUB_NAME])
        assertEquals(3, args[Keys.ROLLS_PER_ITEM])
        assertFalse(args.contains(Keys.MAIN_NAME))
        // The expected text holds each remaining pair as (name=value) followed by a comma, all
        // inside square brackets.
        assertEquals("[(rolls_per_item=3),(sub_name=sub),]", args.toString())
    }

    @Test
    fun `a locked instance refuses set and its copies stay locked`() {
        assertFailsWith<ArgumentsLocked> { Arguments.EMPTY[Keys.MAIN_NAME] = "x" }

        // A copy of a locked instance gets the extra pair but is itself locked.
        val copy = Arguments.EMPTY.copyOf(Keys.MAIN_NAME("x"))
        assertEquals("x", copy[Keys.MAIN_NAME])
        assertFailsWith<ArgumentsLocked> { copy[Keys.SUB_NAME] = "y" }
    }

    @Test
    fun `copyOf overrides with its extra pairs and leaves the original alone`() {
        val original = Arguments(Keys.MAIN_NAME("a"), Keys.SUB_NAME("b"))
        val copy = original.copyOf(Keys.MAIN_NAME("c"))

        assertEquals("c", copy[Keys.MAIN_NAME])
        assertEquals("b", copy[Keys.SUB_NAME])
        assertEquals("a", original[Keys.MAIN_NAME])
        // A copy of an unlocked instance accepts a set without throwing.
        copy[Keys.SUB_NAME] = "d"
    }

    @Test
    fun `a map handed in is copied, so its owner's map stays as it was`() {
        val fromReadOnly = Arguments(mapOf<ArgumentKey<*>, Any>(Keys.MAIN_NAME to "x"))
        fromReadOnly[Keys.SUB_NAME] = "y"
        fromReadOnly.putIfAbsent(Keys.ROLLS_PER_ITEM, 1)
        assertEquals("y", fromReadOnly[Keys.SUB_NAME])
        assertEquals(1, fromReadOnly[Keys.ROLLS_PER_ITEM])

        val map = mapOf<ArgumentKey<*>, Any>(Keys.MAIN_NAME to "x", Keys.SUB_NAME to "y")
        val fromTwoPairs = Arguments(map)
        fromTwoPairs[Keys.SUB_NAME] = "z"
        fromTwoPairs.remove(Keys.MAIN_NAME)
        // The set and remove above leave the map passed in unchanged.
        assertEquals(mapOf<ArgumentKey<*>, Any>(Keys.MAIN_NAME to "x", Keys.SUB_NAME to "y"), map)
    }
}

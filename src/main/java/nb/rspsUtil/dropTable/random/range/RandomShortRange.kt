/*
 * Produces random Short values between two bounds by passing them and the inclusive flag to
 * BaseRandom's nextShort.
 */
package nb.rspsUtil.dropTable.random.range

import kotlin.random.Random

import nb.rspsUtil.dropTable.random.BaseRandom
import nb.util.producerUtil.arguments.Arguments

class RandomShortRange (
        minimum: Short, maximum: Short,
        private val inclusive: Boolean,
        random: Random = Random.Default
) : BaseRandom<Short>(random) {
    /**
     * Copies use the sorted bounds, same flag and internalRandom.
     */
    override fun copyOf() = RandomShortRange(minimum, maximum, inclusive, internalRandom)

    val minimum : Short
    val maximum : Short
    init {
        // minOf and maxOf sort the bounds, so (7, 1) stores minimum 1, maximum 7.
        this.minimum = minOf(minimum, maximum)
        this.maximum = maxOf(minimum, maximum)
    }

    override fun nextValue(arguments: Arguments): Short {
        return nextShort(minimum, maximum, inclusive)
    }

    override fun toString(): String {
        return "Short[$minimum -> $maximum" + (if (inclusive) "]" else ")")
    }
}

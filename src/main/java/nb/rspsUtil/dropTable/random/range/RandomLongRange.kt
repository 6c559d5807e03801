/*
 * Produces random Long values between two bounds by passing them and the inclusive flag to
 * BaseRandom's nextLong.
 */
package nb.rspsUtil.dropTable.random.range

import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

import nb.rspsUtil.dropTable.random.BaseRandom
import nb.util.producerUtil.arguments.Arguments

class RandomLongRange (
    minimum: Long, maximum: Long,
    private val inclusive: Boolean,
    random: Random = Random.Default
) : BaseRandom<Long>(random) {
    override fun copyOf() = RandomLongRange(minimum, maximum, inclusive, internalRandom)

    val minimum : Long
    val maximum : Long
    init {
        // Bounds are sorted here, so (5, -3) stores minimum -3 and maximum 5.
        this.minimum = min(minimum, maximum)
        this.maximum = max(minimum, maximum)
    }

    override fun nextValue(arguments: Arguments): Long {
        return nextLong(minimum, maximum, inclusive)
    }

    override fun toString(): String {
        // A closing ] marks an inclusive upper bound, ) an exclusive one.
        return "Long[$minimum -> $maximum" + (if (inclusive) "]" else ")")
    }
}

/*
 * Produces random Int values between two bounds by passing them and the inclusive flag to
 * BaseRandom's nextInt.
 */
package nb.rspsUtil.dropTable.random.range

import kotlin.math.max
import kotlin.math.min
import kotlin.random.Random

import nb.rspsUtil.dropTable.random.BaseRandom
import nb.util.producerUtil.arguments.Arguments

class RandomIntRange (
        minimum: Int, maximum: Int,
        private val inclusive: Boolean,
        random: Random = Random.Default
) : BaseRandom<Int>(random) {
    /**
     * Rebuilds from the ordered bounds, flag and internalRandom.
     */
    override fun copyOf() = RandomIntRange(minimum, maximum, inclusive, internalRandom)

    val minimum : Int
    val maximum : Int
    init {
        // Either argument order works: RandomIntRange(9, 2, true) stores minimum 2, maximum 9 and
        // prints Int[2 -> 9].
        this.minimum = min(minimum, maximum)
        this.maximum = max(minimum, maximum)
    }

    override fun nextValue(arguments: Arguments): Int {
        return nextInt(minimum, maximum, inclusive)
    }

    override fun toString(): String {
        return "Int[$minimum -> $maximum" + (if (inclusive) "]" else ")")
    }
}

/*
 * Produces random Byte values between two bounds by handing them and the inclusive flag to
 * BaseRandom's nextByte.
 */
package nb.rspsUtil.dropTable.random.range

import kotlin.random.Random

import nb.rspsUtil.dropTable.random.BaseRandom
import nb.util.producerUtil.arguments.Arguments

class RandomByteRange (
    minimum: Byte, maximum: Byte,
    private val inclusive: Boolean,
    random: Random = Random.Default
) : BaseRandom<Byte>(random) {
    override fun copyOf() = RandomByteRange(minimum, maximum, inclusive, internalRandom)

    val minimum : Byte
    val maximum : Byte
    init {
        // Bounds may be given in either order: (9, 2) stores minimum 2, maximum 9.
        this.minimum = minOf(minimum, maximum)
        this.maximum = maxOf(minimum, maximum)
    }

    override fun nextValue(arguments: Arguments): Byte {
        return nextByte(minimum, maximum, inclusive)
    }

    override fun toString(): String {
        // A closing ) marks an exclusive upper bound.
        return "Byte[$minimum -> $maximum" + (if (inclusive) "]" else ")")
    }
}

package nb.rspsUtil.dropTable.random.progression

import kotlin.math.abs
import kotlin.math.floor
import kotlin.random.Random

import nb.rspsUtil.dropTable.random.BaseRandom
import nb.rspsUtil.dropTable.random.range.RandomIntRange
import nb.util.producerUtil.arguments.Arguments

/**
 * Picks a random member of an arithmetic progression between first and last. The bounds may be
 * given in either order.
 */
class RandomByteProgression (
    first: Byte,
    last: Byte,
    step: Int = 1,
    random: Random = Random.Default
) : BaseRandom<Byte>(random) {
    init {
        // A zero or negative step is rejected here because the direction comes from the order of
        // first and last.
        if (step <= 0) throw InvalidStep("Invalid step [$step]: must be greater than 0")
    }

    override fun copyOf() = RandomByteProgression(base, if (step > 0) last else first, abs(step), internalRandom)

    val first: Byte
    val last: Byte
    val step: Int
    /**
     * Holds the constructor's first argument as given, before any swap.
     */
    private val base: Byte = first
    // Bounds how many steps are taken away from base; the count is drawn from internalRandom.
    private val scalar: RandomIntRange
    init {
        if (first < last) {
            this.first = first
            // Snaps last down to the final reachable member. For 2..9 with step 3 this is 8.
            this.last = ((first..last) step step).last.toByte()
            this.step = step
            scalar = RandomIntRange(
                0, (floor((last - first + step).toDouble()) / step).toInt(), false
            )

        } else {
            // The members walk down from base, so first is the lowest one reached and last is base.
            this.first = ((first downTo last) step step).last.toByte()
            this.last = first
            // When first is not below last, the step is negated so values walk down from base.
            this.step = - step
            scalar = RandomIntRange(
                0, abs(floor((first - last + step).toDouble() / step)).toInt(), false
            )
        }
    }

    override fun nextValue(arguments: Arguments): Byte {
        // The sum is computed as Int and truncated back to Byte.
        return (base + nextInt(scalar.minimum, scalar.maximum, false)*step).toByte()
    }
}

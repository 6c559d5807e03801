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
class RandomShortProgression (
    first: Short,
    last: Short,
    step: Int = 1,
    random: Random = Random.Default
) : BaseRandom<Short>(random) {
    init {
        // The step must be positive. The direction comes only from the order of first and last.
        if (step <= 0) throw InvalidStep("Invalid step [$step]: must be greater than 0")
    }

    override fun copyOf() = RandomShortProgression(base, if (step > 0) last else first, abs(step), internalRandom)

    val first: Short
    val last: Short
    val step: Int
    private val base: Short = first
    // Bounds how many steps are taken away from base; the count is drawn from internalRandom.
    private val scalar: RandomIntRange
    init {
        if (first < last) {
            this.first = first
            // Snaps last down to the final reachable member, then narrows it to Short.
            this.last = ((first..last) step step).last.toShort()
            this.step = step
            scalar = RandomIntRange(
                0, (floor((last - first + step).toDouble()) / step).toInt(), false
            )

        } else {
            // The members walk down from base, so first is the lowest one reached and last is base.
            this.first = ((first downTo last) step step).last.toShort()
            this.last = first
            // Negating the step makes values descend from base when first is not below last.
            this.step = - step
            scalar = RandomIntRange(
                0, abs(floor((first - last + step).toDouble() / step)).toInt(), false
            )
        }
    }

    override fun nextValue(arguments: Arguments): Short {
        // The sum is computed as Int and truncated back to Short.
        return (base + nextInt(scalar.minimum, scalar.maximum, false)*step).toShort()
    }
}

package nb.rspsUtil.dropTable.random.progression

import kotlin.math.abs
import kotlin.math.floor
import kotlin.random.Random

import nb.rspsUtil.dropTable.random.BaseRandom
import nb.rspsUtil.dropTable.random.range.RandomLongRange
import nb.util.producerUtil.arguments.Arguments

/**
 * Picks a random member of an arithmetic progression between first and last. The bounds may be
 * given in either order.
 */
class RandomLongProgression (
    first: Long,
    last: Long,
    step: Long = 1,
    random: Random = Random.Default
) : BaseRandom<Long>(random) {
    init {
        // The step must be positive. The direction comes only from the order of first and last.
        if (step <= 0) throw InvalidStep("Invalid step [$step]: must be greater than 0")
    }

    override fun copyOf() = RandomLongProgression(base, if (step > 0) last else first, abs(step), internalRandom)

    val first: Long
    val last: Long
    val step: Long
    private val base: Long = first
    // Bounds how many steps are taken away from base; the count is drawn from internalRandom.
    private val scalar: RandomLongRange
    init {
        if (first < last) {
            this.first = first
            // Snaps last down to the final reachable member. For 2..9 with step 3 this is 8.
            this.last = ((first..last) step step).last
            this.step = step
            scalar = RandomLongRange(
                0, (floor((last - first + step).toDouble()) / step).toLong(), false
            )

        } else {
            // The members walk down from base, so first is the lowest one reached and last is base.
            this.first = ((first downTo last) step step).last
            this.last = first
            // Negating the step makes values descend from base when first is not below last.
            this.step = - step
            scalar = RandomLongRange(
                0, abs(floor((first - last + step).toDouble() / step)).toLong(), false
            )
        }
    }

    override fun nextValue(arguments: Arguments): Long {
        // Long multiplication here can overflow silently.
        return base + nextLong(scalar.minimum, scalar.maximum)*step
    }
}

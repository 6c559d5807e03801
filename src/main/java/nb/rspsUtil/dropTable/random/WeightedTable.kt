package nb.rspsUtil.dropTable.random

import kotlin.random.Random
import nb.util.producerUtil.arguments.Arguments

/**
 * Item i is drawn with probability weights[i] / (sum of weights); a weight of 0 is never drawn.
 */
class WeightedTable<T>(
    items: List<T>,
    private val weights: IntArray,
    random: Random = Random.Default
) : RandomTable<T>(items, random) {
    /**
     * Summed as Long so weights adding past Int.MAX_VALUE cannot overflow; a total of 0 makes
     * nextLong throw.
     */
    private val totalWeight = weights.sumOf { it.toLong() }

    override fun nextValue(arguments: Arguments): T {
        // Walks the weights until the roll falls inside one of them.
        var roll = internalRandom.nextLong(totalWeight)
        // Weights 70, 29, 1 with roll 85: 85 - 70 = 15, then 15 - 29 = -14 < 0, so index 1 is
        // drawn.
        return values[weights.indexOfFirst { roll -= it; roll < 0 }]
    }

    /**
     * The copy keeps the same items and weights and shares this table's random source.
     */
    override fun copyOf() = WeightedTable(values, weights, internalRandom)
}

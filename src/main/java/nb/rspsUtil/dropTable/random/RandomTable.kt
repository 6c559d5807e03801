package nb.rspsUtil.dropTable.random

import kotlin.random.Random
import nb.util.producerUtil.arguments.Arguments

/**
 * Every item is equally likely; a repeated item is drawn in proportion to how often it appears.
 */
open class RandomTable<T>(items: List<T>, random: Random = Random.Default) : BaseRandom<T>(random) {
    /**
     * Defensive copy, so later changes to the passed list do not affect the table.
     */
    val values = items.toList()

    fun contains(other: T) = values.contains(other)

    /**
     * Throws on an empty table, since there is nothing to pick from.
     */
    override fun nextValue(arguments: Arguments): T = values.random(internalRandom)

    /**
     *  Return a [RandomTable] object with the same contents as this table
     *  @return a [RandomTable] object
     */
    fun toRandomTable(): RandomTable<T> = RandomTable(values)

    /**
     *  Return a [WeightedTable] object with the same contents as this table using the passed weighting for every item
     *  @param weights IntArray of item weights
     *  @return a [WeightedTable] object
     */
    fun toWeightedTable(weights: IntArray): WeightedTable<T> = WeightedTable(values, weights, internalRandom)

    /**
     * The copy shares this table's random source.
     */
    override fun copyOf() = RandomTable(values, internalRandom)

    /**
     * Consistent with equals, which compares only the values.
     */
    override fun hashCode(): Int = 1457 + values.hashCode()

    override fun toString(): String = "RandomTable$values"

    override fun equals(other: Any?): Boolean {
        if (other !is RandomTable<*>) return false
        if (other === this) return true

        return values == other.values
    }

}

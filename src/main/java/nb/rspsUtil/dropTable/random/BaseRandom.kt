package nb.rspsUtil.dropTable.random

import kotlin.random.Random
import nb.rspsUtil.dropTable.util.increment
import nb.util.producerUtil.arguments.ArgumentKey
import nb.util.producerUtil.arguments.Arguments
import nb.util.producerUtil.producer.Producer
import nb.util.producerUtil.producer.ProducerResult
import nb.util.producerUtil.producer.ProducerResultImpl

/**
 * Base for random producers; every value comes from internalRandom, which replaceRandom can swap
 * at any time.
 */
abstract class BaseRandom<out T>(random: Random) : Producer<T> {
    protected var internalRandom: Random = random


    /*****************************************************************************************
     *  Various random number generation
     */

    /**
     *  Returns a random Byte between lowerBound and upperBound
     *  @param inclusive boolean to indicate if the passed range is inclusive or not
     *  @return A Byte, either within or without the range depending on inclusive's value
     */
    protected fun nextByte(lowerBound: Byte, upperBound: Byte, inclusive: Boolean): Byte =
        internalRandom.nextInt(lowerBound.toInt(), upperBound + if (inclusive) 1 else 0).toByte()

    /**
     *  Returns a random Short between lowerBound and upperBound
     *  @param inclusive boolean to indicate if the passed range is inclusive or not
     *  @return A Short, either within or without the range depending on inclusive's value
     */
    protected fun nextShort(lowerBound: Short, upperBound: Short, inclusive: Boolean): Short =
        internalRandom.nextInt(lowerBound.toInt(), upperBound + if (inclusive) 1 else 0).toShort()

    /**
     *  Returns a random Int between lowerBound and upperBound
     *  @param inclusive boolean to indicate if the passed range is inclusive or not
     *  @return An Int, either within or without the range depending on inclusive's value
     */
    protected fun nextInt(lowerBound: Int, upperBound: Int, inclusive: Boolean): Int =
        internalRandom.nextLong(lowerBound.toLong(), upperBound + if (inclusive) 1L else 0L).toInt()

    /**
     *  Returns a random Long between lowerBound and upperBound
     *  @param inclusive boolean to indicate if the passed range is inclusive or not, false by default
     *  @return A Long, either within or without the range depending on inclusive's value
     */
    protected fun nextLong(lowerBound: Long, upperBound: Long, inclusive: Boolean = false): Long {
        // Inclusive ranges add one to the upper bound, which cannot be done at Long.MAX_VALUE.
        return if (inclusive) {
            when {
                // Both ends at their limits would need a span one larger than a Long can hold, so
                // it is rejected.
                upperBound == Long.MAX_VALUE && lowerBound == Long.MIN_VALUE ->
                    throw InclusiveOverflow("Cannot be inclusive when range is ${LongRange(Long.MIN_VALUE, Long.MAX_VALUE)} due to overflow")
                // upperBound + 1 would overflow, so the range is shifted down by one and the result shifted back up
                upperBound == Long.MAX_VALUE -> internalRandom.nextLong(lowerBound - 1, upperBound) + 1
                else -> internalRandom.nextLong(lowerBound, upperBound + 1)
            }
        } else internalRandom.nextLong(lowerBound, upperBound)
    }

    /**
     * The upper bound is exclusive, and the bounds are widened to Double for the draw.
     */
    protected fun nextFloat(lowerBound: Float, upperBound: Float): Float =
        internalRandom.nextDouble(lowerBound.toDouble(), upperBound.toDouble()).toFloat()

    protected fun nextDouble(lowerBound: Double, upperBound: Double): Double =
        internalRandom.nextDouble(lowerBound, upperBound)

    /*
    End of general random number generation
    *****************************************************************************************
     */

    abstract fun nextValue(arguments: Arguments): T

    fun nextValue(vararg arguments: Pair<ArgumentKey<*>, Any>): T = nextValue(Arguments(*arguments))

    /**
     * Counts how often each value is drawn; e.g. three draws giving a, b, a yield {a=2, b=1}.
     */
    open fun nextValueMap(arguments: Arguments): Map<@UnsafeVariance T, Int> {
        val valueMap = mutableMapOf<T, Int>()
        // PRODUCE_AMOUNT must be present; a missing key throws here, and zero gives an empty map.
        val valuesToProduce = arguments[PRODUCE_AMOUNT]!!

        repeat(valuesToProduce) {
            valueMap.increment(nextValue(arguments))
        }

        return valueMap
    }

    fun nextValueMap(vararg arguments: Pair<ArgumentKey<*>, Any>): Map<@UnsafeVariance T, Int> = nextValueMap(Arguments(*arguments))

    open fun nextValueList(arguments: Arguments): List<@UnsafeVariance T> {
        // PRODUCE_AMOUNT must be present; zero gives an empty list, and a negative count fails
        // when sizing the list.
        val valuesToProduce = arguments[PRODUCE_AMOUNT]!!
        val list = ArrayList<@UnsafeVariance T>(valuesToProduce)

        repeat(valuesToProduce) {
            list.add(nextValue(arguments))
        }

        return list
    }

    fun nextValueList(vararg arguments: Pair<ArgumentKey<*>, Any>): List<@UnsafeVariance T> = nextValueList(Arguments(*arguments))

    /**
     * Copies share the same Random object rather than a fresh one.
     */
    abstract fun copyOf(): BaseRandom<@UnsafeVariance T>

    /**
     *  Replace the  BaseRandom object's random source with a new Random object
     *  @param withRandom Random object the BaseRandom object should switch to
     */
    fun replaceRandom(withRandom: Random) {
        internalRandom = withRandom
    }

    /**
     * Each call draws one value with the given arguments.
     */
    override fun produce(arguments: Arguments): ProducerResult<T> = ProducerResultImpl(nextValue(arguments))

    private class InclusiveOverflow(override val message: String) : Exception()
}

/*
 * Declares a source of T values whose only abstract method takes Arguments; the three other
 * overloads all end up calling it.
 */
package nb.util.producerUtil.producer

import nb.util.producerUtil.arguments.ArgumentKey
import nb.util.producerUtil.arguments.Arguments

interface Producer<out T> {
    fun produce(arguments: Arguments = Arguments.EMPTY): ProducerResult<T>

    fun produce(vararg arguments: Pair<ArgumentKey<*>, Any>) = produce(Arguments(*arguments))

    /**
     * Drops argumentsUsed and returns only the value.
     */
    fun produceRaw(arguments: Arguments = Arguments.EMPTY): T = produce(arguments).valueProduced

    fun produceRaw(vararg arguments: Pair<ArgumentKey<*>, Any>) = produceRaw(Arguments(*arguments))
}

/*
 * Producer that hands back the same stored value on every produce call, whatever the arguments,
 * and prints that value in toString.
 */
package nb.rspsUtil.dropTable.util

import nb.util.producerUtil.arguments.Arguments
import nb.util.producerUtil.producer.Producer
import nb.util.producerUtil.producer.ProducerResultImpl

class SingletonProducer<T : Any>(
    private val value: T,
) : Producer<T> {

    override fun produce(arguments: Arguments): ProducerResultImpl<T> {
        return ProducerResultImpl(value)
    }

    override fun toString(): String {
        return "SingletonProducer($value)"
    }
}

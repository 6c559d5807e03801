/*
 * Producer that returns a random element of its LongArray on each call and ignores the arguments.
 */
package nb.rspsUtil.dropTable.util

import nb.util.producerUtil.arguments.Arguments
import nb.util.producerUtil.producer.Producer
import nb.util.producerUtil.producer.ProducerResultImpl

@JvmInline
value class LongArrayProducer(
    val longArray: LongArray,
) : Producer<Long> {
    override fun produce(arguments: Arguments): ProducerResultImpl<Long> {
        // random() draws uniformly and throws NoSuchElementException when the array is empty.
        return ProducerResultImpl(longArray.random())
    }

    override fun toString(): String {
        return "LongArrayProducer${longArray.contentToString()}"
    }
}

/*
 * Producer that returns a random element of its ShortArray on each call and ignores the arguments.
 */
package nb.rspsUtil.dropTable.util

import nb.util.producerUtil.arguments.Arguments
import nb.util.producerUtil.producer.Producer
import nb.util.producerUtil.producer.ProducerResultImpl

@JvmInline
value class ShortArrayProducer(
    val shortArray: ShortArray,
) : Producer<Short> {
    override fun produce(arguments: Arguments): ProducerResultImpl<Short> {
        // random() draws uniformly and throws NoSuchElementException when the array is empty.
        return ProducerResultImpl(shortArray.random())
    }

    override fun toString(): String {
        return "ShortArrayProducer${shortArray.contentToString()}"
    }
}
